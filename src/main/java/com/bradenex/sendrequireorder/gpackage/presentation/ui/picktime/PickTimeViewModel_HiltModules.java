/*
 * Registers PickTimeViewModel through two Dagger modules. BindsModule binds the view model as a
 * ViewModel into a map under its fully qualified class name. KeyModule adds that identical name to
 * a string set. Keep the two literals in step when renaming or moving the class.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickTimeViewModel_HiltModules {
  private PickTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.gpackage.presentation.ui.picktime.PickTimeViewModel")
    public abstract ViewModel binds(PickTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.gpackage.presentation.ui.picktime.PickTimeViewModel";
    }
  }
}
