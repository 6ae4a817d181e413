package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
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

// Loads the list of campaign scenarios and turns the reply into a resource.
class CampaignPackageRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : CampaignPackageRepository {

    /**
     * Chooses the endpoint by shop type, skips the request when offline, and maps the reply into a
     * Resource holding campaign models.
     */
    override suspend fun getListScenario(param: RequestParam): Resource<ArrayList<CampaignModel>> {
        // MoShop accounts call DOMAIN_X_NEW on a path without the "/api" prefix; all others call
        // DOMAIN_NEW on "/api/v1/scenario/auto-pkg".
        val listType = if (SharedPrefGChat.isMoShop()) Pair(
            BaseControllerV2.TypeDomain.DOMAIN_X_NEW, "/v1/scenario/auto-pkg")
        else Pair(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            "/api/v1/scenario/auto-pkg"
        )
        val domain = listType.first
        val `package` = listType.second
        // The request type is fixed to GET, so only the GET branch of the when below runs.
        val functionType = BaseControllerV2.TypeRequest.GET_METHOD
        var apiResultTemp: BaseResponseDTO<*>? = null
        // When offline, no request is sent; the error dialog is shown and the error flows into the
        // Resource mapping below.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message =
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            apiResultTemp = BaseResponseDTO.Error(Exception(message), message)
            baseControllerV2.showErrorDialog(apiResultTemp)
        } else {
            try {
                val response =
                    when (functionType) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doGet(`package`, param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPut(`package`, param.body)
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPost(`package`, param.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val MediaType =
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            val body = "".toRequestBody(MediaType)
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPost("application/json", `package`, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doDelete(`package`, param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            service.doPut(`package`, param.body)
                        }
                    }
                // A non-2xx status and a 2xx reply with a null body are both handed to
                // handleApiError.
                if (!response.isSuccessful) {
                    apiResultTemp = ServiceUtils.handleApiError(response)
                } else {
                    val gson = GsonBuilder().create()
                    val fullResponse = response.body()
                    if (fullResponse == null) {
                        apiResultTemp = ServiceUtils.handleApiError(response)
                    } else {
                        // The body is written to a string and read back so its fields can be read
                        // through BaseResultDTO.
                        val base: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper
                                .writeValueAsString(fullResponse),
                            BaseResultDTO::class.java,
                        )
                        // A reply fails only when success is not true and both shipMoney and fee
                        // are null; any one of them lets it through.
                        if (base.success != true && base.shipMoney == null && base.fee == null) {
                            apiResultTemp = ServiceUtils.handleApiError(response)
                        } else {
                            // If Gson throws JsonIOException, jsonObject stays null and the result
                            // carries a null originResult.
                            var jsonObject: JSONObject? = null
                            try {
                                val json = gson.toJson(fullResponse)
                                jsonObject = JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // This notice is checked before data, so a reply carrying it becomes
                            // ExpireAccountException even when data is present.
                            if (base.message != null && base.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val exception = ExpireAccountException(base.message)
                                apiResultTemp = BaseResponseDTO.Error(exception)
                            } else if (base.data != null) {
                                if (base.data is JSONObject) {
                                    apiResultTemp = BaseResponseDTO.Success(gson.fromJson(gson.toJson(base.data), ArrayList::class.java),
                                        successMessage = base.message, paging = base.paging, view = base.view,
                                        originResult = jsonObject
                                    )
                                } else {
                                    try {
                                        // With a TypeToken of Any, Gson picks the shape itself:
                                        // JSON arrays become lists, objects become maps and
                                        // numbers become Double.
                                        val type = object : TypeToken<Any>() {
                                        }.type
                                        val data = Gson().fromJson<Any>(gson.toJson(base.data), type)
                                        apiResultTemp = BaseResponseDTO.Success(successData = data, after = base.after, successMessage = base.message, paging = base.paging, view = base.view, originResult = jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        apiResultTemp = BaseResponseDTO.Error(
                                            Exception(e.toString()), e.toString(), response.code()
                                        )
                                    }
                                }
                            } else {
                                // A reply without data still succeeds, with null successData.
                                apiResultTemp = BaseResponseDTO.Success(successData = null, successMessage = base.message,
                                    originResult = jsonObject, paging = base.paging, view = base.view)
                            }
                        }
                    }
                }
                if (0 != 0 && apiResultTemp is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(apiResultTemp as BaseResponseDTO.Error)
                }
            } catch (e: IOException) {
                apiResultTemp = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(apiResultTemp)
            }
        }
        val result = apiResultTemp
        // Success results go through convertToCampaignModel; every other result is treated as an
        // error.
        val resultToSend: Resource<ArrayList<CampaignModel>> =
            if (result is BaseResponseDTO.Success<*>) {
                Resource.success(
                    ParseCampaignUtils.convertToCampaignModel(result.successData as ArrayList<Any>),
                )
            } else {
                // orEmpty turns a null exception or null message into an empty error message.
                Resource.error((result as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }

        return resultToSend
    }
}
