/*
 * Handles one routing result: it converts the routing into time choices, shows the routing error
 * dialog with the current pick time, and passes the chosen session on together with that routing.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toListTimeModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorRoutingDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class ReselectPickTimeNcTransformCollector<T>(
    private val collector: FlowCollector<Pair<BbsActionSession, BbsRouting>>,
    private val activity: FragmentActivity,
    private val message: String?,
    private val viewModel: CreatePackageBbsViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream values must be BbsRouting; any other value throws ClassCastException.
        val result = value as BbsRouting
        val listTimeSelectedModel = result.toListTimeModel()
        val actionSession = activity.showErrorRoutingDialogFragment(
            message.orEmpty(),
            viewModel.getPickTime(),
            listTimeSelectedModel.toMutableList()
        )
        // A null session stops this value here, and the collector receives nothing for it.
        actionSession?.let {
            collector.emit(Pair(it, result))
        }
    }
}
