/*
 * Declares the single method through which Hilt injects dependencies into ForgetFragment.
 */
package com.bradenex.glogin.ui.forget;

public interface ForgetFragment_GeneratedInjector {
  void injectForgetFragment(ForgetFragment forgetFragment);
}
