/*
 * Registers AreaFilterViewModel with Dagger in two halves. BindsModule places the viewmodel into a
 * map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of string keys.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.area;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AreaFilterViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules, so it is never instantiated.
   */
  private AreaFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.area.AreaFilterViewModel")
    public abstract ViewModel binds(AreaFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.area.AreaFilterViewModel";
    }
  }
}
