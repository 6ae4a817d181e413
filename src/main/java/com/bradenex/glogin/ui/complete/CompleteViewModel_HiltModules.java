/*
 * Adds CompleteViewModel to Hilt's view-model bindings with two Dagger modules. BindsModule enters
 * it into a multibound ViewModel map under its fully qualified class name. KeyModule contributes
 * the identical string to a multibound string set.
 */
package com.bradenex.glogin.ui.complete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompleteViewModel_HiltModules {
  private CompleteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.complete.CompleteViewModel")
    public abstract ViewModel binds(CompleteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.complete.CompleteViewModel";
    }
  }
}
