package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime.CheckDeliveryNowDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

class GPackageRepositoryImpl(private val controller: BaseControllerV2) : IGPackageRepository {
    /**
     * Posts the request on the IO dispatcher and maps the reply to whether the package
     * can be delivered immediately.
     */
    override suspend fun checkDeliveryNow(params: RequestParam): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            // Anything thrown below, including the exception raised for a non-success reply, ends
            // up as a failed Result rather than escaping to the caller.
            runCatching {
                val normalDomain = getNormalDomain()
                // The endpoint depends on the stored shop flag. Both paths are posted with the
                // same body and parsed into the same DTO.
                val path = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/wrap-fancy/package/pick-time-v2"
                } else {
                    "api/v1/package/check-deliver-immediately"
                }
                val result: BaseResponseDTO<CheckDeliveryNowDTO> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                            .also { controller.showErrorDialog(it) }
                    } else {
                        try {
                            val response = ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                                .doPost(path, params.body)
                            if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // A reply counts as valid when it is marked successful or carries a fee
                                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                        ServiceUtils.handleApiError(response)
                                    } else {
                                        // The whole reply body is kept as JSON for the Success
                                        // value. A JsonIOException leaves it null; other
                                        // exceptions fall through to runCatching.
                                        val json: JSONObject? = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = baseResult.message
                                        // This message check runs before the data is looked at, so
                                        // a reply carrying this text becomes an account error even
                                        // when it also has data.
                                        if (message != null && message.contains(
                                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            )
                                        ) {
                                            BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            // Only this branch passes null for the cursor. A parse
                                            // error here is not caught locally and surfaces as a
                                            // failed Result with no response code.
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(
                                                    gson.toJson(baseResult.data),
                                                    CheckDeliveryNowDTO::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    data, null, baseResult.message,
                                                    baseResult.view, baseResult.paging, json
                                                )
                                            } else {
                                                val type = object : TypeToken<CheckDeliveryNowDTO>() {}.type
                                                try {
                                                    val data: CheckDeliveryNowDTO =
                                                        Gson().fromJson(gson.toJson(baseResult.data), type)
                                                    BaseResponseDTO.Success(
                                                        data, baseResult.after, baseResult.message,
                                                        baseResult.view, baseResult.paging, json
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
                                            // A valid reply without data still counts as success;
                                            // the result then reads as false.
                                            BaseResponseDTO.Success<CheckDeliveryNowDTO>(
                                                null, null, baseResult.message,
                                                baseResult.view, baseResult.paging, json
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
                            BaseResponseDTO.Error(Exception(e.message))
                                .also { controller.showErrorDialog(it) }
                        }
                    }
                // Every non-Success outcome, including the offline and expired-account cases, is
                // rethrown with its error text.
                if (result !is BaseResponseDTO.Success) {
                    throw Exception(result.getErrorMsg())
                }
                // A missing data object or a missing flag both yield false, not a failure.
                result.successData?.isDeliverImmediately ?: false
            }
        }
    }
}
