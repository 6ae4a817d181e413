/*
 * Declares the method through which the component injects dependencies into a
 * GCreateBbsOrderFragment.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs;

public interface GCreateBbsOrderFragment_GeneratedInjector {
  void injectGCreateBbsOrderFragment(GCreateBbsOrderFragment gCreateBbsOrderFragment);
}
