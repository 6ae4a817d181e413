/*
 * Declares one member-injection method that takes a WithdrawV2Fragment.
 */
package com.bradenex.shopwallet.ui.main.withdraw.v2;

public interface WithdrawV2Fragment_GeneratedInjector {
  void injectWithdrawV2Fragment(WithdrawV2Fragment withdrawV2Fragment);
}
