package com.bradenex.ghtk1001.data.repository

import com.bradenex.ghtk1001.data.remote.dto.BlockUserRequest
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
import org.json.JSONObject
import retrofit2.Response

class PostListRepositoryImpl constructor(
    private val baseControllerV2: BaseControllerV2
) : PostListRepository {

    /**
     * Runs on Dispatchers.IO because the network call below is blocking.
     */
    override suspend fun blockUser(id: String): Resource<Boolean> = withContext(Dispatchers.IO) {

        val blockUserUrl = "/api/v3/blocks"
        val request = BlockUserRequest().apply { this.id = id }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        val showErrorDialog = false

        // The offline check runs before any request, and its dialog is shown even though
        // showErrorDialog is false, so the user always sees the connectivity message.
        val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to POST_JSON_METHOD, so only the JSON POST branch runs. The
                // GET and form POST branches would send the empty param.body instead of request.
                val apiResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(blockUserUrl, param.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(blockUserUrl, request)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(blockUserUrl, param.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", blockUserUrl, request)

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(blockUserUrl, request)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(blockUserUrl, request)

                    else -> throw NoWhenBranchMatchedException()
                }

                val result: BaseResponseDTO<Any> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The body is serialised and read back so that whatever type Retrofit
                        // produced is mapped onto BaseResultDTO.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as failed unless it reports success or carries ship money / fee
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An account-expiry message turns the result into an Error even when
                            // success is true or data is present, because it is checked before
                            // data.
                            if (resultDto.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                // This branch passes null for after, while the branch below
                                // forwards resultDto.after.
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDto.after,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data conversion failure becomes an Error carrying the
                                        // HTTP code, even though the call itself succeeded.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message, resultDto.view, resultDto.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }

                // Because showErrorDialog is false, API and parse errors reach the caller
                // silently. Only the offline and IOException paths show a dialog.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Any Success counts as a completed block, including one with null data. The caller only
        // receives true, or an error message that is empty when the exception has none.
        return@withContext when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(response.exception?.message ?: "", null)
            }
        }
    }

}
