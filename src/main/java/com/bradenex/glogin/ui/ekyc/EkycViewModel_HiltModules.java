/*
 * Registers EkycViewModel with Hilt's view model lookup: KeyModule adds the class name to a set of
 * keys, and BindsModule maps that same string to the view model. Both string literals must match
 * exactly for the key to find its binding.
 */
package com.bradenex.glogin.ui.ekyc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EkycViewModel_HiltModules {
  private EkycViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.ekyc.EkycViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.ekyc.EkycViewModel")
    public abstract ViewModel binds(EkycViewModel vm);
  }
}
