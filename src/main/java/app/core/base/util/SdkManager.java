package app.core.base.util;

import android.app.Application;

import app.download.ContextHolder;

/**
 * Hands the application to the modules that need it once it starts.
 */
public class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // The download module's ApkUtils and FileUtils read it.
        ContextHolder.application = application;
    }
}
