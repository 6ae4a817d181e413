package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Setting
import com.example.gchat.data.remote.dto.SettingDTO
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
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
import java.io.IOException
import java.lang.reflect.Type
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : PostListRepository {

    override suspend fun getSetting(): Resource<List<Setting>> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val url = "api/v3/settings"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        // Errors from a completed response are not shown as a dialog for this request
        val isShowError = false

        // Being offline is reported without any network call being attempted.
        val res = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // typeRequest is fixed to GET_METHOD above, so only doGet runs.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        api.doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, requestParam.body)
                }

                val result = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body's runtime type is unknown, so it is round-tripped through
                        // objectMapper to read the shared BaseResultDTO fields.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as failed only when success is not true (null
                        // included) and neither shipMoney nor fee is present; either of those
                        // alone lets it through.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // A JsonIOException here leaves jsonObject null; the Success results
                            // below still carry that null.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The expired-account text is checked before data, so it yields an
                            // ExpireAccountException error even when data is present.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // This branch keeps data as an untyped List and drops after,
                                // unlike the typed branch.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // TypeToken keeps the generic List<SettingDTO> type that
                                    // erasure would otherwise lose.
                                    val type: Type = object : TypeToken<List<SettingDTO>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<SettingDTO>>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // Missing data is still a success; it reaches the caller as
                                // Resource.success(null).
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // isShowError is false, so completed responses never show a dialog, while the
                // offline and IOException paths always do.
                if (isShowError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        when (res) {
            is BaseResponseDTO.Success<*> -> {
                // A null successData maps to a null settings list, not an empty one.
                val settings = (res.successData as List<SettingDTO>?)?.map { Mappers.toModel(it) }
                Resource.success(settings)
            }

            else -> {
                // Every result that is not a Success is treated as an Error; a missing message
                // becomes an empty string.
                val error = res as BaseResponseDTO.Error
                Resource.error(error.exception?.message ?: "", null)
            }
        }
    }

}
