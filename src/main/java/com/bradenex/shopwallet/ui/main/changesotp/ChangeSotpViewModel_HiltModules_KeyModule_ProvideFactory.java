/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance from
 * a nested holder class that is loaded on first use, and provide checks the module's value is not
 * null before returning it.
 */
package com.bradenex.shopwallet.ui.main.changesotp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeSotpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeSotpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeSotpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeSotpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeSotpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
