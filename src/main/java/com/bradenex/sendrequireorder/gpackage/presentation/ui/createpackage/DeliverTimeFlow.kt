/*
 * Turns a chosen TimeSelectedModel into the view model's delivery-time flow for the current pick
 * address and re-emits its items to the collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DeliverTimeFlow(
    private val model: CreatePackageViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Throws unless value is a TimeSelectedModel; the smart cast then lets it pass as
        // pickTime.
        value as TimeSelectedModel
        collector.emitAll(
            model.actionFlowCallDataDeliverTime(
                picAddressId = model._pickAddressStateFlow.value.pickAddressId.orEmpty(),
                pickTime = value
            )
        )
    }
}
