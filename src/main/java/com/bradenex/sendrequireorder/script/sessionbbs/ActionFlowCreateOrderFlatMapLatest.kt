/*
 * Turns each incoming pair into the outcome of saving the session. The pair's contents are
 * ignored, so only its arrival triggers the save.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ActionFlowCreateOrderFlatMapLatest(
    private val model: CreateScriptSessionBBSViewModel,
    private val activity: FragmentActivity
) {
    suspend operator fun invoke(collector: FlowCollector<Result<String>>, value: Pair<Boolean, String>) {
        // emitAll collects the whole saveSession flow, called with false and the activity, and
        // re-emits each Result in order before returning.
        collector.emitAll(this@ActionFlowCreateOrderFlatMapLatest.model.saveSession(false, activity))
    }
}
