/*
 * Registers KycCardViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * map of ViewModel keyed by the class's full name, and KeyModule adds that same name to a set of
 * keys.
 */
package com.bradenex.shopwallet.ui.ekyc.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KycCardViewModel_HiltModules {
  /**
   * Private constructor; this class only groups the two nested modules.
   */
  private KycCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.ekyc.card.KycCardViewModel")
    public abstract ViewModel binds(KycCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.ekyc.card.KycCardViewModel";
    }
  }
}
