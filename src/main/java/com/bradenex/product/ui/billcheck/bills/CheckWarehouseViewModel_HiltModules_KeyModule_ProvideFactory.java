/*
 * Exposes the string from KeyModule as a Factory<String>. create() returns one shared instance,
 * and provide() throws if the module returns null.
 */
package com.bradenex.product.ui.billcheck.bills;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckWarehouseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckWarehouseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckWarehouseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on the first create() call, so INSTANCE is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final CheckWarehouseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckWarehouseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
