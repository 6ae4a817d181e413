package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.remote.request.CampaignRequest
import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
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
 * Sends a PUT of a CampaignRequest to the scenario auto-pkg endpoint and maps the reply to a
 * Resource.
 */
class AutoPackageRepoImpl(private val baseControllerV2: BaseControllerV2) : AutoPackageRepo {
    override suspend fun updateAutoPkg(
        id: String,
        request: CampaignRequest
    ): Resource<CampaignPackageDTO> {
        val typeDomain: TypeDomain
        val path: String
        // Mo shop accounts use another domain, and their path has no "/api" prefix.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = TypeDomain.DOMAIN_X_NEW
            path = "/v1/scenario/auto-pkg/${id}"
        } else {
            typeDomain = TypeDomain.DOMAIN_NEW
            path = "/api/v1/scenario/auto-pkg/${id}"
        }
        // The request type is fixed, so only the PUT_JSON_METHOD branch below ever runs.
        val typeRequest = BaseControllerV2.TypeRequest.PUT_JSON_METHOD
        val requestParam = RequestParam()
        // The request is never null, so the PUT branch always sends it and never falls back to
        // requestParam.body.
        val requestBody: Any? = request
        // Errors of a finished request are not shown as a dialog here
        val showError = false
        // When offline, no request is made, and the error dialog is shown even though showError is
        // false.
        val data: BaseResponseDTO<CampaignPackageDTO?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // This when is an expression with no else branch, so it must list every
                // TypeRequest value.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(path, requestBody ?: requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (requestBody != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", path, requestBody)
                        } else {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", path, body)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (requestBody != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestBody)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(path, requestBody ?: requestParam.body)
                }
                val rs: BaseResponseDTO<CampaignPackageDTO?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back to map it onto BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed unless it is marked successful or carries fee data
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If Gson cannot serialise the body, the raw JSON becomes null but the
                            // reply can still succeed.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (exception: JsonIOException) {
                                exception.printStackTrace()
                                null
                            }
                            // The expired-account check runs only on replies that passed the
                            // success test.
                            val message = resultDTO.message
                            // The server asks the user to change the password: the account has expired
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // This branch passes null as the "after" value, while the branch
                                // below passes resultDTO.after.
                                if (resultDTO.data is JSONObject) {
                                    val result: CampaignPackageDTO =
                                        gson.fromJson(gson.toJson(resultDTO.data), CampaignPackageDTO::class.java)
                                    BaseResponseDTO.Success(
                                        result, null,
                                        resultDTO.message, resultDTO.view,
                                        resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<CampaignPackageDTO>() {}.type
                                    try {
                                        val responseDTO: CampaignPackageDTO = Gson().fromJson<CampaignPackageDTO>(
                                            gson.toJson(resultDTO.data), type
                                        )
                                        BaseResponseDTO.Success(
                                            responseDTO, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        BaseResponseDTO.Error(
                                            Exception(exception.toString()),
                                            exception.toString(), response.code()
                                        )
                                    }
                                }
                            } else {
                                // A successful reply with no data still counts as success, so the
                                // caller gets Resource.success(null).
                                BaseResponseDTO.Success(
                                    null, null,
                                    resultDTO.message, resultDTO.view,
                                    resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // With showError false, mapped API errors are returned silently.
                if (showError && rs is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(rs)
                }
                rs
            } catch (exception: IOException) {
                val error = BaseResponseDTO.Error(Exception(exception.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // Any result that is not Success is cast to Error. A missing exception or message becomes
        // an empty error text.
        return if (data is BaseResponseDTO.Success) {
            Resource.success(data.successData)
        } else {
            Resource.error((data as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
