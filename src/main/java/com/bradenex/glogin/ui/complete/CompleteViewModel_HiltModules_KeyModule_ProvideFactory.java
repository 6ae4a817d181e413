/*
 * Makes the key string from CompleteViewModel_HiltModules.KeyModule available as a Dagger Factory.
 * create hands back one instance, held in InstanceHolder and created when that class is first
 * accessed. get and the static provide both return the module's key after
 * Preconditions.checkNotNullFromProvides has rejected a null value.
 */
package com.bradenex.glogin.ui.complete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompleteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
