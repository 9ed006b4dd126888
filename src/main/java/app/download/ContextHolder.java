package app.download;

import android.app.Application;

/**
 * The running application, set by SdkManager.init() when the application starts.
 */
public class ContextHolder {

    public static Application application;
}
