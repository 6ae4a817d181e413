/*
 * Registers EkycInfoViewModel with Hilt's view-model lookup. BindsModule adds the view model to a
 * map of ViewModel keyed by its full class name, and KeyModule adds the same name to a set of
 * strings.
 */
package com.bradenex.glogin.mm.presentation.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EkycInfoViewModel_HiltModules {
  private EkycInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.mm.presentation.info.EkycInfoViewModel")
    public abstract ViewModel binds(EkycInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey in BindsModule, so the set entry and the map key match.
      return "com.bradenex.glogin.mm.presentation.info.EkycInfoViewModel";
    }
  }
}
