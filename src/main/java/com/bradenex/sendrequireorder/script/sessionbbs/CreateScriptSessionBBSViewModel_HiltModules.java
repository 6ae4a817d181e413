/*
 * Registers CreateScriptSessionBBSViewModel with Hilt through two Dagger modules. KeyModule adds
 * the view model's fully qualified class name to a set of strings. BindsModule maps that same name
 * to the view model as a ViewModel.
 */
package com.bradenex.sendrequireorder.script.sessionbbs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateScriptSessionBBSViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * modules.
   */
  private CreateScriptSessionBBSViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.script.sessionbbs.CreateScriptSessionBBSViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.script.sessionbbs.CreateScriptSessionBBSViewModel")
    public abstract ViewModel binds(CreateScriptSessionBBSViewModel vm);
  }
}
