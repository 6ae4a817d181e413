/*
 * A flow that maps each routes item from the upstream to its packages list, one emission per item,
 * without filtering, so empty lists still pass through here.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.PackagesRoute
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GCreateBbsOrderViewModelDeliveryTimeNcPackages(transformFlow: Flow<RoutesItem>) : Flow<List<PackagesRoute>> {

    private val transformFlow: Flow<RoutesItem> = transformFlow
    override suspend fun collect(collector: FlowCollector<List<PackagesRoute>>) {
        transformFlow.collect(GCreateBbsOrderViewModelDeliveryTimeNcPackagesCollector(collector))
    }
}
