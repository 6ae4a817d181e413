package com.bradenex.shopwallet.ui.main.listorder;

/**
 * Hilt calls this to inject ListOrderWDFragment's members.
 */
public interface ListOrderWDFragment_GeneratedInjector {
  void injectListOrderWDFragment(ListOrderWDFragment listOrderWDFragment);
}
