/*
 * Supplies PickTimeViewModel instances to Dagger through one shared, stateless factory; each get
 * call builds a new view model that needs no dependencies.
 */
package com.bradenex.sendrequireorder.campaign.ui.picktime;

import dagger.internal.Factory;

public final class PickTimeViewModel_Factory implements Factory<PickTimeViewModel> {
  @Override
  public PickTimeViewModel get() {
    return newInstance();
  }

  public static PickTimeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickTimeViewModel newInstance() {
    return new PickTimeViewModel();
  }

  /**
   * The factory instance is created when this holder class is first initialized, on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final PickTimeViewModel_Factory INSTANCE = new PickTimeViewModel_Factory();
  }
}
