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
 * Shows the pick time dialog for the delivery at [position] and emits the chosen time.
 *
 * Skips values without an anchor point and emits null without a context.
 */
internal suspend fun showDeliveryTimeGcTransform2(
    flow: Flow<TimeSelectedModel>,
    collector: FlowCollector<TimeSelectedModel?>,
    anchorPoint: Point?,
    viewModel: GCreateBbsOrderViewModel,
    position : Int,
    context: Context?
) {
    flow.collect {
        // return@collect skips only this value, and collection goes on with the next one.
        val point: Point = anchorPoint ?: return@collect
        // position must index into deliveryState.value or this throws, and the list is read fresh
        // for each value.
        val deliveryTimeList = viewModel.deliveryState.value[position].deliveryTimeList
        // Without a context, null is emitted rather than the value being skipped.
        collector.emit(context?.showAnchorPickTimeDialog(
            anchorPoint = point,
            timeSelectedModel = it,
            items = deliveryTimeList,
            transportType = TransportType.BBS,
            serviceType = TransportOptionType.TYPE_BBS,
            isPickTime = false
        ))
    }
}
