package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.utils.normalDomain
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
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

/**
 * Repository for ticket requests; the controller supplies the context for the connectivity check
 * and shows error dialogs.
 */
class RequestRepositoryImpl(
    val controller: BaseControllerV2
) :
    IRequestRepository {
    /**
     * Runs on the IO dispatcher and reduces the API result to a Boolean: true for any Success, an
     * error message for anything else.
     */
    override suspend fun editMethodReceiver(requestParam: RequestParam): Resource<Boolean> = withContext(Dispatchers.IO) {
        // When offline, no request is made; the error dialog is shown and the result becomes an
        // Error.
        val response: BaseResponseDTO = if (!NetworkUtils.isOnline(controller.context)) {
            val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            BaseResponseDTO.Error(exception, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.").apply {
                controller.showErrorDialog(this)
            }
        } else {
            // Thêm guard an toàn cho Exception
            try {
                // Each branch of the when below assigns this before it is read.
                lateinit var response: Response<Any>

                // This request is always sent as a form POST to the ticket endpoint
                val typeRequest = TypeRequest.POST_METHOD
                when (typeRequest) {
                    TypeRequest.GET_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                                .doGet(url = "api/v1/ticket/add", params = requestParam.body)
                    }
                    TypeRequest.POST_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                                .doPost(url = "api/v1/ticket/add", body = requestParam.body)
                    }
                    TypeRequest.POST_JSON_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                                .doPost(
                                    url = "api/v1/ticket/add",
                                    contentType = "application/json",
                                    body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                )
                    }
                    TypeRequest.PUT_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                                .doPut(url = "api/v1/ticket/add", body = requestParam.body)
                    }
                    TypeRequest.PUT_JSON_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                                .doPut(url = "api/v1/ticket/add", body = requestParam.body)
                    }
                    TypeRequest.DELETE_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                                .doDelete(url = "api/v1/ticket/add", body = requestParam.body)
                    }
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body arrives untyped, so it is written to a string and read back as
                        // BaseResultDTO.
                        val result: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A present shipMoney or fee counts as accepted even when success is false
                        // or null.
                        if (result.success == true || result.shipMoney != null || result.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                // If conversion fails, jsonObject stays null and is passed on as
                                // rawData.
                                jsonObject = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The expiry check runs before the data checks, so a matching message
                            // turns an otherwise accepted reply into an Error.
                            val isExpireAccount =
                                result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
                            if (isExpireAccount) {
                                val exception =
                                    ExpireAccountException(message = result.message)
                                // No dialog is shown here; the caller only receives the exception
                                // message through Resource.error.
                                BaseResponseDTO.Error(exception = exception)
                            } else if (result.data != null) {
                                // This branch does not pass result.after, unlike the
                                // non-JSONObject branch.
                                if (result.data is JSONObject) {
                                    val data: Any? =
                                        gson.fromJson(gson.toJson(result.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data = data,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        rawData = jsonObject
                                    )
                                } else {
                                    // A TypeToken of Any? lets Gson build generic maps and lists
                                    // from whatever shape data has.
                                    val listType: Type = object : TypeToken<Any?>() {}.type
                                    try {
                                        val data: Any? = Gson().fromJson(
                                            gson.toJson(result.data),
                                            listType
                                        )

                                        BaseResponseDTO.Success(
                                            data = data,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            after = result.after,
                                            rawData = jsonObject
                                        )
                                    } catch (e: Exception) {
                                        // A failure to parse data becomes an Error that carries
                                        // the HTTP status code.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(
                                            exception = Exception(e.toString()),
                                            message = e.toString(),
                                            code = response.code()
                                        )
                                    }
                                }

                            } else {
                                // An accepted reply with no data is still a Success, so the caller
                                // gets true.
                                BaseResponseDTO.Success(
                                    data = null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    rawData = jsonObject
                                )
                            }
                        } else {
                            // Rejected replies, empty bodies and non-2xx responses all go through
                            // handleApiError.
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (exception: IOException) {
                // Only IOException is caught here; any other exception propagates out of
                // withContext to the caller.
                val error = BaseResponseDTO.Error(Exception(exception.message))
                controller.showErrorDialog(error)
                error
            }
        }

        if (response is BaseResponseDTO.Success) {
            Resource.success(
                data = true,
                message = response.message
            )
        } else {
            // Anything that is not Success is cast to Error; with no exception message, an empty
            // string is used.
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

}
