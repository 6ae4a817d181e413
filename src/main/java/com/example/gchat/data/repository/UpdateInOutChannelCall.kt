/*
 * Sends a request that marks the user as entering or leaving a chat channel, and reports only
 * whether it succeeded, as a Resource<Boolean>. invoke builds a JSON body and checks connectivity
 * through the repository's shared controller. It then calls requestAccess to send the request to
 * the channel-access endpoint and parseResponse to turn the raw Retrofit response into a
 * BaseResponseDTO. When the device is offline or an IOException occurs, an error dialog is shown
 * through that controller before the error is returned.
 */
package com.example.gchat.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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
import java.lang.reflect.Type
import org.json.JSONObject
import retrofit2.Response

/**
 * One instance serves one request: channelId and isIn are fixed at construction, and the
 * repository supplies the baseControllerV2 whose context and error dialog invoke uses.
 */
internal class UpdateInOutChannelCall(private val channelId: String, private val isIn: Boolean, private val repository: ChannelDetailRepositoryImpl) {
    suspend operator fun invoke(): Resource<Boolean> {
        val baseControllerV2 = repository.baseControllerV2
        val jsonObject = JsonObject()
        jsonObject.addProperty("channel_id", channelId)
        // access is "in" when isIn is true and "out" otherwise, so a single endpoint handles both
        // directions.
        jsonObject.addProperty("access",
            if (isIn) {
                "in"
            } else {
                "out"
            }
        )

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // The verb is fixed to PUT here, so only the PUT branch of requestAccess runs from invoke,
        // and requestParam stays empty because that branch sends jsonObject.
        val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
        val requestParam = RequestParam()

        // The network call is skipped only when isOnline reports false, and a fixed connection
        // message is used as both the exception text and the display message.
        val baseResponseDTO = if (NetworkUtils.isOnline(baseControllerV2.context) == false) {
            BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            ).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            // Only IOException is caught here; any other exception thrown by the request or by
            // parsing propagates out of invoke.
            try {
                val response = requestAccess(typeDomain, typeRequest, requestParam, jsonObject)
                parseResponse(response)
            } catch (e: IOException) {
                BaseResponseDTO.Error<Nothing>(
                    Exception(e.message)
                ).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // Any Success becomes true and its parsed data is discarded; an Error carries its
        // exception message, or an empty string when the exception or its message is null.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> Resource.success(true)
            is BaseResponseDTO.Error -> Resource.error(baseResponseDTO.exception?.message ?: "", null)
        }
    }

    /**
     * Chooses the Retrofit call from typeRequest, always on the same relative path; GET and form
     * POST send requestParam.body, the other verbs send the JSON object, and both PUT variants
     * make the same doPut call.
     */
    private suspend fun requestAccess(
        typeDomain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        requestParam: RequestParam,
        jsonObject: JsonObject,
    ): Response<*> {

        // The service is looked up on each call from the domain, so each domain gets its own
        // Retrofit configuration.
        val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

        return when (typeRequest) {
            BaseControllerV2.TypeRequest.GET_METHOD -> {
                retrofitServiceApi.doGet("api/v3/channel/access", requestParam.body)
            }

            BaseControllerV2.TypeRequest.PUT_METHOD -> {
                retrofitServiceApi.doPut("api/v3/channel/access", jsonObject)
            }

            BaseControllerV2.TypeRequest.POST_METHOD -> {
                retrofitServiceApi.doPost("api/v3/channel/access", requestParam.body)
            }

            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                retrofitServiceApi.doPost("application/json", "api/v3/channel/access", jsonObject)
            }

            BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                retrofitServiceApi.doDelete("api/v3/channel/access", jsonObject)
            }

            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                retrofitServiceApi.doPut("api/v3/channel/access", jsonObject)
            }
        }
    }

    /**
     * Returns handleApiError for a non-2xx status, a null body, or a body that fails the success
     * test; otherwise it unwraps data into a Success.
     */
    private fun parseResponse(response: Response<*>): BaseResponseDTO<*> {
        return if (response.isSuccessful) {
            val gsonBuilder: GsonBuilder = GsonBuilder()
            val gson: Gson = gsonBuilder.create()

            //Mapping response body to a BaseResultDTO
            val successResponse: Response<*> = response
            val result = successResponse.body()

            if (result != null) {
                // The untyped body is written to a string and read back with the shared object
                // mapper so that it can be read as BaseResultDTO fields.
                val baseResultDTO = ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(result),
                    BaseResultDTO::class.java
                )
                // A body counts as successful when success is true or when shipMoney or fee is
                // present, so success=false with a fee still goes down the data path.
                if (baseResultDTO?.success == true ||
                    baseResultDTO?.shipMoney != null ||
                    baseResultDTO?.fee != null) {
                    // A JSONObject copy of the whole body is attached to every Success below; if
                    // Gson throws JsonIOException the copy is null and parsing continues.
                    val responseBodyObject: JSONObject? = try {
                        JSONObject(gson.toJson(response.body()))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                        null
                    }

                    //Tài khoản hết hạn
                    if (baseResultDTO?.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                        // A message containing the account-expiry phrase turns even a successful
                        // body into an ExpireAccountException error.
                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                    }
                    /** Get data from json */
                    else {
                        if (baseResultDTO?.data != null) {
                            val any: Any = baseResultDTO.data!!
                            // A JSONObject payload is re-serialized and read back as a plain Any;
                            // unlike the branch below, it passes no after value.
                            if (any is JSONObject) {
                                val json = gson.toJson(baseResultDTO.data)
                                BaseResponseDTO.Success(
                                    gson.fromJson(json, Any::class.java),
                                    message = baseResultDTO.message,
                                    view = baseResultDTO.view,
                                    paging = baseResultDTO.paging,
                                    jsonObject = responseBodyObject,
                                )
                            }
                            /** LIST OBJECT or OBJECT */
                            else {
                                /** Tìm hiểu class kiểu generic */
                                val _type: Type = object : TypeToken<Any>() {}.type
                                // Other payloads go through a TypeToken<Any> round trip and carry
                                // after; if that fails, the result is an Error holding the
                                // exception text and the HTTP status code.
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), _type),
                                        baseResultDTO.after,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        jsonObject = responseBodyObject)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(
                                        exception = Exception(ex.toString()),
                                        message = ex.toString(),
                                        code = successResponse.code()
                                    )
                                }
                            }
                        } else {
                            // A successful body with no data still yields Success, with a null
                            // payload but its message, paging and view kept.
                            BaseResponseDTO.Success(
                                null,
                                message = baseResultDTO?.message,
                                paging = baseResultDTO?.paging,
                                view = baseResultDTO?.view,
                                jsonObject = responseBodyObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } else {
            ServiceUtils.handleApiError<Nothing>(response)
        }
    }
}
