/*
 * Wraps a session flow. Collecting it collects the upstream once and hands each session to
 * ActionSaveOrderSessionMapCollector, which emits one status per session to the downstream
 * collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
* Transform BbsSessionModel -> DraftOrderStatus
* status: SUCCESS -> SUCCESS, PENDING -> PENDING, FAIL -> FAILED
* */class ActionSaveOrderSessionMap constructor(
    private val upstream: Flow<BbsSessionModel>
): Flow<DraftOrderStatus>{

    override suspend fun collect(collector: FlowCollector<DraftOrderStatus>) {
        upstream.collect(ActionSaveOrderSessionMapCollector(collector))
    }

}
