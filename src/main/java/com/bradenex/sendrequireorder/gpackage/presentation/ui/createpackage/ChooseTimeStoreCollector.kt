/*
 * Saves each time coming from the dialog into the view model's transport service state, then
 * forwards it unchanged. PICK_TIME writes mTimeModel and any other action writes
 * mDeliverTimeModel; a null model clears that field.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

class ChooseTimeStoreCollector(private val collector: FlowCollector<TimeSelectedModel?>, private val viewModel: CreatePackageViewModel,
                               private val option: TransportActionState.ChooseTimeOption): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val model = value as TimeSelectedModel?
        // Store the chosen time on a copy of the transport service state
        viewModel._transportServiceStateFlow.value = viewModel._transportServiceStateFlow.value.copy().apply {
            if (option.action == TransportActionType.PICK_TIME)
                this.mTimeModel = model
            else
                this.mDeliverTimeModel = model
        }
        collector.emit(model)
    }
}
