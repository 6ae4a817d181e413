/*
 * Registers TransactionViewModel with Hilt: one module binds it into a string-keyed map of
 * ViewModel bindings, the other adds the same key to a set. Both keys are the class's fully
 * qualified name and must match for the view-model factory to find it.
 */
package com.bradenex.shopwallet.ui.main.transaction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransactionViewModel_HiltModules {
  private TransactionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.transaction.TransactionViewModel")
    public abstract ViewModel binds(TransactionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.transaction.TransactionViewModel";
    }
  }
}
