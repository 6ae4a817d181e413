/*
 * Registers ResetPasswordViewModel with Dagger multibindings. BindsModule maps the view model as a
 * ViewModel under its fully qualified class name, and KeyModule adds that same name to a string
 * set. The two literals name one entry and must match exactly.
 */
package com.bradenex.glogin.ui.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the nested modules.
   */
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.password.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.password.ResetPasswordViewModel";
    }
  }
}
