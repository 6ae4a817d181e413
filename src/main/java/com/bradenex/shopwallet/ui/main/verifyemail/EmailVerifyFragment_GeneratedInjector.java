/*
 * Declares the one injection entry point that fills an EmailVerifyFragment's dependencies.
 */
package com.bradenex.shopwallet.ui.main.verifyemail;

public interface EmailVerifyFragment_GeneratedInjector {
  void injectEmailVerifyFragment(EmailVerifyFragment emailVerifyFragment);
}
