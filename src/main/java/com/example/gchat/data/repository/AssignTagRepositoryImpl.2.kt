package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TagRequest
import com.example.gchat.data.remote.dto.social.TagChannelRequest
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes a tag from a channel, sending the request to the service that matches the
 * shop mode and turning the answer into a Resource.
 */
class AssignTagRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : AssignTagRepository {

    override suspend fun removeTagFromChannel(
        channelId: String,
        channelMode: String,
        tagId: String
    ): Resource<Boolean> {
        // The shop mode is read on every call, so a mode change takes effect from the next removal
        // and picks the other endpoint and body format.
        return if (SharedPrefGChat.isMoShop()) {
            withContext(Dispatchers.IO) {
                val removeTagResponse = baseControllerV2.doRequest<Any>(
                    typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW,
                    url = "v1/social/channel/tags",
                    typeRequest = BaseControllerV2.TypeRequest.POST_METHOD,
                    params = TagChannelRequest().apply {
                        uid = channelId
                        // channelMode is sent only in this branch; the other endpoint never
                        // receives it.
                        pid = channelMode
                        // assign = false makes this shared channel-tags endpoint remove the tags;
                        // the same request with true would attach them.
                        assign = false
                        // The request takes a list of tag ids, so the single id is wrapped.
                        this.tagId = arrayListOf(tagId)
                    },
                    showError = false
                )
                if (removeTagResponse is BaseResponseDTO.Success) {
                    Resource.success(true)
                } else {
                    // When the error carries no message, the caller gets an empty string rather
                    // than null.
                    Resource.error(
                        (removeTagResponse as BaseResponseDTO.Error).exception?.message ?: "",
                        null
                    )
                }
            }
        } else {
            withContext(Dispatchers.IO) {
                val removeTagResponse = baseControllerV2.doRequest<Any>(
                    typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                    url = "/api/v3/channel/tags",
                    typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD,
                    params = TagRequest().apply {
                        this.channelId = channelId
                        this.id = tagId
                    },
                    showError = false
                )
                if (removeTagResponse is BaseResponseDTO.Success) {
                    Resource.success(true)
                } else {
                    Resource.error(
                        (removeTagResponse as BaseResponseDTO.Error).exception?.message ?: "",
                        null
                    )
                }
            }
        }
    }
}
