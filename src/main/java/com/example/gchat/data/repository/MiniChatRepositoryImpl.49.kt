package com.example.gchat.data.repository

import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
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
import javax.inject.Inject
import org.json.JSONObject

/**
 * Repository that posts chat messages through the GCHAT domain and maps the server reply to a
 * Resource.
 */
class MiniChatRepositoryImpl @Inject constructor(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {
    /**
     * A non-numeric packageOrder throws NumberFormatException before any request. Offline, HTTP,
     * body-parse and IOException failures come back as Resource.error.
     */
    override suspend fun sendPackageDetailsMsg(
        feedbackId: String?,
        packageOrder: String?,
        conversationId: String?,
        content: String?
    ): Resource<Any> {
        val dto = run {

            val jsonDesc = JSONObject()
            // A null packageOrder goes to the Object overload of put, and org.json drops the key
            // instead of writing null.
            jsonDesc.put("package_order", packageOrder?.toLong())
            if (content != null) {
                jsonDesc.put("text", content)
            }

            val sendMessageDTO = SendMessageDTO()
            sendMessageDTO.channelId = conversationId
            sendMessageDTO.desc = jsonDesc.toString()
            // desc leaves out "text" when content is null, but messageContent still gets "" here.
            sendMessageDTO.messageContent = content ?: ""
            sendMessageDTO.msgType = "package_external"

            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val param = RequestParam()
            val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            // The connectivity check runs first, so an offline call shows the dialog and returns
            // an Error without touching the network.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
                val exception = Exception(offlineMessage)
                val response = BaseResponseDTO.Error(exception = exception, errorMessage = offlineMessage)
                baseControllerV2.showErrorDialog(response)
                return@run response

            } else {
                try {
                    // As an expression this when must list every TypeRequest. With request fixed
                    // above, only the POST_JSON_METHOD branch runs, sending sendMessageDTO as
                    // JSON.
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("/api/v3/messages", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/messages", sendMessageDTO)
                        BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("/api/v3/messages", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", "/api/v3/messages", sendMessageDTO)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("/api/v3/messages", sendMessageDTO)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/messages", sendMessageDTO)
                    }

                    if (!response.isSuccessful) {
                        return@run ServiceUtils.handleApiError(response)
                    }
                    // Thực hiện việc chuyển đổi dữ liệu từ JSON thành đối tượng Java bằng cách sử dụng Gson
                    val gson = GsonBuilder().create()
                    val responseBody = response.body() ?: return@run ServiceUtils.handleApiError(response)

                    // Round-tripping through objectMapper turns whatever body type Retrofit
                    // returned into BaseResultDTO.
                    val responseModel = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A reply carrying shipMoney or fee is accepted even when success is not true.
                    if (responseModel.success != true && responseModel.shipMoney == null && responseModel.fee == null) {
                        return@run ServiceUtils.handleApiError(response)
                    }
                    // Stays null if Gson fails to serialize the body, and the success results then
                    // carry null.
                    var userModelSpecial: JSONObject? = null
                    try {
                        userModelSpecial =
                            JSONObject(gson.toJson(responseBody))
                    } catch (ex: JsonIOException) {
                        ex.printStackTrace()
                    }
                    when {
                        // Matched on the exact server text and checked before data, so this wins
                        // even when data is present.
                        responseModel.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                            val errorBaseResp = BaseResponseDTO.Error(
                                exception = ExpireAccountException(responseModel.message!!)
                            )
                            return@run errorBaseResp
                        }
                        responseModel.data != null -> {
                            when (responseModel.data) {
                                is JSONObject -> {
                                    // Gson reads JSON into Any as maps, lists, strings and
                                    // Doubles, so integer ids come back as Double.
                                    val data = gson.fromJson(gson.toJson(responseModel.data), Any::class.java)
                                    val successResponse = BaseResponseDTO.Success(
                                        successData = data,
                                        view = responseModel.view,
                                        message = responseModel.message,
                                        paging = responseModel.paging,
                                        userModelSpecial = userModelSpecial
                                    )
                                    return@run successResponse
                                }
                                else -> {
                                    val orderResponse = object : TypeToken<Any>(){}.type
                                    try {
                                        val messageObject = Gson().fromJson<Any>(gson.toJson(responseModel.data), orderResponse)
                                        val successResponse = BaseResponseDTO.Success(
                                            successData = messageObject,
                                            after = responseModel.after,
                                            paging = responseModel.paging,
                                            message = responseModel.message,
                                            view = responseModel.view,
                                            userModelSpecial = userModelSpecial

                                        )
                                        return@run successResponse
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val errorBaseResp =
                                            BaseResponseDTO.Error(
                                                exception = Exception(e.toString()),
                                                errorMessage = e.toString(),
                                                statusCode = response.code()
                                            )
                                        return@run errorBaseResp
                                    }
                                }
                            }
                        }
                        else -> {
                            val successResponse = BaseResponseDTO.Success(
                                successData = null,
                                message = responseModel.message,
                                paging = responseModel.paging,
                                view = responseModel.view,
                                userModelSpecial = userModelSpecial
                            )
                            return@run successResponse
                        }
                    }
                } catch (e: IOException) {
                    val errorResp = BaseResponseDTO.Error(
                        exception = Exception(e.message)
                    )
                    baseControllerV2.showErrorDialog(errorResp)
                    return@run errorResp
                }
            }
        }
        // Only successData survives; view, paging, after, message and userModelSpecial are
        // dropped.
        return when (dto) {
            is BaseResponseDTO.Success -> {
                val successDto = dto as BaseResponseDTO.Success
                Resource.success(successDto.successData)
            }
            else -> {
                // Assumes every non-Success result is BaseResponseDTO.Error.
                val errorDto = dto as BaseResponseDTO.Error

                // The text comes from the exception message, not errorMessage, and is "" when the
                // exception has none.
                Resource.error(errorDto.exception?.message ?: "", null)
            }
        }

    }

}
