/*
 * Passes successful booking results downstream, each paired with the chosen transport state.
 * Failures never reach downstream and are instead written into the view model's state flows and
 * shown as a message.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import kotlinx.coroutines.flow.FlowCollector

internal class CreatePackageViewModelCheckBookingXFastCollector(
    private val collector: FlowCollector<Pair<XFastDTO, TransportActionState.ChooseTransportModeXFast>>,
    private val state: TransportActionState.ChooseTransportModeXFast,
    private val viewModel: CreatePackageViewModel
) : FlowCollector<Result<XFastDTO>> {
    /**
     * A Result is either a success or a failure, so each emitted value takes exactly one of the
     * two branches below.
     */
    override suspend fun emit(value: Result<XFastDTO>) {
        value.onSuccess {
            collector.emit(Pair(it, state))
        }
        value.onFailure { e ->
            viewModel._transportServiceStateFlow.value =
                viewModel._transportServiceStateFlow.value.copy(
                    checking = false
                )
            // Only the immediate XFast mode gets an inline error, and a null exception message
            // becomes an empty string.
            if (state.action == TransportActionType.XFAST_NOW)
                viewModel._xFastNowStateFlow.value =
                    viewModel._xFastNowStateFlow.value.copy().apply {
                        showErrorMessage = true
                        errorMessage = e.message ?: ""
                    }
            viewModel.showMessage(e.message)
        }
    }
}
