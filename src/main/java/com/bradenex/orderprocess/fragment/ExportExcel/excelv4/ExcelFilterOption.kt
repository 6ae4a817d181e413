/*
 * Pairs a display name with a key for one filter option.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.excelv4

data class ExcelFilterOption(
    var name: String,
    var key: String
)
