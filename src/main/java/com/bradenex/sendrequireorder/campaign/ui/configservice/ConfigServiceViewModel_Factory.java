/*
 * Creates ConfigServiceViewModel for Dagger. The view model takes no constructor arguments, so the
 * factory holds no providers and create hands out one shared instance, yet each get still builds a
 * new view model.
 */
package com.bradenex.sendrequireorder.campaign.ui.configservice;

import dagger.internal.Factory;

public final class ConfigServiceViewModel_Factory implements Factory<ConfigServiceViewModel> {
  @Override
  public ConfigServiceViewModel get() {
    return newInstance();
  }

  public static ConfigServiceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigServiceViewModel newInstance() {
    return new ConfigServiceViewModel();
  }

  /**
   * The instance is created lazily on first access to this holder class.
   */
  private static final class InstanceHolder {
    private static final ConfigServiceViewModel_Factory INSTANCE = new ConfigServiceViewModel_Factory();
  }
}
