/*
 * Maps each emitted value to its data field. The value is cast to a nullable BbsSessionModel, and
 * its data is forwarded to the wrapped collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse

import kotlinx.coroutines.flow.FlowCollector

class CreatePackageBbsViewModelActionFlowCreateOrderMapCollector<T>(
    private val collector: FlowCollector<SessionBBSResponse?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value forwards null. A non-null value of another type throws ClassCastException.
        collector.emit((value as BbsSessionModel?)?.data)
    }

}
