/*
 * Registers LoginViewModel with Hilt's ViewModel maps. BindsModule adds it to the ViewModel map
 * under its class-name key, and KeyModule adds the same name to a string set.
 */
package com.bradenex.glogin.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must equal the name that KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.login.LoginViewModel";
    }
  }
}
