/*
 * Compile-time build flags for a second release build configuration, with debugging turned off.
 */
package app.download.config;

public final class FcDownloadBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rental.fc_download_module";
  public static final String BUILD_TYPE = "release";
}
