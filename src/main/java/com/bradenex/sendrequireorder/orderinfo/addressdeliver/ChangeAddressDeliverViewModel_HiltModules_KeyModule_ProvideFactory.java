/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create hands out one shared instance,
 * held in the lazily loaded InstanceHolder, and get and the static provide both return the
 * module's class-name string.
 */
package com.bradenex.sendrequireorder.orderinfo.addressdeliver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAddressDeliverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeAddressDeliverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(ChangeAddressDeliverViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeAddressDeliverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAddressDeliverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
