/*
 * Sends a text message to a channel through the api/shop/message endpoint and returns the
 * resulting message as a Resource<TextMessage>. It checks connectivity through the repository's
 * baseControllerV2, builds form parameters, calls the Retrofit service for the gchat domain, and
 * turns the reply into a BaseResponseDTO Success or Error held in errorDTO. The body is re-read as
 * BaseResultDTO to decide success and to build a TextMessageDTO from its data field. The
 * repository's serverDataMapper then converts that DTO to the domain model, and any other outcome
 * becomes Resource.error carrying the exception message.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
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
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

suspend fun sendSessionMessageRequest(
    repository: MiniChatRepositoryImpl,
    channelId: String,
    content: String
): Resource<TextMessage> {

    // Only the PUT, JSON POST and DELETE branches send this object; the form branches send
    // requestParam.body instead.
    val requestObject = SendMessageDTO()
    requestObject.channelId = channelId
    requestObject.messageContent = content
    // The form request carries what requestObject holds: channel_id and text.
    val requestParam = RequestParam().apply {
        addParam("channel_id", channelId)
        addParam("text", content)
    }
    // Each path below assigns errorDTO before the final return reads it.
    var errorDTO: BaseResponseDTO<*>
    // When offline, no request is made: an error dialog is shown and the result falls through to
    // Resource.error with this message.
    if (!NetworkUtils.isOnline(repository.baseControllerV2.context)) {
        val exception: Exception = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
        errorDTO = BaseResponseDTO.Error<Nothing>(exception, exception.message)
        repository.baseControllerV2.showErrorDialog(errorDTO)
    } else {
        try {
            val objectService: Response<*>
            // The subject is the constant POST_METHOD, so only the doPost form branch at the
            // POST_METHOD case executes.
            when (BaseControllerV2.TypeRequest.POST_METHOD) {
                BaseControllerV2.TypeRequest.GET_METHOD -> {
                    objectService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doGet(
                        "api/shop/message", requestParam.body
                    )
                }
                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                    objectService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPut(
                        "api/shop/message", requestObject
                    )
                }
                BaseControllerV2.TypeRequest.POST_METHOD -> {
                    objectService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPost(
                        "api/shop/message", requestParam.body
                    )
                }
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    objectService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPost("application/json",
                        "api/shop/message", requestObject
                    )
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    objectService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doDelete(
                        "api/shop/message", requestObject
                    )
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    objectService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPut(
                        "api/shop/message", requestObject
                    )
                }
            }
            if (objectService.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = objectService.body()
                if (body != null) {
                    // The body is written to a string and read back with Jackson so that any body
                    // type can be mapped onto BaseResultDTO.
                    val responseDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A reply counts as successful if the success flag is true or if either
                    // shipMoney or fee is present, even when success is false.
                    if (responseDTO.success == true || responseDTO.shipMoney != null || responseDTO.fee != null) { // success = true hoặc có shipMoney / fee
                        // The whole body is also kept as a JSONObject and passed into Success; it
                        // stays null if Gson raises JsonIOException.
                        var json: JSONObject? = null
                        try {
                            json = JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        // A message containing this fixed phrase turns an otherwise successful
                        // reply into an ExpireAccountException error.
                        if (responseDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            errorDTO = BaseResponseDTO.Error<Nothing>(ExpireAccountException(responseDTO.message))
                        } else {
                                if (responseDTO.data != null) { // có trường data
                                    if (responseDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(responseDTO.data), TextMessageDTO::class.java)
                                        // This branch leaves the after field null, while the
                                        // non-JSONObject branch below passes responseDTO.after.
                                        errorDTO = BaseResponseDTO.Success(
                                            data,
                                            null,
                                            responseDTO.message,
                                            responseDTO.view,
                                            responseDTO.paging,
                                            json
                                        )
                                    } else {
                                        // Data is round-tripped through Gson into a
                                        // TextMessageDTO; a parse failure becomes an Error
                                        // carrying the HTTP status code.
                                        val collectionType = object : TypeToken<TextMessageDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(responseDTO.data), collectionType)
                                            errorDTO = BaseResponseDTO.Success(
                                                data,
                                                responseDTO.after,
                                                responseDTO.message,
                                                responseDTO.view,
                                                responseDTO.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            errorDTO = BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), objectService.code())
                                        }
                                    }
                                } else { // case không có data
                                    // A reply without data is a Success with null successData,
                                    // which the final check still turns into Resource.error with
                                    // an empty message.
                                    errorDTO = BaseResponseDTO.Success(
                                        null,
                                        null,
                                        responseDTO.message,
                                        responseDTO.view,
                                        responseDTO.paging,
                                        json
                                    )
                                }
                            }
                    } else {
                        // Replies that fail the success test, have a null body, or have a non-2xx
                        // HTTP status all go through ServiceUtils.handleApiError.
                        errorDTO = ServiceUtils.handleApiError<Nothing>(objectService) as BaseResponseDTO<*>
                    }
                } else {
                    errorDTO = ServiceUtils.handleApiError<Nothing>(objectService) as BaseResponseDTO<*>
                }
            } else {
                errorDTO = ServiceUtils.handleApiError<Nothing>(objectService) as BaseResponseDTO<*>
            }

        } catch (e: IOException) {
            errorDTO = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            repository.baseControllerV2.showErrorDialog(errorDTO)
        }
    }

    // A successful Resource needs both a Success and non-null data; for example, a Success with
    // null data yields Resource.error("") because it is not an Error.
    return if (errorDTO is BaseResponseDTO.Success && errorDTO.successData != null) {
        Resource.success(repository.serverDataMapper.convertTextMessageToDomain(errorDTO.successData as TextMessageDTO))
    } else {
        // For non-Error results or missing messages, an empty string is logged and returned.
        Timber.e((errorDTO as? BaseResponseDTO.Error<*>)?.exception?.message ?: "")
        Resource.error((errorDTO as? BaseResponseDTO.Error<*>)?.exception?.message ?: "", null)
    }
}
