package acpl.com.simple_rdservicecalldemo_android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nsdc.assessor";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 231;
  public static final String VERSION_NAME = "3.3.6";
}
