package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import gchat.ghtk.gservice.model.RequestParam

/**
 * Lời gọi thứ hai tới repository getPickTimeBBS trong getPickTimeGC.
 */
internal class PickTimeGCRetryRepositoryCall(
    private val viewModel: GCreateBbsOrderViewModel,
    private val param: RequestParam
) {
    /**
     * Sends the same request as PickTimeGCRepositoryCall, using whatever param it was given.
     */
    suspend operator fun invoke(): Result<TimeDTO?> = viewModel.bbsRepository.getPickTimeBBS(param)
}
