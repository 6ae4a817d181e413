package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector

/** Collector chỉ chuyển tiếp các giá trị `true` xuống collector phía sau. */
class SubscribeNoteAndPolicyFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each false is dropped without notice, so downstream sees only true values.
        if (value) collector.emit(value)
    }
}
