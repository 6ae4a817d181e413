/*
 * Fetches the BBS pick time through the view model's BBS repository; a successful result may still
 * hold a null time.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import gchat.ghtk.gservice.model.RequestParam

internal class PickTimeBbsRequest(
    val model: CreateOrderBbsViewModel,
    val param: RequestParam
) {
    suspend operator fun invoke(): Result<TimeDTO?> {
        return model.bbsRepository.getPickTimeBBS(param)
    }
}
