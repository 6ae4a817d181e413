/*
 * Acts as the per-value collector for the pick-time transform. For each selection it shows the
 * anchored pick-time dialog with the view model's pick-time options, then emits the dialog result
 * downstream.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog

import kotlinx.coroutines.flow.FlowCollector

class XfastCreateOrderViewModelShowPickTimeXfastTransform11(
    private val collector: FlowCollector<TimeSelectedModel?>,
    private val viewModel: XfastCreateOrderViewModel,
    private val context: Context,
    private val anchorPoint: Point
) : FlowCollector<TimeSelectedModel> {
  override suspend fun emit(value: TimeSelectedModel) {
    // The transport type and option type are fixed here, so the dialog always gets XFAST_6H and
    // TYPE_NORMAL, whatever the view model's current service type is.
    val result = context.showAnchorPickTimeDialog(
        anchorPoint,
        value,
        viewModel.pickTimeModels,
        TransportType.XFAST_6H,
        TransportOptionType.TYPE_NORMAL,
    )
    // The downstream collector accepts null, and the dialog result is forwarded unchanged.
    collector.emit(result)
  }
}
