/*
 * Fetches the normal delivery time for the BBS transport type from the view model's package
 * repository, making one repository call each time it is invoked.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import gchat.ghtk.gservice.model.RequestParam
import kotlin.Result

class GCreateBbsOrderViewModelDeliveryTimeGcRequest(private val viewModel: GCreateBbsOrderViewModel, private val param: RequestParam) {

    /**
     * The repository's Result is passed back unchanged.
     */
    suspend operator fun invoke(): Result<TimeDTO> = viewModel.packageRepository.getDeliverTimeNormal(param,TransportType.BBS)
}
