/*
 * Declares the single method that injects dependencies into an AddressDialogFragment instance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address;

public interface AddressDialogFragment_GeneratedInjector {
  void injectAddressDialogFragment(AddressDialogFragment addressDialogFragment);
}
