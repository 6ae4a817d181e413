/*
 * Supplies the view-model key string from KeyModule.provide, checking that it is not null. get
 * delegates to the static provide. create returns one shared instance, held in a nested class that
 * Java initializes on first access.
 */
package com.bradenex.shopwallet.ui.ekyc.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KycCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KycCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KycCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KycCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
