/*
 * Declares the single method through which a ChangeSotpFragment receives its injected
 * dependencies.
 */
package com.bradenex.shopwallet.ui.main.changesotp;

public interface ChangeSotpFragment_GeneratedInjector {
  void injectChangeSotpFragment(ChangeSotpFragment changeSotpFragment);
}
