/*
 * Declares the hook through which Hilt injects a ConfirmAccountDialogFragment's dependencies.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.account;

public interface ConfirmAccountDialogFragment_GeneratedInjector {
  void injectConfirmAccountDialogFragment(ConfirmAccountDialogFragment confirmAccountDialogFragment);
}
