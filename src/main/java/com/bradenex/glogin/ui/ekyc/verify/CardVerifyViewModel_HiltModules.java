/*
 * Registers CardVerifyViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a String-keyed map of ViewModel, and KeyModule adds the same fully qualified
 * class-name string to a set of String.
 */
package com.bradenex.glogin.ui.ekyc.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardVerifyViewModel_HiltModules {
  private CardVerifyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key repeats the exact string KeyModule returns, so changing one without the other
     * leaves the map and the key set disagreeing.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.ekyc.verify.CardVerifyViewModel")
    public abstract ViewModel binds(CardVerifyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "com.bradenex.glogin.ui.ekyc.verify.CardVerifyViewModel";
      }
  }
}
