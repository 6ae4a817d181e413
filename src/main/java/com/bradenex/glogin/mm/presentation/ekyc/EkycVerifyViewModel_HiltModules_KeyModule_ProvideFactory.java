/*
 * Exposes KeyModule.provide() as a Factory<String>. create() returns one shared instance held in a
 * lazily loaded holder class, and every get() or provide() call fetches the class-name key and
 * throws if that key is null.
 */
package com.bradenex.glogin.mm.presentation.ekyc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EkycVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EkycVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EkycVerifyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EkycVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EkycVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
