/*
 * Wraps a private preferences file named app_preferences behind a lazily created singleton built
 * from BaseApplication's instance. The typed methods take a PrefKey and use its string key, while
 * hasKey and the String overloads take raw keys, so the two meet when a raw string equals a
 * PrefKey's key. Writes go through apply(), which updates the in-memory values at once and saves
 * to disk asynchronously.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.rental.leasehold_base.common.BaseApplication;

/**
 * The app's one SharedPreferences file. Values are stored under a PrefKey's key or a raw string key.
 */
public class SpHelper {

    /**
     * Only isFirst stores under its own name. Changing a key string leaves values already stored
     * under the old key unreachable.
     */
    public enum PrefKey {
        isFirst("isFirst"),
        ISSHOW_USE_FACE_DIALOG("isShowUseFaceDialog"),
        VERSION_DIALOG_SHOW_TIME("versionDialogShowTime"),
        IGNORE_APP_VERSION("ignoreAppVersion"),
        SHOW_FACE_SWAP_DIALOG_TIME("showFaceSwapDialogTime"),
        LAST_USED_PIC_LIST("lastUsedPicList"),
        LOCATION_PATH("locationPath"),
        IS_EXIT("isExit");

        private final String key;

        PrefKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    private static SpHelper instance;
    private final SharedPreferences preferences;

    private SpHelper(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads cannot create two instances. BaseApplication.getInstance()
     * must be set before the first call.
     */
    public static synchronized SpHelper getInstance() {
        if (instance == null) {
            instance = new SpHelper(BaseApplication.getInstance());
        }
        return instance;
    }

    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    public void putBoolean(PrefKey key, boolean value) {
        preferences.edit().putBoolean(key.getKey(), value).apply();
    }

    public boolean getBoolean(PrefKey key, boolean defValue) {
        return preferences.getBoolean(key.getKey(), defValue);
    }

    public void putLong(PrefKey key, long value) {
        preferences.edit().putLong(key.getKey(), value).apply();
    }

    public long getLong(PrefKey key, long defValue) {
        return preferences.getLong(key.getKey(), defValue);
    }

    public void putString(PrefKey key, String value) {
        putString(key.getKey(), value);
    }

    public String getString(PrefKey key, String defValue) {
        return getString(key.getKey(), defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Reading a key that holds a non-string value throws ClassCastException.
     */
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
