package com.bradenex.campaign;

/**
 * Binding ids for bindable variables; this module's layouts bind none, so only _all at 0 (all
 * variables at once) stands. The id matches DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;
}
