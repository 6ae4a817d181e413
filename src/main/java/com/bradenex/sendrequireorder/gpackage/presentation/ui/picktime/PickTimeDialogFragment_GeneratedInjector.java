/*
 * Declares the single method that injects dependencies into a PickTimeDialogFragment instance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktime;

public interface PickTimeDialogFragment_GeneratedInjector {
  void injectPickTimeDialogFragment(PickTimeDialogFragment pickTimeDialogFragment);
}
