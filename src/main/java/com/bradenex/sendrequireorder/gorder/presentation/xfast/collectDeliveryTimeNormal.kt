/*
 * Each value from the upstream flow is passed to emitAnchorPickTimeSelection together with the
 * same collector, anchor and context, so every upstream selection leads to one downstream
 * emission.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun GCreateXfastOrderViewModel.`collectDeliveryTimeNormal`(collector: FlowCollector<TimeSelectedModel?>, upstream: Flow<TimeSelectedModel?>, deliveryAnchor: Point?, activityContext: Context?)
{
    // Collection suspends until upstream completes. When the anchor is null, each value is dropped
    // and collection keeps going.
    upstream.collect { it ->   emitAnchorPickTimeSelection(
        collector = collector,
        pickAnchor = deliveryAnchor,
        activityContext = activityContext,
        selectedTime = it
    )
}
}
