/*
 * Hook through which the dependency graph fills the injected fields of a
 * CashFlowManagementFragment.
 */
package com.bradenex.orderprocess.mm.presentation.cashmanagement;

public interface CashFlowManagementFragment_GeneratedInjector {
  void injectCashFlowManagementFragment(CashFlowManagementFragment cashFlowManagementFragment);
}
