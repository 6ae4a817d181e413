/*
 * Collects each list of package results from the given flow and hands it to a
 * CreateOrderResultCollector, together with the deliveries, view model and activity.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Int>.createOrderTransform(
    flow: Flow<List<ResultPackageModel>>,
    listDelivery: List<GOrderDeliver>,
    model: GCreateXfastOrderViewModel,
    activity: FragmentActivity
) {
    // This receiver is passed as the target, so any Int that the result collector emits reaches
    // the caller's downstream; the call suspends until the source flow completes.
    flow.collect(CreateOrderResultCollector(this, listDelivery, model, activity))
}
