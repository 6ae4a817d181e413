package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

/**
 * Bộ LỌC Boolean: CHỈ chuyển `true` xuống downstream; `false` bị bỏ qua.
 */
class EdtChangeFilterCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    /**
     * A stream of only false values completes without emitting anything downstream.
     */
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
