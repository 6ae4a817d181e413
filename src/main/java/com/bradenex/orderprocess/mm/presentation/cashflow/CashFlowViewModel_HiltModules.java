/*
 * Registers CashFlowViewModel with Hilt's view model support. BindsModule puts the view model into
 * a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings. Both strings name the same class, so a rename or move must update both.
 */
package com.bradenex.orderprocess.mm.presentation.cashflow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CashFlowViewModel_HiltModules {
  /**
   * Private and never called, so this outer holder cannot be instantiated; it only groups the two
   * nested modules.
   */
  private CashFlowViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.orderprocess.mm.presentation.cashflow.CashFlowViewModel")
    public abstract ViewModel binds(CashFlowViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.orderprocess.mm.presentation.cashflow.CashFlowViewModel";
    }
  }
}
