/*
 * Declares how CheckWarehouseFragment receives its injected dependencies.
 */
package com.bradenex.product.ui.billcheck.bills;

public interface CheckWarehouseFragment_GeneratedInjector {
  void injectCheckWarehouseFragment(CheckWarehouseFragment checkWarehouseFragment);
}
