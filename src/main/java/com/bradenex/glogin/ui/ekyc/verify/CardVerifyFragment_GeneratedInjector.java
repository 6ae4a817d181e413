/*
 * Declares the single method through which Hilt injects dependencies into CardVerifyFragment.
 */
package com.bradenex.glogin.ui.ekyc.verify;

public interface CardVerifyFragment_GeneratedInjector {
  void injectCardVerifyFragment(CardVerifyFragment cardVerifyFragment);
}
