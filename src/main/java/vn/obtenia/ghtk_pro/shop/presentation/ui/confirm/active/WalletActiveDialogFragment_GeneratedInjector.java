/*
 * Declares the hook that injects dependencies into a WalletActiveDialogFragment instance.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.active;

public interface WalletActiveDialogFragment_GeneratedInjector {
  void injectWalletActiveDialogFragment(WalletActiveDialogFragment walletActiveDialogFragment);
}
