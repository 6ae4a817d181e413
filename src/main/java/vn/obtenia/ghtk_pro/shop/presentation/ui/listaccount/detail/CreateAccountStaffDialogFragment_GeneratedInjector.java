/*
 * Declares the single method that fills a CreateAccountStaffDialogFragment's injected members.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail;

public interface CreateAccountStaffDialogFragment_GeneratedInjector {
  void injectCreateAccountStaffDialogFragment(
      CreateAccountStaffDialogFragment createAccountStaffDialogFragment);
}
