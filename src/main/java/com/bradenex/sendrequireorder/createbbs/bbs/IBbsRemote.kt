/*
 * Declares the remote-facing contract for BBS orders: routing, pick addresses, pick and delivery
 * times, map routes, shipping fees, customers, phone colors, draft and final order creation,
 * session saving and routing submission. Every method returns a Flow except getMapRoute,
 * getLocationTruck, actionFlowCreateOrder, updateBookingBbsGC and initBbsPackage, which return
 * Unit and hand no result back. Several flows wrap kotlin.Result, so a failure can arrive as a
 * value to check.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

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

import kotlin.Pair
import kotlin.Result

import kotlinx.coroutines.flow.Flow

import vn.bradenex.gmap.service.model.location.LatLng

interface IBbsRemote {

    fun getBbsRouting(): Flow<BbsRouting?>
    fun getPickAddressFlow(activity: FragmentActivity? = null): Flow<Result<List<PickAddressModel>>>
    /**
     * A successful Result may still hold a null TimeDTO, so success alone does not guarantee data.
     * getDeliverTimeBbs has the same shape.
     */
    fun getPickTimeBbs(params: RequestParam): Flow<Result<TimeDTO?>>

    fun getDeliverTimeBbs(params: RequestParam): Flow<Result<TimeDTO?>>

    fun getMapRoute(listPoint: ArrayList<LatLng>)

    fun getLocationTruck(lat: Double, lng: Double)
    /**
     * Takes List<Int>? with non-null elements, and both the flow and its value are nullable. The
     * multi-position variant below instead takes a list of positions and emits a List<Boolean?>.
     */
    fun getFeeShipGC(
        position: Int,
        pickAddress: PickAddressModel?,
        listTag: List<Int>?
    ): Flow<FeeShipItemModel?>?

    fun getFeeShipWithPositionGC(
        listPosition: List<Int>,
        pickAddress: PickAddressModel?
    ): Flow<List<Boolean?>>

    /**
     * isSelectFirstTime defaults to true when omitted.
     */
    fun getBbsDeliveryTimeGC(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean = true
    ): Flow<TimeSelectedModel?>

    fun getDeliveryTimeWithPositionGC(
        listPosition: List<Int>,
        pickAddressId: String?,
        pickTime: TimeSelectedModel?
    ): Flow<List<Boolean?>>

    fun getBbsPickTimeGC(picAddressId: String?): Flow<TimeSelectedModel?>
    /**
     * Absence has three layers: a null emission, a failed Result, or a successful Result holding
     * null.
     */
    fun parseCustomer(position: Int): Flow<Result<CustomerModel?>?>
    fun getPhoneColor(tels: List<String>): Flow<Map<String, String?>?>
    /**
     * Requires a non-null pickup, policy and note, whereas createOrderWithList accepts a null
     * pickup and a null session.
     */
    fun createDraftOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup,
        policyModel: PolicyModel,
        noteModel: NoteModel
    ): Flow<DraftOrderStatus?>

    /**
     * Emits a pair of a possibly null SessionBBSResponse and a non-null list of
     * ResultPackageModel.
     */
    fun createOrderWithList(
        listDelivery: List<OrderDelivery>,
        bbsPickup: BbsPickup?,
        session: SessionBBSResponse?,
    ): Flow<Pair<SessionBBSResponse?, List<ResultPackageModel>>>

    fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Result<ResultPackageModel?>>

    fun checkConditionCreateOrder(): Flow<Pair<Boolean, String>>

    fun checkConditionSaveOrder(): Flow<Pair<Boolean, String>>

    fun actionFlowCreateOrder(activity: FragmentActivity)
    fun saveSession(isDraft: Boolean, context: FragmentActivity): Flow<BbsSessionModel?>


    fun submitRouting(key: String, session: SessionBBSResponse): Flow<BbsSessionModel?>
    /**
     * Takes both a new and an old key and emits Result<Boolean>, so a success can still carry
     * false.
     */
    fun submitRoutingBbs(newKey: String, oldKey: String): Flow<Result<Boolean>>
    fun updateBookingBbsGC(timeSelectedModel: TimeSelectedModel)
    fun initBbsPackage(activity: FragmentActivity?)


}
