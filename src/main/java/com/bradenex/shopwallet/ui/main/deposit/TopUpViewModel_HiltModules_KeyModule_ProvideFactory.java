/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance from
 * a nested holder class loaded on first use, and provide checks the value is not null before
 * returning it.
 */
package com.bradenex.shopwallet.ui.main.deposit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopUpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
