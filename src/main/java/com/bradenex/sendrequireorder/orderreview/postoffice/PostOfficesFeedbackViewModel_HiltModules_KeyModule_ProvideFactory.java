/*
 * Supplies the PostOfficesFeedbackViewModel key string as a Dagger Factory. It forwards to
 * KeyModule.provide() through a not-null check and reuses one instance from InstanceHolder.
 */
package com.bradenex.sendrequireorder.orderreview.postoffice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostOfficesFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same shared factory on every call. The factory holds no state, so one instance can
   * serve all callers.
   */
  public static PostOfficesFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostOfficesFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PostOfficesFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostOfficesFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
