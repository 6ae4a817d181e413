package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession

import kotlinx.coroutines.flow.FlowCollector

internal class ReselectPickTimeNcMapCollector(
    private val collector: FlowCollector<Void?>,
): FlowCollector<Any> {

    // Every reselected session is forwarded downstream as a null signal.
    override suspend fun emit(value: Any) {
        // Anything other than a BbsActionSession fails this cast with ClassCastException before
        // the null signal is emitted.
        val bbsSessionAction = value as BbsActionSession
        collector.emit(null)
    }

}
