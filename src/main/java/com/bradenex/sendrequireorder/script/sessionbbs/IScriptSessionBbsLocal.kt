/*
 * Declares the local side of the script session BBS view model: setup, updates to the pick
 * address, time, service and delivery list, and values the screen reads. updateTotalFeeShip is the
 * only suspend member, so it must be called from a coroutine.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import android.content.Context
import android.view.View

import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.data.ScriptTime
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import java.util.ArrayList

import kotlin.Pair
import kotlin.Result

import kotlinx.coroutines.flow.Flow

/**
 * What the script session BBS screen reads and changes in its view model.
 */
interface IScriptSessionBbsLocal {
    fun setupData(data : CampaignModel)
    fun setupObservers()
    fun updatePickAddress(value: PickAddressModel)
    fun updateTime(value: ScriptTime)
    /**
     * Both inputs may be null, and the Flow is typed Any, so collectors must cast what they get.
     */
    fun updateDelivery(pickAddress: PickAddressModel?, pickTime: TimeSelectedModel?, position: Int): Flow<Any>
    fun updateListDelivery(items: List<OrderDelivery>)
    fun updateStateNC()
    fun updateService(value : BbsService)
    val feeShipNC: Flow<BbsFeeService?>
    fun actionSelectVehicleWeight(v: View)
    /**
     * Both parameters have defaults, so a bare call passes a null list and a distance of 0.0.
     */
    suspend fun updateTotalFeeShip(listDelivery: List<OrderDelivery>? = null, distance: Double = 0.0)
    /**
     * Collectors must handle three cases: null, success and failure.
     */
    fun activeAutoPkg(id: String): Flow<Result<Boolean>?>
    /**
     * Emits null or an Int paired with an OrderDelivery.
     */
    fun checkPointError(): Flow<Pair<Int, OrderDelivery>?>
    fun isValidForRouting(bbsPickup: BbsPickup,listDelivery: List<OrderDelivery>): Boolean
    fun checkOrderRemove(orderDelivery: OrderDelivery)
    fun getImageHightValue(): List<String>?
    fun getTags(): List<Int>
    val isTypeNC: Boolean
    fun getNoDeliverFee(): String?
    val pickAddress: PickAddressModel
    /**
     * Unlike pickAddress above, this and pickAddressId may be null.
     */
    val pickTime: TimeSelectedModel?
    val pickAddressId: String?
    val isUpdateSession : Boolean
    /**
     * Needs a java.util.ArrayList, not just any List.
     */
    fun setDataImage(images: ArrayList<String>)
    fun collapseAll()
    fun actionShowInsuranceFeeDialog(context: Context?)
}
