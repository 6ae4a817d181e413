/*
 * Registers GChangePasswordStaffViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into a multibound map of ViewModel keyed by its fully qualified class name.
 * KeyModule adds that same name to a multibound set of strings.
 */
package com.bradenex.glogin.ui.changepassword.staff;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GChangePasswordStaffViewModel_HiltModules {
  private GChangePasswordStaffViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.changepassword.staff.GChangePasswordStaffViewModel")
    public abstract ViewModel binds(GChangePasswordStaffViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.changepassword.staff.GChangePasswordStaffViewModel";
    }
  }
}
