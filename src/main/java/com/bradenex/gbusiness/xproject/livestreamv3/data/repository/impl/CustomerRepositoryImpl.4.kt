package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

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

/**
 * Repository for customer calls to the DOMAIN_X backend, made through BaseControllerV2 and
 * ServiceBuilderV2.
 */
class CustomerRepositoryImpl(
    private val baseController: BaseControllerV2
) : CustomerRepository {

    /**
     * Posts to the scenario remove endpoint and gives success(true) for any successful response,
     * whatever its data holds; every failure becomes Resource.error.
     */
    override suspend fun deleteChannels(
        requestParam: RequestParam,
        postID: String,
        channelsID: String
    ): Resource<Boolean> {
        // Both ids go into the path exactly as given.
        val url = String.format("api/v3/scenario/post/%s/channels/%s/remove", postID, channelsID)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val body = requestParam.body
        // This empty param only feeds the non-JSON branches; the JSON post sends
        // requestParam.body.
        val param = RequestParam()
        // API errors in the response are not shown; offline and I/O failures always are
        val showErrorDialog = false
        // The connectivity check comes first, so offline calls never reach Retrofit and always
        // show the dialog.
        val callApi: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed above, so this call takes the POST_JSON branch; the when
                // still lists every TypeRequest so it can be used as an expression.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, (body ?: param.body) as Any?)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (body != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        } else {
                            // With no body an empty JSON-typed body is still sent, since an OkHttp
                            // POST needs a request body.
                            val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyBody)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (body != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body as Any)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, (body ?: param.body) as Any?)
                }
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Writing the body out and reading it back lets it be read as
                        // BaseResultDTO whatever type Retrofit returned.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Without success, ship money or fee the response counts as an API error
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Any>(response)
                        } else {
                            // A JsonIOException here only drops the raw json; the call still
                            // counts as a success.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // This is checked before data, so a message containing this phrase
                            // gives ExpireAccountException even when success is true.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), String::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                } else {
                                    // TypeToken<Any> lets Gson choose maps, lists or primitives
                                    // for data.
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error that keeps the HTTP
                                        // status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Any>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Any>(response)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        return if (callApi is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            // Only the exception message is kept; callers get no data on failure.
            Resource.error((callApi as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
