package com.bradenex.shopwallet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bradenex.shopwallet";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final String BASE_URL_WEB = "https://web.example";
  public static final String BASE_SHOP_URL = "https://shop-api.example";
  public static final String BASE_MOSHOP_URL = "https://mo-shop.example";
  public static final String BASE_IMAGE_URL = "https://images.example";
  public static final String BASE_ECOM_C2C_URL = "https://customer.example/";
  public static final String BASE_ECOM_B2C_URL = "https://customer.example/";
  public static final String BASE_CWS = "https://shop-api.example";
  public static final String BASE_WALLET_URL = "https://wallet-gateway.example";
  public static final String BASE_PAYMENT_URL = "https://payment-gateway.example";
  public static final String BASE_WALLET_WEBVIEW_URL = "https://wallet-webview.example";
}
