/*
 * Supplies the view model key string from KeyModule.provide, checked to be non-null. create
 * returns one shared instance from a holder class, which is initialized on first use since the
 * factory has no state.
 */
package com.bradenex.campaign.ui.create.area;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeographicalAreaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeographicalAreaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeographicalAreaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeographicalAreaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeographicalAreaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
