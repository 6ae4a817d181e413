/*
 * Declares one member-injection method that takes a WithdrawMoneySuccessDialogFragment.
 */
package com.bradenex.shopwallet.ui.main.withdraw.v2;

public interface WithdrawMoneySuccessDialogFragment_GeneratedInjector {
  void injectWithdrawMoneySuccessDialogFragment(WithdrawMoneySuccessDialogFragment withdrawMoneySuccessDialogFragment);
}
