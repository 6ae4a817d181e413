/*
 * For each routing, builds the time options and opens an error-routing dialog with the message and
 * the current pick time. Emits the session the dialog returns, paired with that routing.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorRoutingDialogFragment

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

internal class ReselectPickTimeNcTransformCollector(
    private val collectorOut: FlowCollector<Pair<BbsActionSession, BbsRouting>>,
    private val contextInlined: FragmentActivity,
    private val messageInlined: String,
    private val viewModel: CreateOrderBbsViewModel,
): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // An element that is not a BbsRouting, including null, throws ClassCastException and ends
        // the collection.
        val bbsRouting = value as BbsRouting
        val timeSelectedList = bbsRouting.toListTimeModel()
        val dialogFragment = contextInlined.showErrorRoutingDialogFragment(messageInlined, viewModel.getPickTime(), timeSelectedList.toMutableList())
        // When the dialog call returns null, nothing is emitted for this routing.
        dialogFragment?.let { session ->
            collectorOut.emit(Pair(session, bbsRouting))
        }
    }

}
