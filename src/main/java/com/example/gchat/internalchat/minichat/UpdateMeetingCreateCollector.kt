package com.example.gchat.internalchat.minichat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector của updateMeetingCreateNewestFlow trong observeMessages của [MiniChatFragment].
 */
internal class UpdateMeetingCreateCollector(
    private val fragment: MiniChatFragment,
) : FlowCollector<Int> {
    /**
     * Cập nhật item cuộc họp tại vị trí nhận được.
     */
    override suspend fun emit(value: Int) {
        // value is an adapter position. The payload asks for a partial rebind of the join action,
        // not a full redraw.
        fragment.messageAdapter?.notifyItemChanged(value, "PAYLOAD_MEETING_ACTION_JOIN")
    }
}
