/*
 * Registers EmailVerifyViewModel for Hilt's view-model lookup. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.bradenex.shopwallet.ui.main.verifyemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmailVerifyViewModel_HiltModules {
  private EmailVerifyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.verifyemail.EmailVerifyViewModel")
    public abstract ViewModel binds(EmailVerifyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character.
      return "com.bradenex.shopwallet.ui.main.verifyemail.EmailVerifyViewModel";
    }
  }
}
