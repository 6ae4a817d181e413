/*
 * Declares how BillCheckDetailFragment receives its injected dependencies.
 */
package com.bradenex.product.ui.billcheck.detail;

public interface BillCheckDetailFragment_GeneratedInjector {
  void injectBillCheckDetailFragment(BillCheckDetailFragment billCheckDetailFragment);
}
