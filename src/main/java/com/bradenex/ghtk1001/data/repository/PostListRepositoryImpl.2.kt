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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Fetches the post count for a status through the gchat domain and turns the envelope response
 * into a Resource holding a single Int.
 */
class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) {
    suspend fun getCountPost(
        status: String,
        zoneCode: String?,
        type: String?,
    ): Resource<Int> = withContext(Dispatchers.IO) {
        // Status is always sent, while zone and type are added only when non-null, so a null omits
        // that filter entirely.
        val requestParam = RequestParam().apply {
            addParam("status", status)
            zoneCode?.let { addParam("zone", it) }
            type?.let { addParam("type", it) }
        }

        val path = "/api/v3/posts/counts"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors from a completed response are not shown in a dialog for this request
        val isShowError = false

        // Offline is detected before any request and shows a dialog regardless of isShowError.
        val result: BaseResponseDTO<List<CountDto>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<List<CountDto>>(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET_METHOD, so only the doGet branch runs here.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                }

                val dto: BaseResponseDTO<List<CountDto>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Re-serialising the body through objectMapper reads the shared envelope
                        // fields whatever runtime type Retrofit produced.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A null success counts as not true, but a response carrying shipMoney or
                        // fee is still processed as a result.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is kept for the Success value, and a Gson failure
                            // leaves it null instead of failing the call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // The account-expiry text is matched by substring before data is
                            // inspected, so it yields ExpireAccountException even when data is
                            // present.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(baseResult.data), List::class.java) as List<CountDto>
                                    BaseResponseDTO.Success(
                                        data,
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so items are parsed as
                                    // CountDto.
                                    val tokenType = object : TypeToken<List<CountDto>>() {}.type
                                    try {
                                        val data: List<CountDto> = Gson().fromJson(gson.toJson(baseResult.data), tokenType)
                                        BaseResponseDTO.Success(
                                            data,
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        // A malformed data payload becomes an Error carrying the
                                        // HTTP status code instead of throwing.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A missing data field is still a success; the count below then
                                // falls back to 0.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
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
                if (isShowError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<List<CountDto>>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // For example, data of [count 5, count 2] gives 5, and an empty or null list gives 0.
        if (result is BaseResponseDTO.Success) {
            val rs = result.successData as List<CountDto>?
            val count = rs?.firstOrNull()?.count ?: 0
            Resource.success(count)
        } else {
            val error = result as BaseResponseDTO.Error
            // An error whose exception has no message is reported with an empty string.
            Resource.error(error.exception?.message ?: "", null)
        }
    }
}
