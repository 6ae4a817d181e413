/*
 * Implements the chat-creation repository; every method switches to `Dispatchers.IO` and returns a
 * `Resource`. Three methods hand their arguments and this repository to a helper object and return
 * its result. `getAllBuyerFromGroup` calls `loadAllBuyerFromGroup`. `createNewGroup` runs a whole
 * request inline: it builds a `CreateGroupRequest` and checks connectivity. It then posts JSON
 * through the Retrofit service, reads the reply envelope into `BaseResultDTO` and sorts it into
 * `BaseResponseDTO.Success` or `Error`. Finally it maps any `ChannelDTO` to a `Conversation`
 * through `serverDataMapper`.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.CreateGroupRequest
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.createchats.model.PersonalChat
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * `baseControllerV2` supplies the context for the online check in `createNewGroup` and shows its
 * error dialogs.
 */
class CreateChatRepositoryImpl(internal val baseControllerV2: BaseControllerV2): CreateChatRepository {
    /**
     * Converts the `ChannelDTO` from a successful group creation into the `Conversation` handed
     * back to callers.
     */
    internal val serverDataMapper = ServerDataMapper()
    override suspend fun getFriendList(
        lastActionTime: String?,
        limit: Int,
        keySearch: String?
    ): Resource<List<PersonalChat>?> {
        // The network and parsing work runs on the IO dispatcher, and the caller resumes with the
        // result in its own context.
        return withContext(Dispatchers.IO) {
            // This repository is passed to the loader together with the paging and search
            // arguments, and the result of `load()` is returned unchanged.
            FriendListLoader(this@CreateChatRepositoryImpl, lastActionTime, limit, keySearch).load()
        }
    }

    override suspend fun getHistoryList(skip: Int, limit: Int): Resource<List<PersonalChat>?> {
        return withContext(Dispatchers.IO) {
            // The loader object is called directly as a function; its result is returned as is.
            HistoryListLoader(skip, limit, this@CreateChatRepositoryImpl)()
        }
    }

    override suspend fun getGroupCustomSuggestion(
        id: String?,
        startTime: String?,
        endTime: String?
    ): Resource<List<GroupCustomer>?> {
        return withContext(Dispatchers.IO) {
            // `orEmpty` turns each null argument into an empty string, so the request object never
            // receives null values.
            GroupCustomSuggestionRequest(
                id.orEmpty(),
                startTime.orEmpty(),
                endTime.orEmpty(),
                this@CreateChatRepositoryImpl
            ).execute()
        }
    }

    override suspend fun createNewGroup(memberKey: MutableList<String>): Resource<Conversation?> {

        return withContext(Dispatchers.IO) {
            val createGroupRequest = CreateGroupRequest()
            createGroupRequest.channelMode = "external"
            createGroupRequest.channelType = "group"
            // Member keys are joined with commas, for example ["a", "b", "c"] becomes "a,b,c".
            createGroupRequest.members = memberKey.joinToString(",")

            val path = "/api/v3/channels"
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val requestParam = RequestParam()
            val showErrorOnFailure = false

            // When the device is offline, no request is sent: an error carrying the offline
            // message is built and its dialog is shown at once.
            val baseResponse: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCorp, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // `typeRequest` is fixed to `POST_JSON_METHOD` above, so `createGroupRequest`
                    // is posted as the JSON body with content type "application/json".
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> apiService.doGet(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> apiService.doPut(path, createGroupRequest)
                        BaseControllerV2.TypeRequest.POST_METHOD -> apiService.doPost(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            apiService.doPost("application/json", path, createGroupRequest)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> apiService.doDelete(path, createGroupRequest)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> apiService.doPut(path, createGroupRequest)
                    }

                    val result: BaseResponseDTO<ChannelDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back with the Jackson mapper,
                            // giving typed access to the envelope fields: `success`, `message`,
                            // `data`, `after`, `view`, `paging`, `shipMoney` and `fee`.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as failed only if `success` is not true and both
                            // `shipMoney` and `fee` are null. For example, `success=false` with a
                            // non-null `fee` still takes the success path.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The raw body is serialized by Gson into a `JSONObject`, which is
                                // stored as the last field of every `Success` built below; if Gson
                                // throws `JsonIOException`, null is stored instead.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before continuing
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // The exception carries the server message, so that message is
                                    // what `createNewGroup` finally returns as its error text.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        // The `data` field is re-serialized with Gson and parsed
                                        // as a `ChannelDTO`; any parse failure becomes an `Error`
                                        // that carries the exception text and the HTTP status
                                        // code.
                                        val type = object : TypeToken<ChannelDTO>() {
                                        }.type
                                        try {
                                            val data = Gson().fromJson<ChannelDTO>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A success without data produces no `Conversation`, so it
                                    // falls through to the generic error at the end of the block.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }

                    if (showErrorOnFailure && result is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

            // Only a `Success` with non-null `successData` yields a success `Resource`; a
            // `Success` whose data is null goes on to the final `Resource.error`.
            if (baseResponse is BaseResponseDTO.Success) {
                baseResponse.successData?.let {
                    return@withContext Resource.success(serverDataMapper.convertToDomain(it))
                }
            } else {
                // The error text is the exception message, or an empty string when there is none.
                val errorMessage = (baseResponse as? BaseResponseDTO.Error<*>)?.exception?.message ?: ""
                return@withContext Resource.error(errorMessage, null)
            }

            // Reached only for a `Success` whose data is null.
            Resource.error("", null)
        }
    }

    override suspend fun getAllBuyerFromGroup(
        id: String?,
        type: String?,
        startTime: String?,
        endTime: String?
    ): Resource<List<UserDTO>?> {
        return withContext(Dispatchers.IO) {
            // `type` is the second parameter of this method but is passed last here, after
            // `startTime` and `endTime`.
            loadAllBuyerFromGroup(
                id,
                startTime,
                endTime,
                type
            )
        }
    }
}
