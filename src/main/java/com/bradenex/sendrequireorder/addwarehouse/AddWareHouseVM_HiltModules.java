/*
 * Registers AddWareHouseVM with Hilt's view model support in two parts. KeyModule adds the class
 * name to a set of string keys, and BindsModule puts the view model into a map under that same
 * name. The two strings are identical, so the set entry and the map entry refer to one view model.
 */
package com.bradenex.sendrequireorder.addwarehouse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddWareHouseVM_HiltModules {
  private AddWareHouseVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.addwarehouse.AddWareHouseVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.addwarehouse.AddWareHouseVM")
    public abstract ViewModel binds(AddWareHouseVM vm);
  }
}
