/*
 * Registers KycFaceViewModel with Hilt: BindsModule puts it into a ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds the same string to a key set.
 */
package com.bradenex.shopwallet.ui.ekyc.selfie;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KycFaceViewModel_HiltModules {
  private KycFaceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string is identical to the one KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.ekyc.selfie.KycFaceViewModel")
    public abstract ViewModel binds(KycFaceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.ekyc.selfie.KycFaceViewModel";
    }
  }
}
