package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow chỉ emit khi kết quả lưu đơn thành công (first = true)
class SaveOrderFilterFlow(
    private val source: Flow<Pair<Boolean, String>>
) : Flow<Pair<Boolean, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        // Failed saves never reach the collector, so it sees them as no emission at all.
        source.collect(SaveOrderFilterCollector(collector))
    }
}
