/*
 * Declares the two screen callbacks: setting up the column options and changing the time filter.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3

import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel

interface IExportExcelV3 {
    fun initOptionExcel(listOption : List<String>?)
    fun updateTimeFilter(selectTimeModel : SelectTimeModel)
}
