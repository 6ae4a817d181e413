/*
 * Wraps KeyModule.provide() as a Dagger Factory of the view model's key string. create() returns
 * one shared instance. get() and the static provide() both return the module's string after a
 * non-null check.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailAdvancePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailAdvancePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailAdvancePaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final DetailAdvancePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailAdvancePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
