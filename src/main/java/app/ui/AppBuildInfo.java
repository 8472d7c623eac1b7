/*
 * Compile-time build constants: application id, build type, flavor, version in string and int
 * form, and flags for debug and logging.
 */
package app.ui;

public final class AppBuildInfo {
   public static final String APPLICATION_ID = "com.example.browser";
   public static final String BUILD_TYPE = "release";
   public static final String FLAVOR = "flavors_huawei";
   public static final String VERSION_CODE = "1";
   public static final String VERSION_NAME = "1.0.0";
   public static final int VERSION_INT = 1;
   public static final boolean DEBUG = true;
   public static final boolean LOG_ENABLED = false;
}
