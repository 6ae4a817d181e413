/*
 * Maps a picked time to a flow of deliver-time data for the option's action. For PICK_TIME with a
 * non-null model it emits everything from actionFlowCallDataDeliverTime for the stored pick
 * address id; otherwise it emits a single null.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ChooseTimeFlatMapTimeSelected(private val option: TransportActionState.ChooseTimeOption, private val viewModel: CreatePackageViewModel) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val model = value as TimeSelectedModel?
        // Only a chosen pick time triggers a reload of the deliver times
        collector.emitAll(if (option.action == TransportActionType.PICK_TIME && model != null) viewModel.actionFlowCallDataDeliverTime(
            viewModel._pickAddressStateFlow.value.pickAddressId.orEmpty(),
            model) else flowOf(null))
    }
}
