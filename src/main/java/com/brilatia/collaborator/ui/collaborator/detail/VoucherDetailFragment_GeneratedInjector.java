/*
 * Injection entry point through which VoucherDetailFragment receives its dependencies.
 */
package com.brilatia.collaborator.ui.collaborator.detail;

public interface VoucherDetailFragment_GeneratedInjector {
  void injectVoucherDetailFragment(VoucherDetailFragment voucherDetailFragment);
}
