/*
 * Supplies the VerifyViewModel key string to Dagger as a Factory by forwarding to
 * KeyModule.provide.
 */
package com.bradenex.glogin.ui.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the one instance in InstanceHolder is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(VerifyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
