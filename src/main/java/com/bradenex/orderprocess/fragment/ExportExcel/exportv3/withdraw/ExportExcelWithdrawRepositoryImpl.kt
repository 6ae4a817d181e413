/*
 * Concrete withdraw-export repository that receives a BaseControllerV2 through its constructor and
 * supplies the single suspend exportData call declared by its interface.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw

import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Resource

class ExportExcelWithdrawRepositoryImpl(private val baseControllerV2: BaseControllerV2) : ExportExcelWithdrawRepository {


    override suspend fun exportData(
        displayCols: List<String>,
        emails: List<String>,
        chats: Int
    ): Resource<Any> = TODO("Not yet implemented")
}
