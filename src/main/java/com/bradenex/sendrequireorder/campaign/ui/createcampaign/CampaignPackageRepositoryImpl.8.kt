package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.TimeInDayDTO
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel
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
import retrofit2.Response

class CampaignPackageRepositoryImpl constructor(
    private val baseControllerV2: BaseControllerV2
) : CampaignPackageRepository {

    // Requests the time-of-day range options for the auto-package campaign,
    // maps the reply to a model and wraps the outcome in a resource.
    override suspend fun getListTimeRangeInDay(): Resource<TimeInDayModel> {
        // MoShop accounts use another domain, and their path lacks the "/api" prefix. Domain and
        // path must change together.
        val isMoShop = SharedPrefGChat.isMoShop()
        var domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        var servicePath = "/api/v1/scenario/auto-pkg/config-option"
        if (isMoShop) {
            domain = Utils.getDomainAutoPkg()
            servicePath = "/v1/scenario/auto-pkg/config-option"
        }

        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val listParamValue = RequestParam()

        // When offline, no request is sent. The error dialog is shown here, and the same error is
        // returned.
        val dataResponse = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống Nimbus, vui lòng kiểm tra lại kết nối mạng.")
            val errorResponse = BaseResponseDTO.Error<TimeInDayDTO?>(
                exception,
                "Không thể kết nối với hệ thống Nimbus, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(errorResponse)
            errorResponse
        } else {
            try {
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doGet(
                            servicePath,
                            listParamValue.body,
                        )
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doPost(
                            servicePath,
                            listParamValue.body,
                        )
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val request =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doPost(
                            "application/json",
                            servicePath,
                            request
                        )
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doPut(
                            servicePath,
                            listParamValue.body,
                        )
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doPut(
                            servicePath,
                            listParamValue.body,
                        )
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        apiService.doDelete(
                            servicePath,
                            listParamValue.body,
                        )
                    }
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    response.body()?.let { result ->
                        val objectMapper = ServiceUtils.objectMapper
                        // The body is written out and read back as BaseResultDTO to reach success,
                        // data, message and the other envelope fields, whatever type the body was
                        // parsed into.
                        val value =
                            objectMapper.readValue(
                                objectMapper.writeValueAsString(result),
                                BaseResultDTO::class.java
                            )
                        // A reply counts as usable when the success flag is true, or when
                        // shipMoney or fee is present even though success is false or missing.
                        // Anything else goes to the shared API error handling.
                        if (value.success == true
                            || value.shipMoney != null || value.fee != null
                        ) {
                            val data = value.data
                            // dataRequest holds the whole reply as a JSONObject for dataMapper. It
                            // is null only when Gson throws JsonIOException.
                            val dataRequest = try {
                                val dataGson: String = gson.toJson(result)
                                JSONObject(dataGson)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // This message check runs before the data is read, so a reply that is
                            // otherwise successful still becomes an ExpireAccountException error
                            // when its message contains this fixed text.
                            if (value.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val exception = ExpireAccountException(value.message)
                                BaseResponseDTO.Error<TimeInDayDTO?>(exception = exception)
                            } else if (data != null) {
                                // Both branches convert data to TimeInDayDTO through Gson. Only
                                // the non-JSONObject branch passes after and turns a parse failure
                                // into an error carrying the HTTP code.
                                if (data is JSONObject) {
                                    val dataJsonConver = gson.toJson(value.data)
                                    val typeResult = gson.fromJson(
                                        dataJsonConver,
                                        TimeInDayDTO::class.java
                                    )
                                    BaseResponseDTO.Success(
                                        successData = typeResult,
                                        paging = value.paging,
                                        message = value.message,
                                        view = value.view,
                                        dataMapper = dataRequest
                                    )
                                } else {
                                    val dataConverType = object : TypeToken<TimeInDayDTO?>() {}.type
                                    try {
                                        val dataJsonConver = gson.toJson(value.data)
                                        val typeResult = Gson().fromJson<TimeInDayDTO>(
                                            dataJsonConver,
                                            dataConverType
                                        )
                                        BaseResponseDTO.Success<TimeInDayDTO>(
                                            successData = typeResult,
                                            after = value.after,
                                            paging = value.paging,
                                            message = value.message,
                                            view = value.view,
                                            dataMapper = dataRequest
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<TimeInDayDTO?>(
                                            exception = Exception(e.toString()),
                                            cause = e.toString(), errCode = response.code()
                                        )
                                    }
                                }
                            } else {
                                // A usable reply with no data is still a success, so the caller
                                // gets Resource.success(null) rather than an error.
                                BaseResponseDTO.Success<TimeInDayDTO?>(
                                    successData = null,
                                    message = value.message,
                                    paging = value.paging, view = value.view, dataMapper = dataRequest
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<TimeInDayDTO?>(response)
                        }
                    } ?: kotlin.run {
                        ServiceUtils.handleApiError<TimeInDayDTO?>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<TimeInDayDTO?>(response)
                }
            } catch (e: IOException) {
                val errorResponse = BaseResponseDTO.Error<TimeInDayDTO?>(exception = Exception(e.message))
                baseControllerV2.showErrorDialog(errorResponse)
                errorResponse
            }
        }

        // A null successData maps to a null model. An error with no exception message becomes an
        // empty message string.
        return when (dataResponse) {
            is BaseResponseDTO.Success -> Resource.success(
                (dataResponse.successData as TimeInDayDTO?)?.let { ParseCampaignUtils.toModel(it) }
            )
            else -> Resource.error(
                (dataResponse as BaseResponseDTO.Error).exception?.message ?: "",
                null
            )
        }
    }


}
