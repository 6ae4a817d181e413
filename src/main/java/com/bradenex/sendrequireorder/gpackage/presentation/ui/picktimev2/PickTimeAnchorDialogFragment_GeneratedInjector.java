/*
 * Declares the single method that injects dependencies into a PickTimeAnchorDialogFragment
 * instance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktimev2;

public interface PickTimeAnchorDialogFragment_GeneratedInjector {
  void injectPickTimeAnchorDialogFragment(PickTimeAnchorDialogFragment pickTimeAnchorDialogFragment);
}
