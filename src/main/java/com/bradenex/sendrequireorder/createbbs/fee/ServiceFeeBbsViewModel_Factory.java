/*
 * Dagger factory that builds ServiceFeeBbsViewModel with its no-argument constructor and hands out
 * one shared factory object.
 */
package com.bradenex.sendrequireorder.createbbs.fee;

import dagger.internal.Factory;

public final class ServiceFeeBbsViewModel_Factory implements Factory<ServiceFeeBbsViewModel> {
  @Override
  public ServiceFeeBbsViewModel get() {
    return newInstance();
  }

  /**
   * Returns the same holder instance on every call, since the factory keeps no state.
   */
  public static ServiceFeeBbsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceFeeBbsViewModel newInstance() {
    return new ServiceFeeBbsViewModel();
  }

  private static final class InstanceHolder {
    private static final ServiceFeeBbsViewModel_Factory INSTANCE = new ServiceFeeBbsViewModel_Factory();
  }
}
