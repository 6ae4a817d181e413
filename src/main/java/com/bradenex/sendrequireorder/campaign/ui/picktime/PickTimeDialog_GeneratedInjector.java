/*
 * Declares one method that injects dependencies into a given PickTimeDialog instance.
 */
package com.bradenex.sendrequireorder.campaign.ui.picktime;

public interface PickTimeDialog_GeneratedInjector {
  void injectPickTimeDialog(PickTimeDialog pickTimeDialog);
}
