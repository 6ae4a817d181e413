/*
 * Declares the suspend call that exports withdraw data for the chosen columns, emails and chat
 * flag.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw

import gchat.ghtk.gservice.service.v2.Resource

interface ExportExcelWithdrawRepository {
    suspend fun exportData(displayCols: List<String>, emails: List<String>, chats: Int): Resource<Any>
}
