/*
 * Registers UpdateBankViewModel for Hilt's view-model lookup: BindsModule, installed in the
 * view-model component, maps the view model under its fully qualified class name, and KeyModule
 * adds the identical name to the singleton key set.
 */
package com.bradenex.shopwallet.ui.main.bank.update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateBankViewModel_HiltModules {
  /**
   * Only holds the nested modules; never instantiated.
   */
  private UpdateBankViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey matches the string that KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.bank.update.UpdateBankViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateBankViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.bank.update.UpdateBankViewModel";
    }
  }
}
