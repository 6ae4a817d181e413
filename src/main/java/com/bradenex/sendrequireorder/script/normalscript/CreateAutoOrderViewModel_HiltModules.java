/*
 * Registers CreateAutoOrderViewModel with Hilt through two Dagger modules: BindsModule files the
 * view model in a map of ViewModel bindings under its fully qualified class name, and KeyModule
 * puts that same name into a set of keys.
 */
package com.bradenex.sendrequireorder.script.normalscript;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateAutoOrderViewModel_HiltModules {
  private CreateAutoOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.script.normalscript.CreateAutoOrderViewModel")
    public abstract ViewModel binds(CreateAutoOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, including the normalscript package segment.
      return "com.bradenex.sendrequireorder.script.normalscript.CreateAutoOrderViewModel";
    }
  }
}
