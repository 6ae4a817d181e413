/*
 * Declares the method through which Hilt's component fills the injected members of a
 * PopupBankDetail.
 */
package com.bradenex.glogin.ui.complete.wallet.bankdetail;

public interface PopupBankDetail_GeneratedInjector {
  void injectPopupBankDetail(PopupBankDetail popupBankDetail);
}
