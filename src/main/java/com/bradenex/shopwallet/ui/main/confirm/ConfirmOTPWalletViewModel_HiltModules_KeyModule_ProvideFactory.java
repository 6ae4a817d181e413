/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance held
 * in a nested class the JVM loads on first use, and provide checks the module's value is not null
 * before returning it.
 */
package com.bradenex.shopwallet.ui.main.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOTPWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmOTPWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmOTPWalletViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmOTPWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmOTPWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
