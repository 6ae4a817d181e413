/*
 * Hands KeyModule's class-name string to Dagger as a Factory. Both get and the static provide call
 * KeyModule.provide and check the result for null. create returns one shared instance, built
 * lazily on first use of InstanceHolder.
 */
package com.bradenex.glogin.ui.call;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopupCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PopupCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PopupCallViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PopupCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopupCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
