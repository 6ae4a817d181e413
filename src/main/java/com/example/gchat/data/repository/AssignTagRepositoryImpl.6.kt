package com.example.gchat.data.repository

import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.assigntag.tagcolor.model.TagColorModel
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class AssignTagRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper
) : AssignTagRepository {
    // Fetches the tag colour list from the server and turns the response into a Resource.
    override suspend fun getTagListColor(): Resource<List<TagColorModel>> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        // Errors built from the server response are not shown in a dialog here.
        val showError = false

        // When offline, no request is made, and the same text is used as the exception message and
        // the error message.
        val result = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doGet("/v1/social/tags", param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPut("/v1/social/tags", param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPost("/v1/social/tags", param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPost("application/json", "/v1/social/tags", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doDelete("/v1/social/tags", param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPut("/v1/social/tags", param.body)
                    }
                }

                val dto = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Serialising the untyped body and reading it back lets objectMapper bind
                        // it to BaseResultDTO.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The body counts as a failure only when success is not true and neither
                        // shipMoney nor fee is set; either field alone is enough to go on and read
                        // the body.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // jsonObject keeps the whole raw body for the Success result; a
                            // JsonIOException leaves it null instead of failing the call.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This check runs before data is read, so a body whose message
                            // contains this fixed text becomes an ExpireAccountException error
                            // even when data is present.
                            if (resultDto.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                    )
                                } else {
                                    // TypeToken keeps the List<Any> element type for Gson; a parse
                                    // failure becomes an Error that carries the HTTP status code.
                                    val type = object : TypeToken<List<Any>>() {}.type
                                    try {
                                        val data: List<Any> = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDto.after,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A body with no data still yields Success, which becomes
                                // Resource.success with null data below.
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // showError is false, so errors built from the response are returned without a
                // dialog, while the offline and IOException paths always show one.
                if (showError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        return@withContext when (result) {
            is BaseResponseDTO.Success -> {
                // Null successData skips the mapper, so the caller gets a success with no list
                // rather than an error.
                Resource.success((result.successData as List<*>?)?.let { serverDataMapper.convertToTagColor(it) })
            }
            is BaseResponseDTO.Error -> {
                // The error Resource never carries data; only the exception message is passed on.
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }

}
