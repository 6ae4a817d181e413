/*
 * Provides the PickWeightViewModel key string as a Dagger factory. get() delegates to the static
 * provide(), which returns KeyModule.provide() after a non-null check, and create() always returns
 * one shared factory.
 */
package com.bradenex.sendrequireorder.orderinfo.pickweight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickWeightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickWeightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickWeightViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single factory, which is built lazily on first access to create() through one-time
  // JVM class initialization.
  private static final class InstanceHolder {
    private static final PickWeightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickWeightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
