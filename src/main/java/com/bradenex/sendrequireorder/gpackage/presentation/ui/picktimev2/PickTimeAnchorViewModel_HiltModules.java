/*
 * Registers PickTimeAnchorViewModel through two Dagger modules. BindsModule binds the view model
 * as a ViewModel into a map keyed by its fully qualified class name. KeyModule contributes the
 * same name to a string set. The two literals must match exactly, so update both if the class
 * moves.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktimev2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickTimeAnchorViewModel_HiltModules {
  private PickTimeAnchorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.gpackage.presentation.ui.picktimev2.PickTimeAnchorViewModel")
    public abstract ViewModel binds(PickTimeAnchorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.gpackage.presentation.ui.picktimev2.PickTimeAnchorViewModel";
    }
  }
}
