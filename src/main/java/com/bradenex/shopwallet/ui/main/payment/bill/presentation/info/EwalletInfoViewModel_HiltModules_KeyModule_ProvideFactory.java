/*
 * Exposes the EwalletInfoViewModel key string as a Dagger Factory. provide calls KeyModule.provide
 * and throws if it yields null.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EwalletInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EwalletInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EwalletInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds one shared factory instance, created thread-safely on the first create call.
   */
  private static final class InstanceHolder {
    private static final EwalletInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EwalletInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
