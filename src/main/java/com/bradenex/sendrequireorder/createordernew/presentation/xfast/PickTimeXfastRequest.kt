/*
 * Holds a fixed parameter set and, when invoked, asks the view model's package repository for the
 * Xfast pick time, returning its Result unchanged.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import gchat.ghtk.gservice.model.RequestParam

class PickTimeXfastRequest
constructor(
    private val viewModel: XfastCreateOrderViewModel,
    private val param: RequestParam
) {

    suspend operator fun invoke(): Result<TimeDTO> {
        return viewModel.packageRepository.getPickTimeXFast(param)
    }
}
