package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.mapper.toDomainModel
import com.brilatia.collaborator.data.model.domain.StatisticDetailModel
import com.brilatia.collaborator.data.model.response.StatisticDetailResponse
import com.brilatia.collaborator.utils.shopUrl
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CollaboratorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : CollaboratorRepository {
    override suspend fun getStatisticDetail(
        userType: Long,
        userId: Long,
        from: String,
        to: String,
    ): Resource<StatisticDetailModel> = withContext(Dispatchers.IO) {
        // Both paths are resolved against the same shopUrl. Only the route changes with isMoShop.
        val path =
            if (SharedPrefGChat.isMoShop()) "/v1/marketing/collaborator/statistic/detail" else "/api/v1/collaborator/statistic/detail"
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Only the date range is sent. userType and userId are not added to the request.
        val param = RequestParam().apply {
            addParam("from", from)
            addParam("to", to)
        }
        val request: BaseResponseDTO<StatisticDetailResponse> =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val message =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Demo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                BaseResponseDTO.Error(Exception(message), message).also {
                    baseControllerV2.showErrorDialog(it)
                }
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                            "application/json",
                            path,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, param.body)
                    }
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back as BaseResultDTO, so success,
                            // message, data and paging can be read whatever the typed response
                            // holds.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and both
                            // shipMoney and fee are null. For example, success=false with fee
                            // present still goes on to parsing.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole raw body goes along with every Success. It is null if
                                // Gson throws JsonIOException while converting it.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This message means the account must change its password before going on
                                if (result.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // This check runs before the data check, so this message gives
                                    // an error even when data is present.
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // The JSONObject branch passes null where the other branch
                                    // passes result.after.
                                    if (result.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(result.data), StatisticDetailResponse::class.java),
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } else {
                                        val type = object : TypeToken<StatisticDetailResponse>() {}.type
                                        // A data payload that does not fit StatisticDetailResponse
                                        // becomes an Error carrying the HTTP code, instead of
                                        // throwing out of this function.
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<StatisticDetailResponse>(gson.toJson(result.data), type),
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful body with no data still counts as success. It
                                    // maps to Resource.success(null) below.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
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
                } catch (e: IOException) {
                    BaseResponseDTO.Error(Exception(e.message)).also {
                        baseControllerV2.showErrorDialog(it)
                    }
                }
            }
        when (request) {
            is BaseResponseDTO.Success -> {
                Resource.success(request.successData?.toDomainModel())
            }

            is BaseResponseDTO.Error -> {
                // The error carries no data, and an exception without a message falls back to an
                // empty message.
                Resource.error(request.exception?.message ?: "", null)
            }
        }
    }

}
