package com.example.gchat.data.repository

import com.example.gchat.data.model.UserChannel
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class ChannelDetailRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    ChannelDetailRepository {

    /**
     * Requests the member list of a channel on the IO dispatcher, turns the reply
     * into a base response and maps it to a resource.
     */
    override suspend fun getMemberDetailList(
        channelId: String,
        currentSkip: Int,
        limit: Int,
        query: HashMap<String, String>?
    ): Resource<List<UserChannel>?> {
        // Request, JSON round-trips and parsing all run on the IO dispatcher, so the caller may
        // suspend from the main thread.
        return withContext(Dispatchers.IO) {
            val params = RequestParam()
            params.put("limit", limit)
            params.put("skip", currentSkip)
            params.put("channel_id", channelId)
            params.put("mode", "verbose")
            // Caller filters are added after the fixed paging, channel and mode parameters; a null
            // map adds nothing.
            query?.apply(params::addParams)

            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val path = "/api/v3/channel/members"
            val showErrorDialog = false

            // When offline no request is sent, and the offline dialog is shown even though
            // showErrorDialog is false.
            val response: BaseResponseDTO<List<UserChannelModelDTO>> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error<List<UserChannelModelDTO>>(
                        Exception(offlineMessage),
                        offlineMessage
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // As an expression, this when must cover every TypeRequest; with
                        // typeRequest fixed to GET_METHOD, only the doGet branch runs here.
                        val apiResponse: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doGet(path, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(path, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost(path, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost("application/json", path, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doDelete(path, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(path, params.body)
                        }

                        val dto: BaseResponseDTO<List<UserChannelModelDTO>> =
                            if (apiResponse.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = apiResponse.body()
                                if (body != null) {
                                    // The untyped body is written to a string and read back so its
                                    // envelope fields (success, message, data, paging) can be read
                                    // as BaseResultDTO.
                                    val result = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // The reply counts as a failure only when success is not true
                                    // and neither shipMoney nor fee is present; any one of them
                                    // lets the body through.
                                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                                        ServiceUtils.handleApiError(apiResponse)
                                    } else {
                                        // The whole body as a JSONObject travels with every
                                        // Success; if Gson throws JsonIOException it is null and
                                        // parsing goes on.
                                        val json: JSONObject? = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        // The server reports an expired account through this message text.
                                        if (result.message?.contains(
                                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                            ) == true
                                        ) {
                                            // The expired-account text is checked before data, so
                                            // it wins even when the reply also carries data.
                                            BaseResponseDTO.Error(ExpireAccountException(result.message))
                                        } else if (result.data != null) {
                                            if (result.data is JSONObject) {
                                                @Suppress("UNCHECKED_CAST")
                                                val data = gson.fromJson(
                                                    gson.toJson(result.data),
                                                    List::class.java
                                                ) as List<UserChannelModelDTO>
                                                // Unlike the list branch below, this branch passes
                                                // no after cursor.
                                                BaseResponseDTO.Success(
                                                    data,
                                                    null,
                                                    result.message,
                                                    result.view,
                                                    result.paging,
                                                    json
                                                )
                                            } else {
                                                // The TypeToken keeps the element type, so Gson
                                                // builds UserChannelModelDTO items rather than
                                                // generic maps.
                                                val type: Type =
                                                    object : TypeToken<List<UserChannelModelDTO>>() {}.type
                                                try {
                                                    val data: List<UserChannelModelDTO> =
                                                        Gson().fromJson(gson.toJson(result.data), type)
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        result.after,
                                                        result.message,
                                                        result.view,
                                                        result.paging,
                                                        json
                                                    )
                                                } catch (e: Exception) {
                                                    // A data payload that does not fit the list type
                                                    // becomes an Error carrying the HTTP status code
                                                    // instead of throwing.
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        apiResponse.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            // A successful reply without data is still a Success;
                                            // the mapper then receives null.
                                            BaseResponseDTO.Success(
                                                null,
                                                null,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError(apiResponse)
                                }
                            } else {
                                ServiceUtils.handleApiError(apiResponse)
                            }
                        // showErrorDialog is false, so API and parse errors are returned without a
                        // dialog.
                        if (showErrorDialog && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        // Network I/O failures always show the dialog, whatever showErrorDialog
                        // says.
                        val error = BaseResponseDTO.Error<List<UserChannelModelDTO>>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

            if (response is BaseResponseDTO.Success) {
                return@withContext Resource.success(
                    GMappers.convertChannelUserDtoListToUserChannelList(
                        response.successData as List<UserChannelModelDTO>?
                    )
                )
            } else {
                // A failure reaches the caller only as its message text, or an empty string when
                // the exception or its message is null.
                return@withContext Resource.error(
                    (response as BaseResponseDTO.Error).exception?.message.orEmpty(),
                    null
                )
            }
        }
    }
}
