/*
 * Collects the wrapped flow through an UpdateOrderWeightTransformCollector, which turns each
 * upstream value into a weight update and emits a Boolean to the given collector.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateOrderWeightTransform constructor(private val thisTransform: Flow<Any?>, private val pkg: Package, private val model: OrderPillarViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>){
        thisTransform.collect(UpdateOrderWeightTransformCollector(collector, pkg, model))
    }
}
