/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so the component can supply the
 * change-password view model's key without creating an instance of the module. create returns one
 * shared instance held in InstanceHolder. get delegates to the static provide, which passes the
 * key through Preconditions.checkNotNullFromProvides so that a null result throws.
 */
package com.bradenex.glogin.ui.changepassword.staff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GChangePasswordStaffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GChangePasswordStaffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GChangePasswordStaffViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GChangePasswordStaffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GChangePasswordStaffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
