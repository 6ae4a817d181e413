/*
 * Binds CompleteBankViewModel into Hilt's view-model registry through two Dagger modules.
 * BindsModule maps the view model into a multibound ViewModel map keyed by its fully qualified
 * class name. KeyModule provides that same class name into a multibound set of strings.
 */
package com.bradenex.glogin.ui.complete.bank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompleteBankViewModel_HiltModules {
  private CompleteBankViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.complete.bank.CompleteBankViewModel")
    public abstract ViewModel binds(CompleteBankViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.complete.bank.CompleteBankViewModel";
    }
  }
}
