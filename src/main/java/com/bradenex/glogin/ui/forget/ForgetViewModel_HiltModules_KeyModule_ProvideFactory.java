/*
 * Provides the ForgetViewModel key string to Dagger as a Factory. It delegates to
 * ForgetViewModel_HiltModules.KeyModule.provide and rejects null through
 * Preconditions.checkNotNullFromProvides. The stateless factory is shared as a single instance
 * from InstanceHolder.
 */
package com.bradenex.glogin.ui.forget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// String delegate provided by ForgetViewModel_HiltModules.KeyModule
public final class ForgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
