/*
 * Registers VerifyViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the instance into a string-keyed map of ViewModel, and KeyModule adds the same key string
 * to a set of strings.
 */
package com.bradenex.glogin.ui.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyViewModel_HiltModules {
  private VerifyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.verify.VerifyViewModel")
    public abstract ViewModel binds(VerifyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the @StringKey on BindsModule.binds, so the set entry and the map entry
      // name the same view model.
      return "com.bradenex.glogin.ui.verify.VerifyViewModel";
    }
  }
}
