/*
 * Wraps the bank view model's key from KeyModule.provide in a Dagger Factory of String. create
 * always returns the single instance kept in InstanceHolder. get calls the static provide, which
 * runs the key through Preconditions.checkNotNullFromProvides, so a null return fails at once
 * instead of entering the set.
 */
package com.bradenex.glogin.ui.complete.bank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteBankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompleteBankViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompleteBankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteBankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
