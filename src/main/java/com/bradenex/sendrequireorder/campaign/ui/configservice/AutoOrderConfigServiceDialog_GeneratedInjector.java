/*
 * Declares the hook Hilt calls to inject dependencies into an AutoOrderConfigServiceDialog.
 */
package com.bradenex.sendrequireorder.campaign.ui.configservice;

public interface AutoOrderConfigServiceDialog_GeneratedInjector {
  void injectAutoOrderConfigServiceDialog(
      AutoOrderConfigServiceDialog autoOrderConfigServiceDialog);
}
