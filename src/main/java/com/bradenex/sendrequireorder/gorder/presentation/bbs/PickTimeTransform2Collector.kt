/*
 * Turns each selected time from upstream into the result of an anchored pick-time dialog. For
 * every value, emit shows the dialog at anchorPoint over the view model's pickTimeModels, set to
 * BBS transport and service type in pick-time mode, and passes the result downstream.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog

import kotlinx.coroutines.flow.FlowCollector

@Suppress("LocalVariableName", "UNCHECKED_CAST")
class PickTimeTransform2Collector(
    private val collector: FlowCollector<TimeSelectedModel?>,
    private val context: Context?,
    private val viewModel: GCreateBbsOrderViewModel,
    private val anchorPoint: Point
) : FlowCollector<TimeSelectedModel> {

    /**
     * The next upstream value is handled only after this call returns, including its downstream
     * emit.
     */
    override suspend fun emit(value: TimeSelectedModel) {
        // Without a context no dialog can be shown, so null is emitted downstream
        collector.emit(
            context?.let {
                // pickTimeModels is read on every emit, so each dialog uses the list the view
                // model holds at that moment.
                it.showAnchorPickTimeDialog(
                    anchorPoint = anchorPoint,
                    timeSelectedModel = value,
                    items = viewModel.pickTimeModels,
                    transportType = TransportType.BBS,
                    serviceType = TransportOptionType.TYPE_BBS,
                    isPickTime = true
                )
            }
        )
    }

}
