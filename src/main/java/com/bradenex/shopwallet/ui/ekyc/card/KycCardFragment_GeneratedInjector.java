/*
 * Declares the Hilt method that injects dependencies into a KycCardFragment instance.
 */
package com.bradenex.shopwallet.ui.ekyc.card;

public interface KycCardFragment_GeneratedInjector {
  void injectKycCardFragment(KycCardFragment kycCardFragment);
}
