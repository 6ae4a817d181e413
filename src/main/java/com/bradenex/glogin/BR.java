package com.bradenex.glogin;

/**
 * Binding ids for bindable variables; _all at 0 stands for all variables at once. The ids match
 * DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int errorBank = 1;

  public static final int viewModel = 2;
}
