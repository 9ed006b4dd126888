/*
 * Holds app-wide session state in static fields and persists what must survive a restart through
 * SpHelper preferences. Login and config responses are cached in memory and stored as JSON under
 * fixed keys. Their getters load from storage on the first read. Login status combines the
 * in-memory login response with a persisted exit flag. Update prompts combine in-memory update
 * info with a stored ignored version and a stored next-show time. Other helpers read device and
 * package data from Android services.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import app.event.AppVersionIgnoredEvent;

import com.rental.leasehold_base.common.BaseApplication;
import com.rental.leasehold_base.model.AppUpdateResponse;
import com.rental.leasehold_base.model.ConfigResponse;
import com.rental.leasehold_base.model.ExtraParamModel;
import com.rental.leasehold_base.model.LoginResponse;

import java.util.List;

public class AppSession {
    /**
     * Plain static flags with no persistence, so they return to these defaults whenever the
     * process restarts.
     */
    public static boolean isPrivacyAccepted = true;
    public static boolean isAgreementShown = true;

    public static boolean isUpgradeForced;

    /**
     * 当前的用户信息
     */
    private static LoginResponse cachedLoginResponse;

    /**
     * 配置信息
     */
    private static ConfigResponse cachedConfigResponse;

    /**
     * app版本更新信息
     */
    private static AppUpdateResponse cachedAppUpdate;

    /**
     * Set by ensureLoggedIn the first time it finds no login. That method only ever sets it; it
     * never clears it.
     */
    public static boolean loginPromptShown;

    /**
     * Raw string keys under which the two cached responses are stored as JSON, unlike the PrefKey
     * entries used elsewhere.
     */
    private static final String LOGIN_RESPONSE_KEY = "loginResponse";
    private static final String CONFIG_RESPONSE_KEY = "configResponse";

    public static void setFirstLaunch(boolean isFirst) {
        SpHelper.getInstance().putBoolean(SpHelper.PrefKey.isFirst, isFirst);
    }

    /**
     * Defaults to true, so a device with nothing stored counts as a first launch.
     */
    public static boolean isFirstLaunch() {
        return SpHelper.getInstance().getBoolean(SpHelper.PrefKey.isFirst, true);
    }

    public static void setShowUseFaceDialog(boolean isShow) {
        SpHelper.getInstance().putBoolean(SpHelper.PrefKey.ISSHOW_USE_FACE_DIALOG, isShow);
    }

    public static boolean isShowUseFaceDialog() {
        return SpHelper.getInstance().getBoolean(SpHelper.PrefKey.ISSHOW_USE_FACE_DIALOG, true);
    }

    /**
     * 保存app需要更新 弹框的展示时间
     */
    public static void saveVersionDialogShowTime() {
        if (cachedAppUpdate != null) {
            // Stores the earliest time the update dialog may appear again, not the time it was
            // shown. remindTime is added to the current time unconverted, so with now at 1,000,000
            // and a remindTime of 3,600,000 the stored value is 4,600,000. Nothing is saved when
            // no update info is cached.
            SpHelper.getInstance().putLong(SpHelper.PrefKey.VERSION_DIALOG_SHOW_TIME, System.currentTimeMillis() + cachedAppUpdate.getRemindTime());
        }
    }

    public static long getVersionDialogShowTime() {
        // Zero when nothing was saved, which is earlier than any current time.
        return SpHelper.getInstance().getLong(SpHelper.PrefKey.VERSION_DIALOG_SHOW_TIME, 0);
    }

    /**
     * 忽略本次更新显示
     */
    public static void ignoreAppVersion() {
        if (cachedAppUpdate != null) {
            // Stores the cached update's version so hasNewVersion turns false for it. It then
            // posts an event on RxBus so subscribers can react. Both steps are skipped when no
            // update info is cached.
            SpHelper.getInstance().putString(SpHelper.PrefKey.IGNORE_APP_VERSION, cachedAppUpdate.getVersion());
            com.hwangjr.rxbus.RxBus.get().post(new AppVersionIgnoredEvent());
        }
    }

    /**
     * 获取用户忽略的APP版本号
     */
    public static String getIgnoredAppVersion() {
        return SpHelper.getInstance().getString(SpHelper.PrefKey.IGNORE_APP_VERSION, "");

    }

    /**
     * 记录换脸弹框的展示时间
     */
    public static void recordFaceSwapDialogTime() {
        SpHelper.getInstance().putLong(SpHelper.PrefKey.SHOW_FACE_SWAP_DIALOG_TIME, System.currentTimeMillis());
    }

    /**
     * 换脸弹框从未展示过，或距离上次展示已超过60天
     */
    public static boolean isFaceSwapDialogExpired() {
        long time = SpHelper.getInstance().getLong(SpHelper.PrefKey.SHOW_FACE_SWAP_DIALOG_TIME, 0);
        // A stored zero means the dialog was never recorded, so it counts as expired at once.
        if (time == 0) {
            return true;
        }
        // The cast makes the whole product a long: 60 days is 5,184,000,000 ms, which would
        // overflow int arithmetic. The comparison is strict, so exactly 60 days after the record
        // is not yet expired.
        return System.currentTimeMillis() - time > (long) 60 * 24 * 60 * 60 * 1000;
    }

    public static boolean hasLastUsedPicList() {
        // Tests only whether the key exists, not what it holds.
        return SpHelper.getInstance().hasKey(SpHelper.PrefKey.LAST_USED_PIC_LIST.getKey());
    }

    public static void setLocationPath(String locationPath) {
        SpHelper.getInstance().putString(SpHelper.PrefKey.LOCATION_PATH, locationPath);
    }

    public static String getLocationPath() {
        return SpHelper.getInstance().getString(SpHelper.PrefKey.LOCATION_PATH, "");
    }

    public static void setLoginResponse(LoginResponse loginResponse) {
        // null is ignored, so this cannot clear the session. The response is cached in memory and
        // persisted as JSON; one that carries a token is a login, and clears the exit flag.
        if (loginResponse != null) {
            cachedLoginResponse = loginResponse;
            SpHelper.getInstance().putString(LOGIN_RESPONSE_KEY, JsonUtils.toJson(cachedLoginResponse));
            if (loginResponse.getUserTokenVo() != null) {
                setExit(false);
            }
        }
    }

    public static LoginResponse getLoginResponse() {
        // Storage is read only while nothing is cached in memory.
        if (cachedLoginResponse == null) {
            String storedResponse = SpHelper.getInstance().getString(LOGIN_RESPONSE_KEY, "");
            if (TextUtils.isEmpty(storedResponse)) {
                // With nothing stored, an empty response is returned but not cached. isLoggedIn
                // reads the cache directly, so it stays false.
                return new LoginResponse();
            }
            cachedLoginResponse = JsonUtils.fromJson(storedResponse, LoginResponse.class);
        }
        return cachedLoginResponse;
    }

    public static void setAppUpdate(AppUpdateResponse appUpdate) {
        // Kept only in memory, unlike the login and config responses. After a restart,
        // hasNewVersion returns false until this is set again.
        cachedAppUpdate = appUpdate;
    }

    public static AppUpdateResponse getAppUpdate() {
        return cachedAppUpdate;
    }

    public static void setExit(boolean exit) {
        SpHelper.getInstance().putBoolean(SpHelper.PrefKey.IS_EXIT, exit);
    }

    public static boolean isExit() {
        // Defaults to true, so with no stored flag the user counts as exited and isLoggedIn is
        // false. setLoginResponse with a token clears it.
        return SpHelper.getInstance().getBoolean(SpHelper.PrefKey.IS_EXIT, true);
    }

    public static boolean isLoggedIn() {
        // Reads the in-memory cache, not storage. After a restart this is false until
        // getLoginResponse or setLoginResponse fills the cache, even if a token was persisted.
        return cachedLoginResponse != null &&
                cachedLoginResponse.getUserTokenVo() != null &&
                !isExit();
    }

    public static boolean hasNewVersion() {
        if (cachedAppUpdate == null) {
            return false;
        }

        String ignoredVersion = getIgnoredAppVersion();
        // With no ignored version, any known update counts as new.
        if (TextUtils.isEmpty(ignoredVersion)) {
            return true;
        }
        // Exact string comparison: an update is hidden only when its version equals the ignored
        // one, so any other version shows again.
        return !ignoredVersion.equals(cachedAppUpdate.getVersion());
    }

    /**
     * Synchronized on the class, so concurrent callers go through one check-and-set of
     * loginPromptShown. The result equals isLoggedIn().
     */
    public static synchronized boolean ensureLoggedIn(long aid, final String name, String url, List<ExtraParamModel> extras) {
        if (!isLoggedIn()) {
            if (!loginPromptShown) {
                loginPromptShown = true;
            }
            return false;
        }

        return true;
    }

    public static void setConfigResponse(ConfigResponse configResponse) {
        // null is ignored, so the stored config cannot be cleared through this setter.
        if (configResponse != null) {
            cachedConfigResponse = configResponse;
            SpHelper.getInstance().putString(CONFIG_RESPONSE_KEY, JsonUtils.toJson(configResponse));
        }
    }

    public static ConfigResponse getConfigResponse() {
        if (cachedConfigResponse == null) {
            String storedConfig = SpHelper.getInstance().getString(CONFIG_RESPONSE_KEY, "");
            if (TextUtils.isEmpty(storedConfig)) {
                // As with the login response, an empty default is returned but not cached, so
                // later calls read storage again.
                return new ConfigResponse();
            }
            cachedConfigResponse = JsonUtils.fromJson(storedConfig, ConfigResponse.class);
        }
        return cachedConfigResponse;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // Stays empty if the settings lookup throws.
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        return androidId;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network counts as disconnected.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            return activeNetwork.isConnected();
        }
        return false;
    }

    /**
     * The package getters below each fetch this app's PackageInfo with no flags. On any exception
     * they print the stack trace and return null, or 0 for the version code.
     */
    public static synchronized String getPackageName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static synchronized String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static synchronized int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static synchronized String getAppName(Context context) {
        String appName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // labelRes is the resource id of the app label, resolved through this context's
            // resources. Any failure here yields null.
            int stringIntId = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(stringIntId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;
    }

    public static synchronized Bitmap getAppIcon(Context context) {
        Bitmap bitmap;

        PackageManager pm = null;
        ApplicationInfo applicationInfo = null;
        try {
            pm = context.getApplicationContext().getPackageManager();
            applicationInfo = pm.getApplicationInfo(
                    context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException ignored) {
        }
        // The icon drawable is cast to BitmapDrawable, so this returns a bitmap only when the app
        // icon is a bitmap drawable.
        final Drawable applicationIcon = pm.getApplicationIcon(applicationInfo);
        //noinspection ConstantConditions
        bitmap = ((BitmapDrawable) applicationIcon).getBitmap();

        return bitmap;
    }

}
