/*
 * Takes each nullable pick-time result, copies its booking ids, time list and link-point booking
 * id into the shared view model, and sends the converted selectable times to the downstream
 * collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.flow.FlowCollector

class PickTimeNormalCollector constructor(
    private val collector: FlowCollector<TimeSelectedModel>,
    private val viewModel: GCreateXfastOrderViewModel,
) : FlowCollector<TimeDTO?> {
    /**
     * A null result still resets the booking ids, stored pick times and the link-point booking id to null,
     * but emits nothing downstream.
     */
    override suspend fun emit(dto: TimeDTO?) {
        // Both ids are overwritten on every emission, and keyId is cleared every time, so nothing
        // from an earlier result stays on the booking.
        viewModel.bbsGhepChuyenBooking.bbsBookingId = dto?.bbsBookingId
        viewModel.bbsGhepChuyenBooking.pkgUniqueId = dto?.pkgUniqueId
        viewModel.bbsGhepChuyenBooking.keyId = null
        // Clearing before adding makes pickTimeModels hold only the latest result's times, not a
        // growing list across emissions.
        viewModel.pickTimeModels.clear()
        if (dto != null) {
            viewModel.pickTimeModels.addAll(dto.timeModels)
            val uiModels = dto.timeModels.covertPickTimeToSelect()
            collector.emit(uiModels)
        }
        viewModel.updatePickup(
            viewModel.gOrderPickup.copy(xfastLinkPointBookingId = dto?.xfastLinkPointBookingId)
        )
    }
}
