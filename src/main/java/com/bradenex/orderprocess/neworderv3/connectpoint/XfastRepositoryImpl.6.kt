package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/*
 * searchLatLong picks the domain and address, performs the call on an IO
 * dispatcher, maps the response or error and wraps it in a Resource.
 */
class XfastRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : IXfastRepository {

    override suspend fun searchLatLong(param: RequestParam): Resource<out LocationSearchObj> {
        var domain = TypeDomain.DOMAIN_NEW
        var address = "api/v1/address/get-coordinate"

        // MoShop accounts use DOMAIN_X and the fulfilment path. Every other account uses
        // DOMAIN_NEW.
        if (SharedPrefGChat.isMoShop()) {
            domain = TypeDomain.DOMAIN_X
            address = "api/fulfilment/v1/wrap-fancy/address/get-coordinate"
        }
        // The network call and all JSON mapping run on the IO dispatcher. The Resource is returned
        // to the caller's context.
        return withContext(Dispatchers.IO) {
            val typeRequest = TypeRequest.GET_METHOD
            // Because this is false, errors from the response path never open a dialog. The
            // offline and IOException paths still show one.
            val showError = false
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            // When offline, no request is sent. The error carries the same text as both exception
            // message and display message, so it reaches Resource.error.
            val response: BaseResponseDTO<LocationSearchObj> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val apiResponse: Response<*> = when (typeRequest) {
                        TypeRequest.GET_METHOD -> api.doGet(address, param.body)
                        TypeRequest.PUT_METHOD -> api.doPut(address, param.body)
                        TypeRequest.POST_METHOD -> api.doPost(address, param.body)
                        TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            api.doPost("application/json", address, body)
                        }
                        TypeRequest.DELETE_METHOD -> api.doDelete(address, param.body)
                        TypeRequest.PUT_JSON_METHOD -> api.doPut(address, param.body)
                    }
                    val result: BaseResponseDTO<LocationSearchObj> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // The body is round-tripped through objectMapper so the shared
                            // envelope fields (success, shipMoney, fee, data, message) can be read
                            // whatever the raw body type.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The response is a failure only when success is not true and neither
                            // shipMoney nor fee is present. A null success counts as not true, but
                            // a body carrying a fee still goes on to parsing.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                // This keeps the whole raw body for Success. A JsonIOException
                                // leaves it null without failing the call.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The message check runs before the data check, so a matching
                                // message gives an error even when data is present.
                                val message = resultDTO.message
                                // The server reports an account that must change its password through the message text
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // This branch passes null for after, while the other branch
                                    // below passes resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), LocationSearchObj::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        // A parse failure here becomes an Error carrying the HTTP
                                        // code, not an exception.
                                        val type = object : TypeToken<LocationSearchObj>() {}.type
                                        try {
                                            val data = Gson().fromJson<LocationSearchObj>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // A successful envelope with no data is still a Success, with
                                    // a null payload.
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
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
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
            // Only successData, or the exception message, survives into the Resource. A missing
            // message becomes an empty string, and message, view, paging and jsonObject are
            // dropped.
            if (response !is BaseResponseDTO.Success) {
                Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            } else {
                Resource.success(response.successData)
            }
        }
    }

}
