/*
 * Routes debug messages through a LogAdapter created by init(). Before init() every message is
 * dropped. After it, each message is written at DEBUG priority under the AppLogger tag whenever
 * AppConstants.isDebug holds.
 */
package app.util;

import android.util.Log;

import app.common.AppConstants;
import app.log.LogAdapter;

/**
 * The app's debug log. Messages reach logcat only when the DEBUG meta-data is true.
 */
public class AppLogger {

    private static final String TAG = "AppLogger";
    /**
     * Null until init() runs; log() checks for that.
     */
    private static LogAdapter adapter;

    public static void init() {
        adapter = new LogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return AppConstants.isDebug;
            }

            @Override
            public void log(int priority, String tag, String message) {
                Log.println(priority, tag, message);
            }
        };
    }

    public static void log(String message) {
        if (adapter != null && adapter.isLoggable(Log.DEBUG, TAG)) {
            adapter.log(Log.DEBUG, TAG, message);
        }
    }
}
