/*
 * Flow body that emits exactly one pair each time it is invoked.
 */
package com.bradenex.sendrequireorder.actionlist

import com.bradenex.sendrequireorder.model.ActionRequestModel

import kotlin.Pair
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class ClickActionEmitter(
    private val action : Ref.ObjectRef<String>,
    private val model : ActionRequestModel
) {
    /**
     * Reads the shared Ref when it emits, not when it is built, so a string assigned to the Ref
     * after construction is the one emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<Pair<String, ActionRequestModel>>) {
        collector.emit(action.element to model)
    }
}
