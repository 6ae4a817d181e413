/*
 * Serves as a flatMap step: for NC orders it replaces each Unit signal with the view model's
 * session-save flow, and for other orders with a single null session.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ActionFlowCreateOrderFlatMap2(private val viewModel: GCreateBbsOrderViewModel, private val activity: FragmentActivity) : suspend FlowCollector<Any?>.(Unit) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, it: Unit) {
        collector.emitAll(
            if (viewModel.isTypeNC()) {
                viewModel.saveSession(false, activity)
            } else {
                // A single null emission lets later steps run once even when no session is saved.
                flowOf<BbsSessionModel?>(null)
            }
        )
    }
}
