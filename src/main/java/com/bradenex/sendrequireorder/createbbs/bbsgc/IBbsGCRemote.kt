/*
 * Declares the remote-facing operations of the order flow: loading pick addresses, pick and
 * delivery times, routing and shipping fees, checking conditions before saving or creating, saving
 * the session and creating orders, draft orders and shop orders. Every member except
 * initBbsPackage and actionFlowCreateOrder returns a Flow, so results are delivered only when
 * collected. Members that wrap values in kotlin.Result can carry a failure as an emitted value.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.Flow

interface IBbsGCRemote {
    fun initBbsPackage(activity: FragmentActivity?)
    fun getFeeShipWithPositionGC(position: Int): Flow<List<Boolean>>
    /**
     * emitDeliveryTimeWithPosition forwards a same-named view model call with these parameters
     * into a List<Boolean> collector, which accepts this MutableList type because MutableList
     * extends List.
     */
    fun getDeliveryTimeWithPositionGC(searchPosition: List<Int>, realPickAddressId: String?, pickTimeSelected: TimeSelectedModel?): Flow<MutableList<Boolean>>
    /**
     * isFirstUpdate is true unless a caller passes false.
     */
    fun getBbsDeliveryTimeGC(realPickAddressId: String?, pickTimeSelected: TimeSelectedModel?, searchPosition: Int, isFirstUpdate: Boolean = true): Flow<TimeSelectedModel?>
    fun getBbsRouting(): Flow<BbsRouting>
    fun getBbsPickTimeGC(searchPosition: Int, pickAddressId: String?) : Flow<TimeSelectedModel>
    /**
     * The Boolean and the String arrive together as one Pair, so a caller reads both from a single
     * emitted value.
     */
    fun checkConditionSaveOrder(): Flow<Pair<Boolean, String>>
    fun actionFlowCreateOrder(activity: FragmentActivity)
    fun checkConditionCreateOrder(): Flow<Pair<Boolean, String>>
    fun parseCustomer(listPosition: Int): Flow<Result<CustomerModel>>
    fun saveSession(isActionSaveOrder: Boolean, context: FragmentActivity): Flow<BbsSessionModel>
    /**
     * Emits the possibly null session response paired with one ResultPackageModel list, so a null
     * first element can arrive alongside results.
     */
    fun createOrderWithList(listDelivery: List<OrderDelivery>, bbsPickUp: BbsPickup, bbsSessionModel: SessionBBSResponse?): Flow<Pair<SessionBBSResponse?, List<ResultPackageModel>>>
    fun createDraftOrderWithList(listDelivery: List<OrderDelivery>, bbsPickUp: BbsPickup, policy: PolicyModel, note: NoteModel): Flow<DraftOrderStatus>
    fun createOrderAppShop(createPackageAppShopRequest: CreatePackageAppShopRequest): Flow<Result<ResultPackageModel?>>
    fun submitRouting(type: String, bbsSession: SessionBBSResponse): Flow<BbsSessionModel>
    fun getFeeShipGC(searchPosition: Int, pickAddress: PickAddressModel?, listTag: List<Int>): Flow<FeeShipItemModel>
    fun getDeliverTimeBbs(requestParam: RequestParam): Flow<Result<TimeDTO?>>
    fun getPickTimeBbs(requestParam: RequestParam): Flow<Result<TimeDTO?>>
    fun getPhoneColor(listPhone: List<String>): Flow<Map<String, String>?>
    /**
     * Because activity has a default but searchPosition does not, a call that omits activity must
     * name searchPosition.
     */
    fun getPickAddressFlow(activity: FragmentActivity? = null, searchPosition: Int): Flow<Result<List<PickAddressModel>>>

}
