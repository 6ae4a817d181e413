/*
 * Emits into the given collector a flow chosen by order type. NC orders get every value from
 * viewModel.saveSession(false, activity), and other orders get a single null.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ActionFlowCreateOrderFlatMapLatest1(
    private val viewModel: CreatePackageBbsViewModel,
    private val activity: FragmentActivity
) {

    // NC orders save the session first; others continue with a single null
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val inputs = value as Pair<*, *>?
        collector.emitAll(
            if (viewModel.isTypeNC()) {
                viewModel.saveSession(false, activity)
            } else {
                // Emitting one null rather than nothing means downstream collectors still receive
                // a value for non-NC orders.
                flowOf(null)
            }
        )
    }
}
