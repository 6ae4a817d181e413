/*
 * Supplies the view-model key string from KeyModule as a dependency factory. It holds no state, so
 * one shared instance serves every caller.
 */
package com.bradenex.shopwallet.ui.ekyc.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // InstanceHolder is initialized on the first call, so the shared instance is created lazily and
  // only once.
  public static ConfirmCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ConfirmCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
