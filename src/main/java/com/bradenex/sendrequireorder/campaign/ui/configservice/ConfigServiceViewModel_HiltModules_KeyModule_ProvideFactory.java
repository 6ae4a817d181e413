/*
 * Supplies the ConfigServiceViewModel key string as a Dagger factory. Both get and the static
 * provide delegate to KeyModule.provide and check the result is non-null, and create returns the
 * single factory instance from InstanceHolder.
 */
package com.bradenex.sendrequireorder.campaign.ui.configservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfigServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfigServiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded, and its instance built, only when create first runs, with JVM
   * class initialization guaranteeing a single creation.
   */
  private static final class InstanceHolder {
    private static final ConfigServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
