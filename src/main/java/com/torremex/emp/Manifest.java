package com.torremex.emp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Custom permission string for JPush messages, built from the application id.
     */
    public static final String JPUSH_MESSAGE = "com.torremex.emp.permission.JPUSH_MESSAGE";
  }
}
