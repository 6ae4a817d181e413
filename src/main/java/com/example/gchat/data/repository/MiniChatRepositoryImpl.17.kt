package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.Conversation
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class MiniChatRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2,
    internal val serverDataMapper: ServerDataMapper
) : MiniChatRepository {

    /**
     * Every path returns Resource.success, so offline, HTTP errors and parse failures all surface
     * as a null Conversation rather than an error.
     */
    override suspend fun getChannelFromPhoneNumber(userKey: String): Resource<Conversation?> {
        val params = RequestParam()
        params.addParam("partner_id", userKey)
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // With this false, the dialog check after parsing never fires; only the offline and
        // IOException paths show a dialog.
        val showError = false
        val dto: BaseResponseDTO<*>
        // Offline is detected before any request, so no call is made and the user sees the dialog
        // at once.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            dto = error
        } else {
            dto = try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v31/channels/direct", params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v31/channels/direct", params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("api/v31/channels/direct", params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "api/v31/channels/direct", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/v31/channels/direct", params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v31/channels/direct", params.body)
                }
                val result: BaseResponseDTO<*>
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Serialising the body and reading it back gives a typed BaseResultDTO
                        // view whatever runtime type Retrofit produced.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as failed only when it is not successful and carries no fee data
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            result = ServiceUtils.handleApiError(response)
                        } else {
                            // A raw JSON copy of the body travels with Success; if Gson cannot
                            // write it, the result carries null instead of failing.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // This message check runs before the data check, so a matching message
                            // yields ExpireAccountException even when data is present.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                result = BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    result = BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, which erasure would
                                    // otherwise drop, so Gson builds ChannelDTO items.
                                    val type: Type = object : TypeToken<List<ChannelDTO>>() {}.type
                                    result = try {
                                        val data: List<ChannelDTO>? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error that keeps the HTTP
                                        // status code of an otherwise successful response.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                result = BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        result = ServiceUtils.handleApiError(response)
                    }
                } else {
                    result = ServiceUtils.handleApiError(response)
                }
                if (showError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // An Error result falls to the last branch and becomes success(null), the same as "no
        // channel found".
        return if (dto is BaseResponseDTO.Success<*>) {
            val data = dto.successData
            if (data == null) {
                Resource.success(null)
            } else {
                val list = data as List<*>?
                val result : Conversation? = if (list != null && list.isNotEmpty()){
                    val channel = list[0] as ChannelDTO
                    serverDataMapper.convertToDomain(channel)
                } else null
                Resource.success(result)
            }
        } else {
            Resource.success(null)
        }
    }

}
