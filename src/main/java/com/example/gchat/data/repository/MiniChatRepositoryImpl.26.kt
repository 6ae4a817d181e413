package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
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

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper,

    ) : MiniChatRepository {
    /**
     * Sends the message update as a PUT to the messages endpoint and maps the reply
     * to a domain [Resource]; connection and I/O errors are also shown in a dialog.
     */
    override suspend fun updateMess(
        requestParams: RequestParam,
    ): Resource<TextMessage> {
        val typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // This value is fixed, so the dispatch below always takes the doPut branch.
        val typeRequestEnum: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
        val rs: BaseResponseDTO<TextMessageDTO>
        // When offline, no request is sent. The dialog is shown and the same Error is returned.
        rs = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            val errorDialogData =
                BaseResponseDTO.Error(exception, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(errorDialogData)
            errorDialogData
        } else {
            try {
                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                val response =
                    when (typeRequestEnum) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet("/api/v3/messages", requestParams.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut("/api/v3/messages", requestParams.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost("/api/v3/messages", requestParams.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", "/api/v3/messages", "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete("/api/v3/messages", requestParams.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut("/api/v3/messages", requestParams.body)
                    }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is serialized and read back as BaseResultDTO so the envelope
                        // fields (success, message, data, paging, view, after) can be read
                        // whatever type Retrofit produced.
                        val temp =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java,
                            )
                        // A reply counts as accepted when success is true or when shipMoney or fee
                        // is present, even with success false. Any other parsed reply goes to
                        // handleApiError.
                        if (temp?.success == true || temp?.shipMoney != null || temp?.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                // Keeps the raw body as a JSONObject for callers. It stays null if
                                // Gson throws JsonIOException.
                                jsonObject = JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // A message containing this fixed text turns an accepted reply into an
                            // Error carrying ExpireAccountException. This check runs before data
                            // is looked at, so any data is dropped.
                            temp?.message?.takeIf {
                                it.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            }?.let {
                                val exception =
                                    ExpireAccountException(temp.message)
                                BaseResponseDTO.Error(
                                    exception,
                                )
                            } ?: run {
                                if (temp?.data != null) {
                                    if (temp.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            successData =
                                            gson.fromJson(
                                                gson.toJson(temp.data),
                                                TextMessageDTO::class.java,
                                            ),
                                            message = temp.message,
                                            paging = temp.paging,
                                            jsonObject = jsonObject,
                                            view = temp.view,
                                        )
                                    } else {
                                        val type =
                                            object : TypeToken<TextMessageDTO>() {}.type
                                        // Only this branch catches conversion failures, returning
                                        // an Error with the exception text and the HTTP status
                                        // code.
                                        try {
                                            BaseResponseDTO.Success(
                                                successData =
                                                Gson().fromJson(
                                                    gson.toJson(temp.data),
                                                    type,
                                                ),
                                                message = temp.message,
                                                paging = temp.paging,
                                                jsonObject = jsonObject,
                                                after = temp.after,
                                                view = temp.view,
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code(),
                                            )
                                        }
                                    }
                                } else {
                                    // A missing data field is still a Success, and finish then
                                    // yields a success Resource with null data.
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = temp?.message,
                                        paging = temp?.paging,
                                        jsonObject = jsonObject,
                                        view = temp?.view,
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else { //(body == null)
                        // A successful status with an empty body is treated like a failed
                        // response.
                        ServiceUtils.handleApiError(response)
                    }
                } else { //!isSuccessful
                    ServiceUtils.handleApiError(response)
                }
            } catch (ex: IOException) {
                // Only IOException is turned into an Error with a dialog. Other exceptions leave
                // this method.
                BaseResponseDTO.Error(Exception(ex.message)).apply {
                    baseControllerV2.showErrorDialog(this)
                }
            }
        }
        return finish(rs)
    }
    private fun finish(rs: BaseResponseDTO<TextMessageDTO>): Resource<TextMessage> {
        return if (rs is BaseResponseDTO.Success) {
            resource(rs.successData)
        } else {
            // This cast assumes every BaseResponseDTO is either Success or Error. Any other
            // subtype would throw ClassCastException here.
            rs as BaseResponseDTO.Error
            // Falls back to an empty message when the exception or its message is null. No data is
            // returned on error.
            Resource.error(rs.exception?.message ?: "", null)
        }
    }
    private fun resource(data: TextMessageDTO?): Resource<TextMessage> {
        return Resource.success(
            data = data?.let {
                // The mapper is only called with a non-null DTO.
                serverDataMapper.convertTextMessageToDomain(
                    it
                )
            }
        )
    }
}
