/*
 * Declares the method through which Hilt injects dependencies into a DetailsReportDayFragment
 * instance.
 */
package com.bradenex.product.ui.home.detailreport;

public interface DetailsReportDayFragment_GeneratedInjector {
  void injectDetailsReportDayFragment(DetailsReportDayFragment detailsReportDayFragment);
}
