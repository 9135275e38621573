package com.caldazo.plus.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.caldazo.plus.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "serverProd";
  public static final int VERSION_CODE = 51;
  public static final String VERSION_NAME = "2.1.5";
  public static final String BASE_URL = "https://mobileapi.example/";
  public static final String SERVICE_TYPE = "PROD";
}
