/*
 * Declares the local side of the Xfast create-order screen. It sets up a package for an activity
 * and service type, holds the pick address, pick time, delivery list, images and tags, and reports
 * fee, validation and delivery-time results. Results that arrive later come back as Flow values or
 * through a suspend function, so callers collect them inside a coroutine.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastServiceType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.Flow

interface IXfastLocal {
    fun initXfastPackage(activity: FragmentActivity?, serviceType: XfastServiceType)
    fun setupObservers()
    fun updateListDelivery(list: List<XfastDelivery>)
    /**
     * The list defaults to null, so callers may omit it; being suspend, this must run from a
     * coroutine.
     */
    suspend fun updateTotalFeeShip(listDelivery: List<OrderDelivery>? = null)
    fun setDataImage(images: ArrayList<String>)
    fun getPickAddress(): PickAddressModel
    fun getPickTime(): TimeSelectedModel?
    fun getPickAddressId(): String
    fun isValidFeeShip(
        pickAddress: PickAddressModel?,
        listDelivery: List<OrderDelivery>
    ): Boolean

    fun collapseAll()
    fun getTags(): List<Int>
    /**
     * The emitted value is nullable, so collectors must handle null as well as an index paired
     * with its delivery.
     */
    fun checkPointError(): Flow<Pair<Int, OrderDelivery>?>

    fun showPickTimeXfast(
        context: Context,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    )

    /**
     * The flow emits Any?, so collectors must check each value's type before using it.
     */
    fun updateDelivery(
        pickAddress: PickAddressModel?,
        pickTime: TimeSelectedModel?,
        position: Int,
    ): Flow<Any?>

    fun showDeliveryTimeXfast(
        context: Context?,
        position: Int,
        anchorPoint: Point?
    ): Flow<TimeSelectedModel>
}
