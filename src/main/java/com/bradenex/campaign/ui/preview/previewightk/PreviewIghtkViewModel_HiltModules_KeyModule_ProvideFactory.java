/*
 * Presents KeyModule's key string to Dagger as a Factory<String>. create() returns one shared
 * instance from a holder class that is initialised on first use. get() and the static provide()
 * yield the same string.
 */
package com.bradenex.campaign.ui.preview.previewightk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewIghtkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewIghtkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, so the key set never receives null from
    // this module.
    return Preconditions.checkNotNullFromProvides(PreviewIghtkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreviewIghtkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewIghtkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
