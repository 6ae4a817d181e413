package com.bradenex.sendrequireorder.requestlist

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

// Session-request sending path: builds the request for the chosen domain, runs it
// on the IO dispatcher, turns the response into a result, and maps that result to a Resource.
class RequestRepositoryImpl(
    val controller: BaseControllerV2
) : IRequestRepository {

    override suspend fun sendRequestForSession(
        params: RequestParam
    ): Resource<Boolean> {
        // MoShop uses domain X, everything else uses domain CWS
        val (domain, endpoint) = if (SharedPrefGChat.isMoShop()) {
            Pair(BaseControllerV2.TypeDomain.DOMAIN_X, "api/v1/ticket/add")
        } else {
            Pair(BaseControllerV2.TypeDomain.DOMAIN_CWS, "api/v1/ticket/add")
        }

        // The network call and parsing run on the IO dispatcher, and the Resource is handed back
        // to the caller's context.
        return withContext(Dispatchers.IO) {
            // With showError false, this call only gets an error dialog from the offline and
            // IOException paths.
            val dto = executeSuspend<Any>(
                domain,
                endpoint,
                params,
                BaseControllerV2.TypeRequest.GET_METHOD,
                false
            )
            // Any result other than Success is read as Error; a missing exception message becomes
            // an empty string.
            when (dto) {
                is BaseResponseDTO.Success -> {
                    Resource.success(true, dto.message)
                }
                else -> Resource.error(
                    message = (dto as BaseResponseDTO.Error).exception?.message.orEmpty(),
                    data = null
                )
            }
        }
    }

    private suspend fun <T> executeSuspend(
        typeDomain: BaseControllerV2.TypeDomain,
        url: String,
        requestParam: RequestParam,
        requestMethod: BaseControllerV2.TypeRequest,
        showError: Boolean
    ): BaseResponseDTO<T> {
        // Every path below assigns this before the final return.
        var baseResponseDTO: BaseResponseDTO<T>

        // Offline: always report the error, whatever showError says
        if (!NetworkUtils.isOnline(controller.getContext())) {
            val exception = Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
            baseResponseDTO = BaseResponseDTO.Error(
                exception,
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            )
            controller.showErrorDialog(baseResponseDTO)
            return baseResponseDTO
        }

        try {
            val response = when (requestMethod) {
                BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    .doGet(
                        url,
                        requestParam.body
                    )
                BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    .doPut(
                        url,
                        requestParam.body
                    )
                BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    .doPost(
                        url,
                        requestParam.body
                    )
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val jsonString = "".toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    )
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPost(
                            "application/json",
                            url,
                            jsonString
                        )
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    .doDelete(
                        url,
                        requestParam.body
                    )
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    .doPut(
                        url,
                        requestParam.body
                    )
            }

            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                baseResponseDTO = if (response.body() != null) {
                    // The body is serialized and read back as BaseResultDTO, so success, message,
                    // data and paging can be inspected whatever T is.
                    val baseResultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(response.body()),
                        BaseResultDTO::class.java
                    )

                    // A body counts as failed only when success is not true and both shipMoney and
                    // fee are null; either field being set sends it down the success path even
                    // without success=true.
                    if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                        ServiceUtils.handleApiError(response) as BaseResponseDTO<T>
                    } else {
                        // Stays null if the conversion below throws JsonIOException, and every
                        // Success built here then carries a null jsonObject.
                        var jsonObject: JSONObject? = null
                        try {
                            jsonObject = JSONObject(gson.toJson(response.body()))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        when {
                            // Checked before data, so a message containing this account text
                            // always yields an ExpireAccountException error, even when data is
                            // present.
                            baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                BaseResponseDTO.Error(
                                    ExpireAccountException(baseResultDTO.message ?: "")
                                )
                            }
                            baseResultDTO.data != null -> {
                                when (baseResultDTO.data) {
                                    is JSONObject -> {
                                        val listData = gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            List::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            data = listData as T?,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    }
                                    else -> {
                                        val type: Type = object :
                                            com.google.gson.reflect.TypeToken<T>() {}.type
                                        try {
                                            val data = Gson().fromJson<T>(
                                                gson.toJson(baseResultDTO.data),
                                                type
                                            )
                                            BaseResponseDTO.Success(
                                                data = data,
                                                after = baseResultDTO.after,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                jsonObject = jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A failed conversion of data into T becomes an Error
                                            // that keeps the HTTP status code.
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                }
                            }
                            else -> {
                                // No data in the body still counts as Success, with null data.
                                BaseResponseDTO.Success(
                                    data = null,
                                    message = baseResultDTO.message,
                                    view = baseResultDTO.view,
                                    paging = baseResultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    }
                } else {
                    // A 2xx response with no body is handled the same way as an HTTP error status.
                    ServiceUtils.handleApiError(response) as BaseResponseDTO<T>
                }
            } else {
                baseResponseDTO = ServiceUtils.handleApiError(response) as BaseResponseDTO<T>
            }
            // showError only controls the dialog for results on the HTTP path; the offline branch
            // and the IOException branch below always show it.
            if (showError && baseResponseDTO is BaseResponseDTO.Error) {
                controller.showErrorDialog(baseResponseDTO)
            }
        } catch (e: IOException) {
            // Only IOException is caught here, so any other exception thrown above propagates to
            // the caller.
            baseResponseDTO = BaseResponseDTO.Error(
                Exception(e.message)
            )
            controller.showErrorDialog(baseResponseDTO)
        }

        return baseResponseDTO
    }
}
