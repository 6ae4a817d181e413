/*
 * Builds PickDateViewModel objects for Dagger. The view model needs no dependencies, so one
 * stateless factory instance is shared by all callers.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdate;

import dagger.internal.Factory;

public final class PickDateViewModel_Factory implements Factory<PickDateViewModel> {
  @Override
  public PickDateViewModel get() {
    // Each call still returns a new view model; only the factory is shared.
    return newInstance();
  }

  public static PickDateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickDateViewModel newInstance() {
    return new PickDateViewModel();
  }

  /**
   * The holder creates INSTANCE the first time create is called.
   */
  private static final class InstanceHolder {
    private static final PickDateViewModel_Factory INSTANCE = new PickDateViewModel_Factory();
  }
}
