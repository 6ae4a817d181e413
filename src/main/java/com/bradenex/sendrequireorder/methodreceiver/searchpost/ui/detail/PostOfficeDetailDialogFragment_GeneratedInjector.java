/*
 * Declares the single hook through which a PostOfficeDetailDialogFragment receives its injected
 * dependencies from the container.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail;

public interface PostOfficeDetailDialogFragment_GeneratedInjector {
  void injectPostOfficeDetailDialogFragment(
      PostOfficeDetailDialogFragment postOfficeDetailDialogFragment);
}
