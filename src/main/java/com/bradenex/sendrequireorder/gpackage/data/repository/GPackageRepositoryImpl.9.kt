package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgTermStorageResponse
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getMSDomain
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GPackageRepositoryImpl(
    val controller: BaseControllerV2
) : IGPackageRepository {

    companion object {
        const val TERM_STORAGE_PKG_API = "api/fulfilment/v1/package/storage/get"

        private const val NO_NETWORK_MESSAGE =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        private const val EXPIRE_ACCOUNT_MESSAGE =
            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
    }

    // Loads the term storage package; returns its version and the first package mapped to a model.
    override suspend fun getTermStoragePkg(): Result<Pair<Int?, PackageModel>> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            val msDomain = getMSDomain()
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val param = RequestParam()
            // With this false, HTTP and parse errors get no dialog. The offline path and the
            // IOException path always show one.
            val isShowErrorDialog = false
            val baseResponseDTO: BaseResponseDTO<PkgTermStorageResponse> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error(Exception(NO_NETWORK_MESSAGE), NO_NETWORK_MESSAGE)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // The when is used as an expression, so it must cover every TypeRequest
                        // value. typeRequest is GET_METHOD, so doGet runs.
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doGet(TERM_STORAGE_PKG_API, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPut(TERM_STORAGE_PKG_API, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPost(TERM_STORAGE_PKG_API, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaType())
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPost("application/json", TERM_STORAGE_PKG_API, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doDelete(TERM_STORAGE_PKG_API, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPut(TERM_STORAGE_PKG_API, param.body)
                        }
                        val result: BaseResponseDTO<PkgTermStorageResponse> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // The body is serialized and read back as BaseResultDTO to reach
                                // the shared envelope fields: success, message, data and paging.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as failed only when success is not true and
                                // neither shipMoney nor fee is present. If either field is set,
                                // the body is processed even without success.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The whole body is also kept as a JSONObject for the Success.
                                    // It is null if Gson throws JsonIOException.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // The account-expiry text is checked before data. A matching
                                    // message becomes an ExpireAccountException error even when
                                    // data is present.
                                    if (message != null && message.contains(EXPIRE_ACCOUNT_MESSAGE)) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // The JSONObject branch passes null for after, while the
                                        // other branch forwards resultDTO.after.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                PkgTermStorageResponse::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                data, null, resultDTO.message,
                                                resultDTO.view, resultDTO.paging, jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<PkgTermStorageResponse>() {}.type
                                            // Parse failures here become an Error carrying the
                                            // HTTP code instead of propagating out of the call.
                                            try {
                                                val data = Gson().fromJson<PkgTermStorageResponse>(
                                                    gson.toJson(resultDTO.data),
                                                    type
                                                )
                                                BaseResponseDTO.Success(
                                                    data, resultDTO.after, resultDTO.message,
                                                    resultDTO.view, resultDTO.paging, jsonObject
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
                                        // Success with null data is still rejected further down,
                                        // because pkg is then empty.
                                        BaseResponseDTO.Success(
                                            null, null, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
            // Only a Success whose pkg list is non-empty yields a value. Any Error, a Success with
            // null data, or an empty pkg list ends up in the throw below.
            if (baseResponseDTO is BaseResponseDTO.Success<*> && !(baseResponseDTO.successData as? PkgTermStorageResponse)?.pkg .isNullOrEmpty()) {
                val detailRsp: PkgTermStorageResponse? = (baseResponseDTO.successData as? PkgTermStorageResponse)
                val version = detailRsp?.version
                // Only the first package is mapped. The version may be null.
                val pkgModel = covertToModel(detailRsp?.pkg?.firstOrNull())
                Pair(version, pkgModel)
            } else {
                // Throwing inside runCatching turns every non-usable response into Result.failure
                // carrying the error text from getErrorMsg.
                val errorMsg = baseResponseDTO.getErrorMsg()
                throw Exception(errorMsg)
            }
        }
    }
}
