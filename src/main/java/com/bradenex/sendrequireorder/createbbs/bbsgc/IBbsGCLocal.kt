/*
 * Declares the operations an order-creation screen's logic must provide: collapsing and saving,
 * fee and delivery-list updates, pick and delivery time pickers, pickup address lookups, image
 * values and session setup. Most members that load or recompute data return a Flow, so callers
 * receive results when they collect, while the rest read or write state directly. Many members
 * take an Int position to address one entry, and the interface itself imposes no call order.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow

interface IBbsGCLocal {
    fun collapseAll()
    fun actionSaveOrder(activity: FragmentActivity)
    /**
     * The only suspend member; called with no arguments, it gets a null delivery list and a
     * distance of 0.0.
     */
    suspend fun updateTotalFeeShip(listDelivery: List<OrderDelivery>? = null, distance: Double = 0.0)
    /**
     * Results come as Any?, so collectors must check each value's type themselves.
     */
    fun updateDelivery(pickAddress: PickAddressModel?, pickTime: TimeSelectedModel?, position: Int): Flow<Any?>
    fun reselectPickTimeNc(message: String?, context: FragmentActivity): Flow<Any?>
    fun updateListDelivery(items: List<OrderDelivery>)
    fun updatePickup(position: Int, pickUp: BbsPickup)
    fun getPickTimeNC(bbsRouting: BbsRouting?): Flow<TimeSelectedModel?>
    fun getDeliveryTimeNC(bbsRouting: BbsRouting?, pickTime: TimeSelectedModel?, listDelivery: List<OrderDelivery>?): Flow<List<TimeSelectedModel?>>
    fun getFeeShipNC(): Flow<BbsFeeService>
    fun isValidForRouting(bbsPickup: BbsPickup, listDelivery: List<OrderDelivery>): Boolean
    fun showEstPickTimeNC(context: Context?, anchorPoint: Point)
    fun updateService(value: BbsService)
    fun updateStateGC(position: Int)
    /**
     * Unlike showEstPickTimeNC, the anchor point may be null here, and the chosen time is
     * delivered through the returned flow.
     */
    fun showDeliveryTimeGC(context: Context?, position: Int, anchorPoint: Point?): Flow<TimeSelectedModel>
    fun getBbsEstPickTimeGC(position: Int): Flow<TimeSelectedModel>
    fun getPickAddress(position: Int): PickAddressModel
    /**
     * Nullable, unlike getPickAddress for the same position, so callers must handle a missing id.
     */
    fun getPickAddressId(position: Int): String?
    fun getPickTime(position: Int): TimeSelectedModel?
    fun showPickTimeGC(context: Context, listPickTime: List<TimeModel>?, pickAddressId: String?, anchorPoint: Point, position: Int)
    fun showPickTimeNC(context: Context?, bbsRouting: BbsRouting?, anchorPoint: Point)
    fun actionShowInsuranceFeeDialog(context: Context?)
    fun getDeliveryTimeAndShipWithPositionGC(pickAddress: PickAddressModel?, pickTime: TimeSelectedModel?, position: Int): Flow<Any?>
    fun isValidFeeShipGC(pickAddress: PickAddressModel?, listDelivery: List<OrderDelivery>): Boolean
    /**
     * Each emission is either null or pairs an Int with an OrderDelivery.
     */
    fun checkPointError(): Flow<Pair<Int, OrderDelivery>?>
    fun getImageHightValue(): List<String>
    fun setDataImage(imageHightValueModify: ArrayList<String>)
    fun checkOrderRemove(item: OrderDelivery)
    fun setupData(sessionBBSResponse: SessionBBSResponse)
    fun setupObservers()
    fun isUpdateSession(): Boolean
    fun isTypeNC(): Boolean
    fun getNoDeliverFee(): String
    fun getTags(): List<Int>
}
