/*
 * Declares the method that a component implements to perform member injection into a
 * PickTimeXFastDialog.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.xfastbooking;

public interface PickTimeXFastDialog_GeneratedInjector {
  void injectPickTimeXFastDialog(PickTimeXFastDialog pickTimeXFastDialog);
}
