/*
 * Sends a request carrying the hashtag to the posts count endpoint and turns the reply into a
 * Resource holding a HashTagStatistic. invoke first checks connectivity, then makes the Retrofit
 * call. It re-reads the body through the shared object mapper as a BaseResultDTO to inspect its
 * success flag, message and data. From that it builds an intermediate BaseResponseDTO success or
 * error, which is reduced at the end to a count or an error message. The repository supplies the
 * controller used for the network check's context and for error dialogs, and the scope argument is
 * not read in the body.
 */
package com.bradenex.ghtk1001.data.repository

import com.bradenex.ghtk1001.data.remote.dto.CountDto
import com.bradenex.ghtk1001.data.remote.dto.HashTagStatistic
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
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Loads the number of posts tagged with [hashTag] and maps it to a [HashTagStatistic].
 */
internal class CountPostByHashTagSuspendLambda(
    private val repository: PostListRepositoryImpl,
    private val hashTag: String
) {

    /**
     * An IOException from the call is caught and becomes an error result, but exceptions of other
     * types thrown outside the inner parse try are not caught here.
     */
    suspend operator fun invoke(scope: CoroutineScope): Resource<HashTagStatistic> {
        val param = RequestParam()
        param.addParam("hashtag", hashTag)
        val controller = repository.baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val showError = false

        // The connectivity check runs before any request, so nothing is sent while offline, and
        // the dialog is shown whatever showError says.
        val dto: BaseResponseDTO<List<CountDto>> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_CONNECTION_MESSAGE), NO_CONNECTION_MESSAGE)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response = when (request) {
                    // param.body carries the single hashtag parameter added above.
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(COUNT_PATH, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(COUNT_PATH, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(COUNT_PATH, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", COUNT_PATH, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(COUNT_PATH, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(COUNT_PATH, param.body)
                }

                val result: BaseResponseDTO<List<CountDto>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Serializing the body and reading it back with objectMapper yields a
                        // typed BaseResultDTO, whatever raw type the body came as.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and both
                        // shipMoney and fee are null, so success false with a non-null fee still
                        // goes on to parsing.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body as a JSONObject is passed into the Success result; on
                            // JsonIOException it is null and parsing still goes on.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The message check comes before the data check, so a reply holding
                            // both data and this message yields an error.
                            if (resultDto.message?.contains(EXPIRE_ACCOUNT_MESSAGE) == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<CountDto>
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                } else {
                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // CountDto elements instead of generic maps.
                                    val type: Type = object : TypeToken<List<CountDto>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<CountDto>>(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDto.after, resultDto.message, resultDto.view,
                                            resultDto.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply without data gives Success with null data,
                                // which the final step turns into a count of 0.
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message, resultDto.view, resultDto.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // With showError false, API and parse errors produce no dialog here, while the
                // offline and IOException paths always show one.
                if (showError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // e.message may be null, which leads to an empty error string in the final step.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        return if (dto is BaseResponseDTO.Success) {
            // Only the first element is read: [{count 5}, {count 3}] gives 5, and null data or an
            // empty list gives 0.
            val count = dto.successData?.firstOrNull()?.count ?: 0
            Resource.success(HashTagStatistic(count, hashTag))
        } else {
            // Every branch above yields Success or Error, so the cast holds, and a null exception
            // message becomes "".
            val message = (dto as BaseResponseDTO.Error).exception?.message
            Resource.error(message ?: "", null)
        }
    }

    companion object {
        /**
         * The path is resolved against the DOMAIN_GCHAT service that getRetrofitServiceApi
         * returns.
         */
        private const val COUNT_PATH = "/api/v3/posts/counts"

        private const val NO_CONNECTION_MESSAGE =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

        /**
         * Matched by substring containment against the response message, not by equality.
         */
        private const val EXPIRE_ACCOUNT_MESSAGE =
            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
    }
}
