/*
 * Registers WithdrawViewModel in two Dagger multibindings. BindsModule puts the instance into a
 * string-keyed map of ViewModel, and KeyModule adds the same class-name string to a set of
 * strings.
 */
package com.bradenex.shopwallet.ui.main.withdraw;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WithdrawViewModel_HiltModules {
  private WithdrawViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal here and the string returned by KeyModule.provide are identical.
     * Changing one without the other leaves the set entry with no matching map key.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.withdraw.WithdrawViewModel")
    public abstract ViewModel binds(WithdrawViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.withdraw.WithdrawViewModel";
    }
  }
}
