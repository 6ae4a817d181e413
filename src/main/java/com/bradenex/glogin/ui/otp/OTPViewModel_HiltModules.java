/*
 * Registers OTPViewModel with Hilt's ViewModel maps. BindsModule puts it in the ViewModel map
 * under its qualified class name, and KeyModule adds that same name to a string set.
 */
package com.bradenex.glogin.ui.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OTPViewModel_HiltModules {
  private OTPViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.otp.OTPViewModel")
    public abstract ViewModel binds(OTPViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the BindsModule map key.
      return "com.bradenex.glogin.ui.otp.OTPViewModel";
    }
  }
}
