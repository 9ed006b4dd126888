/*
 * Fixed build constants: release build type, debugging off, and the application identifier.
 */
package app.order;

public final class OrderBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.rental.order";
    public static final String BUILD_TYPE = "release";
}
