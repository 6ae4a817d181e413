/*
 * Supplies the ChannelMessageDetailsVM key string. provide delegates to KeyModule.provide and
 * rejects a null result, while create always returns one shared factory instance.
 */
package com.bradenex.gbusiness.xproject.messenger.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelMessageDetailsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelMessageDetailsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChannelMessageDetailsVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create first runs, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChannelMessageDetailsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelMessageDetailsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
