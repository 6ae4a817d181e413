package com.bradenex.sendrequireorder.campaign.ui.createcampaign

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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Deletes a campaign auto-package and maps every outcome (offline, HTTP failure, API failure,
 * parse failure) to a Resource instead of throwing, except for a missing id.
 */
class CampaignPackageRepositoryImpl(private val baseControllerV2: BaseControllerV2) : CampaignPackageRepository {

    override suspend fun delete(id: String?): Resource<Any> {
        // Precondition: a null or empty id throws before any network call, so the URL never ends
        // in an empty segment.
        if (id.isNullOrEmpty()) {
            throw Exception("id không được để trống !")
        }

        val postUrl: String
        // The two account types use different hosts and paths; only the non-MoShop path carries
        // the /api prefix.
        val domain = if (SharedPrefGChat.isMoShop()) {
            postUrl = "/v1/scenario/auto-pkg/$id"
            BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        } else {
            postUrl = "/api/v1/scenario/auto-pkg/$id"
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }
        val typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD
        val requestParam = RequestParam()
        // Errors returned by the server are not shown as a dialog for this request
        val showError = false

        // Offline and IOException errors always show a dialog; server-side errors show one only
        // when showError is true.
        val response: BaseResponseDTO<CampaignPackageDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error(Exception(message), message).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val result: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(postUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(postUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(postUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", postUrl, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(postUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(postUrl, requestParam.body)
                }

                val dto: BaseResponseDTO<CampaignPackageDTO> = if (result.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = result.body()
                    if (body != null) {
                        // Round-tripping the untyped body through objectMapper reads the common
                        // envelope fields whatever type Retrofit returned.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as an API failure only when success is not true and
                        // neither shipMoney nor fee is present; either field alone makes it a
                        // success.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(result)
                        } else {
                            // If serialization fails, the raw JSON is null but the response can
                            // still be a Success.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message is checked before data, so it yields an
                            // ExpireAccountException even when the success flag is set.
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), CampaignPackageDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message,
                                        resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // A data payload that cannot be decoded becomes an Error
                                    // carrying the HTTP status code, not an exception.
                                    val type: Type = object : TypeToken<CampaignPackageDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<CampaignPackageDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                    }
                                }
                            } else {
                                // A success with no data still returns Success, with null content.
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message,
                                    resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(result)
                    }
                } else {
                    ServiceUtils.handleApiError(result)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        if (response is BaseResponseDTO.Success) {
           return Resource.success(response.successData)
        }

        // A missing exception or message becomes an empty error string, never null.
        return Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
    }
}
