/*
 * Registers EwalletInfoViewModel with Hilt. KeyModule contributes the view model's class name to a
 * string set, and BindsModule maps that same name to the view model in a ViewModel map.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EwalletInfoViewModel_HiltModules {
  private EwalletInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.payment.bill.presentation.info.EwalletInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must match KeyModule's value exactly, or the two registrations name different
     * view models.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.payment.bill.presentation.info.EwalletInfoViewModel")
    public abstract ViewModel binds(EwalletInfoViewModel vm);
  }
}
