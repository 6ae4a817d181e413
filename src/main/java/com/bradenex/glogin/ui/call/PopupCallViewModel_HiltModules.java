/*
 * Registers PopupCallViewModel with Hilt's view-model lookup. BindsModule adds the view model to a
 * map of ViewModel keyed by its full class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.bradenex.glogin.ui.call;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PopupCallViewModel_HiltModules {
  private PopupCallViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.call.PopupCallViewModel")
    public abstract ViewModel binds(PopupCallViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule so both entries name one view model.
      return "com.bradenex.glogin.ui.call.PopupCallViewModel";
    }
  }
}
