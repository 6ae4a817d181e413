package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.GGoldDTO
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
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2,
) : IGPackageRepository {

    override suspend fun checkValidGGold(param: RequestParam): Result<Boolean> {
        // The domain is picked from the shop preference before switching to the IO dispatcher, so
        // the preference is read on the caller's thread.
        val typeDomain =
            if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_IGHTK
        return withContext(Dispatchers.IO) {
            // Every exception thrown inside, including the one raised for a non-success response,
            // comes back to the caller as Result.failure instead of propagating.
            runCatching {
                val endPoint = "/api/fulfilment/v1/shops/points/validate"
                val request = BaseControllerV2.TypeRequest.POST_METHOD
                val showErrorDialog = false
                // Offline, no request is sent, and the error dialog is shown here whatever
                // showErrorDialog says.
                val response: BaseResponseDTO<GGoldDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    // Offline: report the connection error without calling the service
                    val error = BaseResponseDTO.Error(
                        Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val apiResponse = when (request) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(endPoint, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endPoint, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(endPoint, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", endPoint, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(endPoint, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endPoint, param.body)
                        }

                        val result: BaseResponseDTO<GGoldDTO> = if (apiResponse.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = apiResponse.body()
                            if (body != null) {
                                // The body is serialised and read back as BaseResultDTO to get the
                                // common envelope fields (success, shipMoney, fee, message, data).
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // This counts as an API error only when success is not true and
                                // neither shipMoney nor fee is present, so a response carrying a
                                // fee is handled as data even without success.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(apiResponse)
                                } else {
                                    // The raw body is kept as a JSONObject for the Success result;
                                    // it stays null when Gson throws JsonIOException.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The service asks the user to change the password before continuing
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // When data is already a JSONObject, the Success carries
                                        // no "after" value; the other branch passes
                                        // resultDTO.after through.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), GGoldDTO::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<GGoldDTO>() {}.type
                                            // If data does not parse as GGoldDTO, the failure
                                            // becomes an Error carrying the HTTP status code.
                                            try {
                                                val data: GGoldDTO = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                            }
                                        }
                                    } else {
                                        // A response with no data still counts as Success, with
                                        // null successData.
                                        BaseResponseDTO.Success(
                                            null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(apiResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                        // With showErrorDialog false, this check never shows a dialog; dialogs
                        // come only from the offline and IOException paths.
                        if (showErrorDialog && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Every non-Success response is turned into an exception so that runCatching
                // reports it as Result.failure with the text from getErrorMsg().
                if (response !is BaseResponseDTO.Success) {
                    throw Exception(response.getErrorMsg())
                }
                response.successData.covertToModel()
            }
        }
    }

}
