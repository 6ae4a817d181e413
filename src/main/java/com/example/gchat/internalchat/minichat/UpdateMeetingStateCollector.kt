/*
 * Suspends while collecting the meeting-state update flow, drops pairs whose first value is -1,
 * and hands the rest to MeetingStateMessageCollector.
 */
package com.example.gchat.internalchat.minichat

internal class UpdateMeetingStateCollector(private val fragment: MiniChatFragment) {
    suspend operator fun invoke() {
        FilteredUpdateMessageFlow(
            fragment.viewModel.updateMeetingStateMessageFlow
        ).collect(
            MeetingStateMessageCollector(
                fragment
            )
        )
    }
}
