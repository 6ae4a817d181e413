package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the pick time dialog for each value and emits the chosen time.
 *
 * Skips values without an anchor point and emits null without a context.
 */
internal suspend fun showDeliveryTimeGcTransform1(
    flow: Flow<TimeSelectedModel>,
    collector: FlowCollector<TimeSelectedModel?>,
    anchorPoint: Point?,
    viewModel: GCreateBbsOrderViewModel,
    context: Context?
) {
    // The anchor point is fixed for the whole collection, so when it is null no value is ever
    // emitted.
    flow.collect {
        val point: Point = anchorPoint ?: return@collect
        // The list is read again for each value, so the dialog gets the current pickup time list.
        val pickTimeList = viewModel.pickupState.value.listPickTime
        // A null context still emits, sending null downstream rather than skipping the value.
        collector.emit(context?.showAnchorPickTimeDialog(
            anchorPoint = point,
            timeSelectedModel = it,
            items = pickTimeList,
            transportType = TransportType.BBS,
            serviceType = TransportOptionType.TYPE_BBS,
            isPickTime = false
        ))
    }
}
