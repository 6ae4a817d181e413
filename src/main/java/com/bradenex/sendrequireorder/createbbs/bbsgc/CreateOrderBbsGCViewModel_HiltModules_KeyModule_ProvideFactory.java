/*
 * Exposes KeyModule.provide as a Factory of String. Both get and the static provide return the
 * view model's class-name key, after checkNotNullFromProvides rejects a null result; create
 * returns one shared instance from a lazily loaded holder.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateOrderBbsGCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateOrderBbsGCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateOrderBbsGCViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateOrderBbsGCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateOrderBbsGCViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
