package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import android.content.Context
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.CreatePackageLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.APIConstant
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class CustomerRepositoryImpl(
    context: Context,
) : CustomerRepository {
    private val baseController: BaseControllerV2

    init {
        baseController = BaseControllerV2(context)
    }

    // Sends the order through the v2 API and reports only whether the request succeeded.
    override suspend fun createOrderEcom(
        request: CreatePackageLiveStreamDTO
    ): Resource<Boolean> {
        val url: String = APIConstant.CREATE_NEW_PACKAGE
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        val body: Any? = request
        val isShowError = false
        val offlineMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        // The connectivity check runs before any request, so offline calls never reach the network
        // and always show the error dialog, regardless of isShowError.
        val dto: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseController.context)) {
            BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage).also {
                baseController.showErrorDialog(it)
            }
        } else {
            try {
                // typeRequest is fixed to POST_JSON_METHOD and body is the non-null request, so
                // this call always posts the DTO as JSON.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    } else {
                        // Without a payload an empty JSON body is posted.
                        val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body)
                    } else {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
                }
                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped body is written to a string and read back so it can be
                        // mapped onto BaseResultDTO's fields.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as an API error only when success is not true and both
                        // shipMoney and fee are absent. A response carrying a fee or shipMoney is
                        // treated as a success even if success is false.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // This message check comes before the data check, so a matching
                            // message gives ExpireAccountException even when data is present.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // When data is a JSONObject, after is dropped (passed as null).
                                // The other branch keeps it.
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success<Any>(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success<Any>(
                                            Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A Gson failure becomes an Error that carries the HTTP
                                        // status code, even though the HTTP call succeeded.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success<Any>(
                                    null,
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // isShowError is false here, so server-side errors are returned without a dialog.
                // Only offline and IOException failures show one.
                if (isShowError && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also {
                    baseController.showErrorDialog(it)
                }
            }
        }
        // The caller gets only true, or the error's message. The empty string is used when the
        // exception has no message. Any response data is discarded.
        return if (dto is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            // Any result that is not Success is cast to Error.
            Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
