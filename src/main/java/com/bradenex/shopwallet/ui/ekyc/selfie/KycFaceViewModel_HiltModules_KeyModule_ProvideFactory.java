/*
 * Dagger factory for KeyModule's key string; one shared instance serves every caller, and
 * provide() rejects a null result with a Dagger precondition check.
 */
package com.bradenex.shopwallet.ui.ekyc.selfie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KycFaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KycFaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KycFaceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the shared instance is created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    static final KycFaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycFaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
