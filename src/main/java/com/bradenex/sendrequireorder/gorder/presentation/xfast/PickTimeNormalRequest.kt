/*
 * Chooses one of three repository pick-time calls from view-model flags and passes the same
 * request parameters to it.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import gchat.ghtk.gservice.model.RequestParam

/**
 * Picks the pick-time endpoint matching the view model's current flow and option.
 */
suspend fun pickTimeNormalRequest(
    viewModel: GCreateXfastOrderViewModel,
    param: RequestParam
): Result<TimeDTO> {
    // With the V3 flow, a connect-point type calls XFast and any other type calls V3; without V3,
    // isOptionXFast alone picks XFast over Normal.
    return if (viewModel.isFlowCallPickTimeV3()) if (viewModel.isTypeXfastConnectPoint()) viewModel.packageRepository.getPickTimeXFast(
        param
    ) else viewModel.packageRepository.getPickTimeV3(
        param
    ) else if (viewModel.isOptionXFast()) viewModel.packageRepository.getPickTimeXFast(param) else viewModel.packageRepository.getPickTimeNormal(
        param
    )
}
