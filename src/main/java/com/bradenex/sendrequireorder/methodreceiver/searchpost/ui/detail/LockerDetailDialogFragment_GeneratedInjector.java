/*
 * Declares the single hook through which a LockerDetailDialogFragment receives its injected
 * dependencies.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail;

public interface LockerDetailDialogFragment_GeneratedInjector {
  void injectLockerDetailDialogFragment(LockerDetailDialogFragment lockerDetailDialogFragment);
}
