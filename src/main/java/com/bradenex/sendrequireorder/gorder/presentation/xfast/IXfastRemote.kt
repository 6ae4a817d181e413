/*
 * Declares the remote operations behind Xfast order creation: draft and app-shop order submission,
 * Xfast booking creation and removal, pick and delivery time lookup, shipping fees, pick
 * addresses, customer search and route data. Query results come back as Flow values, many wrapped
 * in kotlin.Result so that a failure can travel as a value. Methods returning Unit hand nothing
 * back, so their outcome has to be seen through other state of the implementation. Several calls
 * take only a position index and so act on whatever the implementation holds at that index.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GOrderXfastPointModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.EnableXFast

import gchat.ghtk.gservice.model.RequestParam

import java.util.ArrayList

import kotlin.Pair
import kotlin.Result

import kotlinx.coroutines.flow.Flow

import vn.bradenex.gmap.service.model.location.LatLng

interface IXfastRemote {
    fun createDraftOrderWithList(
        listDelivery: List<GOrderDeliver>,
        pickup: GOrderPickup,
        policyModel: PolicyModel
    ): Flow<DraftOrderStatus>

    /**
     * Each emission pairs the request with its outcome, so a collector sending several requests
     * can match every result to the request that produced it.
     */
    fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Pair<CreatePackageAppShopRequest, Result<ResultPackageModel>>>

    /**
     * Emits Any, so collectors must check the runtime type of each item themselves.
     */
    fun actionFlowDelayAddress(
        position: Int,
        picAddressId: String,
        postOfficeId: String,
        deliver: GOrderDeliver
    ): Flow<Any>

    fun updateBookingXfastLinkPoint()

    fun deleteBookingXfastNow(position: Int): Flow<Boolean>

    fun checkEnableOptionXfast(param: RequestParam): Flow<Result<EnableXFast>>

    fun deleteBookingXfastLinkPoint()

    fun getRouteTransportType(
        param: RequestParam
    ): Flow<Result<List<String>>>

    /**
     * Defaults to true; the parameter is nullable, so null is also accepted and its meaning rests
     * with the implementation.
     */
    fun deleteAllBookingXfastNow(isUpdateList: Boolean? = true)

    fun getPickAddressFlow(activity: FragmentActivity? = null): Flow<Result<List<PickAddressModel>>>

    fun deleteOrder(id: String): Flow<Result<Boolean>>
    fun submitRoutingBbs(newKey: String, oldKey: String): Flow<Result<Boolean>>

    /**
     * A successful Result may hold a null list, which callers must treat apart from an empty one.
     */
    fun searchOldPkgByTelFlow(
        term: String,
        position: Int
    ): Flow<Result<ArrayList<PackageModel>?>>

    fun initProducts(): Flow<Any?>

    fun parseCustomer(position: Int): Flow<Result<CustomerModel?>>

    fun getFeeShipNormal(
        position: Int,
        pickAddress: PickAddressModel,
        listTag: List<Int>?
    ): Flow<FeeShipItemModel>

    fun getPickTimeNormal(
        pickAddressId: String
    ): Flow<TimeSelectedModel>

    /**
     * Takes the pick time for the same pick address, so getPickTimeNormal has to produce a value
     * first; the emitted delivery time may be null.
     */
    fun getDeliveryTimeNormal(
        pickAddressId: String,
        pickTime: TimeSelectedModel,
        position: Int,
        isSelectFirstTime: Boolean = true
    ): Flow<TimeSelectedModel?>

    fun deleteBookingNoDiem()

    fun getBookingNoDiem()

    fun getMapRoute(listPoint: ArrayList<LatLng>): Unit
    fun getPhoneColor(
        tels: List<String>
    ): Flow<Map<String, String>?>

    fun getFeeShipXfastPoint(
        xfastPointModel: GOrderXfastPointModel
    ): Flow<FeeShipModel?>
}
