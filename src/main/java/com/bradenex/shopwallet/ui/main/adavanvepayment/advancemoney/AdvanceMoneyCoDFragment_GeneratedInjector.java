/*
 * Declares the method through which a Hilt component injects dependencies into an
 * AdvanceMoneyCoDFragment.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney;

public interface AdvanceMoneyCoDFragment_GeneratedInjector {
  void injectAdvanceMoneyCoDFragment(AdvanceMoneyCoDFragment advanceMoneyCoDFragment);
}
