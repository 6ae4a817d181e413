/*
 * For each upstream list of time models, shows the anchored pick-time dialog with the view model's
 * current pick time and emits the dialog's result to the wrapped collector, one dialog per list.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog

import kotlinx.coroutines.flow.FlowCollector

class ShowEstPickTimeNcTransformCollector<T : Any>(
    private val collector: FlowCollector<TimeSelectedModel?>,
    private val context: Context?,
    private val anchorPoint: Point,
    private val viewModel: CreateOrderBbsViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null context skips the dialog and yields null, which is still emitted; otherwise the
        // value is cast to List<TimeModel> and copied into a mutable list for the dialog.
        val selectedTime = if (context == null) null else context.showAnchorPickTimeDialog(
            anchorPoint,
            viewModel.getPickTime(),
            (value as List<TimeModel>).toMutableList(),
            TransportType.BBS,
        )

        collector.emit(selectedTime)
    }

}
