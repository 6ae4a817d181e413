/*
 * Supplies LinkedBankBranchViewModel's key string as a Dagger Factory. create() returns a single
 * shared instance, and get() defers to the static provide(), which passes KeyModule's result
 * through a non-null check before returning it.
 */
package com.bradenex.shopwallet.ui.main.bank.linked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkedBankBranchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkedBankBranchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method triggers the precondition instead of entering the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LinkedBankBranchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LinkedBankBranchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkedBankBranchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
