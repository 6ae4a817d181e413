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

import org.json.JSONObject

import retrofit2.Response

import java.io.IOException
import java.lang.reflect.Type

/**
 * Sends campaign auto-package updates via PUT and turns every outcome, including network and parse
 * failures, into a Resource.
 */
class CampaignPackageRepositoryImpl(private val baseControllerV2: BaseControllerV2) : CampaignPackageRepository {

    /**
     * Cập nhật auto package, kết quả và lỗi đều bọc là Resource
     */
    override suspend fun updateAutoPkg(
        id: String,
        request: CampaignRequest?
    ): Resource<CampaignPackageDTO?> {
        var typeDTO: TypeDomain?; var endPath: String

        // The domain and the path prefix must change together. xShop accounts use DOMAIN_X_NEW
        // without the "/api" prefix.
        if (SharedPrefGChat.isMoShop()) { // xShop
            typeDTO = TypeDomain.DOMAIN_X_NEW
            endPath = "/v1/scenario/auto-pkg/$id"
        } else { //Khách thường
            typeDTO = TypeDomain.DOMAIN_NEW
            endPath = "/api/v1/scenario/auto-pkg/$id"
        }
        val requestParam = RequestParam()

        // Lấy Body
        val body = request ?: requestParam.body
        // When offline, no request is sent. The error dialog is shown here and the same error is
        // returned.
        val baseResponseDTO: BaseResponseDTO =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val throwable =
                    Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                val error = BaseResponseDTO.Error(
                    throwable,
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                )
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val responseDTOCall: Response<Any>? =
                        ServiceBuilderV2.getRetrofitServiceApi(typeDTO).doPut(
                            endPath,
                            body
                        )
                    when {
                        responseDTOCall!!.isSuccessful -> {
                            val gsonBuilder = GsonBuilder().create()
                            val data = responseDTOCall.body()
                            // A 2xx reply with no body is reported through the API error handler,
                            // not as success.
                            if (data == null) {
                                val handleApiError = ServiceUtils.handleApiError(responseDTOCall)
                                handleApiError
                            } else {
                                // The body is serialised and read back as BaseResultDTO so the
                                // envelope fields (success, message, data, paging) can be read
                                // whatever shape Retrofit produced.
                                val baseResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(data),
                                    BaseResultDTO::class.java
                                )
                                // A response is treated as valid when success is true, or when
                                // shipMoney or fee is present even if success is not true. Only
                                // when all three fail does it go to the API error handler.
                                if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                                    ServiceUtils.handleApiError(responseDTOCall)
                                } else {
                                    // xử lý data ở đây
                                    var jsonData: JSONObject? = null
                                    // jsonData keeps the whole raw response for the caller. It
                                    // stays null if Gson conversion throws JsonIOException.
                                    try {
                                        jsonData = JSONObject(gsonBuilder.toJson(data))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }

                                    // A message asking the user to change their password turns an
                                    // otherwise valid response into an ExpireAccountException
                                    // error, before any data is read.
                                    if (baseResultDTO.message?.contains(
                                            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error(
                                            ExpireAccountException(
                                                baseResultDTO.message
                                            )
                                        )
                                    } else {
                                        if (baseResultDTO.data != null) {
                                            // Only this branch passes null for after; the other
                                            // branch forwards baseResultDTO.after.
                                            if (baseResultDTO.data is JSONObject) {
                                                val successData = gsonBuilder.fromJson(
                                                    gsonBuilder.toJson(baseResultDTO.data),
                                                    CampaignPackageDTO::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    successData,
                                                    null,
                                                    baseResultDTO.message,
                                                    baseResultDTO.view,
                                                    baseResultDTO.paging,
                                                    jsonData
                                                )
                                            } else {
                                                val type: Type =
                                                    object : TypeToken<CampaignPackageDTO>() {}.type
                                                try {
                                                    val successData = Gson().fromJson<Any>(
                                                        gsonBuilder.toJson(baseResultDTO.data),
                                                        type
                                                    )
                                                    BaseResponseDTO.Success(
                                                        successData,
                                                        baseResultDTO.after,
                                                        baseResultDTO.message,
                                                        baseResultDTO.view,
                                                        baseResultDTO.paging,
                                                        jsonData
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        responseDTOCall.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            // A valid response without data is still a success,
                                            // with a null payload.
                                            BaseResponseDTO.Success(
                                                null,
                                                null,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                jsonData
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            val error = ServiceUtils.handleApiError(responseDTOCall)
                            error
                        }
                    }
                } catch (t: IOException) {
                    val exception = Exception(t.message)
                    val error = BaseResponseDTO.Error(exception)
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
        // Xử lý kết quả thành Resource
        return if (baseResponseDTO is BaseResponseDTO.Success<*>) {
            // successData must be a CampaignPackageDTO or null here, otherwise this cast throws
            // ClassCastException.
            Resource.success(baseResponseDTO.successData as CampaignPackageDTO?)
        } else {
            // The error is reduced to its message only, and becomes an empty string when the
            // exception or its message is null.
            Resource.error(
                (baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "",
                null
            )
        }
    }
}
