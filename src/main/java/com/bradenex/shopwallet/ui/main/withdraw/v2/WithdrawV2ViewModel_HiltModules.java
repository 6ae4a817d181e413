/*
 * Registers WithdrawV2ViewModel in two Dagger multibindings. BindsModule puts the instance into a
 * string-keyed map of ViewModel, and KeyModule adds the same class-name string to a set of
 * strings.
 */
package com.bradenex.shopwallet.ui.main.withdraw.v2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WithdrawV2ViewModel_HiltModules {
  private WithdrawV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal and the string returned by KeyModule.provide must stay identical, or
     * the set entry no longer matches a map key.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.withdraw.v2.WithdrawV2ViewModel")
    public abstract ViewModel binds(WithdrawV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.withdraw.v2.WithdrawV2ViewModel";
    }
  }
}
