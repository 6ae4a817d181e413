package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mô tả: Transform step of `submitRouting`: collects the submit result flow into the session collector.
 * Origin: GCreateBbsOrderViewModel.submitRouting
 */
internal suspend fun submitRoutingTransform(
    flow: Flow<Result<Boolean>>,
    collector: FlowCollector<BbsSessionModel?>,
    session: SessionBBSResponse,
    key: String
) {
    // Emits one session model for each result in the flow, and returns when the flow completes.
    flow.collect(
        SubmitRoutingTransformCollector(
            collector = collector,
            session = session,
            key = key
        )
    )
}
