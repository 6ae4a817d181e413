/*
 * Registers DetailAdvancePaymentViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule adds the view model to a map of ViewModel entries keyed by its fully
 * qualified class name. KeyModule adds that same name to a set of keys.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailAdvancePaymentViewModel_HiltModules {
  /**
   * The constructor is private and nothing here calls it; the class only groups the two nested
   * modules.
   */
  private DetailAdvancePaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds is used because the injected view model is handed over unchanged, typed as ViewModel;
     * the StringKey literal must stay identical to the string returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.adavanvepayment.detail.DetailAdvancePaymentViewModel")
    public abstract ViewModel binds(DetailAdvancePaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.adavanvepayment.detail.DetailAdvancePaymentViewModel";
    }
  }
}
