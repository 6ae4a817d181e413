/*
 * Registers RegisterViewModel with Dagger multibindings. BindsModule maps the view model as a
 * ViewModel under its fully qualified class name, and KeyModule adds that same string to a set.
 * The two literals name one entry and must stay identical.
 */
package com.bradenex.glogin.ui.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the nested modules.
   */
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.register.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.register.RegisterViewModel";
    }
  }
}
