/*
 * Creates AdvanceMoneySuccessViewModel instances for Dagger. The view model takes no dependencies,
 * so each get call simply constructs a new one.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.success;

import dagger.internal.Factory;

public final class AdvanceMoneySuccessViewModel_Factory implements Factory<AdvanceMoneySuccessViewModel> {
  @Override
  public AdvanceMoneySuccessViewModel get() {
    return newInstance();
  }

  public static AdvanceMoneySuccessViewModel_Factory create() {
    // The factory has no fields, so a single shared instance held by InstanceHolder is returned.
    return InstanceHolder.INSTANCE;
  }

  public static AdvanceMoneySuccessViewModel newInstance() {
    // Returns a fresh view model on every call; nothing is cached here.
    return new AdvanceMoneySuccessViewModel();
  }

  private static final class InstanceHolder {
    private static final AdvanceMoneySuccessViewModel_Factory INSTANCE = new AdvanceMoneySuccessViewModel_Factory();
  }
}
