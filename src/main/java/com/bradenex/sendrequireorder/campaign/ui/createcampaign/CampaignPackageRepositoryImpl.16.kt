package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.campaign.remote.scenario.CampaignPackageDTO
import com.bradenex.sendrequireorder.createbbs.model.CreateScriptSessionRaw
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

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class CampaignPackageRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : CampaignPackageRepository {

    // Sends a scenario auto-package request for a session and turns the server reply
    // into a Result carrying the package id.
    override fun createSessionBBS(id: String?, param: CreateScriptSessionRaw): Flow<Result<String>> = flowFromSuspend {
        runCatching {
            val domain: BaseControllerV2.TypeDomain
            var pathUrl: String
            // The domain and the path prefix go together. DOMAIN_X paths have no "/api" prefix.
            if (SharedPrefGChat.isMoShop()) {
                domain =
                    BaseControllerV2.TypeDomain.DOMAIN_X
                pathUrl = "/v1/scenario/auto-pkg"
            } else {
                domain =
                    BaseControllerV2.TypeDomain.DOMAIN_NEW
                pathUrl = "/api/v1/scenario/auto-pkg"
            }

            // No id creates a new package, an id updates the existing one
            val requestMethod: BaseControllerV2.TypeRequest =
                if (id.isNullOrEmpty()) {
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD
                } else {
                    // The id becomes a path segment, e.g. "/api/v1/scenario/auto-pkg/42" sent with
                    // PUT.
                    pathUrl = "$pathUrl/$id"
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD

                }
            val controller = baseControllerV2
            val requestParam = RequestParam()
            val requestBody: Any? = param
            val showError = false
            // Checks connectivity before any call. The offline error always shows a dialog,
            // whatever showError says.
            val response: BaseResponseDTO<CampaignPackageDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val apiResponse: Response<*> = when (requestMethod) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            api.doGet(pathUrl, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            api.doPut(pathUrl, requestBody ?: requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            api.doPost(pathUrl, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (requestBody != null) {
                                api.doPost("application/json", pathUrl, requestBody)
                            } else {
                                // With no body, an empty JSON-typed body is posted instead.
                                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                api.doPost("application/json", pathUrl, emptyBody)
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (requestBody != null) {
                                api.doDelete(pathUrl, requestBody)
                            } else {
                                api.doDelete(pathUrl, requestParam.body)
                            }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            api.doPut(pathUrl, requestBody ?: requestParam.body)
                    }

                    val dto: BaseResponseDTO<CampaignPackageDTO> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // Round-trips the untyped body through the object mapper so the common
                            // envelope fields can be read whatever the payload type.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as usable if success is true or either shipMoney or
                            // fee is present. Anything else goes through the shared API error
                            // handling even on HTTP 2xx.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                // The raw reply is kept alongside the parsed data. If it cannot be
                                // converted, null is kept instead.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                if (result.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // The account has to change its password before going on
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // Data is re-serialized to JSON and parsed again as
                                    // CampaignPackageDTO.
                                    if (result.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(result.data), CampaignPackageDTO::class.java),
                                            null, result.message, result.view, result.paging, jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<CampaignPackageDTO>() {}.type
                                        try {
                                            val data: CampaignPackageDTO = Gson().fromJson(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(
                                                data, result.after, result.message, result.view, result.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            // A payload that does not fit CampaignPackageDTO
                                            // becomes an Error carrying the HTTP status code.
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // A usable reply without data is still a Success, but with
                                    // null data. It then fails the id check below.
                                    BaseResponseDTO.Success(
                                        null, null, result.message, result.view, result.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                    // showError is false, so server-side errors show no dialog here. They still
                    // reach the caller through the Result.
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
            if (response is BaseResponseDTO.Success<*>) {
                // A Success with null data skips this and falls through to the throw below. A
                // package with no id yields "" instead of a failure.
                response.successData?.let { return@runCatching (it as CampaignPackageDTO).id ?: "" }
            }
            // Every non-success outcome ends here as an exception, which runCatching turns into
            // Result.failure carrying the error message.
            throw Exception(response.getErrorMsg())

        }
    }
}
