package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.remote.request.StatusRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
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
 * Repository that posts a scenario's enable-status change and reports the outcome as a Resource.
 */
class CampaignPackageRepositoryImpl(
        private val baseControllerV2: BaseControllerV2
) : CampaignPackageRepository {

    // Sends the change-enable-status request for the given scenario, turns the response
    // into a BaseResponseDTO and wraps it in a Resource.
    override suspend fun changeEnableScenario(id: String, request: StatusRequest?): Resource<out Any?> {
        // The path differs by domain: the DOMAIN_X_NEW route has no "/api" prefix.
        val (domain, url) = if (SharedPrefGChat.isMoShop()) {
            Pair(TypeDomain.DOMAIN_X_NEW, "/v1/scenario/auto-pkg/$id/change-enable-status")
        } else {
            Pair(TypeDomain.DOMAIN_NEW, "/api/v1/scenario/auto-pkg/$id/change-enable-status")
        }
        val typeRequest = TypeRequest.POST_JSON_METHOD
        val paramRequest = RequestParam()
        val res: BaseResponseDTO = run {
            // When offline, no request is made and the error dialog is shown before the Error is
            // returned.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val exception = Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.")
                BaseResponseDTO.Error(exception, exception.message)
                        .apply {
                            baseControllerV2.showErrorDialog(this)
                        }
            } else {
                try {
                    // Create Service
                    val serviceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val response = when (typeRequest) {
                        TypeRequest.GET_METHOD -> {
                            serviceApi.doGet(url, paramRequest.getBody())
                        }
                        TypeRequest.PUT_METHOD -> {
                            serviceApi.doPut(url, request
                                    ?: paramRequest.getBody())
                        }
                        TypeRequest.POST_METHOD -> {
                            serviceApi.doPost(url, paramRequest.getBody())
                        }
                        TypeRequest.PUT_JSON_METHOD -> {
                            serviceApi.doPut(url, request
                                    ?: paramRequest.getBody())
                        }
                        TypeRequest.POST_JSON_METHOD -> {
                            // A POST still needs a body, so a null request is sent as an empty
                            // body typed as UTF-8 JSON.
                            if (request == null) {
                                serviceApi.doPost("application/json", url, "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                            } else {
                                serviceApi.doPost("application/json", url, request)
                            }
                        }
                        TypeRequest.DELETE_METHOD -> {
                            if (request != null) {
                                serviceApi.doDelete(url, request)
                            }else{
                                serviceApi.doDelete(url, paramRequest.getBody())
                            }
                        }
                    }

                    if (response.isSuccessful) {
                        val gsonOfNewApi = GsonBuilder().create()
                        response.body()?.run {
                            // Serializing and re-reading the body reads it as BaseResultDTO
                            // whatever type the service returned.
                            val resultResponse = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(this), BaseResultDTO::class.java)
                            // A response with shipMoney or fee counts as success even when the
                            // success flag is false or missing.
                            if (resultResponse.success == true || resultResponse.shipMoney != null || resultResponse.fee != null) {
                                var dataOriginResponseJson: JSONObject? = null
                                // If Gson fails here, the raw copy stays null and Success carries
                                // null instead of the original JSON.
                                try {
                                    dataOriginResponseJson = JSONObject(gsonOfNewApi.toJson(this))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // This message check runs before the data check, so an expired
                                // account is reported even if data is present.
                                if (resultResponse.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultResponse.message))
                                } else if (resultResponse.data != null) {
                                    // This branch passes null for `after`, while the other branch
                                    // keeps resultResponse.after.
                                    if (resultResponse.data is JSONObject) {
                                        val jsonElement: String = gsonOfNewApi.toJson(resultResponse.data)
                                        val dataResult = gsonOfNewApi.fromJson<Any>(jsonElement, Any::class.java)
                                        return@run BaseResponseDTO.Success(dataResult, null, resultResponse.message, resultResponse.view, resultResponse.paging, dataOriginResponseJson)
                                    } else {
                                        val token = object : TypeToken<Any?>() {}
                                        val type = token.type
                                        try {
                                            val jsonElement = gsonOfNewApi.toJson(resultResponse.data)
                                            // With a TypeToken of Any?, Gson builds maps and
                                            // lists, and JSON numbers become Double, so 3 is read
                                            // as 3.0.
                                            val dataResult = Gson().fromJson<Any>(jsonElement, type)
                                            BaseResponseDTO.Success(dataResult, resultResponse.after, resultResponse.message, resultResponse.view, resultResponse.paging, dataOriginResponseJson)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A conversion failure is reported with the HTTP
                                            // status code of an otherwise successful response.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, resultResponse.message, resultResponse.view, resultResponse.paging, dataOriginResponseJson)
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        }
                                ?: run {
                                    ServiceUtils.handleApiError(response)
                                }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (exception: IOException) {
                    BaseResponseDTO.Error(Exception(exception.message)).apply { baseControllerV2.showErrorDialog(this) }
                }
            }
        }
        // Only successData survives the mapping; message, paging and the raw JSON are dropped.
        return if (res is BaseResponseDTO.Success<*>) {
            Resource.success(res.successData)
        } else {
            // An Error without a message maps to an empty string.
            Resource.error((res as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

}
