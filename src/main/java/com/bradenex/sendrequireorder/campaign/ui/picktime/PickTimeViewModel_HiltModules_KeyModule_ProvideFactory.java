/*
 * Exposes KeyModule's class-name string as a Dagger Factory. The factory holds no state, so one
 * lazily created instance is shared by every caller.
 */
package com.bradenex.sendrequireorder.campaign.ui.picktime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
