/*
 * Lets a flow builder map submission results to session models by collecting the source with
 * SubmitRoutingCollector, bound to one session and key.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<BbsSessionModel>.submitRoutingTransform(
    flow: Flow<Result<Boolean>>,
    session: SessionBBSResponse,
    key: String
) {
    flow.collect(SubmitRoutingCollector(this, session, key))
}
