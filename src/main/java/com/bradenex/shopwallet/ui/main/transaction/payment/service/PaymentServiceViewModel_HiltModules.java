/*
 * Registers PaymentServiceViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the view model into a ViewModel map keyed by that name, and KeyModule
 * adds the same name to a set of strings.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentServiceViewModel_HiltModules {
  private PaymentServiceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * The private constructor keeps this abstract module from being subclassed outside the class.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.transaction.payment.service.PaymentServiceViewModel")
    public abstract ViewModel binds(PaymentServiceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the map key above, so both bindings name one class.
      return "com.bradenex.shopwallet.ui.main.transaction.payment.service.PaymentServiceViewModel";
    }
  }
}
