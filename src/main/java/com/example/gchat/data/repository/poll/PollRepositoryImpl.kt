/*
 * Wraps the chat server's poll endpoints: creating, reading and deleting polls, adding and
 * removing options, voting, listing voters and counting votes. Each public method builds query
 * parameters or a body, then calls doRequest with the Kotlin type it expects back. It turns the
 * resulting BaseResponseDTO into a Resource, mapping successful data through GMappers and carrying
 * the exception message on failure. doRequest is the single path to the network. It checks
 * connectivity, picks the Retrofit call by request type, reads the response envelope into
 * BaseResultDTO, decides between success and error, and deserializes the data field into the
 * requested type with Gson.
 */
package com.example.gchat.data.repository.poll

import com.example.gchat.data.model.AdjustPoll
import com.example.gchat.data.model.AdjustPollType
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Poll
import com.example.gchat.data.remote.dto.CountVoteOptionPollDto
import com.example.gchat.data.remote.dto.PollDto
import com.example.gchat.data.remote.dto.PollRequest
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.data.remote.dto.VotePollDto
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds only the controller, which every call shares for its context and error dialogs; being
 * internal rather than private, it is reachable from other code in the same module.
 */
class PollRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2
) : PollRepository {
    override suspend fun createPoll(
        subject: String,
        optionList: List<String>,
        adjustPollList: List<AdjustPoll>,
        timeExpire: String?
    ): Resource<Poll> = withContext(Dispatchers.IO) {
        val body = PollRequest().apply {
            this.optionList = optionList
            this.subject = subject
            // Only the first MULTIPLE_CHOICE entry counts, and it yields 1 only when its enable is
            // true; a missing entry or a false or null enable gives 0. For example, a list holding
            // just an enabled ADD_OPTION entry gives multipleChoice 0 and addOption 1.
            multipleChoice = if (adjustPollList.firstOrNull { it.type == AdjustPollType.MULTIPLE_CHOICE }?.enable == true) 1 else 0
            addOption = if (adjustPollList.firstOrNull { it.type == AdjustPollType.ADD_OPTION }?.enable == true) 1 else 0
            // A null timeExpire leaves expire at whatever PollRequest sets by default.
            timeExpire?.let {
                this.expire = it
            }
        }

        // The server wraps the created poll in a list, so the data is parsed as List<PollDto>.
        val response = doRequest<List<PollDto>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
            url = "api/v3/polls",
            paramBody = body
        )

        if (response is BaseResponseDTO.Success) {
            val data = response.successData
            val poll = GMappers.convertPollDtoToPoll(data)
            // Only the first mapped poll is returned; a null or empty list still gives a success,
            // with null data.
            Resource.success(poll?.firstOrNull())
        } else {
            // Every non-Success response is treated as Error; a missing exception or message
            // becomes an empty string, and no error code is passed on here.
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }

    /**
     * Unlike createPoll, this method has no withContext, so the request runs on the caller's
     * dispatcher.
     */
    override suspend fun getPoll(pollId: Long): Resource<Poll> {
        val response = doRequest<List<PollDto>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
            url = "api/v3/polls",
            param = RequestParam().apply {
                put("poll_id", pollId.toString())
            }
        )

        return if (response is BaseResponseDTO.Success) {
            val data = response.successData
            val poll = GMappers.convertPollDtoToPoll(data)
            Resource.success(poll?.firstOrNull())
        } else {
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }

    override suspend fun removePoll(pollId: Long): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            val body = PollRequest().apply {
                this.id = pollId
            }

            // Any is used because the response data is never read; a Success alone means the
            // delete worked.
            val response = doRequest<Any>(
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD,
                url = "api/v3/polls",
                paramBody = body
            )

            if (response is BaseResponseDTO.Success) {
                Resource.success(true)
            } else {
                val error = response as BaseResponseDTO.Error<*>
                // The HTTP or server error code is forwarded, so callers can tell failure kinds
                // apart.
                Resource.error(error.exception?.message.orEmpty(), null, error.code)
            }
        }

    override suspend fun getUserVote(
        pollId: Long,
        pollOptionId: Long,
        skip: Int,
        limit: Int
    ): Resource<List<Author>> {
        val response = doRequest<List<VotePollDto>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
            url = "api/v3/poll/votes",
            param = RequestParam().apply {
                addParam("poll_id", pollId.toString())
                addParam("poll_option_id", pollOptionId.toString())
                // skip and limit page through the voters of one option.
                addParam("skip", skip)
                addParam("limit", limit)
            }
        )

        return if (response is BaseResponseDTO.Success) {
            // Votes without an author are replaced by an empty UserDTO, so the result keeps one
            // entry per vote instead of dropping any.
            val data = (response.successData as List<VotePollDto>?)?.map { it.author ?: UserDTO() }
            Resource.success(GMappers.convertUserDtoListToAuthorList(data))
        } else {
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }

    override suspend fun addOption(pollId: Long, content: String): Resource<OptionPoll> =
        withContext(Dispatchers.IO) {
            // this@PollRepositoryImpl is needed because a plain this inside withContext would
            // refer to the coroutine scope, not the repository.
            addOptionResource(pollId, content, this@PollRepositoryImpl)
        }

    override suspend fun removeOptionPoll(pollId: Long, optionPollId: Long): Resource<Author> =
        withContext(Dispatchers.IO) {
            removeOptionPoll(this@PollRepositoryImpl, pollId, optionPollId)
        }

    override suspend fun voteOptionPoll(
        pollId: Long,
        pollOptionId: Long,
        isVote: Boolean
    ): Resource<Author> {
        // The same body serves both voting and unvoting; only the HTTP method chosen below
        // differs.
        val body = JsonObject().apply {
            addProperty("poll_id", pollId)
            addProperty("poll_option_id", pollOptionId)
        }

        val response = doRequest<List<VotePollDto>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = if (isVote) BaseControllerV2.TypeRequest.POST_JSON_METHOD
            else BaseControllerV2.TypeRequest.DELETE_METHOD,
            url = "api/v3/poll/votes",
            paramBody = body
        )

        return if (response is BaseResponseDTO.Success) {
            // The voter is taken from the first returned vote; an empty or null list passes a null
            // author to the mapper.
            val data = response.successData as List<VotePollDto>?
            Resource.success(GMappers.convertUserDtoToAuthor(data?.firstOrNull()?.author))
        } else {
            val error = response as BaseResponseDTO.Error<*>
            Resource.error(error.exception?.message.orEmpty(), null, error.code)
        }
    }

    override suspend fun getTotalVoteOptionPoll(pollId: Long, pollOptionId: Long): Resource<Int> {
        val response = doRequest<List<CountVoteOptionPollDto>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
            url = "api/v3/poll/vote/counts",
            param = RequestParam().apply {
                addParam("poll_id", pollId.toString())
                addParam("poll_option_id", pollOptionId.toString())
            }
        )

        return if (response is BaseResponseDTO.Success) {
            // The count falls back to 0 when the list is null or empty, or when the first entry
            // has no count.
            val data = response.successData as List<CountVoteOptionPollDto>?
            Resource.success(data?.firstOrNull()?.count ?: 0)
        } else {
            val error = response as BaseResponseDTO.Error<*>
            Resource.error(error.exception?.message.orEmpty(), null, error.code)
        }
    }

    /**
     * Sends the request with the given method and maps the server result into a [BaseResponseDTO].
     * Query parameters come from [param]; [paramBody] is used as the body where the method takes one.
     */
    private suspend inline fun <reified T> doRequest(
        typeDomain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        url: String,
        param: RequestParam = RequestParam(),
        paramBody: Any? = null,
        isShowError: Boolean = false
    ): BaseResponseDTO<T> {
        // The offline check runs before any request is built. That error always opens a dialog,
        // whatever isShowError says.
        val controller = baseControllerV2
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_NETWORK_MESSAGE), NO_NETWORK_MESSAGE)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            // The Retrofit service is looked up per domain, so the domain picks the server the
            // relative url resolves against.
            val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            val response = when (typeRequest) {
                // GET and form POST send only param.body and ignore paramBody. PUT and DELETE
                // prefer paramBody and fall back to the query parameters.
                BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, paramBody ?: param.body)
                BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, param.body)
                // A JSON POST with no paramBody sends an empty body typed as UTF-8 JSON rather
                // than no body at all.
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                    "application/json",
                    url,
                    paramBody ?: "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, paramBody ?: param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, paramBody ?: param.body)
            }

            val result: BaseResponseDTO<T> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The untyped body is written out and read back by the object mapper, so the
                    // envelope fields (success, data, message, paging and others) can be read as a
                    // BaseResultDTO.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // Responses carrying ship money or a fee count as results even without the success flag
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        // With no success flag, ship money or fee, the HTTP-successful response is
                        // still turned into an error by handleApiError.
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        val jsonObject = try {
                            // The whole body is also kept as a JSONObject and attached to every
                            // Success; a JsonIOException during conversion leaves it null.
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The expired-account check comes before the data is looked at, so a
                        // matching message turns even a response with data into an
                        // ExpireAccountException error.
                        if (resultDto.message?.contains(EXPIRED_ACCOUNT_MESSAGE) == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            // In this branch the data is converted to a raw List whatever T is,
                            // and the after cursor is not passed on.
                            if (resultDto.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java)
                                BaseResponseDTO.Success(
                                    data as T, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                )
                            } else {
                                // Because doRequest is inline with a reified T, the TypeToken
                                // keeps the full generic type, such as List<VotePollDto>, so Gson
                                // builds typed elements instead of maps.
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    val data = Gson().fromJson<T>(gson.toJson(resultDto.data), type)
                                    BaseResponseDTO.Success(
                                        data, resultDto.after, resultDto.message, resultDto.view,
                                        resultDto.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error carrying the HTTP status
                                    // code of the otherwise successful response.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // An envelope without data still counts as success, with null data;
                            // callers then map null, for example getTotalVoteOptionPoll returns 0.
                            BaseResponseDTO.Success(
                                null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }

            // Every caller in this class keeps the default isShowError false, so server errors
            // come back without a dialog. Offline and IOException errors, by contrast, always show
            // one.
            if (isShowError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception thrown above propagates to the
            // caller.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    companion object {
        /**
         * Serves as both the exception message and the error message of the offline result.
         */
        private const val NO_NETWORK_MESSAGE =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

        /**
         * Matched as a substring of the server's message, not by equality.
         */
        private const val EXPIRED_ACCOUNT_MESSAGE =
            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
    }
}
