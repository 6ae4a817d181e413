package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.hidedata.ViewPkg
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2,
) : IGPackageRepository {

    /**
     * Runs on the IO dispatcher and wraps every outcome in a Result. Any response that is not
     * Success ends as a failure carrying its error message. Null params send an empty JSON body.
     */
    override suspend fun getHideDataPkg(params: Map<String, String>?): Result<ViewPkg> {
        return withContext(Dispatchers.IO){
            runCatching {
                val script = "api/fulfilment/v3/package/get-hide-data"
                val msDomain = getMSDomain()
                val methodApiGw = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val requestParam = RequestParam()
                // Kept false, so server-side failures open no dialog here. Only the offline and
                // IOException paths call showErrorDialog.
                val isShowDialogError = false
                // The connectivity check runs before any request is built, so no call is made
                // while offline.
                val responseresult: BaseResponseDTO<ViewPkg> = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response: Response<*> = when (methodApiGw) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doGet(script, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPut(script, params ?: requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPost(script, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (params != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                        .doPost("application/json", script, params)
                                } else {
                                    // Without params an empty JSON body is sent
                                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                        .doPost("application/json", script, emptyBody)
                                }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (params != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                        .doDelete(script, params)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                        .doDelete(script, requestParam.body)
                                }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(msDomain)
                                    .doPut(script, params ?: requestParam.body)
                        }
                        val dto: BaseResponseDTO<ViewPkg> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as a failure only when success is not true and
                                // neither shipMoney nor fee is present. Either of those fields
                                // lets the body through without the flag.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // A JSON copy of the whole body goes into every Success built
                                    // below. It is null when Gson throws JsonIOException.
                                    val json: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = result.message
                                    // The server sends this message when the account must change its password
                                    if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                        BaseResponseDTO.Error(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        // Both branches round-trip data through Gson JSON into
                                        // ViewPkg. Only the second passes result.after, and only
                                        // it turns a conversion failure into an Error with the
                                        // HTTP code.
                                        if (result.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(result.data), ViewPkg::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, result.message, result.view, result.paging, json
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<ViewPkg>() {}.type
                                            try {
                                                val data = Gson().fromJson<ViewPkg>(gson.toJson(result.data), type)
                                                BaseResponseDTO.Success(
                                                    data, result.after, result.message, result.view, result.paging, json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // With null data this is still a Success, but the cast at
                                        // the end then throws and the Result fails.
                                        BaseResponseDTO.Success(
                                            null, null, result.message, result.view, result.paging, json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        if (isShowDialogError && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Throwing inside runCatching turns every Error into Result.failure carrying
                // getErrorMsg().
                if (responseresult !is BaseResponseDTO.Success) {
                    throw Exception(responseresult.getErrorMsg())
                }
                // successData is cast to the non-null ViewPkg, so a null payload also fails the
                // Result.
                responseresult.successData as ViewPkg
            }
        }
    }

}
