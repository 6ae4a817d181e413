/*
 * Exposes KeyModule.provide() as a Dagger Factory of the PickTimeXfastNowViewModel key string.
 * Both get() and the static provide() delegate to the module, and create() returns one lazily
 * built shared instance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.xfastbooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickTimeXfastNowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickTimeXfastNowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(PickTimeXfastNowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickTimeXfastNowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickTimeXfastNowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
