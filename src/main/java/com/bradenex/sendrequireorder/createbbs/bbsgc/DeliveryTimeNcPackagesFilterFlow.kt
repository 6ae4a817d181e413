/*
 * Wraps a flow of package-route lists so that collecting it skips empty lists, by sending each
 * upstream emission through DeliveryTimeNcPackagesFilterCollector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeNcPackagesFilterFlow(private val flow: Flow<List<PackagesRoute>>) :
    Flow<List<PackagesRoute>>{
    override suspend fun collect(collector: FlowCollector<List<PackagesRoute>>) {
        flow.collect(DeliveryTimeNcPackagesFilterCollector<List<PackagesRoute>>(collector))
    }

}
