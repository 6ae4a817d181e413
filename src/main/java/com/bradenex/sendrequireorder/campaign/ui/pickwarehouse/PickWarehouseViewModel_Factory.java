/*
 * Supplies PickWarehouseViewModel instances to Dagger through one shared factory. The view model
 * takes no constructor arguments, so get simply creates a new one on each call.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickwarehouse;

import dagger.internal.Factory;

public final class PickWarehouseViewModel_Factory implements Factory<PickWarehouseViewModel> {
  @Override
  public PickWarehouseViewModel get() {
    return newInstance();
  }

  public static PickWarehouseViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickWarehouseViewModel newInstance() {
    return new PickWarehouseViewModel();
  }

  /**
   * The single factory instance is created when this holder class is first initialized, on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final PickWarehouseViewModel_Factory INSTANCE = new PickWarehouseViewModel_Factory();
  }
}
