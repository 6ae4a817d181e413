/*
 * Declares the single method that injects the members of a PickDateDialog.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdate;

public interface PickDateDialog_GeneratedInjector {
  void injectPickDateDialog(PickDateDialog pickDateDialog);
}
