package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import kotlinx.coroutines.flow.FlowCollector

// Errors from the booking flow are swallowed.
internal suspend fun FlowCollector<Pair<XFastDTO, TransportActionState.ChooseTransportModeXFast>>.handleBookingXFastError(
    e: Throwable
) {
}
