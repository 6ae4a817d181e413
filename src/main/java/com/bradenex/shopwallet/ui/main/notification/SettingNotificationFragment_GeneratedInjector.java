/*
 * Declares the hook that injects dependencies into a SettingNotificationFragment.
 */
package com.bradenex.shopwallet.ui.main.notification;

public interface SettingNotificationFragment_GeneratedInjector {
  void injectSettingNotificationFragment(SettingNotificationFragment settingNotificationFragment);
}
