/*
 * Supplies the TimeSelectionViewModel key string to Dagger. get and the static provide both call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which throws on null.
 * create always returns one shared instance.
 */
package com.bradenex.sendrequireorder.timeselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimeSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
