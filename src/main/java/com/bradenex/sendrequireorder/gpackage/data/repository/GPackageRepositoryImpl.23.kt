package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.orderprocess.neworderv3.connectpoint.FeeShipDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.shopbase.utils.flowFromSuspend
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
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class GPackageRepositoryImpl(
    val controller: BaseControllerV2
) : IGPackageRepository {

    // Requests the package shipping fee and maps the fee response to a model.
    override fun getFeeShipXfast(param: FeeShipRaw): Flow<Result<FeeShipModel>> {
        // runCatching turns every exception thrown inside, including the one raised after the
        // call, into a failed Result instead of letting the flow throw.
        return flowFromSuspend {
            runCatching {
                val domain: BaseControllerV2.TypeDomain
                val url: String
                if (SharedPrefGChat.isMoShop()) {
                    domain = BaseControllerV2.TypeDomain.DOMAIN_X
                    url = "/api/fulfilment/fancy/package/fee"
                } else {
                    domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                    url = "api/v2/package/fee"
                }
                val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val requestParam = RequestParam()
                // With this false, errors returned by the server come back without a dialog. The
                // offline and IOException paths below still show one.
                val showError = false

                // The connectivity check runs before any request is built. When offline, the user
                // sees a dialog and the flow then yields a failure at the response check.
                val response: BaseResponseDTO<FeeShipDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val result: Response<*> = when (requestType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param ?: requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (param != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, param)
                                } else {
                                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, emptyBody)
                                }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (param != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                                }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param ?: requestParam.body)
                        }

                        val dto: BaseResponseDTO<FeeShipDTO> = if (result.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = result.body()
                            if (body != null) {
                                // The body is serialized and read back as BaseResultDTO so that
                                // its envelope fields (success, message, data and so on) can be
                                // checked whatever the raw body type is.
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A response counts as an API error only when success is not true
                                // and it carries neither shipMoney nor fee. A body with success
                                // false but a fee present still goes on to be parsed.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError(result)
                                } else {
                                    // This raw JSON copy is passed along with the result. A
                                    // serialization failure leaves it null rather than failing the
                                    // request.
                                    val json: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server reports an account that must change its password through this message.
                                    if (resultDto.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        // This message takes precedence over any data in the body,
                                        // so such an account always gets an
                                        // ExpireAccountException.
                                        BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                    } else if (resultDto.data != null) {
                                        if (resultDto.data is JSONObject) {
                                            // Unlike the other branch, this one passes null for
                                            // after.
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDto.data), FeeShipDTO::class.java),
                                                null,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } else {
                                            val type = object : TypeToken<FeeShipDTO>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<FeeShipDTO>(gson.toJson(resultDto.data), type),
                                                    resultDto.after,
                                                    resultDto.message,
                                                    resultDto.view,
                                                    resultDto.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data payload that does not parse as FeeShipDTO
                                                // becomes an Error carrying the HTTP status code.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                            }
                                        }
                                    } else {
                                        // A success without data still ends as a failure at the
                                        // check after the request, because successData is null.
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(result)
                            }
                        } else {
                            ServiceUtils.handleApiError(result)
                        }
                        if (showError && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Both an Error and a Success without data become a failed Result carrying the
                // response's error message.
                if (response !is BaseResponseDTO.Success || response.successData == null) {
                    throw Exception(response.getErrorMsg())
                }
                // successData was checked non-null on the line above.
                response.successData!!.toModel()
            }
        }
    }

}
