/*
 * Stores a chosen pick-up address in the XFast state, then relays the XFast flow for it. The
 * current state value must be an XFastModel, and the edited copy() result becomes the new state
 * before the flow runs.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.PickXFastNowState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.gpackage.data.model.XFastModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun CreatePackageViewModel.selectXFastPickAddress(
    collector: FlowCollector<Any?>,
    pickAddressModel: PickAddressModel,
    it: PickXFastNowState
) {
    (_xFastNowStateFlow.value as XFastModel).apply {
        copy().run {
            this.pickAddressModel = pickAddressModel
            _xFastNowStateFlow.value = this
            // The click state must be PickXFastNowState.CLICK, or the cast throws; its position
            // and context go into an XFAST_NOW action.
            val xfastAction = TransportActionState.ChooseTransportModeXFast(
                TransportActionType.XFAST_NOW, _transportServiceStateFlow.value,
                (it as PickXFastNowState.CLICK).position,
                it.context,
            )
            // Every value of the resulting flow is emitted into the given collector.
            runFlowXFast(
                xfastAction, this.pickAddressModel, this.customerModel
            ).apply { collector.emitAll(this) }
        }
    }
}
