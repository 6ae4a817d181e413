/*
 * For each routing it receives, it shows an error-routing dialog built from the message, the view
 * model's current pick time and the routing's time list, then forwards the session the dialog
 * returns, paired with that routing, downstream.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorRoutingDialogFragment

import kotlinx.coroutines.flow.FlowCollector

internal class ReselectPickTimeNcTransformCollector(
    private val collector: FlowCollector<Pair<BbsActionSession, BbsRouting>>,
    private val activity: FragmentActivity,
    private val message: String?,
    private val viewModel: GCreateBbsOrderViewModel,
) : FlowCollector<BbsRouting> {
  // Asks the user to pick a new time for the routing; emits only when a session was chosen.
  public override suspend fun emit(value: BbsRouting) {
    // A null message becomes an empty string, and the routing's times are copied into a new
    // mutable list before they are passed to the dialog.
    val session = activity.showErrorRoutingDialogFragment(message.orEmpty(), viewModel.getPickTime(),
        value.toListTimeModel().toMutableList())
    if (session != null) {
      collector.emit(Pair(session, value))
    }
  }
}
