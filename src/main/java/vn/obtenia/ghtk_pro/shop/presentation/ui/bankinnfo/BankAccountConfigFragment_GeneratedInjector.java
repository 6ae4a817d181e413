/*
 * Declares the hook through which Hilt injects a BankAccountConfigFragment's dependencies.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.bankinnfo;

public interface BankAccountConfigFragment_GeneratedInjector {
  void injectBankAccountConfigFragment(BankAccountConfigFragment bankAccountConfigFragment);
}
