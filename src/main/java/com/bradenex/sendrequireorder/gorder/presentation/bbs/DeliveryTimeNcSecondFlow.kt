/*
 * Projects a flow of pairs onto their second elements. Collecting it collects the upstream through
 * DeliveryTimeNcSecondCollector, so each pair yields one selected-times list in the same order.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

class DeliveryTimeNcSecondFlow(private val upstream: Flow<Pair<*, List<TimeSelectedModel>>>) :
    Flow<List<TimeSelectedModel>> {
    override suspend fun collect(collector: FlowCollector<List<TimeSelectedModel>>) {
        upstream.collect(DeliveryTimeNcSecondCollector<Any?>(collector))
    }
}
