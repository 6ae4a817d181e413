package com.bradenex.gbusiness.xproject.chatinput.data.repository

import com.bradenex.gbusiness.xproject.chatinput.data.remote.ProfileShopDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Repository that loads profile shop chat data through BaseControllerV2 and reports every outcome
 * as a Resource.
 */
class ChatInputRepositoryImpl(private val baseController: BaseControllerV2) : ChatInputRepository {

    // Fetches the profile shop chat, sends the request through the matching HTTP method,
    // turns the reply into a BaseResponseDTO and wraps it in a Resource.
    override suspend fun getProfileShopChat(param: RequestParam): Resource<List<ProfileShopDTO>> {
        var result: BaseResponseDTO<*>? = null
        val domain = TypeDomain.DOMAIN_GCHAT
        val request = TypeRequest.GET_METHOD
        val isShowErrorDialog = false
        // When offline, no request is made. The error dialog is shown here even though
        // isShowErrorDialog is false.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            val exe = Exception(message)
            result = BaseResponseDTO.Error(exe, message = message)
            baseController.showErrorDialog(result)
        } else {
            try {
                // request is fixed to GET_METHOD, so only the first branch runs. The when still
                // has to cover every TypeRequest because it is used as an expression.
                val response = when (request) {
                    TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("api/v31/users", param.body)
                    TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v31/users", param.body)
                    TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("api/v31/users", param.body)
                    TypeRequest.POST_JSON_METHOD -> {
                        val path = "api/v31/users"
                        val mediaTypePatterns = "application/json; charset=utf-8"
                        val body = "".toRequestBody(mediaTypePatterns.toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", path, body)
                    }
                    TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete("api/v31/users", param.body)
                    TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v31/users", param.body)
                }
                // The reply is parsed only on a 2xx status with a non-null body. Every other case
                // goes to ServiceUtils.handleApiError.
                result = if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val mapperAll = ServiceUtils.objectMapper
                        // The body is written out and read back to get the shared envelope fields
                        // (success, message, data, paging) whatever its runtime type.
                        val inputData = mapperAll.writeValueAsString(responseBody)
                        val dataObj = ServiceUtils.objectMapper.readValue(inputData, BaseResultDTO::class.java)
                        // A reply counts as successful when success is true, or when shipMoney or
                        // fee is present even if success is false or missing.
                        if (dataObj.success == true || dataObj.shipMoney != null || dataObj.fee != null) {
                            val success = true
                            val gson = GsonBuilder().create()
                            val orgData = responseBody
                            var dataJsonObject: JSONObject? = null
                            // jsonData stays null if Gson cannot serialize the body. The response
                            // is still built.
                            try {
                                val json = gson.toJson(orgData)
                                dataJsonObject = JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // A message containing this exact text, matched case-sensitively,
                            // turns an otherwise successful reply into an ExpireAccountException
                            // error.
                            if (dataObj.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)", ignoreCase = false) == true
                                && success
                            ) {
                                val throwable = ExpireAccountException(dataObj.message)
                                BaseResponseDTO.Error(throwable)
                            } else {
                                when {

                                    dataObj.data != null -> {
                                        // A JSONObject payload is read as an untyped List, so its
                                        // elements are not ProfileShopDTO.
                                        if (dataObj.data is JSONObject) {
                                            val data = gson.toJson(dataObj.data)
                                            val obj = gson.fromJson(data, List::class.java)
                                            BaseResponseDTO.Success(
                                                successData = obj,
                                                message = dataObj.message,
                                                paging = dataObj.paging,
                                                jsonData = dataJsonObject,
                                                view = dataObj.view,
                                            )
                                        } else {
                                            // The TypeToken keeps the ProfileShopDTO element type,
                                            // which a plain List class would lose. A parse failure
                                            // becomes an Error carrying the HTTP code.
                                            val typeTemp = object : com.google.gson.reflect.TypeToken<List<ProfileShopDTO>>() {}.type
                                            try {
                                                val data1 = gson.toJson(dataObj.data)
                                                val obj = Gson().fromJson<List<ProfileShopDTO>>(data1, typeTemp)
                                                BaseResponseDTO.Success(
                                                    successData = obj,
                                                    paging = dataObj.paging,
                                                    message = dataObj.message,
                                                    jsonData = dataJsonObject,
                                                    afterData = dataObj.after,
                                                    view = dataObj.view
                                                )
                                            } catch (e1: Exception) {
                                                e1.printStackTrace()
                                                val exe = Exception(e1.toString())
                                                BaseResponseDTO.Error(exe, e1.toString(), response.code())
                                            }
                                        }
                                    }
                                    else -> {
                                        // A successful envelope with no data yields Success with
                                        // null data, which the caller receives as
                                        // Resource.success(null).
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            afterData = null,
                                            message = dataObj.message,
                                            paging = dataObj.paging,
                                            jsonData = dataJsonObject,
                                            view = dataObj.view
                                        )
                                    }
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response = response)
                        }
                    } else ServiceUtils.handleApiError(response = response)
                } else {
                    ServiceUtils.handleApiError(response = response)
                }
                // This is never true while isShowErrorDialog is false, so API errors reach the
                // caller without a dialog.
                if (isShowErrorDialog && result is BaseResponseDTO.Error<*>) {
                    baseController.showErrorDialog(result)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                result = BaseResponseDTO.Error(exception)
                baseController.showErrorDialog(result)
            }
        }

        // The casts are unchecked because of erasure. Anything other than Success, including a
        // null result, becomes an error with the exception's message, or an empty one when there
        // is none.
        return when (result) {
            is BaseResponseDTO.Success<*> -> Resource.success(data = (result as? BaseResponseDTO.Success<List<ProfileShopDTO>>)?.successData)
            else -> Resource.error((result as? BaseResponseDTO.Error<List<ProfileShopDTO>>)?.exception?.message ?: "", null)
        }
    }

}
