/*
 * Declares the single method that a component implements to perform member injection into a
 * PickTimeXfastNowDialogFragment.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.xfastbooking;

public interface PickTimeXfastNowDialogFragment_GeneratedInjector {
  void injectPickTimeXfastNowDialogFragment(
      PickTimeXfastNowDialogFragment pickTimeXfastNowDialogFragment);
}
