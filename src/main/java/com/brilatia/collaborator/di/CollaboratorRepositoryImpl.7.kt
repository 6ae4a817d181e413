package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.mapper.toDomainModel
import com.brilatia.collaborator.data.model.domain.AffiliateInfoModel
import com.brilatia.collaborator.data.model.response.AffiliateInfoResponse
import com.brilatia.collaborator.utils.getShopUrl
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/**
 * Fetches affiliate info through the shared BaseControllerV2 HTTP setup. Only IOException from the
 * request is caught here, so any other exception propagates to the caller of getAffiliateInfo.
 */
class CollaboratorRepositoryImpl (
    private val baseControllerV2: BaseControllerV2
) : CollaboratorRepository {
    /**
     * Requests the affiliate information for [code] on the IO dispatcher
     * and maps the result to a Resource of affiliate info.
     */
    override suspend fun getAffiliateInfo(
        code: String
    ): Resource<AffiliateInfoModel> =
        withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val shopUrl = getShopUrl()
            // Both paths are resolved against the same base URL from getShopUrl; only the path
            // prefix depends on the isMoShop preference.
            val path = if (SharedPrefGChat.isMoShop())
                "/v1/marketing/collaborator/affiliate/info"
            else
                "/api/v1/collaborator/affiliate/info"
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val params = RequestParam().apply {
                addParam("code", code)
            }
            val response: BaseResponseDTO<AffiliateInfoResponse> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val httpResponse: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doGet(path, params.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doPut(path, params.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doPost(path, params.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doPost("application/json", path, body)
                            }

                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doDelete(path, params.body)

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doPut(path, params.body)
                        }
                        if (httpResponse.isSuccessful) {
                            val utils = ServiceUtils
                            val gson = GsonBuilder().create()
                            val body = httpResponse.body()
                            if (body != null) {
                                // The body is round-tripped through objectMapper into
                                // BaseResultDTO so success, message and data can be read whatever
                                // the body's runtime type is.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A response counts as failed only when it is not marked successful
                                // and carries neither a ship money nor a fee value.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(httpResponse)
                                } else {
                                    // The whole body as a JSONObject is attached to every Success.
                                    // A JsonIOException from Gson leaves it null instead of
                                    // failing the request.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // This substring check runs before data is looked at, so a
                                    // response whose message contains this text becomes an
                                    // ExpireAccountException even if it also carries data.
                                    if (result.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(result.data),
                                                AffiliateInfoResponse::class.java
                                            )
                                            // Unlike the other data branch, this one passes null
                                            // for after.
                                            BaseResponseDTO.Success(
                                                data, null, result.message, result.view,
                                                result.paging, jsonObject
                                            )
                                        } else {
                                            // Data is re-serialized with Gson and parsed into
                                            // AffiliateInfoResponse. A parse failure becomes an
                                            // Error carrying the HTTP status code instead of being
                                            // thrown.
                                            val type = object : TypeToken<AffiliateInfoResponse>() {}.type
                                            try {
                                                val data = Gson().fromJson<AffiliateInfoResponse>(
                                                    gson.toJson(result.data), type
                                                )
                                                BaseResponseDTO.Success(
                                                    data, result.after, result.message, result.view,
                                                    result.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()), e.toString(), httpResponse.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A response that passed the success check but has no data
                                        // still counts as Success, so the caller receives
                                        // Resource.success(null).
                                        BaseResponseDTO.Success<AffiliateInfoResponse>(
                                            null, null, result.message, result.view,
                                            result.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                // An HTTP success with a null body is handled the same way as an
                                // API error.
                                utils.handleApiError(httpResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError(httpResponse)
                        }
                    } catch (e: IOException) {
                        // The exception message may be null. In that case the Resource.error built
                        // below ends up with an empty string.
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
            when (response) {
                is BaseResponseDTO.Success -> {
                    // A null successData maps to Resource.success(null), not an error.
                    Resource.success(response.successData?.toDomainModel())
                }

                else -> {
                    // Every non-Success response is treated as Error. The message becomes empty
                    // when the exception or its message is null.
                    Resource.error(
                        (response as BaseResponseDTO.Error).exception?.message.orEmpty(),
                        null
                    )
                }
            }
        }
}
