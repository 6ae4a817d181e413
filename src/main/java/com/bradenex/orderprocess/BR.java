package com.bradenex.orderprocess;

/**
 * Binding ids for bindable variables of this module's layouts; _all at 0 stands for all variables
 * at once. The ids are those of com.bradenex.common.BR, as the app's merged BR gives one id a name.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 8;
}
