/*
 * Declares the method a Hilt component uses to inject a TransferFragment instance.
 */
package com.bradenex.shopwallet.ui.main.transfer;

public interface TransferFragment_GeneratedInjector {
  void injectTransferFragment(TransferFragment transferFragment);
}
