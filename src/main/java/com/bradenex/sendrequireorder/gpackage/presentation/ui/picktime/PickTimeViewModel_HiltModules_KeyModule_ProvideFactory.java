/*
 * Exposes the PickTimeViewModel key string as a Dagger Factory. create returns a single instance
 * that InstanceHolder builds on first access. get delegates to provide, which calls
 * KeyModule.provide.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktime;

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
    // The result of KeyModule.provide is checked for null, and a null value raises an exception
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(PickTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
