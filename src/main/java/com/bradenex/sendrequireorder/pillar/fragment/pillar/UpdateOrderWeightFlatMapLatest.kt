/*
 * Re-emits each value of the view model's prepaidModel flow into the collector, whatever verify
 * holds.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class UpdateOrderWeightFlatMapLatest constructor(private val model: OrderPillarViewModel){

    suspend operator fun invoke(collector: FlowCollector<Any?>, verify: Boolean) = collector.emitAll(model.prepaidModel )
}
