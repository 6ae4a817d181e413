package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.BatchData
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

class GPackageRepositoryImpl : IGPackageRepository {
    private val controller: BaseControllerV2 = ShippingRepository.getService()

    // Requests the batch id; any error response is turned into a failed Result.
    override suspend fun getBatchId(): Result<String?> =
        withContext(Dispatchers.IO) {
            // Exceptions thrown anywhere in this block, including the one raised below, end up as
            // Result.failure.
            kotlin.runCatching {
                val typeDomain = getNormalDomain()
                // The request path depends on the shop type stored in preferences.
                val url = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/wrap-fancy/package/get-batch-id" else "/api/v1/package/get-batch-id"
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val param = RequestParam()
                // With this false, errors from the processed response are returned without a
                // dialog. Offline and IOException failures still show one.
                val isShowError = false
                // The connectivity check runs before any request is built. Offline, the error
                // dialog is always shown, regardless of isShowError.
                val result: BaseResponseDTO<BatchData> = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, jsonBody)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, param.body)
                        }
                        val processed: BaseResponseDTO<BatchData> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is serialized and then read back so that its common
                                // fields can be read as a BaseResultDTO, whatever concrete type
                                // the response carried.
                                val baseResult = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as a failure only when success is not true and
                                // both shipMoney and fee are null. A body with either field set is
                                // processed as data even if success is false.
                                if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // If the JSON copy of the body cannot be built, it is set to
                                    // null and the call continues.
                                    val json = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The expired-password message is checked before data. A
                                    // response that matches it fails even when it also carries
                                    // data.
                                    if (baseResult.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        // The account must change its password before it can be used
                                        BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                    } else if (baseResult.data != null) {
                                        if (baseResult.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(baseResult.data), BatchData::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, baseResult.message, baseResult.view, baseResult.paging, json
                                            )
                                        } else {
                                            val type = object : TypeToken<BatchData>() {}.type
                                            // Failure to map the data into BatchData becomes an
                                            // Error carrying the HTTP status code, and does not
                                            // throw.
                                            try {
                                                val data: BatchData = Gson().fromJson(gson.toJson(baseResult.data), type)
                                                BaseResponseDTO.Success(
                                                    data, baseResult.after, baseResult.message, baseResult.view,
                                                    baseResult.paging, json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // Success with no data leads to a null batch id rather
                                        // than a failure.
                                        BaseResponseDTO.Success(
                                            null, null, baseResult.message, baseResult.view, baseResult.paging, json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        // Only errors from the processed response pass through this flag.
                        if (isShowError && processed is BaseResponseDTO.Error) {
                            controller.showErrorDialog(processed)
                        }
                        processed
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any result other than Success is rethrown so that runCatching turns it into a
                // failed Result. A Success with no data still yields a successful Result holding
                // null.
                if (result !is BaseResponseDTO.Success) {
                    throw Exception(result.getErrorMsg())
                }
                result.successData?.batchId
            }
        }

}
