/*
 * Registers GChangePasswordViewModel with Hilt's view-model lookup. BindsModule adds the view
 * model to a map of ViewModel keyed by its full class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.bradenex.glogin.ui.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GChangePasswordViewModel_HiltModules {
  private GChangePasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.changepassword.GChangePasswordViewModel")
    public abstract ViewModel binds(GChangePasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule so the set entry and map key match.
      return "com.bradenex.glogin.ui.changepassword.GChangePasswordViewModel";
    }
  }
}
