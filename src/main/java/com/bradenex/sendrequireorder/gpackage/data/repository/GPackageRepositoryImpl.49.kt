package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.model.AddressSelectionModel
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
import retrofit2.Response
import java.io.IOException

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    /**
     * Loads the hamlet address list on the IO dispatcher. Network and parsing
     * errors are turned into a failed Result.
     */
    override suspend fun getListHamletAddress(requestParam: RequestParam): Result<List<AddressSelectionModel>> {
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val baseUrl = getNormalDomain()
                // The same flag picks the parse shape below, so the endpoint and the parse branch
                // must change together.
                val endpoint = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/services/list-to-thon-xom"
                } else {
                    "api/v1/address/hamlet"
                }
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                val showErrorDialog = false
                // When offline, no request is sent, and the error dialog is shown even though
                // showErrorDialog is false.
                val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                    val networkError = "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error(Exception(networkError), networkError)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val httpResponse: Response<*> = when (request) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doGet(endpoint, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doPut(endpoint, requestParam.body as Any)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doPost(endpoint, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doPost("application/json", endpoint, jsonBody)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doDelete(endpoint, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(baseUrl)
                                    .doPut(endpoint, requestParam.body as Any)
                        }
                        val result: BaseResponseDTO<Any> = if (httpResponse.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = httpResponse.body()
                            if (responseBody != null) {
                                // The body is serialized and read back so that any body type can
                                // be mapped onto BaseResultDTO's fields.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as an API error only if success is not true and it
                                // carries neither shipMoney nor fee, so a body with a fee is
                                // treated as success.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(httpResponse)
                                } else {
                                    val bodyJson: JSONObject? = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password: the account has expired
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, bodyJson
                                            )
                                        } else {
                                            val type = object : TypeToken<Any>() {}.type
                                            try {
                                                val data: Any = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                    resultDTO.paging, bodyJson
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data parse failure becomes an Error that keeps
                                                // the HTTP status code.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), httpResponse.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null, null, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, bodyJson
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(httpResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError(httpResponse)
                        }
                        // With showErrorDialog false, HTTP and API errors are not shown here; only
                        // the offline and IOException paths show a dialog.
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
                // Any non-Success response is rethrown so runCatching turns it into a failed
                // Result with the server's message.
                if (response !is BaseResponseDTO.Success) {
                    throw Exception(response.getErrorMsg())
                }
                // For MoShop, "data" holds the list itself; otherwise it is an object whose
                // "hamlet_address" key holds the list.
                val list: List<AddressSelectionModel>? = if (SharedPrefGChat.isMoShop()) {
                    Gson().fromJson(
                        response.body?.get("data").toString(),
                        object : TypeToken<List<AddressSelectionModel>>() {}.type
                    )
                } else {
                    // JSONObject rejects the text "null", so a missing body on this path gives a
                    // failed Result instead of an empty list.
                    val data = JSONObject(response.body?.get("data").toString())
                    Gson().fromJson(
                        data.get("hamlet_address").toString(),
                        object : TypeToken<List<AddressSelectionModel>>() {}.type
                    )
                }
                // A null list, for example from a "null" data value, becomes an empty list.
                list ?: ArrayList()
            }
        }
    }
}
