package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.remote.FeeShipOldBBSDTO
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
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class BbsNewRepositoryImpl(
    private val controller: BaseControllerV2,
) : BbsNewRepository {
    /**
     * Emits one Result: success holds the converted fee model, and every error path, thrown or
     * returned, ends as a failure rather than escaping the flow.
     */
    override fun getFeeShipBBS(param: RequestParam): Flow<Result<FeeShipItemModel>> =
        flowFromSuspend {
            runCatching {
                val type: TypeDomain
                val path: String

                // Shop mode picks both the domain and the path; the two must change together,
                // since each path is only served on its own domain.
                when (SharedPrefGChat.isMoShop()) {
                    true -> {
                        //MO SHOP
                        type = TypeDomain.DOMAIN_X
                        path = "/api/fulfilment/fancy/package/fee"
                    }
                    else -> {
                        type = TypeDomain.DOMAIN_FANCY_FORWARD
                        path = "khach-hang/services/tinh-phi-ship-3pl"
                    }
                }

                // Kept false, so server-side errors built below are not shown in a dialog here;
                // the offline and IOException paths still show one regardless.
                val showDialog = false
                // Fixed to POST, so only the doPost branch runs; the when below must still list
                // every TypeRequest to stay exhaustive.
                val method = TypeRequest.POST_METHOD
                val response: BaseResponseDTO<FeeShipOldBBSDTO> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ShipCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                            .also { controller.showErrorDialog(it) }
                    } else {
                        try {
                            val apiResponse = when (method) {
                                TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doGet(path, param.body)
                                TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doPut(path, param.body)
                                TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doPost(path, param.body)
                                TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(type)
                                        .doPost("application/json", path, body)
                                }
                                TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(path, param.body)
                                TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doPut(path, param.body)
                            }

                            val result: BaseResponseDTO<FeeShipOldBBSDTO> = if (apiResponse.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = apiResponse.body()
                                if (body != null) {
                                    // Round-trips the body through the shared object mapper so the
                                    // envelope fields can be read whatever type Retrofit returned.
                                    val resultDTO = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // A body counts as an error only when success is not true and
                                    // neither shipMoney nor fee is present, so a reply carrying a
                                    // fee with success false is still parsed.
                                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                        ServiceUtils.handleApiError(apiResponse)
                                    } else {
                                        // The raw body is kept as a JSONObject on the Success; a
                                        // Gson IO failure leaves it null instead of failing the
                                        // call.
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = resultDTO.message
                                        // The server asks the user to change the password before going on
                                        if (message != null && message.contains(
                                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            )
                                        ) {
                                            // Checked before data, so a matching message wins even
                                            // when the reply also carries data.
                                            BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                        } else if (resultDTO.data != null) {
                                            // This branch passes null for after, while the branch
                                            // below passes resultDTO.after.
                                            if (resultDTO.data is JSONObject) {
                                                BaseResponseDTO.Success(
                                                    gson.fromJson(gson.toJson(resultDTO.data), FeeShipOldBBSDTO::class.java),
                                                    null,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    json
                                                )
                                            } else {
                                                // Any parse failure here becomes an Error carrying
                                                // the HTTP status code instead of propagating.
                                                val typeToken: Type = object : TypeToken<FeeShipOldBBSDTO>() {}.type
                                                try {
                                                    BaseResponseDTO.Success(
                                                        Gson().fromJson<FeeShipOldBBSDTO>(gson.toJson(resultDTO.data), typeToken),
                                                        resultDTO.after,
                                                        resultDTO.message,
                                                        resultDTO.view,
                                                        resultDTO.paging,
                                                        json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                                }
                                            }
                                        } else {
                                            // A successful reply without data still yields
                                            // Success, but with null successData it is not turned
                                            // into a model below.
                                            BaseResponseDTO.Success(
                                                null,
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError(apiResponse)
                                }
                            } else {
                                ServiceUtils.handleApiError(apiResponse)
                            }
                            if (showDialog && result is BaseResponseDTO.Error) {
                                controller.showErrorDialog(result)
                            }
                            result
                        } catch (e: IOException) {
                            BaseResponseDTO.Error(Exception(e.message))
                                .also { controller.showErrorDialog(it) }
                        }
                    }

                // Only a Success that carries data yields a model; any other response ends as a
                // failed Result.
                if (response is BaseResponseDTO.Success && response.successData != null) {
                    return@runCatching response.successData!!.toModel()
                }
                val error = response as BaseResponseDTO.Error
                // Uses the error message when it is non-empty, otherwise the exception's string
                // form.
                throw Throwable(
                    if (error.message.isNullOrEmpty()) error.exception.toString()
                    else error.message
                )
            }
        }

}
