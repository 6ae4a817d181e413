/*
 * Hands KeyModule's class-name string to Dagger as a Factory. Both get and the static provide call
 * KeyModule.provide and check the result for null. create always returns one shared instance,
 * built lazily on first use of InstanceHolder.
 */
package com.bradenex.glogin.ui.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GChangePasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
