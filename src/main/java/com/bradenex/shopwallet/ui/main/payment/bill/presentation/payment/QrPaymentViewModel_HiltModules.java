/*
 * Registers QrPaymentViewModel with Hilt's ViewModel lookup through two Dagger modules keyed by
 * the same fully qualified class-name string. KeyModule adds that string to a set of known
 * ViewModel keys, while BindsModule places the view model in a ViewModel map under the identical
 * key.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrPaymentViewModel_HiltModules {
  private QrPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.payment.bill.presentation.payment.QrPaymentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.payment.bill.presentation.payment.QrPaymentViewModel")
    public abstract ViewModel binds(QrPaymentViewModel vm);
  }
}
