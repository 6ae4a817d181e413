/*
 * Registers LinkBankViewModel with Hilt's view model lookup. KeyModule adds the class name to a
 * set of keys, and BindsModule maps that same name to the view model, so the two strings must
 * match.
 */
package com.bradenex.shopwallet.ui.main.linkbank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LinkBankViewModel_HiltModules {
  private LinkBankViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.linkbank.LinkBankViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.linkbank.LinkBankViewModel")
    public abstract ViewModel binds(LinkBankViewModel vm);
  }
}
