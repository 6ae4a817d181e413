/*
 * Chooses a flow by the action's type and forwards every value of that flow into the collector.
 * The checks isPickForShop and isTypeNC decide which loader runs. Because emitAll suspends until
 * the chosen flow completes, the flatMapLatest step can cancel it when a newer action arrives.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderActionType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Mô tả: flatMapLatest step of `subscribeDelivery`: picks the flow to emit for each delivery action.
 * Origin: GCreateBbsOrderViewModel.subscribeDelivery
 */
internal suspend fun GCreateBbsOrderViewModel.subscribeDeliveryFlatMapLatest(
    collector: FlowCollector<Any?>,
    action : DeliverOrderAction,
) {
    // Any type other than the two handled here yields a flow of a single null.
    val resultFlow = when(action.action){
        DeliverOrderActionType.SELECT_DELIVER_TIME -> {
            if (isPickForShop()){
                // This branch requires anchorPoint; a null value throws NullPointerException here.
                // The other branch passes it through as possibly null.
                showPickTime(action.context, action.anchorPoint!!)
            }else{
                showDeliveryTimeGC(action.context, action.position, action.anchorPoint)
            }
        }
        DeliverOrderActionType.CHANGE_PRODUCT ->{
            if (isTypeNC()){
                getFeeShipNC()
            }else{
                // The GC fee depends on the action's position together with the current pick
                // address and tags.
                getFeeShipGC(action.position, getPickAddress(), getTags())
            }
        }
        else -> flowOf(null)
    }

    // Values pass through unchanged, since the collector is typed Any?.
    collector.emitAll(resultFlow)
}
