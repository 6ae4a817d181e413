/*
 * Declares the hook that injects dependencies into ConfigServiceFragment.
 */
package com.bradenex.configservice.ui.sendrequest;

public interface ConfigServiceFragment_GeneratedInjector {
  void injectConfigServiceFragment(ConfigServiceFragment configServiceFragment);
}
