/*
 * Declares the method through which Hilt injects dependencies into an ExcelReportFragment
 * instance.
 */
package com.bradenex.product.ui.home.excel;

public interface ExcelReportFragment_GeneratedInjector {
  void injectExcelReportFragment(ExcelReportFragment excelReportFragment);
}
