package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
) : CommentRepository {
    override suspend fun getQuickReply(requestParam: RequestParam): Resource<List<QuickReplyDTO>> {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "api/fulfilment/v3/quick-replies/list-by-post-id"
        val showDialogError = false
        // Offline requests never reach the network, and this error dialog is shown even though
        // showDialogError is false.
        val response: BaseResponseDTO<List<QuickReplyDTO>> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET_METHOD, so only the doGet branch runs here; the when
                // still has to list every TypeRequest because its value is used.
                val apiResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                }
                val result: BaseResponseDTO<List<QuickReplyDTO>> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        // Writing the body out and reading it back as BaseResultDTO gives access
                        // to the common envelope fields whatever type the body was parsed into.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java)
                        // A call fails only when success is not true (null counts) and neither
                        // shipMoney nor fee is present.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // A Gson failure leaves rawJson null instead of failing the whole
                            // call.
                            val rawJson: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired account only through this message text
                            if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDto.data), ArrayList::class.java) as List<QuickReplyDTO>
                                    BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view,
                                        resultDto.paging, rawJson)
                                } else {
                                    // The TypeToken keeps the element type; parsing with a bare
                                    // List would give maps instead of QuickReplyDTO items.
                                    val type: Type = object : TypeToken<List<QuickReplyDTO>>() {}.type
                                    try {
                                        val data: List<QuickReplyDTO> = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(data, resultDto.after, resultDto.message,
                                            resultDto.view, resultDto.paging, rawJson)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A successful envelope with no data still counts as Success, with
                                // a null list.
                                BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view,
                                    resultDto.paging, rawJson)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                // With showDialogError false, server-side errors are returned silently.
                if (showDialogError && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // Only the data reaches the Resource; the message, paging and raw JSON are dropped.
        return if (response is BaseResponseDTO.Success) {
            Resource.success(response.successData)
        } else {
            // An error without a message maps to an empty string.
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
