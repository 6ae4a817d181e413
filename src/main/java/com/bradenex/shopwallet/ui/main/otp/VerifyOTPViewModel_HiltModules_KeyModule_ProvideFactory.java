/*
 * Supplies the view model's key string for the set binding through one shared, stateless factory.
 */
package com.bradenex.shopwallet.ui.main.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and fails if it returns null.
    return Preconditions.checkNotNullFromProvides(VerifyOTPViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only on the first create() call, which gives a lazy singleton.
  private static final class InstanceHolder {
    private static final VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
