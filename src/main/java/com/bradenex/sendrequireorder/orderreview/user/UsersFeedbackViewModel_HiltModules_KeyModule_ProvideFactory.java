/*
 * Supplies the UsersFeedbackViewModel key string by delegating to KeyModule.provide().
 * Preconditions.checkNotNullFromProvides rejects a null result. create() returns one shared
 * factory instance kept in a nested holder class.
 */
package com.bradenex.sendrequireorder.orderreview.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsersFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsersFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised by the JVM only on first access, so the shared instance is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final UsersFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsersFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
