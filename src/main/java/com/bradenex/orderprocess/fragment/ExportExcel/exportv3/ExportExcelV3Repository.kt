/*
 * Declares one suspending export call taking a date range, selected keys and columns, email
 * recipients and an Int chats value, returning Resource<Any>.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3

import gchat.ghtk.gservice.service.v2.Resource

interface ExportExcelV3Repository {
    suspend fun exportData(
        fromDate: String,
        toDate: String,
        paymentKeys: List<String>,
        displayCols: List<String>,
        emails: List<String>,
        chats: Int
    ): Resource<Any>
}
