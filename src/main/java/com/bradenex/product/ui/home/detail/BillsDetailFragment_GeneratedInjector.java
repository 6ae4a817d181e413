/*
 * Hilt entry point installed in the fragment component; its one method injects dependencies into a
 * BillsDetailFragment instance.
 */
package com.bradenex.product.ui.home.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillsDetailFragment_GeneratedInjector {
  void injectBillsDetailFragment(BillsDetailFragment billsDetailFragment);
}
