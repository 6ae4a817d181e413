/*
 * Dagger factory around KeyModule.provide that exposes the view model's key string through one
 * shared factory object.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XfastCreateOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static XfastCreateOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the literal returned by
    // KeyModule.provide is never null.
    return Preconditions.checkNotNullFromProvides(XfastCreateOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final XfastCreateOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new XfastCreateOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
