/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance held
 * in the lazily loaded InstanceHolder, and get and the static provide both return the class-name
 * string.
 */
package com.bradenex.sendrequireorder.orderinfo.money;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMoneyOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeMoneyOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ChangeMoneyOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeMoneyOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeMoneyOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
