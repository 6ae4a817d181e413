package com.example.gchat.data.repository

import android.content.Context
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.internalchat.moshoptempl.model.response.ChannelResponseDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository that loads a customer's social channels by phone number. The channel types in
 * invalidPage are matched against the type of each cached page.
 */
class MiniChatRepositoryImpl(
    context: Context,
    private val invalidPage: ArrayList<String>,
) : MiniChatRepository {
    val baseControllerV2: BaseControllerV2 = BaseControllerV2(context)

    /**
     * v1/social/channel/get-channels-by-phone
     */
    override suspend fun getSocialChannel(
        customerPhoneNumber: String,
        parentID: String,
    ): Resource<List<ChannelDTO>> {
        // Cached pages come from shared preferences. If none are stored, the method returns a
        // successful empty list and makes no request.
        val list: List<ChannelResponseDTO>? = Gson().fromJson(
            SharedPrefGChat.getUserSocialPagesV3(),
            object : TypeToken<List<ChannelResponseDTO>>() {}.type
        )
        if (list.isNullOrEmpty()) {
            return Resource.success(arrayListOf())
        }
        val params = RequestParam().apply {
            addParam("phone", customerPhoneNumber)
        }

        val blackListPage = StringBuilder()
        list.forEach {
            if (invalidPage.contains(it.type)) {
                if (!blackListPage.isBlank()) {
                    blackListPage.append(",")
                }
                blackListPage.append(it.id)
            }
        }

        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/v1/social/channel/get-channels-by-phone"
        // API errors are returned without showing the error dialog
        val showErrorDialog = false

        // The online check runs before any request. When offline, the error dialog is shown even
        // though showErrorDialog is false, and the result still maps to an empty list.
        val loadResult: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                }

                val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is serialized and read back through objectMapper, so the common
                        // envelope fields are read whatever the body's declared type.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response is treated as a failure only when success is not true and
                        // neither shipMoney nor fee is present.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // A JSON copy of the whole body is passed to Success as the raw
                            // payload. It is null if serialization throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // This message check runs before data is inspected, so a message
                            // containing this text always yields ExpireAccountException, even when
                            // data is present.
                            if (message != null && message.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(message))
                            } else if (result.data != null) {
                                // JSONObject data is decoded as a plain List, and the after cursor
                                // is not passed on.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, json
                                    )
                                } else {
                                    val type = object : TypeToken<List<ChannelDTO>>() {}.type
                                    // A parse failure becomes an Error carrying the HTTP status
                                    // code, which then maps to an empty list.
                                    try {
                                        val data: List<ChannelDTO>? =
                                            Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // Success with no data carries null successData, which reaches
                                // Resource.success as null rather than an empty list.
                                BaseResponseDTO.Success<List<ChannelDTO>>(
                                    null, null, result.message, result.view, result.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // showErrorDialog is false here, so API errors never show the dialog. Only the
                // offline and IOException paths show it.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Every Error maps to a successful empty list, so callers see failures the same as having
        // no channels.
        when (loadResult) {
            is BaseResponseDTO.Success<*> -> {
                val channelList = loadResult.successData as List<ChannelDTO>?
                return Resource.success(channelList)
            }

            else -> {
                return Resource.success(arrayListOf())
            }
        }
    }
}
