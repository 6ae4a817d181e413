/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, which hands back the
 * ConfirmOTPViewModel key after a null check. One stateless instance is shared through a lazily
 * initialized holder.
 */
package com.bradenex.glogin.ui.otp.popup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a missing key fails
    // here instead of reaching the set.
    return Preconditions.checkNotNullFromProvides(ConfirmOTPViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
