package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.campaign.model.CampaignResponse
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_NEW
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_X_NEW
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.DELETE_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.GET_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_METHOD
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class AutoPackageRepoImpl(private val baseControllerV2: BaseControllerV2) : AutoPackageRepo {

    // Picks the domain, sends the call for the chosen HTTP method, and turns the
    // response into a Resource of campaigns.
    @Throws(JSONException::class)
    override suspend fun getListScenario(param: RequestParam): Resource<out ArrayList<CampaignModel>> {
        val domain: BaseControllerV2.TypeDomain
        val url: String
        // MoShop accounts use DOMAIN_X_NEW, and their path has no /api prefix.
        if (SharedPrefGChat.isMoShop()) {
            domain = DOMAIN_X_NEW
            url = "/v1/scenario/auto-pkg"
        } else {
            domain = DOMAIN_NEW
            url = "/api/v1/scenario/auto-pkg"
        }
        // The request type is fixed to GET, so only the GET branch below runs; the when still
        // lists every TypeRequest so it stays exhaustive.
        val request: BaseControllerV2.TypeRequest = GET_METHOD
        // An offline check stops here without a network call; the same text serves as the
        // exception message and the shown message, and the dialog opens at once.
        val response: BaseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.getContext())) {
            BaseResponseDTO.Error(Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.").apply {
                baseControllerV2.showErrorDialog(this)
            }
        } else {
            try {
                val response = when (request) {
                    GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.getBody())
                    }

                    PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.getBody())
                    }

                    POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.getBody())
                    }

                    POST_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                            "application/json",
                            url,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                    }

                    DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.getBody())
                    }

                    PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.getBody())
                    }
                }
                if (response.isSuccessful) {
                    val result = ServiceUtils
                    try {
                        val gson = GsonBuilder().create()
                        val serviceResponse = response.body()
                        if (serviceResponse != null) {
                            // The body is written back to a string and read again with
                            // objectMapper so it can be checked as a BaseResultDTO.
                            val baseResultDTO: BaseResultDTO = result.objectMapper.readValue(
                                result.objectMapper.writeValueAsString(serviceResponse),
                                BaseResultDTO::class.java
                            )
                            // Only a response with success not true and neither ship money nor fee
                            // counts as an API error, so a body carrying either field still goes
                            // down the success path.
                            if (baseResultDTO.getSuccess() != true && baseResultDTO.getShipMoney() == null && baseResultDTO.getFee() == null) {
                                result.handleApiError(response)
                            } else {
                                // Holds the whole response as a JSONObject for Success; it stays
                                // null if Gson fails with JsonIOException.
                                var errorMessages: JSONObject? = null
                                try {
                                    val jsonStringResponse = gson.toJson(serviceResponse)
                                    val jsonObject = JSONObject(jsonStringResponse)
                                    errorMessages = jsonObject
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                val message = baseResultDTO.message
                                // The expired-account text is checked before data, so it yields
                                // ExpireAccountException even when the body also carries data.
                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(message))
                                } else if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        // A JSONObject payload goes through the untyped ArrayList
                                        // path and passes no after cursor.
                                        val data = gson.fromJson(gson.toJson(baseResultDTO.data), ArrayList::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            errorMessages
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // CampaignResponse items; a plain ArrayList class would
                                        // give untyped entries.
                                        val typeData: Type = object : TypeToken<ArrayList<CampaignResponse>>() {}.type
                                        try {
                                            val data = Gson().fromJson<ArrayList<CampaignResponse>>(gson.toJson(baseResultDTO.data), typeData)
                                            BaseResponseDTO.Success(
                                                data,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                errorMessages
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error that keeps the HTTP
                                            // status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // No data still counts as success and keeps message, view and
                                    // paging.
                                    BaseResponseDTO.Success(
                                        null, null, baseResultDTO.message, baseResultDTO.view,
                                        baseResultDTO.paging, errorMessages
                                    )
                                }
                            }
                        } else {
                            // A null body on a successful status is passed to the shared API error
                            // handler.
                            result.handleApiError(response)
                        }
                    } catch (e: IOException) {
                        BaseResponseDTO.Error(Exception(e.message)).apply {
                            baseControllerV2.showErrorDialog(this)
                        }
                    }
                } else {
                    // Non-2xx statuses go to the shared handler.
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // Network IOException shows the error dialog before the Error is returned.
                BaseResponseDTO.Error(Exception(e.message)).apply {
                    baseControllerV2.showErrorDialog(this)
                }
            }
        }
        // Anything other than Success is treated as an Error here.
        return when (response) {
            is BaseResponseDTO.Success<*> -> {
                val campaignModel = ParseCampaignUtils.convertToCampaignModel(response.getSuccessData() as ArrayList<CampaignResponse>)
                Resource.success(campaignModel)
            }

            else -> {
                // A null exception message becomes an empty string, and no data is returned.
                Resource.error((response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }
}
