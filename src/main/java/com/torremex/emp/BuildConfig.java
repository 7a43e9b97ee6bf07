package com.torremex.emp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torremex.emp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "emp_zz";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "0.3.5";
  public static final String VERSION_SOURCE = "1";
}
