/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance from
 * the lazily loaded InstanceHolder, and get and the static provide both return the class-name
 * string.
 */
package com.bradenex.sendrequireorder.orderinfo.listaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ListAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
