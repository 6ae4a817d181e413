/*
 * Declares how CreateBillCheckFragment receives its injected dependencies.
 */
package com.bradenex.product.ui.billcheck.create;

public interface CreateBillCheckFragment_GeneratedInjector {
  void injectCreateBillCheckFragment(CreateBillCheckFragment createBillCheckFragment);
}
