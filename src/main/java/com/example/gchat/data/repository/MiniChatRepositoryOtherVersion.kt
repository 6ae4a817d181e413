/*
 * Calls the mini chat server and turns each answer into a Resource. Listing, deleting and pinning
 * conversations all go through safeApiCall. Their success data is cast to the expected DTO, and
 * failures keep the exception message, or "" when it is null. searchMessage builds its
 * BaseResponseDTO by hand from a direct Retrofit GET. It then resolves each hit against the local
 * message store, preferring stored copies and saving newly parsed ones.
 */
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

    /**
     * Passes domain, method, endpoint and params on to doRequest. Because it is inline with a
     * reified T, the caller's type argument reaches doRequest as the type to parse.
     */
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

        // A null after or searchName goes as "", but pinned.toString() sends the text "null" when
        // pinned is null.
        val params = RequestParam().apply {
            put("after", after.orEmpty())
            put("search_name", searchName.orEmpty())
            put("status", status)
            put("pin", pinned.toString())
        }

        // GET on the UR domain at MINI_CHAT_CONVERSATIONS + "/u1/conversations" when userId is
        // "u1".
        val response = safeApiCall<List<ConversationDto>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_UR,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
            isShowErrorUI = false,
            endpoint = Endpoint.MINI_CHAT_CONVERSATIONS + "/$userId/conversations",
            params = params
        )

        // The success data is cast unchecked, and a null successData yields a success Resource
        // holding null.
        @Suppress("UNCHECKED_CAST")
        when (response) {
            is Success -> Resource.success(response.successData as List<ConversationDto>?)
            is Error -> Resource.error(response.exception?.message.orEmpty())
        }

    } catch (e: Exception) {
        // Any exception thrown while building or sending the request becomes an error Resource
        // with its message, or "".
        Resource.error(e.message.orEmpty())
    }

    /* ------------------------------------------------------------------
     * DELETE CONVERSATION
     * ------------------------------------------------------------------ */
    suspend fun deleteConversation(
        conversationId: String
    ): Resource<MessageDto> = try {

        // Delete and pin both send the conversation id as "id" to MINI_ROOM_REST on the GChat
        // domain; only the HTTP method and the pin flag tell them apart.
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

        // The successData cast follows the same rule as the list call.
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

        // The pin flag goes as "true" or "false".
        val params = RequestParam().apply {
            put("id", conversationId)
            put("pin", isPinned.toString())
        }

        // PUT on the same endpoint that deleteConversation sends DELETE to.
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

    /* ------------------------------------------------------------------
     * SEARCH MESSAGES (mail form: api/mail/v3/messages, local message store allDatabase,
     * parseTextMessageSafely, TextMessage.VALUE_MESSAGE_TYPE: none of them stands). The member that
     * MiniChatRepository declares calls searchMessageRequest (SearchMessageRequest.kt).
     * ------------------------------------------------------------------ */
    suspend fun searchMessage(
        keyword: String,
        channelId: String,
        limit: Int
    ): Resource<List<TextMessage>> = withContext(Dispatchers.IO) {

        // The search is limited to one sender (the channel) and to the single message type in a
        // JSON array.
        val requestParam = RequestParam()
        requestParam.addParam("senders", channelId)

        val list = listOf(TextMessage.VALUE_MESSAGE_TYPE)
        requestParam.addParam("types", Gson().toJson(list))

        // With an empty keyword no text filter is sent, so the latest limit messages of that type
        // come back.
        if (keyword.isNotEmpty()) {
            requestParam.addParam("contains.tsv", keyword)
        }

        // limit travels as text, e.g. 20 becomes "20".
        requestParam.addParam("limit", limit.toString())

        // When offline no request is sent: a fixed error is built and shown in a dialog, and the
        // method ends in the Error branch below.
        val baseResponseDTO: BaseResponseDTO<*> = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                // This call skips doRequest, so the parsing below copies its work by hand.
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)

                val requestBody = requestParam.body
                val response: Response<*> = retrofitServiceApi.doGet("api/mail/v3/messages", requestBody)

                // The body is turned back into JSON and read by objectMapper as a BaseResultDTO,
                // so success, message, data and paging come from one parse.
                if (response.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    response.body()?.let {
                        val jsonDto = gson.toJson(it)
                        val jSONObject = JSONObject(jsonDto)

                        val responseDTO = ServiceUtils.objectMapper
                            .readValue(jSONObject.toString(), BaseResultDTO::class.java)

                        if (responseDTO?.success == true) {
                            // This check runs before the data check, so an answer with success
                            // true but this message text becomes an ExpireAccountException error.
                            if (responseDTO.message != null && responseDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                ExpireAccountException(responseDTO.message!!).let { BaseResponseDTO.Error<Nothing>(it) }
                            } else if (responseDTO.data != null) {
                                if (responseDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(gson
                                        .fromJson(gson.toJson(responseDTO.data), Any::class.java), null, responseDTO.message, responseDTO.view,
                                        responseDTO.paging, jSONObject
                                    )
                                } else {
                                    // Any other data is put through Gson into Any, giving the maps
                                    // and lists that the code below casts from.
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val json = gson.toJson(responseDTO.data)
                                        BaseResponseDTO.Success(Gson().fromJson(json, type), responseDTO.after,
                                            responseDTO.message, responseDTO.view,
                                            responseDTO.paging,jSONObject
                                        )
                                    } catch (e: Exception) {
                                        // A failure to re-parse becomes an Error carrying the HTTP
                                        // status code.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()),
                                            e.toString(), response.code())
                                    }
                                }
                            } else {
                                // Success without data still counts as Success here; the check
                                // below then reports "No data available".
                                BaseResponseDTO.Success(null, null,
                                    responseDTO.message, responseDTO.view,
                                    responseDTO.paging)
                            }
                        } else {
                            // A false success flag, a null body or a non-2xx status all go through
                            // handleApiError.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } ?: ServiceUtils.handleApiError<Nothing>(response)
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here; other exceptions leave withContext unhandled.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        } else {
            BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống Examplesoft, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Examplesoft, vui lòng kiểm tra lại kết nối mạng."
            ).also {
                baseControllerV2.showErrorDialog(it)
            }
        }

        when (baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                if (baseResponseDTO.successData == null) {
                    return@withContext Resource.error("No data available", null)
                }

                @Suppress("UNCHECKED_CAST")
                val successData = baseResponseDTO.successData as? HashMap<String, Any>
                // Hits are read from the "list" key, and a missing key, a wrong type or an empty
                // list all end as "No messages found".
                val list = successData?.get("list") as? List<HashMap<String, Any>>

                if (list.isNullOrEmpty()) {
                    return@withContext Resource.error("No messages found", null)
                }

                val messages = mutableListOf<TextMessage>()
                // Results keep the server's order. An item without a String id is skipped, a
                // stored copy is used when present, and otherwise the parsed message is inserted
                // before it is added.
                for (map in list) {
                    try {
                        // Get message ID with null check
                        val messageId = map["id"] as? String ?: continue

                        // Try to get message from local database
                        val localMessage = allDatabase.getTextMessage(messageId)

                        if (localMessage != null) {
                            messages.add(localMessage)
                        } else {
                            // Parse message from API response
                            val value = parseTextMessageSafely(map) ?: continue
                            allDatabase.insert(value)
                            messages.add(value)
                        }
                    } catch (e: Exception) {
                        // Log error but continue processing other messages
                        Timber.e("Error processing message: ${e.message}")
                        // One bad item is logged and skipped so that the rest of the list is still
                        // read.
                        continue
                    }
                }

                // When every item was skipped, the search reports an error even though the server
                // answered with success.
                return@withContext if (messages.isNotEmpty()) {
                    Resource.success(messages)
                } else {
                    Resource.error("Failed to parse any messages", null)
                }
            }
            is BaseResponseDTO.Error -> {
                // An Error without an exception message falls back to "Unknown error occurred".
                return@withContext Resource.error(
                    baseResponseDTO.exception?.message ?: "Unknown error occurred",
                    null
                )
            }
        }
    }
}
