package com.example.gchat.data.repository

import com.example.gchat.internalchat.conversationdetails.dto.ReactDTO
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
import org.json.JSONObject

// Removing a reaction: sends a delete request for the message and turns the
// response, or any failure, into a Resource.
class MiniChatRepositoryImpl(private val baseControllerV2: BaseControllerV2) : MiniChatRepository {
    override suspend fun removeReaction(mid: String, type: String): Resource<String> {
        // Runs on the IO dispatcher, so callers can suspend here from the main thread.
        return withContext(Dispatchers.IO) {
            val requestBody = ReactDTO()
            requestBody.messageId = mid
            requestBody.type = type
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.DELETE_METHOD
            val param = RequestParam()
            // Failed responses do not open the error dialog for this request
            val showError = false
            // With no connection, no request is sent. The offline error always opens the dialog,
            // whatever showError says.
            val serviceResult: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống SHIPCO, vui lòng kiểm tra lại kết nối mạng."
                val offlineError = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(offlineError)
                offlineError
            } else {
                try {
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v3/reactions", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/reactions", requestBody)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("api/v3/reactions", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", "api/v3/reactions", requestBody)
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete("api/v3/reactions", requestBody)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/reactions", requestBody)
                    }

                    val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val obj = response.body()
                        if (obj != null) {
                            val mapper = ServiceUtils.getObjectMapper()
                            // The body is serialized and read back as BaseResultDTO, so any body
                            // type the service returns can be checked for its wrapper fields.
                            val wrapDto = mapper.readValue(
                                mapper.writeValueAsString(obj),
                                BaseResultDTO::class.java
                            )
                            // A body whose success is not true still counts as a result if it
                            // carries shipMoney or fee. Only when all three fail is it handed to
                            // handleApiError.
                            if (wrapDto.success != true && wrapDto.shipMoney == null && wrapDto.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {

                                // jObj stays null when Gson throws JsonIOException, and the
                                // Success results then carry a null jsonObject.
                                var jObj: JSONObject? = null
                                try {
                                    jObj = JSONObject(gson.toJson(obj))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // The account-expiry message is checked before data, so such a
                                // response is an Error even when it also has data.
                                if (wrapDto.message != null && wrapDto.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(wrapDto.message))
                                } else if (wrapDto.data != null) {
                                    // Only this branch leaves out wrapDto.after from the Success
                                    // result.
                                    if (wrapDto.data is JSONObject) {
                                        val resultS = gson.fromJson(
                                            gson.toJson(wrapDto.data),
                                            Any::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            resultS,
                                            message = wrapDto.message,
                                            view = wrapDto.view,
                                            paging = wrapDto.paging,
                                            jsonObject = jObj
                                        )
                                    } else {
                                        // TypeToken<Any> gives no target class, so data comes back
                                        // as Gson's generic maps, lists and primitives.
                                        val dataType: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(
                                                gson.toJson(wrapDto.data),
                                                dataType
                                            )
                                            BaseResponseDTO.Success(
                                                data,
                                                wrapDto.after,
                                                wrapDto.message,
                                                wrapDto.view,
                                                wrapDto.paging,
                                                jObj
                                            )
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A missing data field still counts as Success, with a null
                                    // payload.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = wrapDto.message,
                                        view = wrapDto.view,
                                        paging = wrapDto.paging,
                                        jsonObject = jObj
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // showError is false, so response errors from this call never open the dialog
                    // here.
                    if (showError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val ioError = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(ioError)
                    ioError
                }
            }

            // Every Success maps to the same fixed string and the payload is dropped. An Error
            // with no exception or message gives an empty error text.
            if (serviceResult is BaseResponseDTO.Success<*>) {
                Resource.success("remove reaction ss")
            } else {
                Resource.error(
                    (serviceResult as BaseResponseDTO.Error).exception?.message
                        ?: "",
                    null
                )
            }
        }
    }
}
