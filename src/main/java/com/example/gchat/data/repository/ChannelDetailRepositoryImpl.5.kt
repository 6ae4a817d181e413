package com.example.gchat.data.repository

import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.Conversation
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelDetailRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2
) : ChannelDetailRepository {
    internal val serverDataMapper = ServerDataMapper()

    private val listIgnore: List<String> = listOf("30", "31", "27", "1", "2", "3", "4")

    /**
     * Loads the channel info on the IO dispatcher.
     */
    override suspend fun getChannelInfo(
        channelId: String,
        pId: String
    ): Resource<Conversation> = withContext(Dispatchers.IO) channelInfoBlockStatus@{
        val response = baseControllerV2.executeGetChannelInfo(channelId, pId)
        // A null error code or message becomes an empty string, so an Error never carries nulls.
        if (response.isFailure()) {
            // This leaves only the withContext block, whose value becomes the function's result.
            return@channelInfoBlockStatus Resource.Error(
                metaCode = response.errorCode().orEmpty(),
                message = response.errorMessage().orEmpty()
            )
        }

        val dto = response.buildData()

        // A missing body or a channel without an id yields Success with null data, not Error, so
        // callers must null-check successful results.
        if (dto == null) {
            return@channelInfoBlockStatus Resource.Success(null)
        } else  dto.let { channel ->
            val channelId = channel.id ?: return@channelInfoBlockStatus Resource.Success(null)
            val conversation = Conversation(
                id = channelId,
                type = countMembersFromDto(channel)
            )
            Resource.Success(conversation)
        }
    }

}
