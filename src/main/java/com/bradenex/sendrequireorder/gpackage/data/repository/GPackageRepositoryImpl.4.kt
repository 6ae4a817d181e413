package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgResponse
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

/**
 * Fetches package draft details through the shared controller, mapping the server envelope to a
 * PackageModel wrapped in Result.
 */
class GPackageRepositoryImpl constructor(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    /**
     * Lấy thông tin chi tiết từ nháp đơn
     * */
    override suspend fun getPkgDraftDetail(params: RequestParam): Result<PackageModel> =
        withContext(Dispatchers.IO) {
            // Any exception thrown below, including the one built from an Error response, becomes
            // Result.failure instead of escaping to the caller.
            runCatching {
                val baseDomain = getNormalDomain()
                SharedPrefGChat.isMoShop()
                //check internet
                val responseDTO = if (!NetworkUtils.isOnline(controller.context)) {
                    val errorMsg =
                        "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    // The dialog is shown here, and the same message becomes the failure text at
                    // the end.
                    BaseResponseDTO.Error(Exception(errorMsg), errorMsg).apply {
                        controller.showErrorDialog(this)
                    }
                } else {
                    try {
                        val response = when (TypeRequest.GET_METHOD) {
                            TypeRequest.GET_METHOD -> {
                                // The service is built from the domain read at the start of each
                                // call.
                                val service = ServiceBuilderV2.getRetrofitServiceApi(baseDomain)
                                service.doGet("/api/fulfilment/v1/package-draft-detail", params.body)
                            }
                            TypeRequest.POST_METHOD -> {
                                val service = ServiceBuilderV2.getRetrofitServiceApi(baseDomain)
                                service.doPost("/api/fulfilment/v1/package-draft-detail", params.body)
                            }
                            TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                val service = ServiceBuilderV2.getRetrofitServiceApi(baseDomain)
                                service.doPost("application/json", "/api/fulfilment/v1/package-draft-detail", body)
                            }
                            TypeRequest.PUT_METHOD -> {
                                val service = ServiceBuilderV2.getRetrofitServiceApi(baseDomain)
                                service.doPut("/api/fulfilment/v1/package-draft-detail", params.body)
                            }
                            TypeRequest.DELETE_METHOD -> {
                                val service = ServiceBuilderV2.getRetrofitServiceApi(baseDomain)
                                service.doDelete("/api/fulfilment/v1/package-draft-detail", params.body)
                            }
                            TypeRequest.PUT_JSON_METHOD -> {
                                val service = ServiceBuilderV2.getRetrofitServiceApi(baseDomain)
                                service.doPut("/api/fulfilment/v1/package-draft-detail", params.body)
                            }
                        }

                        val gson = GsonBuilder().create()

                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                val objectMapper = ServiceUtils.objectMapper
                                // The body is written out and read back through the shared Jackson
                                // mapper so its envelope fields (success, message, data, paging,
                                // view) can be read as BaseResultDTO.
                                val bodyString = objectMapper.writeValueAsString(body)
                                val result: BaseResultDTO =
                                    objectMapper.readValue(bodyString, BaseResultDTO::class.java)

                                // Only counts as an API error when success is not true and both
                                // shipMoney and fee are null, so a response with success=false but
                                // a fee or shipMoney still goes on to be parsed.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The whole body is kept as successJson. Only Gson's
                                    // JsonIOException falls back to null; a JSONException from the
                                    // constructor propagates to runCatching.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (exception: JsonIOException) {
                                        exception.printStackTrace()
                                        null
                                    }

                                    // The expired-account text is checked before data is parsed,
                                    // so such a response is an Error even when it also carries
                                    // data.
                                    if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(
                                            ExpireAccountException(result.message)
                                        )
                                    } else {
                                        if (result.data != null) {
                                            // Data that is not a JSONObject is turned back into
                                            // JSON and parsed as PkgResponse; a parse failure
                                            // becomes an Error carrying the HTTP code instead of
                                            // throwing out of this block.
                                            if (result.data !is JSONObject) {
                                                //data là object or array
                                                try {
                                                    val class_ = Gson().fromJson<Any>(
                                                        gson.toJson(result.data),
                                                        object : TypeToken<PkgResponse>() {}.type
                                                    )

                                                    BaseResponseDTO.Success(
                                                        successData = class_,
                                                        successAfter = result.after,
                                                        successMsg = result.message,
                                                        successView = result.view,
                                                        successPaging = result.paging,
                                                        successJson = jsonObject
                                                    )
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()
                                                    BaseResponseDTO.Error(
                                                        exception = Exception(ex.toString()),
                                                        errorMessage = ex.toString(),
                                                        responseCode = response.code()
                                                    )
                                                }
                                            } else {
                                                //data là object (PkgResponse)
                                                val obj = gson.fromJson(
                                                    gson.toJson(result.data),
                                                    PkgResponse::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    successData = obj,
                                                    successMsg = result.message,
                                                    successView = result.view,
                                                    successPaging = result.paging,
                                                    successJson = jsonObject
                                                )
                                            }
                                        } else {
                                            BaseResponseDTO.Success(
                                                successData = null,
                                                successMsg = result.message,
                                                successView = result.view,
                                                successPaging = result.paging,
                                                successJson = jsonObject
                                            )
                                        }
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } catch (ex: IOException) {
                        // Only IOException is handled here and shows the dialog; any other
                        // exception thrown in this block goes straight to runCatching with no
                        // dialog.
                        BaseResponseDTO.Error(Exception(ex.message)).apply {
                            controller.showErrorDialog(this)
                        }
                    }
                }
                if (responseDTO is BaseResponseDTO.Success) {
                    // Null data reaches here as a Success with null successData; the cast to
                    // non-null PkgResponse then throws, and runCatching turns that into a failed
                    // Result.
                    covertToModel(responseDTO.successData as PkgResponse)
                } else {
                    // Only the text from getErrorMsg survives, so callers cannot tell an
                    // ExpireAccountException or IOException from any other failure by type.
                    throw Exception(responseDTO.getErrorMsg())
                }
            }
        }

}
