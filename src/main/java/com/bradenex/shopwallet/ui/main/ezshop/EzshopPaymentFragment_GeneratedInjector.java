/*
 * Declares the one method that injects dependencies into an EzshopPaymentFragment.
 */
package com.bradenex.shopwallet.ui.main.ezshop;

public interface EzshopPaymentFragment_GeneratedInjector {
  void injectEzshopPaymentFragment(EzshopPaymentFragment ezshopPaymentFragment);
}
