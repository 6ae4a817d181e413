/*
 * Registers ConfirmOTPViewModel with Dagger multibindings. BindsModule puts the view model into a
 * map of ViewModel under its fully qualified class name, and KeyModule adds that same name to a
 * set of strings. The two literals name one entry and must stay identical.
 */
package com.bradenex.glogin.ui.otp.popup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmOTPViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules.
   */
  private ConfirmOTPViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.otp.popup.ConfirmOTPViewModel")
    public abstract ViewModel binds(ConfirmOTPViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.otp.popup.ConfirmOTPViewModel";
    }
  }
}
