/*
 * Casts each upstream value to a nullable BbsSessionModel and forwards only its data field, so the
 * downstream collector receives SessionBBSResponse values.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCreateOrderMapCollector<T>(
    private val collector: FlowCollector<SessionBBSResponse?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value emits null, and a value of any other type throws ClassCastException here.
        collector.emit((value as BbsSessionModel?)?.data)
    }
}
