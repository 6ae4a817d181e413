/*
 * Supplies the OTPViewModel key string as a Factory. get, provide and the shared create instance
 * all return KeyModule's string.
 */
package com.bradenex.glogin.ui.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule returns null.
    return Preconditions.checkNotNullFromProvides(OTPViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create call, which gives one instance built lazily.
   */
  private static final class InstanceHolder {
    private static final OTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
