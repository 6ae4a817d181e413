package vn.obtenia.ghtk_pro;

/**
 * Binding ids for bindable variables that the app's bindings read: _all at 0 (all variables at
 * once), as in DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;
}
