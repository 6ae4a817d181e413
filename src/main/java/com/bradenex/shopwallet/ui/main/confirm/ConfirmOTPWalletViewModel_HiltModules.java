/*
 * Holds two Dagger modules for ConfirmOTPWalletViewModel. BindsModule adds the view model to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to a
 * string set.
 */
package com.bradenex.shopwallet.ui.main.confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmOTPWalletViewModel_HiltModules {
  private ConfirmOTPWalletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.confirm.ConfirmOTPWalletViewModel")
    public abstract ViewModel binds(ConfirmOTPWalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.confirm.ConfirmOTPWalletViewModel";
    }
  }
}
