/*
 * Fetches one page of the chat channel list from the server and turns it into domain Conversation
 * objects. getChannelList builds the query parameters and returns an error at once when the device
 * is offline. Otherwise it sends the request through ServiceBuilderV2 and reduces the raw response
 * to a BaseResponseDTO success or error. That intermediate result is then unwrapped: success data
 * is read as ChannelDTO items and converted with the shared ServerDataMapper, while any error
 * becomes Resource.error carrying the exception message. Offline and IO failures also show an
 * error dialog through the injected BaseControllerV2, whose context is used for the connectivity
 * check.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageActionRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : MessageActionRepository {

    /**
     * Shared converter from ChannelDTO to Conversation, created once per repository and reused for
     * every item of every page.
     */
    val mapper = ServerDataMapper()

    /**
     * Runs on Dispatchers.IO so the connectivity check and HTTP call stay off the caller's thread;
     * score is the paging cursor from an earlier page and limit the page size.
     */
    override suspend fun getChannelList(
        partnerId: String?,
        score: String?,
        limit: Int,
    ): Resource<List<Conversation>> = withContext(Dispatchers.IO) {
        val requestParam = RequestParam()
        requestParam.put("read_type", "general")
        requestParam.put("limit", limit)
        requestParam.put("partner_id", partnerId)
        // The cursor is sent as before only when it is non-null and non-empty, so a null or empty
        // score leaves before out of the request; for example, score "1700" adds before=1700.
        score?.takeIf { it.isNotEmpty() }?.let { requestParam.put("before", it) }

        val path = "/api/v32/channels"
        // method and domain are fixed here, so the when below always takes the GET branch; the
        // other branches only matter if these values change.
        val method = BaseControllerV2.TypeRequest.GET_METHOD
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT

        // Connectivity is checked before any request; the offline error is shown in a dialog and
        // then goes through the same unwrapping at the end, giving Resource.error with its
        // message.
        val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống Orbita, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Orbita, vui lòng kiểm tra lại kết nối mạng.",
            ).also { baseControllerV2.showErrorDialog(it) }
        } else try {
            val response = when (method) {
                BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2
                    .getRetrofitServiceApi(domain)
                    .doGet(path, requestParam.body)

                BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2
                    .getRetrofitServiceApi(domain)
                    .doPut(path, requestParam.body)

                BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2
                    .getRetrofitServiceApi(domain)
                    .doPost(path, requestParam.body)

                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2
                        .getRetrofitServiceApi(domain)
                        .doPost("application/json", path, requestBody)
                }

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2
                    .getRetrofitServiceApi(domain)
                    .doPut(path, requestParam.body)

                BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2
                    .getRetrofitServiceApi(domain)
                    .doDelete(path, requestParam.body)
            }
            // Three gates lead to ServiceUtils.handleApiError: an unsuccessful HTTP status, a null
            // body, and a parsed result whose success is not true while neither shipMoney nor fee
            // is set.
            if (response.isSuccessful) {
                val gson: Gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    val objectMapper = ServiceUtils.getObjectMapper()
                    // The body is serialised and read back as BaseResultDTO, so success, message,
                    // paging and data can be read from a typed object whatever the body's runtime
                    // type is.
                    val bodyStr = objectMapper.writeValueAsString(body)
                    val result: BaseResultDTO = objectMapper.readValue(bodyStr, BaseResultDTO::class.java)
                    if (result.success == true || result.shipMoney != null || result.fee != null) {
                        var responseHeaderJson: JSONObject? = null
                        // A Gson serialisation failure here only leaves responseHeaderJson null;
                        // the response is still treated as successful.
                        try {
                            val resultJson = gson.toJson(body)
                            responseHeaderJson = JSONObject(resultJson)
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        // A message containing this fixed phrase overrides success and yields an
                        // error wrapping ExpireAccountException, so callers receive it as
                        // Resource.error with that message.
                        if (result.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)",
                                    ) == true
                            ) BaseResponseDTO.Error<Nothing>(
                                exception = ExpireAccountException(
                                    result.message!!,
                                ),
                            )
                        else if (result.data != null) {
                            if (result.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    successData = gson.fromJson(
                                        gson.toJson(result.data),
                                        MutableList::class.java,
                                    ),
                                    message = result.message,
                                    paging = result.paging,
                                    view = result.view,
                                    jsonObject = responseHeaderJson,
                                )
                            } else {
                                // The TypeToken keeps the generic List<ChannelDTO> type, so Gson
                                // builds ChannelDTO items rather than generic maps when data is
                                // round-tripped through JSON.
                                val listType: Type = object : com.google.gson.reflect.TypeToken<List<ChannelDTO>>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        successData = Gson().fromJson(gson.toJson(result.data), listType),
                                        after = result.after,
                                        message = result.message,
                                        paging = result.paging,
                                        view = result.view,
                                        jsonObject = responseHeaderJson,
                                    )
                                } catch (e: Exception) {
                                    // A conversion failure becomes an error carrying the exception
                                    // text and the HTTP status code instead of propagating.
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(
                                        Exception(e.toString()),
                                        errorBody = e.toString(),
                                        errorCode = response.code(),
                                    )
                                }
                            }
                        } else BaseResponseDTO.Success(
                            null,
                            message = result.message,
                            paging = result.paging,
                            view = result.view,
                            jsonObject = responseHeaderJson,
                        )
                    } else ServiceUtils.handleApiError<Nothing>(response)
                } else ServiceUtils.handleApiError<Nothing>(response)
            } else ServiceUtils.handleApiError<Nothing>(response)
        } catch (e: IOException) {
            // Only IOException is caught here; it becomes an error with the exception message and
            // is shown in a dialog, like the offline case.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }

        // A success with null data becomes Resource.success(null); otherwise each ChannelDTO is
        // converted in order, so the result list keeps the server's ordering.
        if (response is BaseResponseDTO.Success) {
            val dtos = response.successData as List<ChannelDTO>?
            val data = dtos?.map { mapper.convertToDomain(it) }
            Resource.success(data)
        } else {
            // When the error has no exception or the exception has no message, the message falls
            // back to an empty string.
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
}
