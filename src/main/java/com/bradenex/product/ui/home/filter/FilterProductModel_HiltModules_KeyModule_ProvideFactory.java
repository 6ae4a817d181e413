/*
 * Supplies the view model key string from KeyModule.provide as a Dagger factory. create hands out
 * one shared instance, and provide passes the string through Dagger's not-null check before
 * returning it.
 */
package com.bradenex.product.ui.home.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterProductModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterProductModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilterProductModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built once, when this holder class is first initialized on the first create
   * call, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final FilterProductModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterProductModel_HiltModules_KeyModule_ProvideFactory();
  }
}
