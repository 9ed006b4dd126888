/*
 * Reads manifest meta-data for the app's own package, falling back to a default when the bundle,
 * the package or the key is missing.
 */
package app.core.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's meta-data entries from the manifest.
 */
public class MetaDataUtil {

    /**
     * Never returns null: a package without meta-data and a failed lookup both yield an empty
     * Bundle, so the getters can read from it directly.
     */
    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    /**
     * An absent entry gives "".
     */
    public static String getMetaDataString(Context context, String key) {
        return metaData(context).getString(key, "");
    }

    public static boolean getMetaDataBoolean(Context context, String key) {
        // An absent entry gives false.
        return metaData(context).getBoolean(key, false);
    }
}
