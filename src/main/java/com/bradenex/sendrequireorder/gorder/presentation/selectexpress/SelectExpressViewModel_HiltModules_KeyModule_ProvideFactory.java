/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> so the view model's key can join the
 * multibound set. The factory has no state, so one lazily created instance serves every caller.
 * provide() passes the module's result through a non-null check, which throws if the module ever
 * returns null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.selectexpress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectExpressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectExpressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectExpressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectExpressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectExpressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
