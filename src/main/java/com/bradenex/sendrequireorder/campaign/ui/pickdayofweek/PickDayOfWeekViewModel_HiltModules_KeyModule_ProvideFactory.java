/*
 * Supplies the PickDayOfWeekViewModel key string to Dagger as a Factory of String. It delegates to
 * KeyModule.provide and reuses one shared factory instance, which holds no state.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdayofweek;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickDayOfWeekViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickDayOfWeekViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickDayOfWeekViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom delays creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final PickDayOfWeekViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickDayOfWeekViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
