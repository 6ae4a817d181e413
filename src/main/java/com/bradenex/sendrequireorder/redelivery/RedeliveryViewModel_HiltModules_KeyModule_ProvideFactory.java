/*
 * Exposes the KeyModule string as a Dagger Factory. create always returns one shared instance from
 * a holder class, and provide passes the string through checkNotNullFromProvides, which fails on a
 * null result.
 */
package com.bradenex.sendrequireorder.redelivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RedeliveryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only on first access, which happens in create, so the instance
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final RedeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
