/*
 * Reacts to a Pair by re-emitting the view model's pick-time flow for the pick address id
 * currently held in its state flow.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PickTimeFlow(
    private val model: CreatePackageViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Throws unless value is a Pair; its contents are not read.
        value as Pair<*, *>
        collector.emitAll(
            model.actionFlowCallDataPickTime(picAddressId = model._pickAddressStateFlow.value.pickAddressId.orEmpty())
        )
    }
}
