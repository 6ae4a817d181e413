/*
 * Picks which of the view model's pick-time flows to forward into the collector, depending on
 * whether routing is used. Both branches take the same context and anchor point.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ShowPickTimeFlatMap(
    private val viewModel: GCreateBbsOrderViewModel,
    private val context: Context?,
    private val point: Point
) {
    /**
     * True calls showPickTimeNC with the view model's mBbsRouting as read at this moment, and
     * false calls showEstPickTimeNC. emitAll suspends until the chosen flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, byRouting: Boolean) {
        collector.emitAll(
            if (byRouting) viewModel.showPickTimeNC(
                context = context,
                bbsRouting = viewModel.mBbsRouting,
                anchorPoint = point
            ) else viewModel.showEstPickTimeNC(
                context = context,
                anchorPoint = point
            )
        )
    }
}
