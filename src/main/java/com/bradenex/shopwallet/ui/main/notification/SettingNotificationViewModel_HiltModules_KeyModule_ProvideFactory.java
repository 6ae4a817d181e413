/*
 * Supplies the view model's key string from KeyModule as a Dagger Factory, through one shared
 * instance.
 */
package com.bradenex.shopwallet.ui.main.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if KeyModule.provide returns null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingNotificationViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the single instance until create is first called.
  private static final class InstanceHolder {
    private static final SettingNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
