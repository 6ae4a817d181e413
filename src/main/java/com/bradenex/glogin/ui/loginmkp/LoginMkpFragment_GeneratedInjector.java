/*
 * Declares the component method that fills a LoginMkpFragment's injected fields.
 */
package com.bradenex.glogin.ui.loginmkp;

public interface LoginMkpFragment_GeneratedInjector {
  void injectLoginMkpFragment(LoginMkpFragment loginMkpFragment);
}
