/*
 * Builds PickDayOfWeekViewModel objects for Dagger. Because the view model takes no dependencies,
 * one shared factory instance returns a new view model on every get call.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdayofweek;

import dagger.internal.Factory;

public final class PickDayOfWeekViewModel_Factory implements Factory<PickDayOfWeekViewModel> {
  @Override
  public PickDayOfWeekViewModel get() {
    return newInstance();
  }

  public static PickDayOfWeekViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static path lets callers build the view model without going through the factory object.
   */
  public static PickDayOfWeekViewModel newInstance() {
    return new PickDayOfWeekViewModel();
  }

  /**
   * INSTANCE is created when create is first called, and class initialization makes that creation
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final PickDayOfWeekViewModel_Factory INSTANCE = new PickDayOfWeekViewModel_Factory();
  }
}
