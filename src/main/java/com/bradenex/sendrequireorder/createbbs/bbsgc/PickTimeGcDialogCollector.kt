/*
 * Wraps a downstream FlowCollector so each pick time reaching it is swapped for the result of
 * showAnchorPickTimeDialog, anchored at anchorPoint with the pickup pick-time options of the order
 * at position.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import kotlinx.coroutines.flow.FlowCollector

internal class PickTimeGcDialogCollector(
    private val collector: FlowCollector<TimeSelectedModel?>,
    private val viewModel: CreateOrderBbsGCViewModel,
    private val position: Int,
    private val context: Context,
    private val anchorPoint: Point
) : FlowCollector<TimeSelectedModel?> {

    /**
     * Each incoming pick time goes to showAnchorPickTimeDialog as the current value, and its
     * result is emitted downstream instead.
     */
    override suspend fun emit(value: TimeSelectedModel?) {
        // The options list is read from the view model on each emission, and the downstream emit
        // runs only after the dialog call has returned its value.
        collector.emit(
            context.showAnchorPickTimeDialog(
                anchorPoint,
                value,
                viewModel.getPointOrder(position).pickup.pickTimeModels,
                TransportType.BBS,
                TransportOptionType.TYPE_BBS,
                true
            )
        )
    }

}
