/*
 * Registers FilterProductModel with Hilt's view model support. BindsModule adds the instance to a
 * map keyed by the class's full name, and KeyModule adds that same name to a set of keys. The two
 * strings are identical, and changing one without the other would break the pairing between key
 * and binding.
 */
package com.bradenex.product.ui.home.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterProductModel_HiltModules {
  private FilterProductModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.product.ui.home.filter.FilterProductModel")
    public abstract ViewModel binds(FilterProductModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above.
      return "com.bradenex.product.ui.home.filter.FilterProductModel";
    }
  }
}
