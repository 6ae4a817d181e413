/*
 * Supplies ErrorRoutingViewModel objects, which take no dependencies, so get calls newInstance for
 * a new view model each time.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.routing;

import dagger.internal.Factory;

public final class ErrorRoutingViewModel_Factory implements Factory<ErrorRoutingViewModel> {
  @Override
  public ErrorRoutingViewModel get() {
    return newInstance();
  }

  public static ErrorRoutingViewModel_Factory create() {
    // Every caller gets the same factory, held in a holder class that is loaded only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static ErrorRoutingViewModel newInstance() {
    return new ErrorRoutingViewModel();
  }

  private static final class InstanceHolder {
    private static final ErrorRoutingViewModel_Factory INSTANCE = new ErrorRoutingViewModel_Factory();
  }
}
