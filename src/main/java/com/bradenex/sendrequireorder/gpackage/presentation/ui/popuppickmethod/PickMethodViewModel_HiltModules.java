/*
 * Registers PickMethodViewModel with Hilt through two Dagger modules: BindsModule puts the
 * instance into a map of ViewModel keyed by its fully qualified class name, and KeyModule
 * contributes that same name to a set of strings.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickMethodViewModel_HiltModules {
  private PickMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same string that KeyModule.provide returns, and the two should stay
     * identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod.PickMethodViewModel")
    public abstract ViewModel binds(PickMethodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod.PickMethodViewModel";    }
  }
}
