/*
 * Supplies the ViewModel key string to Dagger. get and provide both delegate to KeyModule.provide
 * and reject a null result, while create returns one shared instance.
 */
package com.bradenex.product.ui.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised on first access, so the single instance is built lazily by class
   * loading.
   */
  private static final class InstanceHolder {
    private static final ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
