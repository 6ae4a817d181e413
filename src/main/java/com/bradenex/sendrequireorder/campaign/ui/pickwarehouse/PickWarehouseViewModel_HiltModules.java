/*
 * Registers PickWarehouseViewModel with Dagger multibindings. BindsModule maps the view model as a
 * ViewModel under its fully qualified class-name key, and KeyModule contributes the same string to
 * a set of keys. Keeping the two strings identical ties the set entry to the map entry.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickwarehouse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickWarehouseViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation; the class only holds the nested modules.
   */
  private PickWarehouseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.campaign.ui.pickwarehouse.PickWarehouseViewModel")
    public abstract ViewModel binds(PickWarehouseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.campaign.ui.pickwarehouse.PickWarehouseViewModel";
    }
  }
}
