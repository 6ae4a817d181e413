package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import gchat.ghtk.gservice.model.RequestParam

// Lay thoi gian giao thuong cho van chuyen BBS qua packageRepository.
internal class BbsDeliveryTimeRequest(
    private val viewModel: CreatePackageBbsViewModel,
    private val request: RequestParam,
) {
    /**
     * Transport type is fixed to BBS; the caller builds the request param, which is passed through
     * unchanged.
     */
    suspend operator fun invoke(): Result<TimeDTO> =
        viewModel.packageRepository.getDeliverTimeNormal(request, TransportType.BBS)
}
