package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.CovertDataSetting
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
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

/**
 * Fetches and maps live settings for a post. Offline and I/O failures show an error dialog; other
 * errors come back as Resource.error with no dialog.
 */
class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
    private val convertData: CovertDataSetting
)  :
        CommentRepository {
            // Loads the live settings of a post, parses the response and maps it to a resource.
            override suspend fun getSettingInfo(postID: String): Resource<SettingLiveDTO> {
                val param = RequestParam()
                param.addParam("post_id", postID)
                val url = "api/v3/scenario/settings"
                val domain = BaseControllerV2.TypeDomain.DOMAIN_X
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                // Parsing errors are not shown in a dialog for this request.
                val showErrorDialog = false
                val response: BaseResponseDTO<OverviewSettingsDTO> =
                    if (!NetworkUtils.isOnline(baseController.context)) {
                        // The same text is both the exception message and the error message, so
                        // the Resource.error built at the end carries it as msg.
                        val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Nimbus, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                        baseController.showErrorDialog(error)
                        error
                    } else {
                        try {
                            // This is a `when` expression with no else branch, so every
                            // TypeRequest value needs a branch here. Only the GET branch runs,
                            // because request is fixed above.
                            val httpResponse = when (request) {
                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)

                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)

                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, body)
                                }

                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                            }
                            val result: BaseResponseDTO<OverviewSettingsDTO> = if (httpResponse.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val responseBody = httpResponse.body()
                                if (responseBody != null) {
                                    val mapper = ServiceUtils.objectMapper
                                    val baseResult = mapper.readValue(
                                        mapper.writeValueAsString(responseBody),
                                        BaseResultDTO::class.java
                                    )
                                    // A body counts as a failure only when success is not true and
                                    // both shipMoney and fee are null. If either of those is
                                    // present, the body is parsed even when success is false or
                                    // missing.
                                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                        ServiceUtils.handleApiError(httpResponse)
                                    } else {
                                        // If this conversion throws JsonIOException, json is null
                                        // and the response can still be a Success without raw
                                        // JSON.
                                        val json = try {
                                            JSONObject(gson.toJson(responseBody))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        // The message check comes before the data check, so a
                                        // matching message gives an expired-account error even
                                        // when data is present.
                                        val message = baseResult.message
                                        // The server asks the user to change the password before going on.
                                        if (message != null && message.contains(
                                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            )
                                        ) {
                                            BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            // This branch passes null for `after`; the other
                                            // branch passes baseResult.after.
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(
                                                    gson.toJson(baseResult.data),
                                                    OverviewSettingsDTO::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    data, null, baseResult.message,
                                                    baseResult.view, baseResult.paging, json
                                                )
                                            } else {
                                                val type = object : TypeToken<OverviewSettingsDTO>() {}.type
                                                // Parse failures here become an Error that carries
                                                // the exception text and the HTTP status code,
                                                // instead of being thrown.
                                                try {
                                                    val data = Gson().fromJson<OverviewSettingsDTO>(
                                                        gson.toJson(baseResult.data),
                                                        type
                                                    )
                                                    BaseResponseDTO.Success(
                                                        data, baseResult.after, baseResult.message,
                                                        baseResult.view, baseResult.paging, json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        httpResponse.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            // A body with no data is still a success. It ends up
                                            // as Resource.success(null) below.
                                            BaseResponseDTO.Success(
                                                null, null, baseResult.message,
                                                baseResult.view, baseResult.paging, json
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError(httpResponse)
                                }
                            } else {
                                ServiceUtils.handleApiError(httpResponse)
                            }
                            // With showErrorDialog false, errors from a response never show a
                            // dialog here. Only the offline and IOException paths show one.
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
                return when (response) {
                    is BaseResponseDTO.Success<*> -> {
                        // This cast is unchecked. A null payload skips conversion and still gives
                        // Resource.success(null).
                        val data = response.successData as OverviewSettingsDTO?
                        Resource.success(data?.let { convertData.convertDataOverviewSettings(it) })
                    }

                    else -> {
                        // Any non-Success response is treated as Error here. A null exception or
                        // message becomes an empty msg.
                        Resource.error(
                            msg = (response as BaseResponseDTO.Error).exception?.message ?: "",
                            data = null
                        )
                    }
                }
            }
        }
