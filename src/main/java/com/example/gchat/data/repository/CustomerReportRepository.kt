/*
 * Declares a suspend lookup of report entries for a phone number, which may throw JSONException.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ReportDTO

import gchat.ghtk.gservice.service.v2.Resource

import org.json.JSONException

interface CustomerReportRepository {
    @Throws(JSONException::class)
    suspend fun getCustomerReport(tel: String): Resource<List<ReportDTO>>
}
