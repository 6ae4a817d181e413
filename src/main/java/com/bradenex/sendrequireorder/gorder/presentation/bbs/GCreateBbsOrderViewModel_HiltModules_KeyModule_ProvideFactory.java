/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create() hands back one shared
 * factory, since the factory has no state.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GCreateBbsOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GCreateBbsOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Routes the constant through the same non-null check the other factories use for their module
    // results.
    return Preconditions.checkNotNullFromProvides(GCreateBbsOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE. The single factory is
   * therefore built lazily and once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final GCreateBbsOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GCreateBbsOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
