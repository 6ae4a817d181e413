/*
 * Declares suspending repository calls for BBS pick times, shipping fees, routing and route
 * submission. Each call returns a Kotlin Result whose success value may itself be null, so callers
 * must handle both a failure and an empty success.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain

import com.bradenex.sendrequireorder.createbbs.bbs.data.request.BbsFeeRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import gchat.ghtk.gservice.model.RequestParam

interface IBbsRepository {

    suspend fun getPickTimeBBS(params: RequestParam): Result<TimeDTO?>

    suspend fun getFeeShipBbsNC(request: BbsFeeRequest): Result<BbsFeeService?>

    suspend fun getRoutingBBS(request: BbsRouteRequest): Result<BbsRouting?>

    suspend fun submitRouteBBS(key: String): Result<Boolean?>
}
