package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ProfileDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class AccountProfileRepositoryImpl @Inject constructor(
    private val baseControllerV2: BaseControllerV2
) : AccountProfileRepository {
    // Fetches the profile list for the given uid and maps the response to a Resource.
    override suspend fun getProfileInfo(id: String): Resource<List<ProfileDTO>> {
        val param = RequestParam().apply {
            put("uid", id)
        }
        // Errors are handed back to the caller instead of being shown in a dialog.
        val showError = false
        var responseData: BaseResponseDTO<List<ProfileDTO>>? = null
        try {
            // When offline, no request is made. The error dialog is shown here and the Resource
            // carries the offline message.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                responseData = BaseResponseDTO.Error(Exception("Không thể kết nối với hệ thống Exampleco, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Exampleco, vui lòng kiểm tra lại kết nối mạng.")
                baseControllerV2.showErrorDialog(responseData)
                return Resource.error(responseData.exception?.message.orEmpty(), null)
            }

            val requestMethod: suspend ()-> Response<Any> = when (BaseControllerV2.TypeRequest.GET_METHOD) {
                BaseControllerV2.TypeRequest.GET_METHOD -> {
                    {
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        ).doGet("api/v3/profiles", param.body)
                    }
                }
                BaseControllerV2.TypeRequest.POST_METHOD -> {
                    {
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        ).doPost("api/v3/profiles", param.body)
                    }
                }
                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                    {
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        ).doPut("api/v3/profiles", param.body)
                    }
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    {
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        ).doDelete("api/v3/profiles", param.body)
                    }
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    {
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        ).doPut("api/v3/profiles", param.body)
                    }
                }
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    {
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        ).doPost("application/json","api/v3/profiles", "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                    }
                }
            }
            // Runs the chosen call. Network failures surface as IOException and are caught at the
            // end of the try block.
            val baseResponse = requestMethod()
            responseData = if (baseResponse.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = baseResponse.body()
                if(body != null) {
                    // Re-serializes the body with Jackson to read the shared envelope fields
                    // (success, shipMoney, fee, message, data, paging).
                    val baseResult = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java)
                    // A body is treated as a failure only when success is not true and both
                    // shipMoney and fee are absent. For example, success=false with a fee present
                    // still takes the success path.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError<List<ProfileDTO>>(baseResponse)
                    } else {
                        // metaJson keeps the whole body as a JSONObject. If Gson cannot serialize
                        // it, metaJson is null and the response is still processed.
                        val metaJson = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A reply carrying this fixed server message is turned into an
                        // ExpireAccountException error, even when the envelope reports success.
                        if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true){
                            val errorData = ExpireAccountException(baseResult.message)
                            BaseResponseDTO.Error(errorData)
                        }else if (baseResult.data != null) {
                            if(baseResult.data is JSONObject){
                                val resultData =
                                    gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                    as List<ProfileDTO>
                                BaseResponseDTO.Success(
                                    resultData,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    metaJson
                                )
                            } else {
                                // The TypeToken keeps the element type, so each item is
                                // deserialized as a ProfileDTO.
                                val type = object : com.google.gson.reflect.TypeToken<List<ProfileDTO>>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson(gson.toJson(baseResult.data), type) as List<ProfileDTO>,
                                        baseResult.after,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        metaJson
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // Parse failures become an Error that carries the HTTP status
                                    // code of a response that otherwise succeeded.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), baseResponse.code())
                                }
                            }
                        } else {
                            // A success envelope with no data still counts as success, so the
                            // caller receives Resource.success(null).
                            BaseResponseDTO.Success(
                                null,
                                null,
                                baseResult.message,
                                baseResult.view,
                                baseResult.paging,
                                metaJson
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(baseResponse)
                }
            } else {
                ServiceUtils.handleApiError(baseResponse)
            }
            if (showError && responseData is BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(responseData)
            }
        } catch (e: IOException) {
            responseData = BaseResponseDTO.Error(Exception(e.message))
            baseControllerV2.showErrorDialog(responseData)
        }
        // Every path that reaches this line has set responseData to Success or Error, so the cast
        // in the else branch holds.
        return if (responseData is BaseResponseDTO.Success) {
            Resource.success(responseData.successData) as Resource<List<ProfileDTO>>
        } else
            Resource.error((responseData as BaseResponseDTO.Error).exception?.message.orEmpty(), null)

    }
}
