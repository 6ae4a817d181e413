/*
 * Fetches pick times for the request parameter. On each invocation it uses the view model's
 * current option to choose between the XFast and normal repository calls.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import gchat.ghtk.gservice.model.RequestParam

class PickTimeRequest constructor(
    private val viewModel: GCreateXfastOrderViewModel,
    private val param : RequestParam
) {
    suspend operator fun invoke(): Result<TimeDTO> =
        if (viewModel.isOptionXFast()) {
            viewModel.packageRepository.getPickTimeXFast(param)
        } else {
            viewModel.packageRepository.getPickTimeNormal(param)
        }
}
