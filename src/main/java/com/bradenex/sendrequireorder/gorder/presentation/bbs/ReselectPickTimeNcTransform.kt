/*
 * Serves as a transform block that turns a flow of BbsRouting into pairs of chosen session and
 * routing, by collecting upstream through a ReselectPickTimeNcTransformCollector that does the
 * per-routing dialog work.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReselectPickTimeNcTransform(
    private val upstream: Flow<BbsRouting>,
    private val activity: FragmentActivity,
    private val message: String?,
    private val viewModel: GCreateBbsOrderViewModel,
) : suspend (FlowCollector<Pair<BbsActionSession, BbsRouting>>) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<Pair<BbsActionSession, BbsRouting>>) {
    // Each invocation builds a fresh collector that shares the same activity, message and view
    // model.
    upstream.collect(ReselectPickTimeNcTransformCollector(collector, activity, message,
        viewModel))
  }
}
