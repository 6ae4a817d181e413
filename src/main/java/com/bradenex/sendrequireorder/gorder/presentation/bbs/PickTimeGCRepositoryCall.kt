/*
 * Wraps one call that fetches the BBS pick time through the view model's repository, holding the
 * request parameter until the wrapper is invoked.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import gchat.ghtk.gservice.model.RequestParam

/**
 * Gọi repository getPickTimeBBS với param đã build.
 */
internal class PickTimeGCRepositoryCall(
    private val viewModel: GCreateBbsOrderViewModel,
    private val param: RequestParam
) {
    /**
     * Each invocation sends a new request with the same stored parameter.
     */
    suspend operator fun invoke(): Result<TimeDTO?> = viewModel.bbsRepository.getPickTimeBBS(param)
}
