/*
 * Declares the screen's remote actions as flows the UI collects: loading reasons, adding a reason,
 * and submitting a report.
 */
package com.bradenex.sendrequireorder.customerrate

import com.bradenex.sendrequireorder.model.ReasonReportModel

import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.flow.Flow

interface ICustomerRateRemote {
   fun getReasonModelList(): Flow<List<ReasonReportModel>>
   fun createNewReason(content: String) : Flow<ReasonReportModel>
   fun createNewReport(note: String, reason: ReasonReportModel): Flow<Resource<Any>>
}
