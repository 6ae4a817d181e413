package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun GCreateXfastOrderViewModel.`collectDeliveryTimeNormal`(_currentFlowCollector: FlowCollector<TimeSelectedModel?>, _currentFlow: Flow<TimeSelectedModel?>, deliveryAnchor: Point?, activityContext: Context?)
{
    // Values are handled one at a time, and the next waits until the previous dialog result is
    // emitted.
    _currentFlow.collect { it ->   emitAnchorPickTimeSelection(
        _currentFlowCollector = _currentFlowCollector,
        pickAnchor = deliveryAnchor,
        activityContext = activityContext,
        _currentFlow = it
    )
}
}
