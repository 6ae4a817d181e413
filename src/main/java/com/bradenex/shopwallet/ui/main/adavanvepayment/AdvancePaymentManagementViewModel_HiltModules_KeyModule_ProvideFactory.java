/*
 * Dagger factory that supplies KeyModule's class-name string to the set. It is a stateless
 * singleton, and provide rejects a null result.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancePaymentManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdvancePaymentManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single instance is created lazily and shared
    // by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null instead of passing null
    // into the set.
    return Preconditions.checkNotNullFromProvides(AdvancePaymentManagementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdvancePaymentManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancePaymentManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
