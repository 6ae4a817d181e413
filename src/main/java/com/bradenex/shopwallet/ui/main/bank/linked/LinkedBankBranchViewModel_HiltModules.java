/*
 * Registers LinkedBankBranchViewModel for Hilt's view model lookup. BindsModule maps the
 * class-name string to the injected view model typed as ViewModel. KeyModule places the same
 * string in the key set that accompanies that map.
 */
package com.bradenex.shopwallet.ui.main.bank.linked;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LinkedBankBranchViewModel_HiltModules {
  private LinkedBankBranchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide() must stay identical for the two
     * multibindings to pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.bank.linked.LinkedBankBranchViewModel")
    public abstract ViewModel binds(LinkedBankBranchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.bank.linked.LinkedBankBranchViewModel";
    }
  }
}
