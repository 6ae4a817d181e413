package com.bradenex.gbusiness;

/**
 * Binding ids for bindable variables of this module's layouts; _all at 0 stands for all variables
 * at once. viewModel keeps the id of com.bradenex.common.BR; dialog and model, which only this
 * module's layouts bind, take ids of their own.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 8;

  public static final int dialog = 9;

  public static final int model = 10;
}
