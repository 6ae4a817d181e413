/*
 * Registers GLoginViewModel with Hilt through two Dagger modules. BindsModule binds the view model
 * into a String-keyed map of ViewModel, and KeyModule adds the identical class-name string to a
 * set of String.
 */
package com.bradenex.glogin.ui.glogin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GLoginViewModel_HiltModules {
  private GLoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule.provide returns, since both identify the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.glogin.GLoginViewModel")
    public abstract ViewModel binds(GLoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "com.bradenex.glogin.ui.glogin.GLoginViewModel";
      }
  }
}
