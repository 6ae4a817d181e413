/*
 * Registers EkycFaceViewModel with Hilt's view model lookup: KeyModule adds its class name to a
 * set of keys, and BindsModule maps the view model under that same string. The two literals must
 * stay identical so that each key resolves to its binding.
 */
package com.bradenex.glogin.ui.ekyc.face;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EkycFaceViewModel_HiltModules {
  private EkycFaceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.ekyc.face.EkycFaceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.ekyc.face.EkycFaceViewModel")
    public abstract ViewModel binds(EkycFaceViewModel vm);
  }
}
