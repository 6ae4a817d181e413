/*
 * Registers SelectExpressViewModel with Hilt in two parts. BindsModule puts the view model into a
 * map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds that same
 * name to a set of keys. The two strings must match character for character, or a lookup by key
 * will not reach the binding.
 */
package com.bradenex.sendrequireorder.gorder.presentation.selectexpress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectExpressViewModel_HiltModules {
  private SelectExpressViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete class to ViewModel rather than constructing it, so the instance comes
     * from the constructor binding that SelectExpressViewModel_Factory supplies.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.gorder.presentation.selectexpress.SelectExpressViewModel")
    public abstract ViewModel binds(SelectExpressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant that is never null, so the non-null check in the matching provide factory
     * always passes.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.gorder.presentation.selectexpress.SelectExpressViewModel";
    }
  }
}
