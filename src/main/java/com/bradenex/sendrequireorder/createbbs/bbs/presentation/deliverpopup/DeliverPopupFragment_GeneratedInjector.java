/*
 * Declares the one method an injector uses to fill a DeliverPopupFragment.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup;

public interface DeliverPopupFragment_GeneratedInjector {
  void injectDeliverPopupFragment(DeliverPopupFragment deliverPopupFragment);
}
