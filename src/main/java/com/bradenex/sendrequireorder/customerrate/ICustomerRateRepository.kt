/*
 * Declares suspend data calls that return Resource wrappers, called with the phone string or with
 * a RequestParam built by the view model.
 */
package com.bradenex.sendrequireorder.customerrate

import com.bradenex.sendrequireorder.model.ReasonReportModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface ICustomerRateRepository{
    suspend fun getReasonModelList(phone:String): Resource<List<ReasonReportModel>>
    suspend fun createNewReason(param: RequestParam): Resource<ReasonReportModel>
    suspend fun createNewReport(param:RequestParam):Resource<Any>
}
