/*
 * Supplies the AppointmentMkpViewModel key string as a Dagger factory. Both get and the static
 * provide call KeyModule.provide and run the result through a non-null check, and create always
 * returns the single factory kept in InstanceHolder.
 */
package com.bradenex.sendrequireorder.appointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentMkpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppointmentMkpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppointmentMkpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built only when create first loads this holder class, with JVM class
   * initialization ensuring that happens once.
   */
  private static final class InstanceHolder {
    private static final AppointmentMkpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentMkpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
