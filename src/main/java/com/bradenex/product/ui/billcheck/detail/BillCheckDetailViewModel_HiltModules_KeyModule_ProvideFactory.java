/*
 * Exposes the string from KeyModule as a Factory<String>. create() returns one shared instance,
 * and provide() throws if the module returns null.
 */
package com.bradenex.product.ui.billcheck.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillCheckDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillCheckDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillCheckDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on the first create() call, so INSTANCE is built lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final BillCheckDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillCheckDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
