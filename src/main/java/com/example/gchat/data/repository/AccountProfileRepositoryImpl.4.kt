package com.example.gchat.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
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
import gchat.ghtk.gservice.utils.JSONUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

class AccountProfileRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : AccountProfileRepository {

    /**
     * Returns the count of the first tag group, or 0 when the data is null or an empty array.
     */
    override suspend fun getTagCount(): Resource<Int> {
        val requestParam = RequestParam().apply {
            put("group", "owner")
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val api = "api/v3/tags/counts"
        val showError = false

        // Connectivity is checked before any request is built, so no call is made while offline.
        val baseResponse: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        service.doGet(api, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        service.doPut(api, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        service.doPost(api, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        service.doPost("application/json", api, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        service.doDelete(api, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        service.doPut(api, requestParam.body)
                    }
                }

                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped body is written out and read back through objectMapper to
                        // get a typed BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and neither
                        // shipMoney nor fee is present, so a body carrying fee or shipMoney passes
                        // even with success false.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is kept as JSON for the Success result, and a
                            // JsonIOException leaves it null instead of failing the request.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password of an expired account
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // This check runs before data is read, so a matching message
                                // yields Error even when data is present.
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // This branch does not pass `after` on, unlike the other data
                                // branch.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // With showError false, API errors are returned without a dialog, while the
                // offline and IOException paths always show one.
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

        if (baseResponse is BaseResponseDTO.Success) {
            if (baseResponse.successData == null) {
                return Resource.success(0)
            }

            // successData is serialized back to JSON and must be an array, because the org.json
            // JSONArray constructor throws JSONException on any other shape.
            val data = JSONArray(Gson().toJson(baseResponse.successData))
            if (data.length() > 0) {
                // Only the first element's count is used; for [{"count":5},{"count":2}] the result
                // is 5.
                val group = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, data)
                val count = JSONUtils.getIntFromJSON("count", group)
                return Resource.success(count)
            }

            return Resource.success(0)
        }

        // Any result that is not Success is treated as Error, and a missing message becomes an
        // empty string.
        return Resource.error((baseResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
    }

}
