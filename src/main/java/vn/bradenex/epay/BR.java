package vn.bradenex.epay;

/**
 * Binding ids for bindable variables; _all at 0 stands for all variables at once. The ids match
 * DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int isBottom = 1;

  public static final int isMobile = 2;

  public static final int model = 3;

  public static final int navigator = 4;

  public static final int view = 5;

  public static final int viewModel = 6;

  public static final int viewmodel = 7;
}
