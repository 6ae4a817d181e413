/*
 * Declares the injection entry point that supplies dependencies to LinkBankFragment.
 */
package com.bradenex.shopwallet.ui.main.linkbank;

public interface LinkBankFragment_GeneratedInjector {
  void injectLinkBankFragment(LinkBankFragment linkBankFragment);
}
