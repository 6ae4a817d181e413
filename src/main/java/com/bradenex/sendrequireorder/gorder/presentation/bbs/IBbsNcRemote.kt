/*
 * Declares the calls that fetch or send data for the same batch-order flow: delivery and pick
 * times, shipping fees, pickup addresses, old packages found by phone, map routes, drafts,
 * sessions and routing keys. Every member except getMapRoute, which returns nothing, hands back a
 * Flow. Many members wrap their value in Result, so a failure reaches the collector as data
 * instead of ending the flow with an error.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import java.util.ArrayList

import kotlin.Pair
import kotlin.Result

import kotlinx.coroutines.flow.Flow

import vn.bradenex.gmap.service.model.location.LatLng

interface IBbsNcRemote {

    /**
     * isSelectFirstTime defaults to true, and the emitted time is nullable, so a collector must
     * allow for no time.
     */
    fun getDeliveryTimeGC(
        pickAddressId: String?,
        pickTime: TimeSelectedModel?,
        position: Int,
        isSelectFirstTime: Boolean = true
    ): Flow<TimeSelectedModel?>



    /**
     * The emitted FeeShipItemModel is nullable, and listTag has the same List<Int> type that
     * IBbsNcLocal.getTags returns.
     */
    fun getFeeShipGC(
        position: Int,
        pickAddress: PickAddressModel?,
        listTag: List<Int>
    ): Flow<FeeShipItemModel?>


    fun searchOldPkgByTelFlow(term: String, position: Int): Flow<Result<ArrayList<PackageModel>?>>

    /**
     * activity defaults to null, so the addresses can be requested without a FragmentActivity.
     */
    fun getPickAddressFlow(activity: FragmentActivity? = null): Flow<Result<List<PickAddressModel>>>

    fun getMapRoute(listPoint: ArrayList<LatLng>)


    fun deleteOrder(id: String): Flow<Result<Boolean>>


    /**
     * The request is emitted back beside its Result, so a collector handling several creations can
     * tell which request each outcome belongs to.
     */
    fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Pair<CreatePackageAppShopRequest, Result<ResultPackageModel?>>>

    /**
     * Unlike getDeliveryTimeGC, the address id here is non-null and the emitted time is never
     * null.
     */
    fun getPickTimeGC(
        picAddressId: String
    ): Flow<TimeSelectedModel>

    fun createDraftOrderWithList(
        listDelivery: List<GOrderDeliver>,
        pickup: GOrderPickup,
        policyModel: PolicyModel
    ): Flow<DraftOrderStatus>

    fun getPickTimeNC(bbsRouting: BbsRouting?): Flow<TimeSelectedModel>

    fun reselectPickTimeNc(
        message: String?,
        context: FragmentActivity
    ): Flow<Any?>

    fun initProducts(): Flow<Any?>


    fun saveSession(isDraft: Boolean, context: FragmentActivity): Flow<BbsSessionModel?>
    fun getPhoneColor(tels: List<String>): Flow<Map<String, String?>?>

    fun parseCustomer(position: Int
    ): Flow<Result<CustomerModel>>

    fun submitRouting(key: String, session: SessionBBSResponse): Flow<BbsSessionModel?>

    /**
     * Takes a new key and an old key, whereas submitRouting pairs one key with a session and emits
     * a nullable BbsSessionModel.
     */
    fun submitRoutingBbs(
        newKey: String,
        oldKey: String,
    ): Flow<Result<Boolean>>

    fun getFeeShipNC(): Flow<BbsFeeService?>
}
