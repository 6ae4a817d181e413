/*
 * Registers DeleteProductsViewModel with Hilt's view-model lookup: one module binds the instance
 * into a map of ViewModels, the other adds the same key string to a set of keys.
 */
package com.bradenex.product.ui.listproducts.deleteproduct;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteProductsViewModel_HiltModules {
  private DeleteProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.product.ui.listproducts.deleteproduct.DeleteProductsViewModel")
    public abstract ViewModel binds(DeleteProductsViewModel vm);
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.product.ui.listproducts.deleteproduct.DeleteProductsViewModel";
    }
  }
}
