package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import android.os.Bundle
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

// Builds the flows that pick a pickup or delivery time, for the shop path and the normal path,
// and then updates the pickup and delivery orders and the booking.
class GCreateXfastOrderViewModel : BaseViewModel(),
    IXfastLocal, IXfastRemote {

    /**
     * With no replay or buffer, tryEmit never waits, so a value that no collector can take at once
     * is dropped.
     */
    private val _isUpdatePointMap = MutableSharedFlow<Boolean>()

    override fun showPickTimeNormal(
        context: Context?,
        listPickTime: List<TimeModel>?,
        pickAddressId: String?,
        anchorPoint: Point
    ): Flow<Any> {
        // The shop path writes the chosen time into a one-item delivery list built from
        // gOrderPickupForShop. The normal path writes it into gOrderPickup.
        return if (isPickForShop) {
            // flowOf emits once, so the time request runs once per call. listPickTime may be null
            // and is passed through unchanged.
            flowOf(listPickTime).flatMapLatest {
                getBbsPickTime(pickAddressId)(it)
            }.transform { bbsPickTimeResponse ->
                    if (bbsPickTimeResponse is GResponse.GResult.Success) {
                        // Success data is expected to be a BbsPickTimeResponse. This method has no
                        // catch around the cast.
                        val data = bbsPickTimeResponse.data as BbsPickTimeResponse
                        // The picker yields null when nothing is chosen. filterNotNull then ends
                        // the chain without any update.
                        emit(
                            AppNavigator.toShopPickTimeFragment(
                                context, data, anchorPoint
                            )?.value as TimeSelectedModel?
                        )
                    } else {
                        // A failed request is logged under the key "key", shown to the user, and
                        // reported as false on _isUpdatePointMap. The chain then stops.
                        LogUtilsOrder.logFirebaseEvent(
                            TAG,
                            Bundle().apply {
                                putString("key", "showPickTimeNormal: ${bbsPickTimeResponse.message()}")
                            },
                            context
                        )
                        showMessageError(bbsPickTimeResponse.message() ?: " Có lỗi xảy ra")

                        _isUpdatePointMap.tryEmit(false)
                    }
                }.filterNotNull().onEach { time: TimeSelectedModel ->
                    _isUpdatePointMap.tryEmit(true)
                    // The booking takes the new time before the no-diem booking is deleted.
                    updateBookingBbsNormal(time)
                    deleteBookingNoDiem()
                }.mapLatest { time: TimeSelectedModel ->
                    updateListDelivery(
                        mutableListOf(
                            gOrderPickupForShop.copy(time = time)
                        )
                    )
                }.onEach {
                    // This runs only after the list update returns, so the link-point booking and
                    // the reload use the updated orders.
                    updateBookingXfastLinkPoint()
                    getBookingNoDiem()
                }.flatMapLatest {
                    // This emits each delivery in the list as it stands after the update, one item
                    // at a time.
                    deliveryState.value.asFlow()
                }
        } else {
            flowOf(listPickTime).flatMapLatest {
                getBbsPickTime(pickAddressId)(it)
            }.transform { bbsPickTimeResponse ->
                    if (bbsPickTimeResponse is GResponse.GResult.Success) {
                        val data = bbsPickTimeResponse.data as BbsPickTimeResponse
                        emit(
                            AppNavigator.toShopPickTimeFragment(
                                context, data, anchorPoint
                            )?.value as TimeSelectedModel?
                        )
                    } else {
                        LogUtilsOrder.logFirebaseEvent(
                            TAG,
                            Bundle().apply {
                                putString("key", "showPickTimeNormal: ${bbsPickTimeResponse.message()}")
                            },
                            context
                        )
                        showMessageError(bbsPickTimeResponse.message() ?: " Có lỗi xảy ra")
                        _isUpdatePointMap.tryEmit(false)
                    }
                }.filterNotNull().onEach { time: TimeSelectedModel ->
                    _isUpdatePointMap.tryEmit(true)
                    updateBookingBbsNormal(time)
                    deleteBookingNoDiem()
                }.mapLatest { time: TimeSelectedModel ->
                    updatePickup(
                        gOrderPickup.copy(
                            time = time,
                        )
                    )
                }.onEach {
                    updateBookingXfastLinkPoint()
                    getBookingNoDiem()
                }.flatMapLatest {
                    // gOrderPickup is read when this runs, after updatePickup, so it reflects the
                    // new time.
                    flowOf(gOrderPickup)
                }
        }
    }

    /**
     * position must be a valid index into deliveryState.value. The first lookup happens while the
     * flow is built, outside the catch below.
     */
    override fun showDeliveryTimeNormal(context: Context?, position: Int, anchorPoint: Point?): Flow<TimeSelectedModel> {
        return if (isPickForShop) {
            // The request uses the pickup id with the search time of the delivery at position.
            flowOf(deliveryState.value[position]).filterNotNull().flatMapLatest {
                getBbsPickTime(gOrderPickup.id.toString())(
                    deliveryState.value[position].getDeliveryTime().getSearchTime()
                )
            }.transform { bbsPickTimeResponse ->
                    if (bbsPickTimeResponse is GResponse.GResult.Success) {
                        val data = bbsPickTimeResponse.data as BbsPickTimeResponse
                        emit(
                            AppNavigator.toShopPickTimeFragment(
                                context, data, anchorPoint
                            )?.value as TimeSelectedModel?
                        )
                    } else {
                        LogUtilsOrder.logFirebaseEvent(
                            TAG,
                            Bundle().apply {
                                putString("key", "showPickTimeNormal: ${bbsPickTimeResponse.message()}")
                            },
                            context
                        )
                        showMessageError(bbsPickTimeResponse.message() ?: " Có lỗi xảy ra")
                    }
                }.filterNotNull().onEach { time: TimeSelectedModel ->
                    updatePickup(gOrderPickup.copy(time = time))
                }.catch {
                    LogUtilsOrder.logFirebaseEvent(
                        TAG,
                        Bundle().apply { putString("key", "showDeliveryTimeNormal: ${it.message}") },
                        context
                    )
                    showMessageError("showDeliveryTimeNormal: ${it.message}" ?: " Có lỗi xảy ra")
                }
        } else {
            flowOf(deliveryState.value[position]).filterNotNull().flatMapLatest {
                getBbsPickTime(gOrderPickup.id.toString())(
                    deliveryState.value[position].getDeliveryTime().getSearchTime()
                )
            }.transform { bbsPickTimeResponse ->
                    if (bbsPickTimeResponse is GResponse.GResult.Success) {
                        val data = bbsPickTimeResponse.data as BbsPickTimeResponse
                        emit(
                            AppNavigator.toShopDeliverTimeFragment(
                                context, data, position, anchorPoint
                            )?.value as TimeSelectedModel?
                        )
                    } else {
                        LogUtilsOrder.logFirebaseEvent(
                            TAG,
                            Bundle().apply {
                                putString("key", "showPickTimeNormal: ${bbsPickTimeResponse.message()}")
                            },
                            context
                        )
                        showMessageError(bbsPickTimeResponse.message() ?: " Có lỗi xảy ra")
                    }
                }.filterNotNull().onEach { time: TimeSelectedModel ->
                    val deliverList = deliveryState.value.toMutableList()

                    // Only the item at position changes. The list is a copy, so the state list is
                    // replaced as a whole by updateListDelivery.
                    deliverList[position] = deliverList[position].copy(
                        time = time
                    )
                    updateListDelivery(deliverList)
                }.catch {
                    LogUtilsOrder.logFirebaseEvent(
                        TAG,
                        Bundle().apply { putString("key", "showDeliveryTimeNormal: ${it.message}") },
                        context
                    )
                    showMessageError("showDeliveryTimeNormal: ${it.message}" ?: " Có lỗi xảy ra")
                }
        }
    }
}
