/*
 * Exposes the ChangeWeightOrderViewModel key string as a Dagger factory. get() and the static
 * provide() both yield KeyModule.provide() after a non-null check, and create() returns a single
 * shared factory.
 */
package com.bradenex.sendrequireorder.orderinfo.weight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeWeightOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeWeightOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeWeightOrderViewModel_HiltModules.KeyModule.provide());
  }

  // Lazily builds the sole factory instance on the first create() call, relying on one-time JVM
  // class initialization.
  private static final class InstanceHolder {
    private static final ChangeWeightOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeWeightOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
