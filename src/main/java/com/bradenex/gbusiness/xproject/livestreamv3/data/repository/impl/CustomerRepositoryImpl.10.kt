package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.model.AddressRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class CustomerRepositoryImpl(
    private val baseController: BaseControllerV2
) : CustomerRepository {

    override suspend fun getAddressLivestream(postID: String, channelId: String, request: AddressRequest?,
    ): Resource<AddressRequest> {
        // For example, postID "12" and channelId "7" give
        // "api/v1/scenario/post/12/channel/7/package-info/append", resolved against DOMAIN_X.
        val url = String.format("api/v1/scenario/post/%s/channel/%s/package-info/append", postID, channelId)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeMethod = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        val showError = false

        // The connectivity check runs before any request. When offline, no call is made and the
        // error dialog is always shown.
        val response: BaseResponseDTO<AddressRequest> = if (!NetworkUtils.isOnline(baseController.context)) {
            val noNetworkMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(noNetworkMessage), noNetworkMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val apiResponse: Response<*> = when (typeMethod) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request ?: param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (request != null) {
                            // A non-null request is serialized as the JSON body.
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, request)
                        } else {
                            // No payload: send an empty JSON body
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request ?: param.body)
                }

                val dto: BaseResponseDTO<AddressRequest> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // Round-tripping the body through objectMapper reads the common envelope
                        // (success, message, data, paging) whatever the payload type is.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Only a missing success flag with neither shipMoney nor fee counts as
                        // failure, so a body carrying shipMoney or fee is parsed as a result even
                        // when success is false or null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            val json = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This fixed-text check runs before the data check, so an
                            // account-expiry message yields an ExpireAccountException error even
                            // when data is present.
                            if (result.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), AddressRequest::class.java),
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = json
                                    )
                                } else {
                                    // Data that is not a JSONObject is re-serialized and parsed
                                    // here. A parse failure becomes an Error that carries the HTTP
                                    // status code, not an exception thrown to the caller.
                                    val type: Type = object : TypeToken<AddressRequest>() {}.type
                                    try {
                                        val data: AddressRequest = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A successful envelope without data still counts as success, so
                                // callers can receive Resource.success(null).
                                BaseResponseDTO.Success(
                                    null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                // showError is false, so server-side errors return without a dialog. Only the
                // offline and IOException paths show one.
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        return when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(response.successData)
            }
            else -> {
                // Every non-Success response maps to Resource.error with null data. The error text
                // comes from the wrapped exception's message.
                Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
