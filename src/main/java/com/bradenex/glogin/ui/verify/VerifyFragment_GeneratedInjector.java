/*
 * Declares the hook through which a VerifyFragment instance receives its injected dependencies.
 */
package com.bradenex.glogin.ui.verify;

public interface VerifyFragment_GeneratedInjector {
  void injectVerifyFragment(VerifyFragment verifyFragment);
}
