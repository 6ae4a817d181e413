/*
 * Wraps an upstream Int flow so that collecting it passes upstream values through a collector that
 * drops -1, e.g. 3 is forwarded and -1 is not.
 */
package com.example.gchat.internalchat.minichat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow lọc bỏ giá trị -1 của [flow].
 */
class UpdateMeetingCreateFilterFlow(
    private val flow: Flow<Int>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call collects upstream anew, so a cold upstream restarts for every
        // collector.
        flow.collect(UpdateMeetingCreateFilterCollector(collector))
    }
}
