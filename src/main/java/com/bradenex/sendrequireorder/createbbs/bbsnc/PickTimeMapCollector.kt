/*
 * Maps each pick address to the request parameters for a BBS pick-time query, adding the total
 * weight of the current delivery products, and emits them downstream.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.pickTimeBbsParams
import com.bradenex.sendrequireorder.utils.toDoubleDefault

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeMapCollector(val collector: FlowCollector<RequestParam>, val model: CreateOrderBbsViewModel) : FlowCollector<PickAddressModel> {
        override suspend fun emit(value: PickAddressModel) {
            // Sum of the original weights of all delivery products
            val totalWeight = model._bbsDeliveryState.value.fold(0.0) { total, orderDelivery -> total + (orderDelivery.productModel.originalWeight?.toDoubleDefault() ?: 0.0) }
            // The weight is read from the delivery state at emit time, so each address uses the
            // products present then; a product with no original weight adds zero, e.g. weights
            // 1.5, null and 2 give 3.5.
            val param = value.pickTimeBbsParams(totalWeight)
            collector.emit(param)
        }
    }
