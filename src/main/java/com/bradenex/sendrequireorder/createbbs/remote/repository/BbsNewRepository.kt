/*
 * Declares the remote operations for the BBS flow: customer address parsing, fee lookups, session
 * creation and update, phone lookups, location search, route submission, routing and pickup data.
 * Every method returns a Flow of kotlin.Result, so callers collect the flow and branch on success
 * or failure of each emitted value instead of catching exceptions.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColor
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.model.CreateSessionRaw
import com.bradenex.sendrequireorder.createbbs.model.PickupBbs
import com.bradenex.sendrequireorder.createbbs.model.RoutingRaw
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.request.PickupBbsRequest

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface BbsNewRepository {
    fun parseAddress(mCustomers: Customer): Flow<Result<Customer>>
    fun getFeeShip(param: FeeShipRaw): Flow<Result<FeeShipModel>>
    /**
     * createSession and updateSession take the same CreateSessionRaw and yield the same
     * Resource-wrapped SessionBBSResponse, so one request model and one result handler serve both.
     */
    fun createSession(param: CreateSessionRaw): Flow<Result<Resource<SessionBBSResponse>>>
    fun updateSession(param: CreateSessionRaw): Flow<Result<Resource<SessionBBSResponse>>>
    /**
     * Takes all phone strings in one call and yields a single String-to-String map rather than one
     * result per entry.
     */
    fun getPhoneSuccess(tels: List<String>): Flow<Result<Map<String, String>>>
    fun getPhoneColorMoshop(param: RequestParam): Flow<Result<PhoneColor>>
    fun getPhoneColorAppShop(param: RequestParam): Flow<Result<List<PointOrderObj>>>
    fun getFeeShipBBS(param: RequestParam): Flow<Result<FeeShipItemModel>>
    fun searchLatLong(param: RequestParam): Flow<Result<LocationSearchObj>>
    /**
     * The Result carries only a Boolean, with no route data returned.
     */
    fun submitRouteBBS(key: String, sessionId: Int): Flow<Result<Boolean>>
    fun getRoutingBBS(raw: RoutingRaw): Flow<Result<BbsRouting>>
    fun getPickupBbs(request: PickupBbsRequest): Flow<Result<PickupBbs>>
}
