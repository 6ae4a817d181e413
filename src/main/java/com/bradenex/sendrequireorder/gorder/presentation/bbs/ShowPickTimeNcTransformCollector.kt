/*
 * Feeds each upstream list of TimeModel to context.showAnchorPickTimeDialog with the anchor point,
 * the view model's getPickTime() result and TransportType.BBS, then emits that call's
 * TimeSelectedModel? result downstream.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog
import kotlinx.coroutines.flow.FlowCollector

class ShowPickTimeNcTransformCollector<T>(
    private val collector: FlowCollector<TimeSelectedModel?>,
    private val context: Context?,
    private val anchorPoint: Point,
    private val viewModel: GCreateBbsOrderViewModel
): FlowCollector<T> {
    // Without a context no dialog is shown and null is emitted
    override suspend fun emit(value: T) {
        // The list is copied with toMutableList so the dialog gets its own list; getPickTime() is
        // read again on every emit, and a value that is not a List throws.
        return collector.emit(context?.showAnchorPickTimeDialog(
            anchorPoint,
            viewModel.getPickTime(),
            (value as List<TimeModel>).toMutableList(),
            TransportType.BBS
        ))
    }
}
