package com.bradenex.shopwallet.ui.ekyc.confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ConfirmCardViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule puts the instance into a string-keyed map of ViewModel, and KeyModule adds the
 * same name to a set of keys. The two strings must match exactly, or the key set and the map would
 * not line up.
 */
public final class ConfirmCardViewModel_HiltModules {
  private ConfirmCardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the map entry named by this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.ekyc.confirm.ConfirmCardViewModel")
    public abstract ViewModel binds(ConfirmCardViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.ekyc.confirm.ConfirmCardViewModel";
    }
  }
}
