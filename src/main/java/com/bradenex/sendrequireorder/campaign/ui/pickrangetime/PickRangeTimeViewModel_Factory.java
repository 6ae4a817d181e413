/*
 * Builds PickRangeTimeViewModel objects for Dagger. There are no dependencies, so one shared
 * factory instance serves all callers and creates a new view model on each get call.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickrangetime;

import dagger.internal.Factory;

public final class PickRangeTimeViewModel_Factory implements Factory<PickRangeTimeViewModel> {
  @Override
  public PickRangeTimeViewModel get() {
    return newInstance();
  }

  public static PickRangeTimeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static path builds the view model directly, for callers that bypass the factory object.
   */
  public static PickRangeTimeViewModel newInstance() {
    return new PickRangeTimeViewModel();
  }

  /**
   * INSTANCE is created when create is first called, and class initialization makes that creation
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final PickRangeTimeViewModel_Factory INSTANCE = new PickRangeTimeViewModel_Factory();
  }
}
