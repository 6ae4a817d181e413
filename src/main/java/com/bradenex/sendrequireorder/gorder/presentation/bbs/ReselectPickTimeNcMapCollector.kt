package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only the fact that a session arrived, and its content is discarded.
 */
internal class ReselectPickTimeNcMapCollector<T>(
    private val downstream: FlowCollector<T?>,
) : FlowCollector<Any?> {
    // Every session is mapped to null before being passed on.
    public override suspend fun emit(value: Any?) {
        downstream.emit(null)
    }
}
