/*
 * Exposes the ComplaintImageFeedbackViewModel key string as a Dagger Factory. create() returns one
 * shared instance held in InstanceHolder, and both get() and provide() forward to
 * KeyModule.provide().
 */
package com.bradenex.sendrequireorder.orderreview.complaint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintImageFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComplaintImageFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps the module's result in a null check that throws if it is null. The literal the module
   * returns always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ComplaintImageFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ComplaintImageFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComplaintImageFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
