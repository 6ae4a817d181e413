/*
 * Provides the OrderFeedbackViewModel key string as a Dagger Factory. Both get() and provide()
 * return KeyModule's constant after a not-null check.
 */
package com.bradenex.sendrequireorder.orderreview.feedbackorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create() first reads INSTANCE, and
   * class initialization makes sure that creation happens only once.
   */
  private static final class InstanceHolder {
    private static final OrderFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
