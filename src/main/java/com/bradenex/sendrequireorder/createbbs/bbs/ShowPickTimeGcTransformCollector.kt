/*
 * Shows an anchored pick time dialog through a non-null context for every selection from upstream,
 * and emits the dialog's result downstream. The dialog is seeded with that selection and the view
 * model's pickTimeModels.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the pick time dialog for each selected time and emits the new selection.
 */
internal class ShowPickTimeGcTransformCollector(private val viewModel: CreatePackageBbsViewModel, private val context: Context, private val anchorPoint: Point, private val collector: FlowCollector<TimeSelectedModel?>) : FlowCollector<TimeSelectedModel?> {
  /**
   * A null upstream value is passed to the dialog unchanged as the current selection.
   */
  override suspend fun emit(it: TimeSelectedModel?) {
    // The arguments are positional: anchor, current selection, the view model's time models (read
    // anew on each emit), the BBS transport and option types, and a final true flag.
    collector.emit(context.showAnchorPickTimeDialog(
        anchorPoint,
        it,
        viewModel.pickTimeModels,
        TransportType.BBS,
        TransportOptionType.TYPE_BBS,
        true))
  }
}
