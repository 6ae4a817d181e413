/*
 * Each time an upstream value arrives, its content is ignored, and the package's order, dimensions
 * and weight plus the station id are sent to the repository's updateWeight before a Boolean is
 * passed downstream.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.FlowCollector

class UpdateOrderWeightTransformCollector constructor(private val collector: FlowCollector<Boolean>, private val pkg: Package, private val model: OrderPillarViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A new parameter set is built on each emission, so each request reflects the package's
        // values at that moment.
        val params = RequestParam()
        params.addParam("pkg_order", pkg.order)
        params.addParam("width", pkg.mWidth)
        params.addParam("weight", pkg.weight)
        // The length sent comes from mLong.
        params.addParam("length", pkg.mLong)
        params.addParam("height", pkg.mHeight)
        // When configMQTT is null, the safe call gives null as the station id.
        params.addParam("station_id", model.configMQTT?.stationId)
        // Emits true either way; a failure is shown as a message first
        model.repository.updateWeight(params).fold(onSuccess = {
            collector.emit(true)
        }, onFailure = {
            model.showMessage(it.message)
            collector.emit(true)
        })
    }

}
