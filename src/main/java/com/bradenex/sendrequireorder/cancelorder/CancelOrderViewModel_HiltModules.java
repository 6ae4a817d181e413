/*
 * Registers CancelOrderViewModel with Dagger multibindings. BindsModule places it into a ViewModel
 * map under its fully qualified class-name key, and KeyModule contributes that identical string to
 * a set of keys, so the two stay paired.
 */
package com.bradenex.sendrequireorder.cancelorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CancelOrderViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation; only the nested modules are meant to be used.
   */
  private CancelOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.cancelorder.CancelOrderViewModel")
    public abstract ViewModel binds(CancelOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.cancelorder.CancelOrderViewModel";
    }
  }
}
