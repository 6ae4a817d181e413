/*
 * Exposes KeyModule's view model key string as a Factory. The factory holds no state, so create
 * returns one shared instance kept in a nested holder class and built on first use; provide checks
 * that the key is non-null before returning it.
 */
package com.bradenex.shopwallet.ui.main.ezshop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EzshopPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EzshopPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EzshopPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EzshopPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EzshopPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
