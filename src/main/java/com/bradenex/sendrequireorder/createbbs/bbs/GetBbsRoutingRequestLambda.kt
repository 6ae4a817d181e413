/*
 * Wraps one routing lookup as a suspend function object, so the request can be handed on and run
 * later.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest

internal class GetBbsRoutingRequestLambda(private val viewModel: CreatePackageBbsViewModel, private val request: BbsRouteRequest) :
    suspend () -> Result<BbsRouting?> {
    override suspend operator fun invoke(): Result<BbsRouting?> {
        // Each invocation calls the repository again.
        return viewModel.bbsRepository.getRoutingBBS(request)
    }
}
