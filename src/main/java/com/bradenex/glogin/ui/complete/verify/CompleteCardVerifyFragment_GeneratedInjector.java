/*
 * Declares one method through which an implementing component injects a
 * CompleteCardVerifyFragment.
 */
package com.bradenex.glogin.ui.complete.verify;

public interface CompleteCardVerifyFragment_GeneratedInjector {
  void injectCompleteCardVerifyFragment(CompleteCardVerifyFragment completeCardVerifyFragment);
}
