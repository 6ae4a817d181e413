/*
 * Hilt entry point installed in the activity component; its one method injects dependencies into a
 * BillsDetailActivity instance.
 */
package com.bradenex.product.ui.home.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BillsDetailActivity_GeneratedInjector {
  void injectBillsDetailActivity(BillsDetailActivity billsDetailActivity);
}
