/*
 * Registers CashFlowManagementViewModel with Hilt's view model support. BindsModule adds it to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes the same name
 * to a string set. The key in the annotation and the returned string must both follow the class if
 * it is renamed or moved.
 */
package com.bradenex.orderprocess.mm.presentation.cashmanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CashFlowManagementViewModel_HiltModules {
  /**
   * Private and never called, so this holder cannot be instantiated; it only groups the nested
   * modules.
   */
  private CashFlowManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.orderprocess.mm.presentation.cashmanagement.CashFlowManagementViewModel")
    public abstract ViewModel binds(CashFlowManagementViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.orderprocess.mm.presentation.cashmanagement.CashFlowManagementViewModel";
    }
  }
}
