/*
 * Registers EkycVerifyViewModel in two Dagger multibindings: BindsModule maps the view model into
 * a ViewModel map under its class-name string, and KeyModule adds that same string to a set of
 * keys. Both strings must stay identical so that a key taken from the set finds its map entry.
 */
package com.bradenex.glogin.mm.presentation.ekyc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EkycVerifyViewModel_HiltModules {
  private EkycVerifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.mm.presentation.ekyc.EkycVerifyViewModel")
    public abstract ViewModel binds(EkycVerifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.mm.presentation.ekyc.EkycVerifyViewModel";
    }
  }
}
