/*
 * Declares the single method that injects dependencies into a PickHubDialogFragment instance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address;

public interface PickHubDialogFragment_GeneratedInjector {
  void injectPickHubDialogFragment(PickHubDialogFragment pickHubDialogFragment);
}
