/*
 * Offers the card-verify view model's key as a Dagger Factory of String without creating the
 * module. create gives back the one instance stored in InstanceHolder. Both get and the static
 * provide return KeyModule.provide's string after Preconditions.checkNotNullFromProvides has
 * confirmed it is not null.
 */
package com.bradenex.glogin.ui.complete.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteCardVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteCardVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompleteCardVerifyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompleteCardVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteCardVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
