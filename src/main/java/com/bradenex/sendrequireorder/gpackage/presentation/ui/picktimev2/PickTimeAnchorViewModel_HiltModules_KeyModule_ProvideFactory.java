/*
 * Serves the PickTimeAnchorViewModel key string as a Dagger Factory. create returns one shared
 * instance that InstanceHolder initializes on first access. get and provide both go through
 * KeyModule.provide.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktimev2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickTimeAnchorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickTimeAnchorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from KeyModule.provide by throwing, so the returned
    // key is never null.
    return Preconditions.checkNotNullFromProvides(PickTimeAnchorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickTimeAnchorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickTimeAnchorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
