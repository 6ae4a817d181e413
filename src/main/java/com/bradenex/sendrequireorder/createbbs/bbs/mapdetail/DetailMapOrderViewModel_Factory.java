/*
 * Supplies DetailMapOrderViewModel objects, which take no dependencies, so get simply calls
 * newInstance for a new view model each time.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.mapdetail;

import dagger.internal.Factory;

public final class DetailMapOrderViewModel_Factory implements Factory<DetailMapOrderViewModel> {
  @Override
  public DetailMapOrderViewModel get() {
    return newInstance();
  }

  public static DetailMapOrderViewModel_Factory create() {
    // Every caller gets the same factory, held in a holder class that is loaded only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static DetailMapOrderViewModel newInstance() {
    return new DetailMapOrderViewModel();
  }

  private static final class InstanceHolder {
    private static final DetailMapOrderViewModel_Factory INSTANCE = new DetailMapOrderViewModel_Factory();
  }
}
