package com.bradenex.orderprocess.fragment.ExportExcel.excelv4

/**
 * The Excel v4 export screen's view model.
 */
interface IExportExcelV4
