/*
 * Exposes the KeyModule string as a Dagger Factory. create always returns one shared instance from
 * a holder class, and provide routes the string through checkNotNullFromProvides, which fails on
 * null.
 */
package com.bradenex.sendrequireorder.script.normalscript;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAutoOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateAutoOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateAutoOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds this instance only on the first call to create, so no work happens before then.
   */
  private static final class InstanceHolder {
    private static final CreateAutoOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAutoOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
