package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.internalchatmodels.Conversation

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource

class CreateChannelTaskList(
    private val viewModel: MiniChatViewModel,
    private val resultChannel: Resource<Conversation>,
    private val tag: Tag?
) {
    suspend fun run(): Resource<Boolean?> {
        // A missing conversation id, channel mode or tag id is sent as an empty string. The second argument
        // switches on the new chat API setting.
        return viewModel.tagRepo.assignTagToChannel(resultChannel.data?.conversationID ?: "",
            (if (SharedPrefGChat.isEnableNewChatAPI()) resultChannel.data?.channelParentId else resultChannel.data?.channelMode) ?: "",
            tag?.tagId ?: "")
    }
}
