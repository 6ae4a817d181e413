package com.bradenex.sendrequireorder.campaign.ui.createcampaign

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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository for campaign packages. createAutoPkg picks the domain, sends the
 * request, and turns the outcome into a Resource.
 */
class CampaignPackageRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : CampaignPackageRepository {

    /**
     * Every outcome ends as a Resource, including offline mode, IOException and API errors. Only
     * the offline and IOException paths show an error dialog here.
     */
    override suspend fun createAutoPkg(
        request: CampaignRequest?
    ): Resource<CampaignPackageDTO> {
        // Domain đăng ký chiến dịch có phân biệt gian X
        val (domain, url) = if (SharedPrefGChat.isMoShop()) {
            Pair(TypeDomain.DOMAIN_X_NEW, "/v1/scenario/auto-pkg")
        } else {
            Pair(TypeDomain.DOMAIN_NEW, "/api/v1/scenario/auto-pkg")
        }
        val requestParam = RequestParam()

        val responseDTO: BaseResponseDTO<CampaignPackageDTO?> =
            if (NetworkUtils.isOnline(context = baseControllerV2.context)) {
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // A null request still sends a POST, with an empty JSON body instead of a
                    // serialized payload.
                    val response: Response<Any?> = if (request != null) {
                        service.doPost(
                            contentType = "application/json",
                            url = url,
                            payload = request
                        )
                    } else {
                        service.doPost(
                            contentType = "application/json",
                            url = url,
                            payload =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                    }

                    // Success
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        // A 2xx status with no body is passed to handleApiError and is not treated
                        // as success.
                        if (response.body() == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The body is written out and read back through objectMapper as
                            // BaseResultDTO, so success, shipMoney, fee and message can be read
                            // whatever the body's runtime type is.
                            val baseResult: BaseResultDTO<*> =
                                ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(response.body()),
                                    BaseResultDTO::class.java
                                )

                            // Success: success == true, or shipMoney or fee present
                            if (
                                (baseResult.success == true) ||
                                ((baseResult.shipMoney != null) || (baseResult.fee != null))
                            ) {
                                // If Gson throws JsonIOException, rawJson is null and the result
                                // can still succeed.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(response.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                // Check exception - expire account
                                if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    // A matching expiry message turns a successful response into
                                    // ExpireAccountException before data is looked at, so a
                                    // response that carries data still fails.
                                    BaseResponseDTO.Error(
                                        ExpireAccountException(baseResult.message)
                                    )
                                } else {
                                    // A null data field still yields Success, so callers get
                                    // Resource.success with null data.
                                    if (baseResult.data != null) {
                                        if (baseResult.data is JSONObject) {
                                            val data: CampaignPackageDTO = gson.fromJson(
                                                gson.toJson(baseResult.data),
                                                CampaignPackageDTO::class.java
                                            )

                                            BaseResponseDTO.Success(
                                                successData = data,
                                                message = baseResult.message,
                                                paging = baseResult.paging,
                                                view = baseResult.view,
                                                rawJson = json
                                            )
                                        } else {
                                            val listType: Type =
                                                object : TypeToken<CampaignPackageDTO?>() {}.type

                                            // If parsing the data fails, the result becomes an
                                            // Error carrying the HTTP status code. Only this
                                            // branch copies `after` into the Success.
                                            try {
                                                val data: CampaignPackageDTO = Gson().fromJson(
                                                    gson.toJson(baseResult.data),
                                                    listType
                                                )

                                                BaseResponseDTO.Success(
                                                    successData = data,
                                                    message = baseResult.message,
                                                    paging = baseResult.paging,
                                                    view = baseResult.view,
                                                    rawJson = json,
                                                    after = baseResult.after
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    exception = Exception(e.toString()),
                                                    message = e.toString(),
                                                    code = response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = baseResult.message,
                                            paging = baseResult.paging,
                                            view = baseResult.view,
                                            rawJson = json,
                                        )
                                    }
                                }
                            } else {
                                // Error
                                ServiceUtils.handleApiError(response)
                            }
                        }
                    } else {
                        // Error
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here. Any other exception thrown by the request
                    // or parsing propagates to the caller.
                    BaseResponseDTO.Error(exception = Exception(e.message)).apply {
                        baseControllerV2.showErrorDialog(
                            error = this
                        )
                    }
                }
            } else {
                BaseResponseDTO.Error(
                    exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                    message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                ).apply {
                    baseControllerV2.showErrorDialog(
                        error = this
                    )
                }
            }

        // Only the exception's message reaches the Resource, or an empty string if it is null. The
        // message, paging, view, rawJson and code fields of the DTO are dropped.
        return when (responseDTO) {
            is BaseResponseDTO.Success -> {
                Resource.success(data = responseDTO.successData)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(
                    responseDTO.exception?.message ?: "",
                    null
                )
            }
        }
    }

}
