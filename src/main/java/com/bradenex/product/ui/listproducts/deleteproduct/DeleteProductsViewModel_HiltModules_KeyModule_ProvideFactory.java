/*
 * Supplies the view model's key string to Dagger: provide() reads it from KeyModule and checks it
 * is non-null, and create() hands out one shared instance.
 */
package com.bradenex.product.ui.listproducts.deleteproduct;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteProductsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final DeleteProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
