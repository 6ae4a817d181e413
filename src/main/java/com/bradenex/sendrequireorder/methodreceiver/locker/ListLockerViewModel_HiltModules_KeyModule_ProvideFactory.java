/*
 * Hands KeyModule's class-name string to Dagger. Both get() and the static provide() route through
 * KeyModule.provide() and checkNotNullFromProvides, which throws when a @Provides method returns
 * null. create() always gives back the single instance that InstanceHolder builds lazily on first
 * access.
 */
package com.bradenex.sendrequireorder.methodreceiver.locker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListLockerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListLockerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListLockerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListLockerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListLockerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
