/*
 * Sends a DELETE request carrying a poll id and a poll option id to the poll votes endpoint, and
 * turns the reply into a Resource holding an Author. When the device is offline, no request is
 * made. Otherwise the reply body is re-read as a BaseResultDTO envelope and sorted into a
 * BaseResponseDTO success or error. That result is then mapped: a success takes the author of the
 * first VotePollDto, and an error carries the exception message and code. The repository's
 * controller supplies the context for the online check and shows the error dialogs.
 */
package com.example.gchat.data.repository.poll

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.dto.OptionPollRequest
import com.example.gchat.data.remote.dto.VotePollDto
import com.example.gchat.data.remote.mapper.GMappers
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
import java.lang.reflect.Type

import org.json.JSONObject

import retrofit2.Response

/**
 * The controller's context is read first for the online check, and the same controller shows the
 * error dialogs, so repo.baseControllerV2 must be usable before any network work.
 */
internal suspend fun removeOptionPoll(repo: PollRepositoryImpl, pollId: Long, optionPollId: Long): Resource<Author> {
    // Both ids travel in the request body, not in the URL; requestParam stays empty and is read
    // only by the GET and POST branches.
    val requestDto = OptionPollRequest().apply {
        this.pollId = pollId
        this.pollOptionId = optionPollId
    }
    val controller = repo.baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD
    val requestParam = RequestParam()
    val url = "api/v3/poll/votes"
    // API errors are returned without a dialog; offline and I/O failures always show one
    val showErrorOnFailure = false
    // When offline, the request is skipped and an Error with the fixed message text is built and
    // shown at once.
    val result: BaseResponseDTO<List<VotePollDto>> = if (!NetworkUtils.isOnline(controller.context)) {
        val offlineMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            val apiResponse: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)

                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestDto)

                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)

                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, requestDto)

                // This branch sends requestDto as the DELETE body, matching the typeRequest chosen
                // above.
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestDto)

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestDto)

                else -> throw NoWhenBranchMatchedException()
            }
            val dto: BaseResponseDTO<List<VotePollDto>> = if (apiResponse.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = apiResponse.body()
                if (body != null) {
                    // The body is written out and read back as a BaseResultDTO, so its envelope
                    // fields (success, message, data, paging) can be checked without knowing the
                    // body's concrete type.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A reply counts as an API error only if success is not true and both
                    // shipMoney and fee are null; for example, success=false with a fee value
                    // still goes on to the success path.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    } else {
                        // The whole body is also kept as a JSONObject and attached to each
                        // Success; a JsonIOException during conversion leaves it null instead of
                        // failing the call.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed phrase turns an otherwise accepted reply
                        // into an ExpireAccountException error, and this check runs before data is
                        // looked at.
                        if (resultDto.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            // This branch parses with the raw List class and passes null for
                            // after; the else branch parses with a TypeToken, so elements become
                            // VotePollDto, and it keeps after.
                            if (resultDto.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<VotePollDto>,
                                    null,
                                    resultDto.message,
                                    resultDto.view,
                                    resultDto.paging,
                                    jsonObject
                                )
                            } else {
                                val type: Type = object : TypeToken<List<VotePollDto>>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<List<VotePollDto>>(gson.toJson(resultDto.data), type),
                                        resultDto.after,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error carrying the exception text
                                    // and the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                }
                            }
                        } else {
                            // A reply with no data still counts as a success and reaches the
                            // mapping below with a null list.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                resultDto.message,
                                resultDto.view,
                                resultDto.paging,
                                jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(apiResponse)
            }
            if (showErrorOnFailure && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception from the request or parsing
            // leaves this function.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }
    // An Error becomes Resource.error with the exception message, or an empty string when there is
    // none, plus the code stored in the DTO.
    return when (val response = result) {
        is BaseResponseDTO.Success<*> -> {
            // Only the first vote's author is used; for example, a list of three votes yields the
            // first one's author, while an empty or null list makes voteDto null, so
            // convertUserDtoToAuthor receives null.
            val data = response.successData as List<VotePollDto>?
            val voteDto = data?.firstOrNull()
            Resource.success(
                data = GMappers.convertUserDtoToAuthor(voteDto?.author)
            )
        }

        is BaseResponseDTO.Error -> Resource.error(
            response.exception?.message.orEmpty(),
            null,
            response.code
        )
    }
}
