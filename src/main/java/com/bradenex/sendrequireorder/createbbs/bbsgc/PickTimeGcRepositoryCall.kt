/*
 * Performs one pick-time lookup by passing the stored request parameter to the view model's
 * bbsRepository and returning that Result unchanged.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import gchat.ghtk.gservice.model.RequestParam

class PickTimeGcRepositoryCall(
    private val viewModel: CreateOrderBbsGCViewModel,
    private val requestParam: RequestParam
) {
    suspend operator fun invoke(): kotlin.Result<TimeDTO?> {
        return viewModel.bbsRepository.getPickTimeBBS(requestParam)
    }
}
