package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.ShareLink1001
import com.bradenex.ghtk1001.data.remote.dto.PostRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : PostListRepository {

    override suspend fun createShareLink(type: String): Resource<ShareLink1001> {
        // Runs the blocking network call off the caller's thread.
        return withContext(Dispatchers.IO) {
            createShareLinkRequest(type)
        }
    }

    override suspend fun reviewPost(
        postId: String,
        status: String,
        reason: String
    ): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            val param = PostRequest()
            param.postId = postId
            param.msg = reason
            param.status = status
            val controller = baseControllerV2
            // When offline, the dialog is shown and no request is sent.
            val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doPut("/api/v3/posts", param)
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Re-read the raw body as the common result envelope
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as success when success is true, or when shipMoney or
                            // fee is present even if success is false or missing.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // If the body cannot be turned into JSON, the result still
                                // succeeds, just with a null json.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server reports an expired password through this message text
                                if (resultDTO.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    // This check runs before the data branches, so a response
                                    // carrying data still becomes an error when the message
                                    // matches.
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                        )
                                    } else {
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // If the data cannot be converted, the call ends as an
                                            // error with the HTTP status code, even though the
                                            // server accepted it.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Any Success becomes true and its parsed data is dropped; an Error yields its
            // exception message, or an empty string if there is none.
            when (result) {
                is BaseResponseDTO.Success<*> -> Resource.success(true)
                else -> Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

}
