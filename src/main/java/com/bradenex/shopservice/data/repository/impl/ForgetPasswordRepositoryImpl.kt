package com.bradenex.shopservice.data.repository.impl

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ForgetPasswordRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : ForgetPasswordRepository {

    /**
     * The network call and the JSON mapping run on the IO dispatcher.
     */
    override suspend fun checkPhoneVerify(params: RequestParam): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {

            // The domain and the path are chosen from the same flag and must stay paired. A path
            // sent to the other domain would not match.
            val isMoShop = SharedPrefGChat.isMoShop()
            val domainType = if (isMoShop) TypeDomain.DOMAIN_X else TypeDomain.DOMAIN_NEW
            val path = if (isMoShop) "api/fulfilment/shops/register-shop/check-tel-email"
            else "api/v1/register-shop/check-tel-email"

            val response = run {
                val requestType = TypeRequest.POST_METHOD
                val showErrorDialog = false

                // The network is checked before any request is built. This path shows the dialog
                // no matter what showErrorDialog says.
                if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage)
                    baseControllerV2.showErrorDialog(error)
                    return@run error
                }

                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domainType)
                    val apiResponse = when (requestType) {
                        TypeRequest.GET_METHOD -> api.doGet<Any>(path, params.body)
                        TypeRequest.PUT_METHOD -> api.doPut<Any>(path, params.body)
                        TypeRequest.POST_METHOD -> api.doPost<Any>(path, params.body)
                        TypeRequest.POST_JSON_METHOD -> api.doPost<Any>(
                            "application/json",
                            path,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                        TypeRequest.DELETE_METHOD -> api.doDelete<Any>(path, params.body)
                        TypeRequest.PUT_JSON_METHOD -> api.doPut<Any>(path, params.body)
                    }

                    val result = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // Round-trip through Jackson to read the common result envelope
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body with no success flag is still accepted when it carries
                            // shipMoney or fee. It goes to handleApiError only when all three are
                            // missing.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                // If Gson throws JsonIOException, the raw object is null, but the
                                // Success result is still built.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDto.message
                                // This match is checked before data, so a body with this message
                                // becomes an ExpireAccountException error even when data is
                                // present.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        // Data is re-serialised through Gson into a generic Any,
                                        // so callers get maps or lists rather than the DTO's own
                                        // type.
                                        val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            // A Gson parse failure becomes an Error that keeps the
                                            // HTTP status code.
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // A successful envelope with null data still counts as
                                    // Success.
                                    BaseResponseDTO.Success(
                                        null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }

                    // With showErrorDialog false, only the offline and IOException paths show a
                    // dialog.
                    if (showErrorDialog && result is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            // Only a Success envelope yields true; an offline state, an API error or the matched
            // account message all yield false. Exceptions other than IOException reach runCatching
            // and come back as Result.failure.
            response is BaseResponseDTO.Success
        }
    }
}
