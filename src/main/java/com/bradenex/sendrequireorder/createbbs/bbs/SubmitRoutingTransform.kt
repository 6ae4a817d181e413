/*
 * Collects a Result<Boolean> flow and sends each element to the downstream collector, after
 * SubmitRoutingCollector adapts it using one fixed session and key.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitRoutingTransform(
    private val upstream: Flow<Result<Boolean>>,
    private val session: SessionBBSResponse,
    private val key: String
) {
    /**
     * Suspends until the upstream completes. Each success sets keyId on the same session instance
     * again.
     */
    suspend operator fun invoke(collector: FlowCollector<BbsSessionModel>) {
        upstream.collect(com.bradenex.sendrequireorder.createbbs.bbs.SubmitRoutingCollector(collector, session, key))
    }
}
