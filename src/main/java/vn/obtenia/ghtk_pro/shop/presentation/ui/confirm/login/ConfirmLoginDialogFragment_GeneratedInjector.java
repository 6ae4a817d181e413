/*
 * Declares the hook that injects dependencies into a ConfirmLoginDialogFragment instance.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.login;

public interface ConfirmLoginDialogFragment_GeneratedInjector {
  void injectConfirmLoginDialogFragment(ConfirmLoginDialogFragment confirmLoginDialogFragment);
}
