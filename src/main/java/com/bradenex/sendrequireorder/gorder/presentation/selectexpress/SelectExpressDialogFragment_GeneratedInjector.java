/*
 * Declares the hook Hilt's component calls to inject the fields of a SelectExpressDialogFragment.
 */
package com.bradenex.sendrequireorder.gorder.presentation.selectexpress;

public interface SelectExpressDialogFragment_GeneratedInjector {
  void injectSelectExpressDialogFragment(SelectExpressDialogFragment selectExpressDialogFragment);
}
