/*
 * Registers ProductDetailViewModel with Hilt: BindsModule puts it into the ViewModel map under its
 * fully qualified name, and KeyModule adds that same string to a key set. The two strings must
 * match.
 */
package com.bradenex.product.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDetailViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the class name, so a lookup by that name yields this ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.product.ui.detail.ProductDetailViewModel")
    public abstract ViewModel binds(ProductDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.product.ui.detail.ProductDetailViewModel";
    }
  }

  private ProductDetailViewModel_HiltModules() {
  }
}
