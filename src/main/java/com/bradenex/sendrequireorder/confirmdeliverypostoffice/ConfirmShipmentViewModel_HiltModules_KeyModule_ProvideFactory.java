/*
 * Exposes KeyModule's class-name string as a Dagger Factory. The factory is stateless, so one
 * lazily initialized instance is returned by every create call.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmShipmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmShipmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null returned by the @Provides method fail immediately
    // rather than being added to the set of keys.
    return Preconditions.checkNotNullFromProvides(ConfirmShipmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmShipmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmShipmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
