/*
 * Compile-time build flags for a release build with debugging turned off.
 */
package app.config;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rental.commodity";
  public static final String BUILD_TYPE = "release";
}
