/*
 * Supplies the AddWareHouseVM key string as a Dagger factory. Both get and the static provide
 * delegate to KeyModule.provide and pass the result through a non-null check, while create returns
 * one shared factory held in InstanceHolder.
 */
package com.bradenex.sendrequireorder.addwarehouse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWareHouseVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddWareHouseVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddWareHouseVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first touches it, and JVM
   * class initialization makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddWareHouseVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddWareHouseVM_HiltModules_KeyModule_ProvideFactory();
  }
}
