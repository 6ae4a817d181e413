/*
 * Declares the single method that injects the members of a PickDayOfWeekDialog.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdayofweek;

public interface PickDayOfWeekDialog_GeneratedInjector {
  void injectPickDayOfWeekDialog(PickDayOfWeekDialog pickDayOfWeekDialog);
}
