package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.RemoveMemberRequest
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
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
class ChannelDetailRepositoryImpl(private val baseControllerV2: BaseControllerV2):ChannelDetailRepository {
    // rời khỏi nhóm
    // Removes a member from a channel through the API and turns the outcome into a Resource.
    // An error dialog is shown when the device is offline or the request throws an IOException.
    override suspend fun leftGroup(id: String, channelId: String): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            var baseResponseDTO: BaseResponseDTO<*>? = null
            var exception: Exception? = null
            val bodyJson = RemoveMemberRequest()
            bodyJson.setChannelId(channelId)
            // Only the single member id is passed, so one member is removed per call.
            bodyJson.setMembers(id)
            val body = RequestParam()
            // API errors from a completed request do not show a dialog here
            val networkErrorResponse = false
            // When offline, no request is sent. The dialog is shown right away and the result is
            // an error.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                exception =
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                baseResponseDTO =
                    BaseResponseDTO.Error(exception, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                baseControllerV2.showErrorDialog(baseResponseDTO)
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    // The request type is fixed to DELETE_METHOD, so the only call made is a
                    // DELETE to /api/v3/channel/members carrying bodyJson. Other branches only
                    // keep the when exhaustive.
                    val response: Response<Any> =
                        when (BaseControllerV2.TypeRequest.DELETE_METHOD) {
                            BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet("/api/v3/channel/members", body.getBody())
                            BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut("/api/v3/channel/members", bodyJson)
                            BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost("/api/v3/channel/members", body.getBody())
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                                "application/json", "/api/v3/channel/members", bodyJson
                            )
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete("/api/v3/channel/members", bodyJson)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut("/api/v3/channel/members", bodyJson)
                        }
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val bodyResult = response.body()
                        if (bodyResult != null) {
                            // The body arrives as a generic object, so it is written to JSON and
                            // read back to map it onto BaseResultDTO.
                            val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(bodyResult),
                                BaseResultDTO::class.java
                            )

                            // Counts as success when the success flag is true, or when shipMoney
                            // or fee is present even if the flag is false or missing.
                            if ((baseResultDTO.getSuccess() != null && baseResultDTO.getSuccess() == true) ||
                                baseResultDTO.getShipMoney() != null || baseResultDTO.getFee() != null) {
                                var jData: JSONObject? = null
                                try {
                                    // jData holds the whole reply body. If Gson fails to write it,
                                    // jData stays null and the result is still built.
                                    jData = JSONObject(gson.toJson(bodyResult))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // This check runs before the data checks, so this message turns
                                // even a successful reply into an ExpireAccountException error.
                                if (baseResultDTO.getMessage() != null && baseResultDTO.getMessage().contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    exception = ExpireAccountException(baseResultDTO.getMessage())
                                    baseResponseDTO =
                                        BaseResponseDTO.Error(exception)
                                } else if (baseResultDTO.getData() != null) {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    if (baseResultDTO.getData() is JSONObject) {
                                        baseResponseDTO =
                                            BaseResponseDTO.Success(
                                                gson.fromJson(
                                                    gson.toJson(baseResultDTO.getData()),
                                                    Any::class.java
                                                ), message = baseResultDTO.getMessage(),
                                                statusView = baseResultDTO.getView(),
                                                paging =  baseResultDTO.getPaging(),
                                                jData = jData
                                            )
                                    } else {
                                        try {
                                            baseResponseDTO =
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<Any>(
                                                        gson.toJson(baseResultDTO.getData()),
                                                        type
                                                    ),baseResultDTO.getAfter(),
                                                    baseResultDTO.getMessage(),
                                                    baseResultDTO.getView(),
                                                    baseResultDTO.getPaging(),
                                                    jData
                                                )
                                        } catch (e: Exception) {
                                            // A data conversion failure becomes an Error that
                                            // carries the HTTP status code of the otherwise
                                            // successful reply.
                                            e.printStackTrace()
                                            exception = Exception(e.toString())
                                            baseResponseDTO =
                                                BaseResponseDTO.Error(
                                                    exception,
                                                    e.toString(),
                                                    response.code()
                                                )
                                        }
                                    }
                                } else {
                                    // With no data and no expiry message, the reply is still
                                    // Success with null data, and leftGroup returns true.
                                    baseResponseDTO = BaseResponseDTO.Success(
                                        null,
                                        message = baseResultDTO.getMessage(),
                                        statusView = baseResultDTO.getView(),
                                        paging =  baseResultDTO.getPaging(),
                                        jData = jData
                                    )
                                }
                            } else {
                                // The HTTP call succeeded, but the body reports no success,
                                // shipMoney or fee, so it is handled as an API error.
                                baseResponseDTO =
                                    ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                            }
                        } else {
                            // A 2xx reply with no body is treated as an API error, not as success.
                            baseResponseDTO =
                                ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                        }
                    } else {
                        baseResponseDTO =
                            ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                    }
                    if (networkErrorResponse && baseResponseDTO is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(baseResponseDTO)
                    }
                } catch (e: IOException) {
                    // e.message may be null, and then leftGroup returns an empty error text.
                    exception = Exception(e.message)
                    baseResponseDTO =
                        BaseResponseDTO.Error(exception)
                    baseControllerV2.showErrorDialog(baseResponseDTO)
                }
            }

            // Any Success becomes true, even with null data. Anything else is cast to Error, and a
            // missing exception or message gives an empty error text.
            when (baseResponseDTO) {
                is BaseResponseDTO.Success<*> -> Resource.success(true)
                else -> Resource.error((baseResponseDTO as BaseResponseDTO.Error).exception?.message?:"")
            }
        }

}
