package com.bradenex.shopwallet;

/**
 * Binding ids for bindable variables; _all at 0 stands for all variables at once. The ids match
 * DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int avatarUrl = 1;

  public static final int birthday = 2;

  public static final int cardBackUrl = 3;

  public static final int cardFrontUrl = 4;

  public static final int cardNumber = 5;

  public static final int isBottom = 6;

  public static final int isMobile = 7;

  public static final int model = 8;

  public static final int name = 9;

  public static final int navigator = 10;

  public static final int showVerify = 11;

  public static final int view = 12;

  public static final int viewModel = 13;

  public static final int viewmodel = 14;
}
