/*
 * Declares the hook that injects dependencies into a ConfirmWalletActiveActivity.
 */
package vn.obtenia.ghtk_pro.activities;

public interface ConfirmWalletActiveActivity_GeneratedInjector {
  void injectConfirmWalletActiveActivity(ConfirmWalletActiveActivity confirmWalletActiveActivity);

}
