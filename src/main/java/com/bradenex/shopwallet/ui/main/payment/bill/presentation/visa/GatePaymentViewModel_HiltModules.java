/*
 * Registers GatePaymentViewModel with Hilt's ViewModel lookup through two Dagger modules that
 * share one fully qualified class-name string. KeyModule contributes the string to a set of
 * ViewModel keys, and BindsModule binds the view model into a ViewModel map under the same key.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.visa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GatePaymentViewModel_HiltModules {
  private GatePaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.payment.bill.presentation.visa.GatePaymentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.payment.bill.presentation.visa.GatePaymentViewModel")
    public abstract ViewModel binds(GatePaymentViewModel vm);
  }
}
