/*
 * Turns each incoming value into a DraftOrderStatus that carries the session's message, and emits
 * it to the wrapped collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftOrderStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.DraftStatus
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS

import kotlinx.coroutines.flow.FlowCollector

class ActionSaveOrderSessionMapCollector<T> constructor(
    private val collector: FlowCollector<DraftOrderStatus>
): FlowCollector<T>{

    /**
     * Every value must be a BbsSessionModel, because T is unconstrained and the cast is checked
     * only at runtime.
     */
    override suspend fun emit(value: T) {
        (value as BbsSessionModel).apply {
            // The when has no else branch, so a new STATUS constant stops this from compiling
            // until it is mapped here.
            collector.emit(
                DraftOrderStatus(
                    when (status) {
                        STATUS.SUCCESS -> DraftStatus.SUCCESS
                        STATUS.PENDING -> DraftStatus.PENDING
                        STATUS.FAIL -> DraftStatus.FAILED
                    },
                    message
                )
            )
        }
    }
}
