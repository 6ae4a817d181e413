/*
 * Registers ProductListViewModel with Hilt: BindsModule puts it into a map of ViewModels keyed by
 * its full class name, and KeyModule adds that same name to a set of strings.
 */
package com.bradenex.campaign.ui.create.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductListViewModel_HiltModules {
  private ProductListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.campaign.ui.create.product.ProductListViewModel")
    public abstract ViewModel binds(ProductListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the map key above character for character.
      return "com.bradenex.campaign.ui.create.product.ProductListViewModel";
    }
  }
}
