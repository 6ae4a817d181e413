package com.example.gchat.internalchat.conversationdetails.dto

/** An SOS request of the user as a chat shows it: its id, creator, status and channel. */
class SOSMeInfo(
    var id: String? = null,
    var creatorId: String? = null,
    var statusId: Int? = null,
    var title: String? = null,
    var desc: String? = null,
    var channelId: String? = null,
    var created: String? = null
) {
    var status: String? = null
    var isSelected: Boolean = false
    /** Set once the SOS ticket was turned into an incident (MiniChatViewModel.createSosIncident). */
    var incidentCreated: Boolean = false

    companion object {
        /** The status names of the SOS filter: 1 not taken yet, 2 in progress, 3 done. */
        @JvmStatic
        fun getStatus(statusId: Int?): String = when (statusId) {
            1 -> "Chưa tiếp nhận"
            2 -> "Đang xử lý"
            3 -> "Đã xử lý"
            else -> ""
        }
    }
}
