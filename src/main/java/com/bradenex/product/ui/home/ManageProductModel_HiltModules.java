/*
 * Registers ManageProductModel for Hilt view-model creation. BindsModule puts the instance into a
 * ViewModel map keyed by the class's full name, and KeyModule adds the same name to a set of
 * strings.
 */
package com.bradenex.product.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageProductModel_HiltModules {
  private ManageProductModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.product.ui.home.ManageProductModel")
    public abstract ViewModel binds(ManageProductModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.product.ui.home.ManageProductModel";
    }
  }
}
