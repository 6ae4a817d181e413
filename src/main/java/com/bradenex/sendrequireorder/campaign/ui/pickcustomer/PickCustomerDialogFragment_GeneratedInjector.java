/*
 * Declares the single method that injects the members of a PickCustomerDialogFragment.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickcustomer;

public interface PickCustomerDialogFragment_GeneratedInjector {
  void injectPickCustomerDialogFragment(PickCustomerDialogFragment pickCustomerDialogFragment);
}
