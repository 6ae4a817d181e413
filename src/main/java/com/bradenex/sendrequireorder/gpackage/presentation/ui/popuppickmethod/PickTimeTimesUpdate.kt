/*
 * Saves a time's models to the view model. The converted selection and the list go into pick
 * method data, and both assignments are skipped when it is null; the list is still published to
 * _pickTimesList.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

internal class PickTimeTimesUpdate(private val viewModel: PickMethodViewModel) {
    operator suspend fun invoke(time: TimeDTO) {
        val timeModels = time.timeModels
        viewModel.pickMethodData?.timeSelectedModel = timeModels.covertPickTimeToSelect()
        viewModel.pickMethodData?.timesList = timeModels
        viewModel._pickTimesList.value = timeModels
    }
}
