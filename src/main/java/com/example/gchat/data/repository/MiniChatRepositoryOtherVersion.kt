package com.example.gchat.data.repository

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success
import gchat.ghtk.gservice.service.v2.Resource

/**
 * Members that a piece of MiniChatRepositoryImpl carried from another version of the chat data layer
 * (the conversation list, delete and pin through safeApiCall and Endpoint): they override nothing in
 * MiniChatRepository, nothing calls them, and the types they use (ConversationDto, MessageDto,
 * ConversationResultDto, Endpoint) stand nowhere. Kept here, out of the build (see build/left-out.txt).
 */
class MiniChatRepositoryOtherVersion(val baseControllerV2: BaseControllerV2) {

    private suspend inline fun <reified T> safeApiCall(
        typeDomain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        isShowErrorUI: Boolean,
        endpoint: String,
        params: RequestParam?
    ): BaseResponseDTO<*> = baseControllerV2.doRequest<T>(
        domain = typeDomain,
        typeRequest = typeRequest,
        url = endpoint,
        param = params
    )

    /* ------------------------------------------------------------------
     * GET ALL CONVERSATIONS
     * ------------------------------------------------------------------ */
    suspend fun getAllConversations(
        searchName: String?,
        after: String?,
        status: String,
        pinned: Boolean?,
        userId: String
    ): Resource<List<ConversationDto>> = try {

        // Null after and searchName are sent as empty strings, so these keys are always present.
        val params = RequestParam().apply {
            put("after", after.orEmpty())
            put("search_name", searchName.orEmpty())
            put("status", status)
            // A null pinned is sent as the literal text "null", not an empty value, unlike after
            // and search_name above.
            put("pin", pinned.toString())
        }

        val response = safeApiCall<List<ConversationDto>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_UR,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
            isShowErrorUI = false,
            endpoint = Endpoint.MINI_CHAT_CONVERSATIONS + "/$userId/conversations",
            params = params
        )

        // The cast only checks List, since generics are erased; elements are not checked as
        // ConversationDto here.
        @Suppress("UNCHECKED_CAST")
        when (response) {
            is Success -> Resource.success(response.successData as List<ConversationDto>?)
            is Error -> Resource.error(response.exception?.message.orEmpty())
        }

    } catch (e: Exception) {
        // An exception without a message yields an error with an empty string.
        Resource.error(e.message.orEmpty())
    }

    /* ------------------------------------------------------------------
     * DELETE CONVERSATION
     * ------------------------------------------------------------------ */
    suspend fun deleteConversation(
        conversationId: String
    ): Resource<MessageDto> = try {

        val params = RequestParam().apply {
            put("id", conversationId)
        }

        val response = safeApiCall<MessageDto>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD,
            isShowErrorUI = false,
            endpoint = Endpoint.MINI_ROOM_REST,
            params = params
        )

        // A Success with null data still becomes success with null. An Error without an exception
        // becomes an error with an empty message.
        when (response) {
            is Success -> Resource.success(response.successData as MessageDto?)
            is Error -> Resource.error(response.exception?.message.orEmpty())
        }

    } catch (e: Exception) {
        Resource.error(e.message.orEmpty())
    }

    /* ------------------------------------------------------------------
     * PIN CONVERSATION
     * ------------------------------------------------------------------ */
    suspend fun pinConversation(
        conversationId: String,
        isPinned: Boolean
    ): Resource<ConversationResultDto> = try {

        val params = RequestParam().apply {
            put("id", conversationId)
            put("pin", isPinned.toString())
        }

        // Same endpoint as deleteConversation; PUT rather than DELETE decides the action.
        val response = safeApiCall<ConversationResultDto>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD,
            isShowErrorUI = false,
            endpoint = Endpoint.MINI_ROOM_REST,
            params = params
        )

        when (response) {
            is Success ->
                Resource.success(response.successData as ConversationResultDto?)
            is Error ->
                Resource.error(response.exception?.message.orEmpty())
        }

    } catch (e: Exception) {
        Resource.error(e.message.orEmpty())
    }
}
