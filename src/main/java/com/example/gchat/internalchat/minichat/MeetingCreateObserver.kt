package com.example.gchat.internalchat.minichat

/**
 * Theo dõi updateMeetingCreateNewestFlow của viewModel (observeMessages trong [MiniChatFragment]).
 */
internal class MeetingCreateObserver(
    private val fragment: MiniChatFragment,
) {
    suspend fun observe() {
        // Suspends until the flow ends or the coroutine is cancelled. A -1 value never reaches the
        // adapter.
        UpdateMeetingCreateFilterFlow(fragment.viewModel.updateMeetingCreateNewestFlow)
            .collect(UpdateMeetingCreateCollector(fragment))
    }
}
