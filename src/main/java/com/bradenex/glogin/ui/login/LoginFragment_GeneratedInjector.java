/*
 * Declares the component method that fills a LoginFragment's injected fields.
 */
package com.bradenex.glogin.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
