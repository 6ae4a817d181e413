/*
 * Registers AutoPaymentViewModel with Hilt: BindsModule maps a class-name string key to the view
 * model instance, and KeyModule adds that same key to a set.
 */
package com.bradenex.shopwallet.ui.main.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AutoPaymentViewModel_HiltModules {
  private AutoPaymentViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Both string keys must stay identical to each other and to the class's full name, so a rename
     * or move needs both updated together.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.payment.AutoPaymentViewModel")
    public abstract ViewModel binds(AutoPaymentViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.payment.AutoPaymentViewModel";
    }
  }
}
