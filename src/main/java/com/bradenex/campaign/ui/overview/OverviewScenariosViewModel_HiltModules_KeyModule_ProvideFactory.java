/*
 * Exposes KeyModule's view model key to Dagger as a Factory<String>. create() returns one shared
 * instance held in a nested holder class, which is initialised on first access. Both get() and the
 * static provide() return the module's string.
 */
package com.bradenex.campaign.ui.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverviewScenariosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OverviewScenariosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails
    // here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(OverviewScenariosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OverviewScenariosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverviewScenariosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
