/*
 * Turns each choose-time action into the time picked in an anchored dialog. For PICK_TIME it
 * passes the current pick time and pickTimeModels, and for any other action the deliver time and
 * deliveryTimeModels. It also passes the transport type and option type, read from the view
 * model's transport service state.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showAnchorPickTimeDialog

import kotlinx.coroutines.flow.FlowCollector

class ChooseTimeDialogCollector(private val collector: FlowCollector<TimeSelectedModel?>, private val viewModel: CreatePackageViewModel): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException if anything other than a ChooseTimeOption arrives.
        val chooseOption = value as TransportActionState.ChooseTimeOption
        // Without a context no dialog can be shown, so null is passed on
        val dialog: TimeSelectedModel? = chooseOption.context?.run {
            val timeModel = if (chooseOption.action == TransportActionType.PICK_TIME) viewModel._transportServiceStateFlow.value.mTimeModel else viewModel._transportServiceStateFlow.value.mDeliverTimeModel
            val listTime = if (chooseOption.action == TransportActionType.PICK_TIME) viewModel.pickTimeModels else viewModel.deliveryTimeModels
            showAnchorPickTimeDialog(
                chooseOption.point , timeModel,
                listTime,
                viewModel._transportServiceStateFlow.value.transportType, viewModel._transportServiceStateFlow.value.transportOptionType,
                chooseOption.action == TransportActionType.PICK_TIME
            )
        }
        // The dialog result, or null, is forwarded downstream once for every upstream value.
        collector.emit(dialog)
    }
}
