/*
 * Declares two Dagger modules for DeliverPopupViewModel. BindsModule puts the view model into a
 * map of ViewModel, keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliverPopupViewModel_HiltModules {
  private DeliverPopupViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.DeliverPopupViewModel")
    public abstract ViewModel binds(DeliverPopupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule, or the set entry and the map key no
      // longer match.
      return "com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.DeliverPopupViewModel";
    }
  }
}
