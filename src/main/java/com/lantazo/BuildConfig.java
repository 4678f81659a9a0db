package com.lantazo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lantazo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodactionServer";
  public static final int VERSION_CODE = 48;
  public static final String VERSION_NAME = "1.0.48";
  public static final String BASE_URL = "https://backend.example:8080/decide-diet/v1/api-dev/";
}
