/*
 * Shows an anchored pick time dialog for every upstream time list and emits the result downstream.
 * The dialog starts from the view model's current pick time, and the transport type is fixed to
 * BBS.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the pick time dialog for each time list and emits the selection, or null without a context.
 */
internal class ShowEstPickTimeNcTransformCollector(private val collector: FlowCollector<TimeSelectedModel?>, private val context: Context?, private val anchorPoint: Point, private val viewModel: CreatePackageBbsViewModel) : FlowCollector<List<TimeModel>> {
  /**
   * Exactly one value is emitted for each upstream list, even when there is no context.
   */
  override suspend fun emit(it: List<TimeModel>) {
    // With a null context, the ?. skips the dialog and null is emitted. toMutableList gives the
    // dialog its own mutable copy of the list.
    collector.emit(context?.showAnchorPickTimeDialog(anchorPoint = anchorPoint, timeSelectedModel =
        viewModel.getPickTime(), items = it.toMutableList(), transportType = TransportType.BBS))
  }
}
