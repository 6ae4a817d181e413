package com.bradenex.sendrequireorder.script.normalscript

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
import org.json.JSONObject

class AutoPackageRepoImpl(private val baseControllerV2: BaseControllerV2) : AutoPackageRepo {
    override suspend fun delete(id: String): Resource<Any> {
        // MoShop uses a path without the /api prefix on DOMAIN_X_NEW.
        val (url, domain) =
            if (SharedPrefGChat.isMoShop()) Pair("/v1/scenario/auto-pkg/$id", BaseControllerV2.TypeDomain.DOMAIN_X_NEW)
            else Pair("/api/v1/scenario/auto-pkg/$id", BaseControllerV2.TypeDomain.DOMAIN_NEW)
        val requestParam = RequestParam()
        // When offline, no request is sent and the error dialog is shown right away.
        val result = if(!NetworkUtils.isOnline(baseControllerV2.context)){
            BaseResponseDTO.Error(
                Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            ).apply { baseControllerV2.showErrorDialog(this) }
        }else{
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                when {
                    !response.isSuccessful || response.body() == null -> ServiceUtils.handleApiError(response)
                    else -> {
                        val gson = GsonBuilder().create()
                        // Round-trips the body through objectMapper to read it as BaseResultDTO.
                        val body = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(response.body()),
                            BaseResultDTO::class.java
                        )
                        when {
                            // A body counts as a success when success is true, or when it carries
                            // shipMoney or fee even without the flag; any other body goes to
                            // handleApiError.
                            body.success == true || body.shipMoney != null || body.fee != null -> {
                                // If serialising the raw body fails, objResult stays null and the
                                // success is still returned without jsonObject.
                                val objResult: JSONObject? = try {
                                    JSONObject(gson.toJson(response.body()))
                                } catch (ex: JsonIOException) {
                                    ex.printStackTrace()
                                    null
                                }
                                when {
                                    // A success body whose message contains this password-change
                                    // prompt is returned as an ExpireAccountException error
                                    // instead of a success.
                                    body.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                        BaseResponseDTO.Error(ExpireAccountException(body.message))
                                    } else -> {
                                        when {
                                            body.data != null -> {
                                                // Only a JSONObject payload is mapped to
                                                // CampaignPackageDTO; any other shape is parsed as a
                                                // generic value.
                                                when (body.data) {
                                                    is JSONObject -> {
                                                        val campaignPackageBase: CampaignPackageDTO = gson.fromJson(gson.toJson(body.data), CampaignPackageDTO::class.java)
                                                        BaseResponseDTO.Success(data = campaignPackageBase, paging = body.paging, view = body.view, message = body.message, jsonObject = objResult)
                                                    }
                                                    else ->
                                                        try {
                                                            BaseResponseDTO.Success(data = Gson().fromJson<Any>(gson.toJson(body.data),
                                                                object: TypeToken<Any>() {}.type), after = body.after, paging = body.paging, message = body.message, view = body.view, jsonObject = objResult)
                                                        } catch (ex: java.lang.Exception) {
                                                            ex.printStackTrace()
                                                            // A payload that fails to parse becomes an error
                                                            // carrying the HTTP status code.
                                                            BaseResponseDTO.Error(Exception(ex.toString()), ex.toString(), response.code())
                                                        }
                                                }
                                            } else -> BaseResponseDTO.Success(data = null, message = body.message, paging = body.paging, view = body.view, jsonObject = objResult)
                                        }
                                    }
                                }
                            }
                            else -> ServiceUtils.handleApiError(response)
                        }
                    }
                }
            }catch (ex: IOException) {
                // Only IOException is caught here, so any other exception reaches the caller.
                BaseResponseDTO.Error(Exception(ex.message)).apply{ baseControllerV2.showErrorDialog(this) }
            }
        }
        // Only successData is kept, so paging, view and message are dropped; an error with no
        // exception message becomes an empty message.
        return when(result){
            is BaseResponseDTO.Success -> Resource.success(result.successData)
            is BaseResponseDTO.Error -> Resource.error(result.exception?.message ?: "", null)
        }
    }

    /**
     * For example, "x" becomes "api/fulfilment/fancy/x" for MoShop, otherwise "api/v1/x".
     */
    private fun String.toShopUrl(): String {
        return when {
            SharedPrefGChat.isMoShop() -> "api/fulfilment/fancy/${this}"
            else -> "api/v1/${this}"
        }
    }
}
