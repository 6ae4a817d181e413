/*
 * Exposes the KeyModule string as a Factory through one lazily created shared instance, and throws
 * if the module ever returns null.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewDetailSessionBBSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewDetailSessionBBSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module method on each request; the null check enforces the provides contract on
   * whatever the module returns.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewDetailSessionBBSViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewDetailSessionBBSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewDetailSessionBBSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
