/*
 * Registers BillServicePaymentViewModel with Hilt through two Dagger modules. KeyModule adds the
 * view model's class name to a string set, and BindsModule puts the view model into a ViewModel
 * map under that same name.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillServicePaymentViewModel_HiltModules {
  private BillServicePaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill.BillServicePaymentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule provides, since both registrations have to
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill.BillServicePaymentViewModel")
    public abstract ViewModel binds(BillServicePaymentViewModel vm);
  }
}
