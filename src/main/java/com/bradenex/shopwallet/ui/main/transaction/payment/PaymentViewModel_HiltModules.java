/*
 * Dagger Hilt modules that make PaymentViewModel available to the Hilt ViewModel factory.
 * KeyModule adds the class name to a set of keys, and BindsModule maps that same name to the
 * injected instance.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey below; the key set and the map are matched by this name.
      return "com.bradenex.shopwallet.ui.main.transaction.payment.PaymentViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.transaction.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }
}
