package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.sendrequireorder.gorder.data.GFeeShipResponse
import com.bradenex.sendrequireorder.gorder.presentation.mapper.covertShipToModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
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
import retrofit2.Response
import java.io.IOException

class GPackageRepositoryImpl(
    val controller:BaseControllerV2
) : IGPackageRepository {


    /**
     * Posts the fee request to "api/v1/package/fee" and returns the parsed fee, or a failed Result
     * carrying the error message.
     */
    override suspend fun getFeeShipNormal(params: FeeShipRaw): Result<FeeShipItemModel> {
        // The domain is picked from the shop type before switching to the IO dispatcher, and the
        // same domain is used for the request.
        val domain =  if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }
        return withContext(Dispatchers.IO) {
            // Every exception thrown inside becomes Result.failure, including the one thrown for
            // an error DTO at the end.
            return@withContext kotlin.runCatching {
                // Maps a successful HTTP response to a BaseResponseDTO
                val  closure = { response: Response<*> ->
                    val gson = GsonBuilder().create()
                    val body = response.body()?.let { body ->
                        val baseResultDTO =ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as an error only when success is not true and both
                        // shipMoney and fee are null, so a body with success false but a fee is
                        // still handled as a success.
                        if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                            val errorRet = ServiceUtils.handleApiError(response)
                            errorRet
                        } else {
                            // The whole response body is kept as a JSONObject
                            val header = try {
                                // If the conversion fails, header is null and the Success carries
                                // no body to read the fee from.
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message is matched case-sensitively and turns an otherwise
                            // successful body into an ExpireAccountException error.
                            if (baseResultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)",
                                    false
                                ) == true
                            ) {
                                val baseResultDTO =
                                    BaseResponseDTO.Error(
                                        error = ExpireAccountException(baseResultDTO.message)
                                    )
                                baseResultDTO
                            } else {

                                val baseResponseDTOSuccess =
                                    if (baseResultDTO.data != null) {
                                        if (baseResultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(
                                                    (gson.toJson(baseResultDTO.data)),
                                                    Any::class.java
                                                ),
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                body = header
                                            )
                                        } else {

                                            // The data is parsed as Any, so Gson produces untyped
                                            // maps and lists rather than a typed model.
                                            val listType =
                                                object :
                                                    TypeToken<Any>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<Any>(
                                                        gson.toJson(baseResultDTO.data),
                                                        listType
                                                    ), after = baseResultDTO.after,
                                                    message = baseResultDTO.message,
                                                    view = baseResultDTO.view,
                                                    paging = baseResultDTO.paging,
                                                    body = header
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A failure to re-parse data becomes an Error that
                                                // keeps the HTTP status code.
                                                val baseResponseDTOError =
                                                    BaseResponseDTO.Error(
                                                        error = Exception(e.toString()),
                                                        errorMessage =
                                                        e.toString(),
                                                        code = response.code(),

                                                    )

                                                baseResponseDTOError
                                            }

                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null,
                                            message = baseResultDTO.message,paging = baseResultDTO.paging ,
                                            view = baseResultDTO.view,
                                            body = header
                                        )

                                    }

                                baseResponseDTOSuccess
                            }
                        }
                    } ?: ServiceUtils.handleApiError(response)
                    body
                }




                val controller =controller
                // Both branches give POST_JSON_METHOD, so the when below always sends a JSON POST.
                val typeRequest = if (SharedPrefGChat.isMoShop()) {
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD
                } else {
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD
                }
                val url = "api/v1/package/fee"
                // params has a non-null type, so jsonParam is never null here and the empty-body
                // fallback is not reached.
                val jsonParam: FeeShipRaw? = params
                val requestParam = RequestParam()
                // API errors are not shown here; only connection errors open the dialog
                val isShowErrorDialog = false
                // When offline, no request is made: the dialog is shown and the error is returned
                // at once.
                val result: BaseResponseDTO = if (!NetworkUtils.isOnline(controller.context)) {
                    val message =
                        "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error(
                        error = Exception(message),
                        errorMessage = message
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                api.doGet(url, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                api.doPut(url, jsonParam ?: requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                api.doPost(url, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (jsonParam != null) {
                                    api.doPost("application/json", url, jsonParam)
                                } else {
                                    api.doPost(
                                        "application/json",
                                        url,
                                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    )
                                }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (jsonParam != null) {
                                    api.doDelete(url, jsonParam)
                                } else {
                                    api.doDelete(url, requestParam.body)
                                }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                api.doPut(url, jsonParam ?: requestParam.body)
                        }
                        // Only 2xx responses go through the closure, and the others go straight to
                        // handleApiError.
                        val dto: BaseResponseDTO = if (response.isSuccessful) {
                            closure(response)
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        if (isShowErrorDialog && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(error = Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // A Success is parsed into the fee model, and an Error is thrown so that
                // runCatching reports it as a failure.
                return@runCatching when (result) {
                    is BaseResponseDTO.Success -> {
                        // Express packages carry the fee under "fee", the others under "data"
                        val data = if(params.package_type == "xfast" || params.package_type == "express") "fee" else "data"
                        // JSONObject.get throws JSONException when the key is absent, so a body
                        // without "fee" or "data" ends as a failed Result.
                        Gson().fromJson(
                            result.body?.get(data).toString(),
                            GFeeShipResponse::class.java
                        ).covertShipToModel()

                    }
                    else -> {
                        // The thrown exception carries only the message from getErrorMsg, not the
                        // original error or status code.
                        val errorMsg = result.getErrorMsg()

                        val throwable = Exception(errorMsg)
                        throw throwable
                    }
                }


            }
        }
    }

}
