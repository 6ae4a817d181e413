/*
 * Supplies the KeyModule string as a Factory, sharing one instance and failing fast if the module
 * returns null.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateOrderBbsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class loads on the first call, so the single instance is created lazily and without
   * locking.
   */
  public static CreateOrderBbsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateOrderBbsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateOrderBbsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateOrderBbsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
