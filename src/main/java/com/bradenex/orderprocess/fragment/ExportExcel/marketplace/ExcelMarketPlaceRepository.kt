/*
 * Declares the suspend call that requests a marketplace Excel export. Every argument is nullable,
 * and the outcome comes back as a Resource.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.marketplace

import gchat.ghtk.gservice.service.v2.Resource

interface ExcelMarketPlaceRepository {
    suspend fun exportExcel(
        emails: List<String>?,
        exportType: String?,
        fromDate: String?,
        toDate: String?,
        value: List<String>?,
        status: List<String>?,
        customerProvinceIds: List<String>?
    ): Resource<out Any>
}
