/*
 * Declares the hook that injects dependencies into a ConfirmOtpFragment instance.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.otp;

public interface ConfirmOtpFragment_GeneratedInjector {
  void injectConfirmOtpFragment(ConfirmOtpFragment confirmOtpFragment);
}
