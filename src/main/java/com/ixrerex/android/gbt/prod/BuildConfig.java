/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.ixrerex.android.gbt.prod;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.ixrerex.android.gbt.prod";
  public static final String BUILD_TYPE = "debug";
  // "beta": the flavour whose environment setting (ServerEnvironment, the stored env URL) the code
  // reads (TripAccountDriver.getBaseUrl, NetworkModuleKt.createRequestService).
  public static final String FLAVOR = "beta";
  public static final int VERSION_CODE = 42700;
  public static final String VERSION_NAME = "4.27.0";
}
