/*
 * Exposes KeyModule.provide() through a singleton String factory. create() returns the one
 * instance held by InstanceHolder, which the JVM creates the first time that holder class is used.
 * Both get() and the static provide() delegate to KeyModule.provide() and reject a null result
 * through checkNotNullFromProvides.
 */
package com.bradenex.shopwallet.ui.main.verifyemail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailVerifyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmailVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
