/*
 * Registers CreateBillCheckViewModel with Hilt in two parts. KeyModule adds the class's fully
 * qualified name to a set of strings. BindsModule puts the view model into a ViewModel map under
 * that same string key.
 */
package com.bradenex.product.ui.billcheck.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateBillCheckViewModel_HiltModules {
  private CreateBillCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey on binds, so the set entry and the map key refer
      // to the same view model.
      return "com.bradenex.product.ui.billcheck.create.CreateBillCheckViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.product.ui.billcheck.create.CreateBillCheckViewModel")
    public abstract ViewModel binds(CreateBillCheckViewModel vm);
  }
}
