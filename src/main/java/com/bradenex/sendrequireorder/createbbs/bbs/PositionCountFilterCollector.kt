package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

/**
 * Chỉ chuyển tiếp mảng trạng thái khi số phần tử bằng số position.
 */
class PositionCountFilterCollector(
    private val collector: FlowCollector<List<Boolean>>,
    private val listPosition: List<*>,
) : FlowCollector<List<Boolean>> {
    override suspend fun emit(value: List<Boolean>) {
        // Size mismatches are dropped silently; an empty list passes only if listPosition is
        // empty.
        if (value.size != listPosition.size) return
        collector.emit(value)
    }
}
