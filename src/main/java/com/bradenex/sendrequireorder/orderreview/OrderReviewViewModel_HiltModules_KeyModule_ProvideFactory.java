/*
 * Supplies the OrderReviewViewModel key string as a Dagger Factory. It forwards to
 * KeyModule.provide() and reuses one instance held in InstanceHolder, which is created the first
 * time create() reads it.
 */
package com.bradenex.sendrequireorder.orderreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if KeyModule.provide() returns null. The module returns a
   * constant here, so the check passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderReviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
