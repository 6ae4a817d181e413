/*
 * Wraps KeyModule's key string as a Factory<String> for Dagger. One instance is shared through a
 * lazily initialised holder class and returned by create(). get() delegates to the static
 * provide().
 */
package com.bradenex.campaign.ui.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewScenariosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewScenariosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method makes checkNotNullFromProvides throw rather than pass null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(PreviewScenariosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreviewScenariosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewScenariosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
