/*
 * Declares the one callback through which a chosen SelectTimeModel reaches ExcelReportViewModel.
 */
package com.bradenex.product.ui.home.excel

import com.bradenex.product.model.SelectTimeModel

interface IExcelReport {
    fun updateTimeFilter(selectTimeModel: SelectTimeModel)
}
