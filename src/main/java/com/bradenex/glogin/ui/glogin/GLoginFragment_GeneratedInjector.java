/*
 * Declares the single method through which Hilt injects dependencies into GLoginFragment.
 */
package com.bradenex.glogin.ui.glogin;

public interface GLoginFragment_GeneratedInjector {
  void injectGLoginFragment(GLoginFragment gLoginFragment);
}
