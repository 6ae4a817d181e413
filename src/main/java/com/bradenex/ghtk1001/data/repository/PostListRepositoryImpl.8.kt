package com.bradenex.ghtk1001.data.repository

import com.bradenex.ghtk1001.data.remote.dto.CountDto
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : PostListRepository {

    override suspend fun getCountNotification(): Resource<Int> {
        // The network call, JSON conversion and parsing all run on the IO dispatcher, so callers
        // may suspend from the main thread.
        return withContext(Dispatchers.IO) {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val type = BaseControllerV2.TypeRequest.GET_METHOD
            val param = RequestParam()
            val displayErrMsg: Boolean = false
            val url = "/api/v3/news/notifications/count"
            val data: BaseResponseDTO<List<CountDto>> =
                if (NetworkUtils.isOnline(baseControllerV2.context)) {
                    try {
                        val callAPI = when (type) {
                            BaseControllerV2.TypeRequest.GET_METHOD -> {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(
                                    url,
                                    param.body
                                )
                            }
                            BaseControllerV2.TypeRequest.PUT_METHOD -> {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                                    url,
                                    param.body
                                )
                            }
                            BaseControllerV2.TypeRequest.POST_METHOD -> {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                                    url,
                                    param.body
                                )
                            }
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                // The JSON branches send an explicit JSON media type. This one
                                // posts an empty body and ignores param.
                                val body = "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                                    "application/json",
                                    url,
                                    body
                                )
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(
                                    url,
                                    param.body
                                )
                            }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                                    url,
                                    param.body
                                )
                            }
                        }
                        val result: BaseResponseDTO<List<CountDto>> =
                            callAPI.let { response ->
                                if (response.isSuccessful) {
                                    val gson = GsonBuilder().create()
                                    val responseBody = response.body()
                                    if (responseBody != null) {
                                        // Serializing the body and reading it back converts it to
                                        // BaseResultDTO, whatever type Retrofit produced. That
                                        // gives access to success, message, data and the paging
                                        // fields.
                                        val resultDTO = ServiceUtils.objectMapper.readValue(
                                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                            BaseResultDTO::class.java
                                        )
                                        // A body counts as a failure only when success is not true
                                        // and both shipMoney and fee are null. If either of those
                                        // is present, the body is parsed as a result even without
                                        // a success flag.
                                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                            ServiceUtils.handleApiError(response)
                                        } else {
                                            // The whole raw body is kept as a JSONObject and
                                            // passed along with every Success. If Gson throws
                                            // JsonIOException it becomes null and the response is
                                            // still handled.
                                            val jsonObject: JSONObject? = try {
                                                JSONObject(gson.toJson(responseBody))
                                            } catch (e: JsonIOException) {
                                                e.printStackTrace()
                                                null
                                            }
                                            // The server asks the user to change the password before going on
                                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                            } else if (resultDTO.data != null) {
                                                if (resultDTO.data is JSONObject) {
                                                    @Suppress("UNCHECKED_CAST")
                                                    val successData = gson.fromJson(
                                                        gson.toJson(resultDTO.data),
                                                        List::class.java
                                                    ) as List<CountDto>
                                                    // This branch passes null for after, while the list
                                                    // branch forwards resultDTO.after.
                                                    BaseResponseDTO.Success(
                                                        successData,
                                                        null,
                                                        resultDTO.message,
                                                        resultDTO.view,
                                                        resultDTO.paging,
                                                        jsonObject
                                                    )
                                                } else {
                                                    // The TypeToken keeps the element type, so Gson
                                                    // builds CountDto items. A plain List::class.java
                                                    // target would yield generic maps instead.
                                                    val dataType = object : TypeToken<List<CountDto>>() {}.type
                                                    try {
                                                        val successData = Gson().fromJson<List<CountDto>>(
                                                            gson.toJson(resultDTO.data),
                                                            dataType
                                                        )
                                                        BaseResponseDTO.Success(
                                                            successData,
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
                                                            response.code()
                                                        )
                                                    }
                                                }
                                            } else {
                                                // A successful body without data still counts as
                                                // success, and it later resolves to a count of 0.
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
                                        ServiceUtils.handleApiError(response)
                                    }
                                } else {
                                    ServiceUtils.handleApiError(response)
                                }
                            }
                        // displayErrMsg is false here, so API errors return to the caller without
                        // a dialog.
                        if (displayErrMsg && result is BaseResponseDTO.Error) {
                            baseControllerV2.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val exception = Exception(e.message)
                        val error = BaseResponseDTO.Error(exception)
                        baseControllerV2.showErrorDialog(error)
                        error
                    }
                } else {
                    val strConnectError =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val exception = Exception(strConnectError)
                    val error = BaseResponseDTO.Error(exception, strConnectError)
                    baseControllerV2.showErrorDialog(error)
                    error
                }

            // Only the first element's count is used. For data [{count: 3}, {count: 5}] the result
            // is 3. A null list, an empty list or a null count all give 0.
            data.let { response ->
                when (response) {
                    is BaseResponseDTO.Success -> {
                        Resource.success(
                            response.successData?.firstOrNull()?.count ?: 0
                        )
                    }

                    else -> {
                        // Every non-Success response lands here. When the exception has no
                        // message, the error text falls back to "".
                        Resource.error(
                            (response as BaseResponseDTO.Error).exception?.message ?: "",
                            null
                        )
                    }
                }
            }
        }
    }
}
