/*
 * Declares the hook Hilt uses to inject ConfirmCardFragment's dependencies.
 */
package com.bradenex.shopwallet.ui.ekyc.confirm;

public interface ConfirmCardFragment_GeneratedInjector {
  void injectConfirmCardFragment(ConfirmCardFragment unsafeCastToThis);
}
