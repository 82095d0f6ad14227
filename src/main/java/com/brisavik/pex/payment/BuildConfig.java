package com.brisavik.pex.payment;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.brisavik.pex.payment";
  public static final String BUILD_TYPE = "release";
  public static final String ENTRUST_E_SDK_VERSION = "prod-brisavik_multi_issuer:2.5.8-23.08.00-780b54d5";
  public static final Integer THEME = 3;
  public static final String E_SDK_VERSION = "4.11.0-prd";
}
