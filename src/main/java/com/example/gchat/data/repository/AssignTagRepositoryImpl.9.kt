package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.social.TagChannelRequest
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

class AssignTagRepositoryImpl(
    private val
    baseControllerV2: BaseControllerV2
) : AssignTagRepository {

    /**
     * Unassigns one tag from a channel on the IO dispatcher. The result is Resource.success(true)
     * whenever the outcome below is a Success, whatever the data value is; every other outcome
     * becomes Resource.error.
     */
    override suspend fun removeTagColorFromChannel(
        channelId: String,
        channelMode: String,
        tagId: String
    ): Resource<Boolean> = withContext(Dispatchers.IO) {

        // Request POST channel tags (bỏ gán tag khỏi channel)
        val url = "v1/social/channel/tags"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        // Because typeRequest is fixed here, the when below always takes the POST_JSON_METHOD
        // branch, which sends requestBody as JSON.
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD

        val requestBody = TagChannelRequest().apply {
            uid = channelId
            pid = channelMode
            // Setting assign to false makes this request a removal. The tag list always holds just
            // the one tagId passed in.
            assign = false
            this.tagId = arrayListOf(tagId)
        }

        // Param rỗng, chỉ dùng body cho GET/POST
        val requestParam = RequestParam()

        // Every path below assigns this. The final result depends only on whether it ends as a
        // Success.
        var baseError: BaseResponseDTO<*>? = null

        // 1. XÁC MINH NETWORK 
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val networkError = BaseResponseDTO.Error(
                Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            )
            baseError = networkError
            // When offline, the request is never sent. The user sees this dialog, and the caller
            // gets Resource.error with the same message.
            baseControllerV2.showErrorDialog(networkError)
        } else {
            try {
                // 2. KHỞI TẠO ĐỐI TƯỢNG RETROFIT RESPONSE
                val retrofitListResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(url, requestBody)
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(
                                "application/json",
                                url,
                                requestBody
                            )
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(url, requestBody)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(url, requestBody)
                    }
                }

                // 3. XỬ LÝ KẾT QUẢ
                if (retrofitListResponse.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    val body = retrofitListResponse.body()

                    if (body != null) {
                        // The body is written out and read back so its fields can be checked as a
                        // BaseResultDTO. The call counts as accepted if success is true, or if
                        // shipMoney or fee is present.
                        val serverResponse: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )

                        // Validation success hay không
                        if (serverResponse.success == true ||
                            serverResponse.shipMoney != null ||
                            serverResponse.fee != null
                        ) {
                            // This keeps the whole body as JSON for the Success result. If Gson
                            // conversion fails, it stays null and is passed on as null.
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // Even an accepted response becomes an ExpireAccountException error
                            // when its message contains this text, so the caller gets
                            // Resource.error.
                            if (serverResponse.message != null &&
                                serverResponse.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                baseError = BaseResponseDTO.Error(
                                    ExpireAccountException(serverResponse.message!!)
                                )
                            } else {
                                // The parsed data only fills the Success payload. Null data still
                                // counts as a Success and returns true.
                                if (serverResponse.data != null) {
                                    if (serverResponse.data is JSONObject) {
                                        val objectData = gson.fromJson(
                                            gson.toJson(serverResponse.data),
                                            Boolean::class.javaObjectType
                                        )
                                        baseError = BaseResponseDTO.Success(
                                            objectData,
                                            null,
                                            serverResponse.message,
                                            serverResponse.view,
                                            serverResponse.paging,
                                            jsonObject
                                        )
                                    } else {
                                        val t: Type = object : TypeToken<Boolean>() {}.type
                                        try {
                                            val objectData = Gson().fromJson<Any>(
                                                gson.toJson(serverResponse.data),
                                                t
                                            )
                                            baseError = BaseResponseDTO.Success(
                                                objectData,
                                                serverResponse.after,
                                                serverResponse.message,
                                                serverResponse.view,
                                                serverResponse.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // If data cannot be read as a Boolean, the call is
                                            // reported as an error with the HTTP status code, even
                                            // though the server accepted it.
                                            baseError = BaseResponseDTO.Error(
                                                java.lang.Exception(e.toString()),
                                                e.toString(),
                                                retrofitListResponse.code()
                                            )
                                        }
                                    }
                                } else {
                                    val objectData: Boolean? = null

                                    baseError = BaseResponseDTO.Success(
                                        objectData,
                                        null,
                                        serverResponse.message,
                                        serverResponse.view,
                                        serverResponse.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            // Không Validation
                            baseError = ServiceUtils.handleApiError<Any?>(
                                retrofitListResponse
                            )
                        }
                    } else {
                        // A successful HTTP status with an empty body is treated the same as a
                        // failed status.
                        baseError = ServiceUtils.handleApiError<Any?>(
                            retrofitListResponse
                        )
                    }
                } else {
                    // Failure
                    baseError = ServiceUtils.handleApiError<Any?>(
                        retrofitListResponse
                    )
                }
            } catch (e: IOException) {
                // Only IOException is caught here, and it is shown to the user the same way as the
                // offline case. Any other exception propagates to the caller.
                val ioError = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(ioError)
                baseError = ioError
            }
        }

        // 4. TRẢ VỀ KẾT QUẢ
        if (baseError is BaseResponseDTO.Success<*>) {
            // ✅ Trả về Boolean
            Resource.success(true)
        } else {
            // ❌ Trả về Exception message
            val err = baseError as BaseResponseDTO.Error
            // An error with no exception message is returned with an empty string as its message.
            Resource.error(err.exception?.message ?: "", null)
        }
    }

}
