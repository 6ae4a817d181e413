/*
 * Declares the single method that injects the members of a PickRangeTimeDialog.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickrangetime;

public interface PickRangeTimeDialog_GeneratedInjector {
  void injectPickRangeTimeDialog(PickRangeTimeDialog pickRangeTimeDialog);
}
