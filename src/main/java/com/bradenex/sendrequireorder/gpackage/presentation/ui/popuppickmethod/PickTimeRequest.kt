/*
 * Fetches pick time for the given request parameters, choosing the repository call from the view
 * model's pick method data.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.model.isOptionNormal
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import gchat.ghtk.gservice.model.RequestParam

class PickTimeRequest(private val viewModel: PickMethodViewModel, private val param: RequestParam) {

    suspend operator fun invoke(): Result<TimeDTO?> {
        // The V3 flag takes precedence, and transport type is not checked when it is set.
        if (viewModel.pickMethodData != null && viewModel.pickMethodData!!.isFlowCallPickTimeV3) {
            return viewModel.repository.getPickTimeV3(param)
        }
        // Null data, a null transport type, or any type other than xfast or normal falls through
        // to the BBS repository.
        return if (viewModel.pickMethodData?.transportType?.isOptionXFast() == true) {
            viewModel.repository.getPickTimeXFast(param)
        } else if (viewModel.pickMethodData?.transportType?.isOptionNormal() == true) {
            viewModel.repository.getPickTimeNormal(param)
        } else {
            viewModel.bbsRepository.getPickTimeBBS(param)
        }
    }
}
