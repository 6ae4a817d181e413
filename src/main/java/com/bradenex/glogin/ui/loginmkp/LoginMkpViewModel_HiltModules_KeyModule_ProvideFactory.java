/*
 * Supplies the LoginMkpViewModel key string as a Factory. get and provide both return KeyModule's
 * string, and create returns one shared instance.
 */
package com.bradenex.glogin.ui.loginmkp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginMkpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginMkpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule returns null.
    return Preconditions.checkNotNullFromProvides(LoginMkpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, so the instance is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final LoginMkpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginMkpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
