/*
 * Registers LoginMkpViewModel with Hilt's ViewModel maps. BindsModule maps its class-name string
 * to the instance as a ViewModel, and KeyModule adds the identical string to a set.
 */
package com.bradenex.glogin.ui.loginmkp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginMkpViewModel_HiltModules {
  private LoginMkpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Changing this key without changing KeyModule's string would put the map and set entries out
     * of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.loginmkp.LoginMkpViewModel")
    public abstract ViewModel binds(LoginMkpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.loginmkp.LoginMkpViewModel";
    }
  }
}
