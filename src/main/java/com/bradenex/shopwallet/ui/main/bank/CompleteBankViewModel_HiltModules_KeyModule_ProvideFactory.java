/*
 * Exposes CompleteBankViewModel's key string as a Dagger Factory. A lazily created single instance
 * is served by create(), and get() delegates to the static provide(), which null-checks
 * KeyModule's string.
 */
package com.bradenex.shopwallet.ui.main.bank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so sharing one instance across all callers is enough.
   */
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
