/*
 * Declares the hook that injects dependencies into ConfigServiceDialog.
 */
package com.bradenex.configservice.ui;

public interface ConfigServiceDialog_GeneratedInjector {
  void injectConfigServiceDialog(ConfigServiceDialog configServiceDialog);
}
