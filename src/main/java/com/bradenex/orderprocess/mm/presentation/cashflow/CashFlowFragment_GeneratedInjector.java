/*
 * Hook through which the dependency graph fills the injected fields of a CashFlowFragment.
 */
package com.bradenex.orderprocess.mm.presentation.cashflow;

public interface CashFlowFragment_GeneratedInjector {
  void injectCashFlowFragment(CashFlowFragment cashFlowFragment);
}
