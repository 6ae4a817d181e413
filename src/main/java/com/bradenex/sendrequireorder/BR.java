package com.bradenex.sendrequireorder;

/**
 * Binding ids for bindable variables of this module's layouts; _all at 0 stands for all variables
 * at once, as in com.bradenex.common.BR.
 */
public class BR {
  public static final int _all = 0;
}
