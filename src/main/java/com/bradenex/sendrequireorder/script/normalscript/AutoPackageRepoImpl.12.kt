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

class AutoPackageRepoImpl(private val baseControllerV2: BaseControllerV2) : AutoPackageRepo {

    /**
     * Sends the auto-package request as JSON, parses the reply into a resource
     * and shows an error dialog when offline or on a network failure.
     */
    override suspend fun createAutoPkg(request: CampaignRequest?): Resource<CampaignPackageDTO> {
        val domain: BaseControllerV2.TypeDomain
        val endPoints: String
        // The domain and the path are picked together; MoShop accounts use the other domain, and
        // their path has no "/api" prefix.
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            endPoints = "/v1/scenario/auto-pkg"
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            endPoints = "/api/v1/scenario/auto-pkg"
        }

        val param = RequestParam()
        // The connectivity check runs before any request is built; when offline, the error dialog
        // is shown and no call is made.
        val result: BaseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error(exception = Exception(offlineMessage), messageAPI = offlineMessage)
                .also { baseControllerV2.showErrorDialog(it) }
        } else try {
            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)

            // A null request still sends an empty JSON body, so the POST always carries a body.
            val response = if (request != null) {
                retrofitServiceApi.doPost("application/json", endPoints, request)
            } else {
                retrofitServiceApi.doPost(
                    "application/json",
                    endPoints,
                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
            }

            if (!response.isSuccessful) {
                ServiceUtils.handleApiError(response)
            } else {
                val gson = GsonBuilder().create()
                // Get Response Body
                val serviceResponse = response.body()
                if (serviceResponse != null) {
                    val objectMapper = ServiceUtils.objectMapper
                    val jsonRaw: String = objectMapper.writeValueAsString(serviceResponse)
                    val baseResultDTO = objectMapper.readValue<BaseResultDTO>(
                        jsonRaw, BaseResultDTO::class.java
                    )
                    // A reply counts as usable when success is true, or when shipMoney or fee is
                    // present even without the success flag.
                    if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                        // headers holds the whole body as a JSONObject, or null when Gson fails
                        // with JsonIOException.
                        val headers: JSONObject? =
                            try {
                                gson.toJson(serviceResponse).let { JSONObject(it) }
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                        // The expired-account message is checked first, so it gives an error even
                        // when success is true.
                        if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message ?: ""))
                        } else if (baseResultDTO.data == null) {
                            // A reply without data is still a success, and the caller gets
                            // Resource.success(null).
                            BaseResponseDTO.Success(
                                null,
                                null,
                                baseResultDTO.message,
                                baseResultDTO.view,
                                baseResultDTO.paging,
                                headers
                            )
                        } else {
                            // Data that is not a JSONObject is converted through Gson, and a parse
                            // failure becomes an error that carries the HTTP status code.
                            if (baseResultDTO.data !is JSONObject) {
                                val type = object : TypeToken<CampaignPackageDTO>() {}.type
                                try {
                                    val data = Gson().fromJson<CampaignPackageDTO>(
                                        gson.toJson(baseResultDTO.data), type
                                    )
                                    BaseResponseDTO.Success(
                                        data,
                                        baseResultDTO.after,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        headers
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(
                                        exception = Exception(e.toString()),
                                        messageAPI = e.toString(),
                                        resultCode = response.code()
                                    )
                                }
                            } else {
                                val respObjString = gson.toJson(baseResultDTO.data)
                                val data = gson.fromJson(respObjString, CampaignPackageDTO::class.java)
                                BaseResponseDTO.Success(
                                    data,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    headers
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            }
        } catch (e: IOException) {
            BaseResponseDTO.Error(exception = Exception(e.message))
                .also { baseControllerV2.showErrorDialog(it) }
        }
        // Any result that is not a Success is taken to be an Error, and a missing message becomes
        // "".
        return if (result is BaseResponseDTO.Success<*>) {
            Resource.success(result.successData)
        } else {
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
