/*
 * Collects an untyped flow of fee items and, through FeeShipPositionTransformCollector, sends the
 * same status list downstream once per item.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipPositionTransform(
    private val transformFlow: Flow<Any?>,
    private val listStatusFeeShip: List<Boolean> 
) {
    suspend operator fun invoke(collector: FlowCollector<List<Boolean>>){
        transformFlow.collect(FeeShipPositionTransformCollector(collector, listStatusFeeShip))
    } 
}
