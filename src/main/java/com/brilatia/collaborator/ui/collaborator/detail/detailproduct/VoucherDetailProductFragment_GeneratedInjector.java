/*
 * Declares the method that Hilt's component implements to inject dependencies into
 * VoucherDetailProductFragment.
 */
package com.brilatia.collaborator.ui.collaborator.detail.detailproduct;

public interface VoucherDetailProductFragment_GeneratedInjector {
  void injectVoucherDetailProductFragment(VoucherDetailProductFragment voucherDetailProductFragment);
}
