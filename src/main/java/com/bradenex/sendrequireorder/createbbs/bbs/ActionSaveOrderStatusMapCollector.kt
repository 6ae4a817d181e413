/*
 * Downstream half of ActionSaveOrderStatusMap. Turns each BbsSessionModel into a DraftOrderStatus
 * with the same message and passes it on.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import kotlinx.coroutines.flow.FlowCollector

class ActionSaveOrderStatusMapCollector(
    private val downStream: FlowCollector<DraftOrderStatus>
) : FlowCollector<BbsSessionModel> {

    override suspend fun emit(value: BbsSessionModel) {
        // This when has no else branch, so it must cover every STATUS value. A new constant stops
        // compilation here until it is mapped.
        val status = when(value.status) {
            STATUS.FAIL -> DraftStatus.FAILED
            STATUS.PENDING -> DraftStatus.PENDING
            STATUS.SUCCESS -> DraftStatus.SUCCESS
        }
        val emitValue = DraftOrderStatus(
            status = status,
            message = value.message
        )
        // Emitting suspends until the downstream collector has handled the value.
        downStream.emit(emitValue)
    }
}
