package com.bradenex.orderprocess.fragment.listorder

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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class ListOrderOperatorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) :
    ListOrderOperatorRepository {

    override suspend fun returnOrder(alias: String?): Resource<Boolean> {
        val param = RequestParam()
        param.addParam("alias", alias)
        param.addParam("feedback_type_id", 255)
        param.addParam("content", "Trả hàng về shop")
        val path = "api/v1/ticket/add"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        // With this false, server and parsing errors come back without a dialog; the offline and
        // IOException paths below still show one.
        val showError = false

        // When offline, no request is sent and the dialog is shown regardless of showError.
        val response: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val httpResponse: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // The JSON variant posts an empty body
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.getBody())
                }

                val result: BaseResponseDTO<Any?> = if (httpResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = httpResponse.body()
                    if (body != null) {
                        // Serialises the body and reads it back so the success, fee, message and
                        // data fields can be read whatever type the body arrived as.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A failed flag alone is not an error: the body counts as a result
                        // whenever shipMoney or fee is present, even if success is not true.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(httpResponse)
                        } else {
                            // The whole body as a JSONObject goes along with the result; a
                            // JsonIOException leaves it null without failing the call.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expired-account message is checked before the data, so it turns
                            // even a successful body into an ExpireAccountException error.
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // This branch passes null for after, while the other branch keeps
                                // resultDTO.after.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data: Any? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data conversion failure becomes an error that carries
                                        // the HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), httpResponse.code())
                                    }
                                }
                            } else {
                                // A result without data still counts as success.
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(httpResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(httpResponse)
                }
                if (showError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Only success or failure is reported; the payload and status code are dropped.
        return if (response is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

}
