/*
 * Declares the screen-side contract for a BBS order: images, the NC/GC mode, pick addresses and
 * times, delivery times, shipping fees, session data and dialogs. Many queries return a Flow,
 * while setters and UI actions return Unit. updateTotalFeeShip is the only suspend method. Both of
 * its arguments have defaults, and totalDistance is nullable yet defaults to 0.0, so passing null
 * explicitly differs from omitting it. Getters indexed by position default the index to 0, which
 * addresses the first entry.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlin.Pair

import kotlinx.coroutines.flow.Flow

interface IBbsLocal {
    fun getImageHightValue(): List<String>?
    fun setDataImage(images: ArrayList<String>)

    /**
     * Both take no arguments and return nothing, so any state they change stays inside the
     * implementation.
     */
    fun updateStateNC()
    fun updateStateGC()
    fun isTypeNC(): Boolean

    fun getPickAddress(position: Int = 0): PickAddressModel?
    fun isValidForRouting(bbsPickup: BbsPickup?, listDelivery: List<OrderDelivery>): Boolean
    /**
     * The NC variant returns one list for the whole delivery list. The GC variant below works on a
     * single position and emits Any?, so its collectors must check the type of each value.
     */
    fun getDeliveryTimeNC(bbsRouting: BbsRouting?, pickTime: TimeSelectedModel?, listDelivery: List<OrderDelivery>): Flow<List<TimeSelectedModel>>
    fun getDeliveryTimeAndShipWithPositionGC(pickAddress: PickAddressModel?, pickTime: TimeSelectedModel?, position: Int): Flow<Any?>
    /**
     * Unlike getPickAddress, this returns a non-null String, so a missing entry cannot be
     * signalled by null.
     */
    fun getPickAddressId(position: Int = 0): String
    fun getPickTime(position: Int = 0): TimeSelectedModel?
    fun getPickTimeNC(bbsRouting: BbsRouting?): Flow<TimeSelectedModel?>
    /**
     * Both the flow and its values are nullable, so callers must handle a null flow as well as
     * null emissions.
     */
    fun getBbsEstPickTimeGC(): Flow<TimeSelectedModel?>?
    fun getFeeShipNC(): Flow<BbsFeeService?>
    fun getNoDeliverFee(): String?
    fun isUpdateSession(): Boolean

    /**
     * Returns a nullable flow of untyped values: check for null before collecting, and check the
     * type of each emission.
     */
    fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int
    ): Flow<Any?>?

    suspend fun updateTotalFeeShip(
        listDelivery: List<OrderDelivery>? = null,
        totalDistance: Double? = 0.0
    )

    /**
     * Elements may be null, while IBbsRemote.getFeeShipGC takes List<Int>?, so nulls must be
     * filtered out before the list can be passed there.
     */
    fun getTags(): List<Int?>?
    fun updateListDelivery(items: List<OrderDelivery>)
    fun checkOrderRemove(data: OrderDelivery)
    /**
     * Here anchorPoint is non-null, whereas showDeliveryTimeGC accepts a null one.
     */
    fun showPickTimeNC(context: Context?, bbsRouting: BbsRouting?, anchorPoint: Point)
    fun showEstPickTimeNC(
        context: Context?,
        anchorPoint: Point
    )

    fun checkPointError(): Flow<Pair<Int, OrderDelivery>?>
    fun updateService(value: BbsService)

    /**
     * Requires a non-null FragmentActivity, unlike the Context? taken by the show methods, and
     * returns a nullable flow of untyped values.
     */
    fun reselectPickTimeNc(
        message: String?,
        context: FragmentActivity
    ): Flow<Any?>?

    fun showPickTimeGC(
        context: Context?,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    )

    /**
     * The only show method that returns a Flow. The flow itself is nullable and emits a
     * TimeSelectedModel or null.
     */
    fun showDeliveryTimeGC(
        context: Context?,
        position: Int,
        anchorPoint: Point?
    ): Flow<TimeSelectedModel?>?

    fun isValidFillInfoLastCustomer(): Boolean
    fun isValidFeeShipGC(
        pickAddress: PickAddressModel?,
        listDelivery: List<OrderDelivery>
    ): Boolean

    fun setupData(data: SessionBBSResponse)
    fun setupObservers()
    fun collapseAll()
    fun actionSelectVehicleWeight(view: View)
    fun actionShowInsuranceFeeDialog(context: Context?)
    /**
     * Returns Unit despite its name, so nothing produced comes back through this call.
     */
    fun getMapLocation(pickup: BbsPickup, route: RoutesItem)
    fun actionSaveOrder(activity: FragmentActivity)
}
