package vn.obtenia.ghtk_pro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.SolriVia.EComShop";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 816;
  public static final String VERSION_NAME = "1.2.816";
  public static final String API_DOMAIN = "https://shop-portal.example";
  public static final String DOMAIN = "shop-portal.example";
  public static final String DOMAIN_AFFILIATE = "affiliate-link.example";
}
