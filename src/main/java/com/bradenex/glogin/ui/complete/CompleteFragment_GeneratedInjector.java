/*
 * Declares one method through which an implementing component injects a CompleteFragment.
 */
package com.bradenex.glogin.ui.complete;

public interface CompleteFragment_GeneratedInjector {
  void injectCompleteFragment(CompleteFragment completeFragment);
}
