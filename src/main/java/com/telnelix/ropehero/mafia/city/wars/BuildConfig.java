package com.telnelix.ropehero.mafia.city.wars;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telnelix.ropehero.mafia.city.wars";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 177;
  public static final String VERSION_NAME = "1.7.7";
}
