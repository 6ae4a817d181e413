package com.bradenex.ghtk1001.data.repository

import com.bradenex.ghtk1001.data.remote.dto.SettingRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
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

/**
 * Repository that sends the post-list filter setting through BaseControllerV2's context and
 * Retrofit services.
 */
class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : PostListRepository {
    // Sends the 1001 filter setting to the server and turns the outcome into a Resource.
    override suspend fun changeFilterPost(mode: String): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            val jsonBody = SettingRequest().apply {
                type = "1001_FILTER"
                status = "1"
                content = mode
            }
            val apiUrl = "api/v3/settings"
            val callType = TypeRequest.PUT_METHOD
            val typeDomain = TypeDomain.DOMAIN_GCHAT
            val params = RequestParam()

            // When offline, no request is sent. The error dialog is shown here and the Error
            // result flows into the final mapping below.
            val apiResponse = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val exception: Exception = Exception(
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                )
                val result = BaseResponseDTO.Error(
                    exception,
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                )
                baseControllerV2.showErrorDialog(result)
                result
            } else {
                try {
                    // callType is fixed to PUT_METHOD, so the request goes out through doPut with
                    // jsonBody. The when covers every TypeRequest, so it yields a response without
                    // an else branch.
                    val typeRequest = when (callType) {
                        TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(apiUrl, params.body)

                        TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(apiUrl, jsonBody)

                        TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(apiUrl, params.body)

                        TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain
                        )
                            .doPost("application/json", apiUrl, jsonBody)

                        TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain
                        )
                            .doDelete(apiUrl, jsonBody)

                        TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain
                        )
                            .doPut(apiUrl, jsonBody)
                    }
                    if (typeRequest.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = typeRequest.body()
                        if (body != null) {
                            // Serializes the body and reads it back, so any body shape can be
                            // examined as a BaseResultDTO.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and neither
                            // shipMoney nor fee is set. A body with shipMoney or fee passes even
                            // with success false or null.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(typeRequest)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // Checked before data, so a response carrying this message maps to
                                // ExpireAccountException even when data is present.
                                if (resultDTO.message != null && resultDTO.message!!
                                        .contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        // Non-JSONObject data is read as a Boolean. If that parse
                                        // throws, the result is an Error carrying the HTTP status
                                        // code.
                                        val type = object : TypeToken<Boolean>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Boolean>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                typeRequest.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A body with no data is still a Success.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(typeRequest)
                        }
                    } else {
                        ServiceUtils.handleApiError(typeRequest)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here; it is shown in a dialog and returned as an
                    // Error. Other exceptions propagate to the caller.
                    val exception: Exception = Exception(e.message)
                    val result = BaseResponseDTO.Error(exception)
                    baseControllerV2.showErrorDialog(result)
                    result
                }
            }

            // Only Success versus Error matters here. The payload is dropped, so a Success holding
            // false, or no data at all, still yields Resource.success(true).
            if (apiResponse is BaseResponseDTO.Success) {
                Resource.success(true)
            } else {
                // Any result that is not Success is cast to Error. A missing exception message
                // becomes an empty string.
                Resource.error((apiResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }

}
