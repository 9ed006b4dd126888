/*
 * Drives the update dialog inside a real activity. show() builds an update response from JSON with
 * the given forceType and download URL, stores it in AppSession, opens a fresh TermsActivity as
 * host and shows the dialog there. The first test checks which close controls each forceType
 * shows, and what closing a type 1 dialog records in AppSession. The second test registers an APK
 * installer with the shadow package manager and collects ApkUtils progress events. It then follows
 * a forced download to the saved file and the install intent, and a failed one back to the dialog.
 */
package app.update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rental.fc_download_module.R;
import com.rental.leasehold_base.model.AppUpdateResponse;
import com.rental.mine.activity.TermsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import app.download.ApkUtils;
import app.download.ProgressInfo;
import app.util.AppSession;
import support.AppTest;

public class VersionUpdateDialogTest extends AppTest {
    /**
     * Replaced by each show(), so later assertions always see the activity hosting the most recent
     * dialog.
     */
    private TermsActivity host;

    private VersionUpdateDialog show(int forceType, String url) {
        // remindTime is 86400000 ms, one day; the type 1 test expects it to be added to the
        // current time when the dialog is closed.
        AppUpdateResponse update = new Gson().fromJson("{version:'2.0',forceType:" + forceType
                + ",title:'发现新版本',tip:'修复问题',url:'" + url + "',remindTime:86400000}", AppUpdateResponse.class);
        // Stored before the dialog exists because hasNewVersion and the ignore box, asserted
        // later, work from the update held in AppSession.
        AppSession.setAppUpdate(update);
        host = Robolectric.buildActivity(TermsActivity.class).setup().get();
        VersionUpdateDialog dialog = new VersionUpdateDialog(host, update);
        dialog.show();
        // Idling the paused main looper runs whatever show() posted, so the views and the
        // cancelable flag are settled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static int visibility(VersionUpdateDialog dialog, int id) {
        return dialog.findViewById(id).getVisibility();
    }

    @Test
    public void forceTypesShowTheirViewsAndType1CloseRemembers() {
        // forceType 0 is optional: only the top close icon is shown and the dialog can be
        // cancelled.
        VersionUpdateDialog optional = show(0, "");
        assertEquals(View.VISIBLE, visibility(optional, R.id.mTopCloseIv));
        assertEquals(View.GONE, visibility(optional, R.id.mBottomCloseIv));
        assertEquals(View.GONE, visibility(optional, R.id.mIgnoreLayout));
        assertEquals("发现新版本", ((TextView) optional.findViewById(R.id.mTitleTv)).getText().toString());
        assertEquals("修复问题", ((TextView) optional.findViewById(R.id.mTipTv)).getText().toString());
        assertTrue(shadowOf(optional).isCancelable());

        // forceType 2 hides the top icon as INVISIBLE, which still keeps its space, shows no
        // bottom close or ignore row, and cannot be cancelled.
        VersionUpdateDialog forced = show(2, "");
        assertEquals(View.INVISIBLE, visibility(forced, R.id.mTopCloseIv));
        assertEquals(View.GONE, visibility(forced, R.id.mBottomCloseIv));
        assertEquals(View.GONE, visibility(forced, R.id.mIgnoreLayout));
        assertEquals(View.VISIBLE, visibility(forced, R.id.mConfirmTv));
        assertFalse(shadowOf(forced).isCancelable());

        VersionUpdateDialog remind = show(1, "");
        assertEquals(View.INVISIBLE, visibility(remind, R.id.mTopCloseIv));
        assertEquals(View.VISIBLE, visibility(remind, R.id.mIgnoreLayout));
        // The time is taken before the click, so a stored show time of at least before plus
        // 86400000 proves the next reminder moved a remindTime ahead; the version still counts as
        // new because it was not ignored.
        long before = System.currentTimeMillis();
        remind.findViewById(R.id.mBottomCloseIv).performClick();
        assertFalse(remind.isShowing());
        assertTrue(AppSession.getVersionDialogShowTime() >= before + 86400000L);
        assertTrue(AppSession.hasNewVersion());

        // Ticking the ignore box before closing stores this version as ignored, so hasNewVersion
        // turns false.
        remind = show(1, "");
        remind.findViewById(R.id.mIgnoreCb).performClick();
        remind.findViewById(R.id.mBottomCloseIv).performClick();
        assertFalse(AppSession.hasNewVersion());
    }

    @Test
    public void confirmDownloadsInstallsAndClosesAll() {
        // A fake installer activity with a filter for APK view intents, so the package manager has
        // an activity that can resolve the install intent.
        ComponentName installer = new ComponentName("installer", "installer.Install");
        IntentFilter apks = new IntentFilter(Intent.ACTION_VIEW);
        apks.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            apks.addDataType("application/vnd.android.package-archive");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(installer, apks);
        List<ProgressInfo> progress = new ArrayList<>();
        // Subscribed before the click so each progress event of the download is collected;
        // disposed once the final values are read.
        Disposable watching = ApkUtils.observeProgress().subscribe(progress::add);

        VersionUpdateDialog dialog = show(2, server().url() + "files/app-update.apk");
        dialog.findViewById(R.id.mConfirmTv).performClick();
        // While the download runs, the host shows its loading dialog with the download message.
        assertTrue(host.loadingDialog.isShowing());
        assertEquals("正在下载，请勿离开", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.rental.leasehold_base.R.id.loading_message)).getText().toString());
        // A successful download ends by closing all activities, so the host finishing marks the
        // download and install step as done.
        waitFor("all activities closed", () -> host.isFinishing());
        assertFalse(host.loadingDialog.isShowing());
        // The last event has current equal to total, 65536 bytes, which matches the saved file's
        // length below.
        ProgressInfo last = progress.get(progress.size() - 1);
        assertEquals(65536, last.getTotalSize());
        assertEquals(65536, last.getCurrentSize());
        watching.dispose();

        // The APK is saved in the myCache folder of the cache directory under a fixed file name.
        File apk = new File(host.getCacheDir(), "myCache/租机.apk");
        assertEquals(65536, apk.length());
        // The install intent carries a file-provider content URI rather than a file path; only its
        // scheme, authority and path are compared.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.rental.phone.bga_update.file_provider/apk/租机.apk",
                install.getData().getScheme() + "://" + install.getData().getAuthority() + install.getData().getPath());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // This path does not serve a file, so the download fails.
        dialog = show(2, server().url() + "files/none.apk");
        dialog.findViewById(R.id.mConfirmTv).performClick();
        assertTrue(host.loadingDialog.isShowing());
        waitFor("the loading dismissed", () -> !host.loadingDialog.isShowing());
        // Unlike success, a failure leaves the host running.
        assertFalse(host.isFinishing());
        // A failed download says so and brings the forced update back.
        assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
