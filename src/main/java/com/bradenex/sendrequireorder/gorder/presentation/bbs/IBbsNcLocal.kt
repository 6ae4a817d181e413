/*
 * Declares the screen-side contract for building a batch of delivery orders from one pickup. It
 * covers setup, pickup and delivery times, shipping fees, duplicate and phone checks, routing, and
 * saving or creating the orders. Most operations return a Flow, so their results arrive only when
 * the caller collects it. Several take an Int position, or a list of positions, naming the entry
 * they act on. Session data enters through initBbsPackage, setupSessionData and
 * createOrderWithList, and time lookups come in parallel GC and NC variants.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO

import java.util.ArrayList

import kotlin.Pair
import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface IBbsNcLocal {

    fun setDataImage(images: ArrayList<String>)


    fun getNoDeliverFee(): String?

    fun isUpdateSession(): Boolean

    fun isTypeNC(): Boolean

    fun getEstPickTimeGC(): Flow<TimeSelectedModel>

    fun isOrderFromAnotherSource(): Boolean
    fun updateService(value: GServiceModel)


    fun getPickTime(): TimeSelectedModel


    fun isValidFillInfoLastCustomer(): Boolean


    fun isOrderDraff(): Boolean


    /**
     * anchorPoint must be non-null here, while showDeliveryTimeGC accepts a nullable one.
     */
    fun showEstPickTimeNC(context: Context?, anchorPoint: Point): Flow<Any?>

    fun getGOrderPickupForShop(): GOrderDeliver


    fun getBbsRouting(): Flow<BbsRouting>


    fun getPickAddressId(): String?


    fun isValidForRouting(pickup: GOrderPickup, listDelivery: List<GOrderDeliver>): Boolean


    fun getWeightVehicle(): Double

    fun getPickAddress(): PickAddressModel

    fun checkPointError(): Flow<Pair<Int, CustomerModel>?>

    fun getImageHeightValue(): List<String>

    /**
     * This is the only show method whose flow carries a typed TimeSelectedModel; the other show
     * methods emit Any?, so their collectors must cast or ignore the value.
     */
    fun showDeliveryTimeGC(
        context: Context?,
        position: Int,
        anchorPoint: Point?
    ): Flow<TimeSelectedModel>

    fun isValidFeeShipGC(pickAddress: PickAddressModel?, deliver: GOrderDeliver): Boolean


    fun isPickForShop(): Boolean

    /**
     * Takes several positions in one call and answers with a list of Booleans;
     * getDeliveryTimeWithPositionGC has the same shape for delivery times.
     */
    fun getFeeShipWithPositionGC(
        listPosition: List<Int>,
        pickAddress: PickAddressModel?
    ): Flow<List<Boolean>>

    /**
     * Both halves of the emitted pair are nullable, so a collector must handle the session or the
     * result list being absent, in either combination.
     */
    fun createOrderWithList(
        listDelivery: List<GOrderDeliver>,
        bbsPickup: GOrderPickup,
        session: SessionBBSResponse?
    ): Flow<Pair<SessionBBSResponse?, List<ResultPackageModel>?>>


    fun setUpDefaultConfig()

    fun checkOrderDuplicate(position: Int): Flow<Any>


    fun setupSessionData(data: SessionBBSResponse)

    fun getDeliveryTimeWithPositionGC(
        listPosition: List<Int>,
        pickAddressId: String?,
        pickTime: TimeSelectedModel?
    ): Flow<List<Boolean>>

    fun updateDeliveryGC(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any?>

    fun updateStateGC(): Flow<Any?>

    fun getDeliveryTimeAndShipWithPositionGC(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any?>

    /**
     * session and data both default to null, so a caller may start with only an activity, and even
     * that may be null.
     */
    fun initBbsPackage(
        activity: FragmentActivity?,
        session: SessionBBSResponse? = null,
        data: PkgDTO? = null
    )

    fun setupObservers()

    fun actionShowInsuranceFeeDialog(context: Context?)

    /**
     * The outcome is wrapped in Result, so a failed check reaches the collector as a failure
     * value; pkgDraftId defaults to null.
     */
    fun callCheckOrderDuplicate(
        tel: String?,
        pkgDraftId: String? = null
    ): Flow<Result<OrderDuplicate>>

    fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>)

    /**
     * indexSkip defaults to null and isAutoFocusOneShort to false, so a bare call gives no index
     * to skip.
     */
    fun collapseAll(indexSkip: Int? = null, isAutoFocusOneShort: Boolean? = false)

    fun checkConditionSaveOrder(isCheckCondition: Boolean): Flow<Pair<Boolean, String?>>

    fun checkColorPhone(position: Int) : Flow<Map<String, String?>>

    fun showPickTimeGC(
        context: Context?,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    ): Flow<Any?>

    /**
     * The only suspend member of this interface, so it must be called from a coroutine.
     * listDelivery defaults to null and totalDistance to 0.0, and totalDistance may still be
     * passed explicitly as null.
     */
    suspend fun updateTotalFeeShip(
        listDelivery: List<GOrderDeliver>? = null,
        totalDistance: Double? = 0.0
    )

    fun showPickAddressAndTimeGC(
        context: Context?,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    ): Flow<Any?>


    /**
     * isUpdateDeliver defaults to true, so callers must pass false explicitly to opt out.
     */
    fun checkColorAndDeliverWithPosition(
        position: Int,
        isUpdateDeliver: Boolean = true
    ): Flow<Any?>


    /**
     * Has the same signature as checkConditionSaveOrder, with a Boolean first and an optional
     * String second in the emitted pair.
     */
    fun checkConditionCreateOrder(isCheckCondition: Boolean): Flow<Pair<Boolean, String?>>

    /**
     * Both the emitted list and each of its items are nullable, so one entry can come back with no
     * time while the others have one.
     */
    fun getDeliveryTimeNC(
        bbsRouting: BbsRouting?,
        pickTime: TimeSelectedModel?,
        listDelivery: List<GOrderDeliver>?
    ): Flow<List<TimeSelectedModel?>?>

    fun getTags(): List<Int>

    fun checkOrderRemove(data: GOrderDeliver)

    /**
     * Returns a nullable GOrderHistory wrapping the delivery list, so the caller must handle no
     * history being produced.
     */
    fun updateListDelivery(items: List<GOrderDeliver>) : GOrderHistory<List<GOrderDeliver>>?

    fun actionSaveOrder(activity: FragmentActivity)
    /**
     * picAddressId, postOfficeId and deliver are all nullable, so a call may lack any of them.
     */
    fun actionFlowDelayAddress(
        position: Int,
        picAddressId:String?,
        postOfficeId: String?,
        deliver: GOrderDeliver?
    ): Flow<Any?>

    fun checkColorAndTelWithPosition(position: Int, term: String?) : Flow<Any?>
    fun actionFlowCreateOrder(activity: FragmentActivity)

    fun showPickTimeNC(
        context: Context?,
        bbsRouting: BbsRouting?,
        anchorPoint: Point
    ): Flow<Any?>

    fun getMapLocation(pickup: GOrderPickup, route: RoutesItem)
    fun updateBookingBbsGC(
        timeSelectedModel: TimeSelectedModel,
    )
}
