package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.mapper.toDomainModel
import com.brilatia.collaborator.data.model.domain.ProductEventsModel
import com.brilatia.collaborator.data.model.response.ProductEventsResponse
import com.brilatia.collaborator.utils.getShopUrl2
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CollaboratorRepositoryImpl @Inject constructor(
    private val baseControllerV2: BaseControllerV2
) : CollaboratorRepository {
    /**
     * Fetches one page of product events and maps it to a Resource; failures come back as
     * Resource.error instead of being thrown, except for exceptions other than IOException.
     */
    override suspend fun getVoucherLog(productId: Long, limit: Int, before: String?): Resource<ProductEventsModel> = withContext(
        Dispatchers.IO
    ) {
        val shopUrl = getShopUrl2()
        // The endpoint path depends on SharedPrefGChat.isMoShop(); the query parameters are the
        // same for both.
        val url = if (SharedPrefGChat.isMoShop()) "/api/fulfilment/fancy/product/products/events" else "/api/v1/product/products/events"
        // This is fixed to GET, so only the first branch below runs. The other branches keep the
        // when expression exhaustive over TypeRequest.
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam().apply {
            addParam("product_id", productId)
            addParam("limit", limit)
            addParam("before", before)
        }

        // When offline, no request is made: the error dialog is shown and an Error carrying the
        // same text is returned.
        val response: BaseResponseDTO<ProductEventsResponse> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val apiResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(url, requestParam.body as Any)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(url, requestParam.body as Any)
                }

                if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // Round-tripping the body through objectMapper reads the shared envelope
                        // fields (success, message, data, paging) whatever the body's concrete
                        // type.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as failed only if success is not true and neither
                        // shipMoney nor fee is present. Either field alone makes it usable.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // If Gson throws JsonIOException, jsonObject stays null and the
                            // response is still built.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check runs before data is inspected, so a matching
                            // message yields ExpireAccountException even when data is present.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), ProductEventsResponse::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    // Non-object payloads are parsed through a type token
                                    val type: Type = object : TypeToken<ProductEventsResponse>() {}.type
                                    try {
                                        val data = Gson().fromJson<ProductEventsResponse>(gson.toJson(result.data), type)
                                        // Only this branch forwards result.after as the paging
                                        // cursor. The branch above passes null.
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error carrying the HTTP
                                        // status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
            } catch (e: IOException) {
                // Only IOException is caught here; the dialog is shown before the Error is
                // returned.
                BaseResponseDTO.Error(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // Null successData yields a success with null data. An Error with no exception message
        // yields an empty message string.
        if (response is BaseResponseDTO.Success) {
            Resource.success(response.successData?.toDomainModel())
        } else {
            Resource.error(
                (response as BaseResponseDTO.Error).exception?.message ?: "",
                null
            )
        }
    }

}
