/*
 * Declares the column-option setup that ExportExcelWithdrawViewModel implements.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw

interface IExportWithdrawTransaction {
    fun initOptionExcel(listOption: List<String>?)
}
