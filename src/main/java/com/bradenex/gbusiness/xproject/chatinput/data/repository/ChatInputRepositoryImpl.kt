package com.bradenex.gbusiness.xproject.chatinput.data.repository

import com.bradenex.gbusiness.xproject.settings.data.mapper.SettingsLiveStreamMapper
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductParentDTO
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

import retrofit2.Response

class ChatInputRepositoryImpl(
    val baseController: BaseControllerV2
) : ChatInputRepository {


    override suspend fun getProductList(request: RequestParam): Resource<List<ProductSettingModel?>?> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val url = "/api/fulfilment/v1/warehouse-service/products/list"
        val showError = false
        // When offline, no request is made and the dialog is shown right away.
        val result: BaseResponseDTO<ProductParentDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error(Exception(message), message).also { baseController.showErrorDialog(it) }
        } else {
            try {
                val response: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, request.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request.body as Any)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, request.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, request.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request.body as Any)
                }

                val dto: BaseResponseDTO<ProductParentDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back with the shared object mapper, so
                        // the common envelope fields can be read whatever runtime type the body
                        // has.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and neither
                        // shipMoney nor fee is present. Any one of the three lets it through as a
                        // result.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // This holds the whole response body, not just data. It is null when
                            // Gson throws JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired account through this message
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // The expired-account message is checked before data, so it gives
                                // an Error even when the response also carries data.
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                // Only this path leaves out after. The other Success path passes
                                // it through.
                                if (baseResult.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        successData = gson.fromJson(gson.toJson(baseResult.data), ProductParentDTO::class.java),
                                        message = baseResult.message,
                                        view = baseResult.view,
                                        paging = baseResult.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<ProductParentDTO>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<ProductParentDTO>(gson.toJson(baseResult.data), type),
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A failure to convert data into ProductParentDTO becomes
                                        // an Error that keeps the HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful envelope with no data is still Success, and the
                                // caller receives null data instead of an error.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = baseResult.message,
                                    view = baseResult.view,
                                    paging = baseResult.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // showError is false, so server-side errors reach the caller without a dialog.
                // Only the offline and IOException paths show one.
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also { baseController.showErrorDialog(it) }
            }
        }

        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(
                    data = (result.successData as ProductParentDTO?)?.let {
                        SettingsLiveStreamMapper.convertListProductSettingsDTO(it.list)
                    },
                )
            }

            else -> {
                // If the exception has no message, the error text is an empty string.
                Resource.error(
                    (result as BaseResponseDTO.Error).exception?.message.orEmpty(),
                    null,
                )
            }
        }
    }
}
