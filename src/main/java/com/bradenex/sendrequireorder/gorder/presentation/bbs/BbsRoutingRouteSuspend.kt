/*
 * Holds one BbsRouteRequest and, when invoked, fetches its routing from the view model's
 * bbsRepository.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest

/**
 * Thân của: suspend { bbsRepository.getRoutingBBS(request) }
 */
class BbsRoutingRouteSuspend constructor(
    private val viewModel: GCreateBbsOrderViewModel,
    private val request: BbsRouteRequest
) : suspend () -> Result<BbsRouting?> {
    override suspend fun invoke(): Result<BbsRouting?> {
        // The repository's Result, including any failure or null routing, is returned without
        // inspection.
        return viewModel.bbsRepository.getRoutingBBS(request)
    }
}
