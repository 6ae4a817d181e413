/*
 * When the pair holds a DTO and its state carries a context, this opens the pick-time dialog,
 * telling it whether the action is XFAST_NOW. It then emits the dialog's result paired with the
 * unchanged state.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.utils.showPickTimeXFastDialog

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend inline fun FlowCollector<Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>>.runFlowXFastFlatMapLatest3(
    it: Pair<XFastDTO?, TransportActionState.ChooseTransportModeXFast>
) {

    // If either the DTO or the context is null, no dialog opens and null is emitted as the first
    // element.
    val xFastDTO = it.first?.let { dto ->
        it.second.context?.let { context ->
            context.showPickTimeXFastDialog(
                isXFastNow = it.second.action == TransportActionType.XFAST_NOW,
                model = dto
            )
        }
    }

    val flow = flowOf(Pair(xFastDTO, it.second))
    this.emitAll(flow)

}
