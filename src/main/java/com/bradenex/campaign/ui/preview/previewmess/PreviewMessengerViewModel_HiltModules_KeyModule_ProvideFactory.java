/*
 * Provides KeyModule's view model key to Dagger as a Factory<String>. create() returns one shared
 * instance through a holder class that is initialised lazily. get() simply calls the static
 * provide().
 */
package com.bradenex.campaign.ui.preview.previewmess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewMessengerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewMessengerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the module method with an exception instead of
    // adding null to the key set.
    return Preconditions.checkNotNullFromProvides(PreviewMessengerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreviewMessengerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewMessengerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
