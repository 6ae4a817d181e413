/*
 * Declares three suspend export calls: a session summary for one date, and wallet transactions and
 * package money over a date range. Each takes recipient emails and a chats value and returns a
 * Resource of unspecified payload; only the package filters may be null.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.excelv4

import gchat.ghtk.gservice.service.v2.Resource

interface ExportExcelV4Repository {

    suspend fun exportSummarySession(
        date: String,
        keys: List<String>,
        emails: List<String>,
        chats: Int
    ): Resource<*>

    suspend fun exportWalletTransaction(
        fromDate: String,
        toDate: String,
        paymentKeys: List<String>,
        displayCols: List<String>,
        emails: List<String>,
        chats: Int
    ): Resource<*>

    suspend fun exportPackageMoney(
        fromDate: String,
        toDate: String,
        pickAddressId: List<String>?,
        packageStatusId: List<String>?,
        keys: List<String>,
        emails: List<String>,
        chats: Int
    ): Resource<*>

}
