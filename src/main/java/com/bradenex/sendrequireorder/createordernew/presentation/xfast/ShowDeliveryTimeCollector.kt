/*
 * A collector that, for each upstream value, opens an anchored pick-time dialog seeded with that
 * value and the delivery time levels of one delivery row, then emits the chosen time downstream.
 * It reads the view model's delivery state when each value arrives, so the row at position must
 * exist at that moment.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import kotlinx.coroutines.flow.FlowCollector

class ShowDeliveryTimeCollector<T>(
    private val downstream: FlowCollector<TimeSelectedModel?>,
    private val anchorPoint: Point?,
    private val viewModel: XfastCreateOrderViewModel,
    private val position: Int,
    private val context: Context?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // With no anchor point, nothing is emitted, so downstream gets no item for that value.
        anchorPoint?.let { anchor ->
            val timeModelLevel = viewModel.xfastDeliveryState.value[position].orderDelivery.deliveryTimeList
            // A null context skips the dialog, and null is emitted instead.
            val timeModel = context?.run {
                this.showAnchorPickTimeDialog(
                    anchor,
                    value as TimeSelectedModel?,
                    timeModelLevel,
                    TransportType.XFAST_6H,
                    TransportOptionType.TYPE_NORMAL,
                    false
                )
            }

            downstream.emit(timeModel)
        }
    }
}
