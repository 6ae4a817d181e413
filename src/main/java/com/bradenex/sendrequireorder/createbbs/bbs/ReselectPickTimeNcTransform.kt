/*
 * Wraps a flow of routing results so that each one may open the routing error dialog and become a
 * session-and-routing pair. Each collect re-collects the source, and nothing is emitted for a
 * value when the dialog returns no session.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReselectPickTimeNcTransform(
    private val source: Flow<Any?>,
    private val activity: FragmentActivity,
    private val message: String?,
    private val viewModel: CreatePackageBbsViewModel
) : Flow<Pair<BbsActionSession, BbsRouting>> {
    override suspend fun collect(collector: FlowCollector<Pair<BbsActionSession, BbsRouting>>) =
        source.collect(
            ReselectPickTimeNcTransformCollector<Any?>(collector, activity, message, viewModel)
        )
}
