/*
 * Registers DetailPostOfficeViewModel with Hilt's view-model lookup in two steps: KeyModule adds
 * the class's fully qualified name to a set of strings, and BindsModule binds the view model into
 * a map under that same key. The two string literals are identical, which is what pairs the set
 * entry with the map entry.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailPostOfficeViewModel_HiltModules {
  private DetailPostOfficeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail.DetailPostOfficeViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail.DetailPostOfficeViewModel")
    public abstract ViewModel binds(DetailPostOfficeViewModel vm);
  }
}
