/*
 * Fixed release build constants: debugging and the feature switch off, a build flavor, the
 * application identifier, and version code 1 named 1.0.0.
 */
package app.phone;

public final class PhoneBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.rental.phone";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "xiaomi";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    public static final boolean FEATURE_ENABLED = false;
}
