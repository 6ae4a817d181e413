package com.example.gchat.internalchat.minichat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Bỏ qua giá trị -1, chuyển tiếp các giá trị còn lại cho [collector].
 */
class UpdateMeetingCreateFilterCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // -1 is dropped here and never reaches the wrapped collector.
        if (value != -1) collector.emit(value)
    }
}
