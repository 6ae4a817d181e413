/*
 * Registers ForgetViewModel with Hilt through two Dagger modules. BindsModule binds the view model
 * into a String-keyed map of ViewModel, and KeyModule adds the matching class-name string to a set
 * of String.
 */
package com.bradenex.glogin.ui.forget;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgetViewModel_HiltModules {
  private ForgetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the string KeyModule.provide returns, so edit both together or the two
     * registrations no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.forget.ForgetViewModel")
    public abstract ViewModel binds(ForgetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "com.bradenex.glogin.ui.forget.ForgetViewModel";
      }
  }
}
