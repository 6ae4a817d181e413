/*
 * Exposes KeyModule's class-name string as a Dagger Factory. The factory has no state, so every
 * create call returns the same lazily built instance.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickwarehouse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickWarehouseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickWarehouseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null returned by the @Provides method fail here, before it
    // can be added to the key set.
    return Preconditions.checkNotNullFromProvides(PickWarehouseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickWarehouseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickWarehouseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
