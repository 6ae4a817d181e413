/*
 * Registers GCreateBbsOrderViewModel with Hilt through two Dagger modules. BindsModule puts the
 * instance into a map of ViewModel keyed by the class's fully qualified name. KeyModule adds that
 * same name to a set of strings. The two string literals must stay identical so that a key taken
 * from the set finds its map entry.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GCreateBbsOrderViewModel_HiltModules {
  private GCreateBbsOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds contributes the existing GCreateBbsOrderViewModel binding as a ViewModel map entry
     * without writing a factory method.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.gorder.presentation.bbs.GCreateBbsOrderViewModel")
    public abstract ViewModel binds(GCreateBbsOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class name to a multibound set of strings. It must match the StringKey
     * above exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.gorder.presentation.bbs.GCreateBbsOrderViewModel";
    }
  }
}
