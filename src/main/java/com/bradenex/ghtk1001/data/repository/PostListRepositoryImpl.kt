package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import org.json.JSONObject
import retrofit2.Response

class PostListRepositoryImpl {

    /**
     * Asks the server for the internal direct channel with the member id. Returns that channel's
     * id, or the error message, with an empty string if there is none.
     */
    suspend fun getChannelFromUserIdInternalChat(id : String) : Resource<String> {


        val baseControllerV2 = this.baseControllerV2
        val request:JsonObject = JsonObject()
        request.addProperty("members", id)
        request.addProperty("channel_mode", "internal")
        request.addProperty("channel_type", "direct")
        val requestParam: RequestParam? = RequestParam()

        var resultData: BaseResponseDTO<*>? = null
        try {
            // When offline, no request is sent. The error dialog is shown here and the method
            // still returns an error Resource.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                resultData = BaseResponseDTO.Error(Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng.")
                    baseControllerV2.showErrorDialog(resultData)
            } else {
                val serviceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)

                val response: Response<Any> = serviceApi.doPost("application/json", "/api/v3/channels",
                    request)

                if (response.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    // A. Parse the response body
                    val successBody: Any? = response.body()
                    if (successBody != null) {
                        // The body is written out and read back so that the untyped Retrofit
                        // result can be read as a BaseResultDTO.
                        val successBodyBaseResultDTO: BaseResultDTO<*> = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(successBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as accepted when success is true, or when shipMoney or fee
                        // is present, even if success is false.
                        if (successBodyBaseResultDTO.success == true || successBodyBaseResultDTO.shipMoney != null || successBodyBaseResultDTO.fee != null) {
                            // If Gson cannot serialize the body, rawJson becomes null and parsing
                            // still goes on without it.
                            val rawJson: JSONObject? = try {
                                JSONObject(gson.toJson(successBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message phrase is treated as an expired account even inside an
                            // accepted body, and the data is ignored.
                            if (successBodyBaseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                // Quá hạn sử dụng dịch vụ
                                resultData = BaseResponseDTO.Error(ExpireAccountException(successBodyBaseResultDTO.message))


                            } else if (successBodyBaseResultDTO.data != null) {
                                // Root data is an JSONObject
                                if (successBodyBaseResultDTO.data is JSONObject) {
                                    // The data is serialized and parsed again so that it ends up
                                    // as a ChannelDTO.
                                    val result = gson.fromJson(gson.toJson(successBodyBaseResultDTO.data), ChannelDTO::class.java)

                                    resultData = BaseResponseDTO.Success(result, null, successBodyBaseResultDTO.message, successBodyBaseResultDTO.view, successBodyBaseResultDTO.paging, rawJson)
                                } else {
                                    val type: Type = object : TypeToken<ChannelDTO>() {}.type

                                    // Root data is not a JSONObject
                                    try {
                                        // If the data does not fit ChannelDTO, the exception text
                                        // and the HTTP code become the error.
                                        val success: Any? = Gson().fromJson<Any>(gson.toJson(successBodyBaseResultDTO.data), type)

                                        resultData =
                                            BaseResponseDTO.Success(success, successBodyBaseResultDTO.after, successBodyBaseResultDTO.message, successBodyBaseResultDTO.view, successBodyBaseResultDTO.paging, rawJson)

                                    }catch (e: Exception) {
                                        e.printStackTrace()
                                        resultData = BaseResponseDTO.Error(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )


                                    }
                                }
                            }else {

                                // An accepted body with no data still counts as success, so the
                                // returned channel id is null.
                                resultData = BaseResponseDTO.Success(null, null, successBodyBaseResultDTO.message, successBodyBaseResultDTO.view, successBodyBaseResultDTO.paging, rawJson)
                            }
                        } else {
                            // B. Error responded from Server
                            resultData = ServiceUtils.handleApiError(response)
                        }
                    } else {
                        resultData = ServiceUtils.handleApiError(response)
                    }
                } else {
                    // B. Error responded from Server
                    resultData = ServiceUtils.handleApiError(response)
                }

            }

        }catch (ex: IOException) {
            // C. Error from client service
            resultData = BaseResponseDTO.Error(Exception(ex.message))
            // Network failures during the call show the same dialog as the offline case.
            baseControllerV2.showErrorDialog(resultData)
        }

        // Only Success carries a channel id. Any other result is read as an Error.
        return if(resultData is BaseResponseDTO.Success<*>)
            Resource.success((resultData.successData as ChannelDTO?)?.channelId)
        else
            Resource.error((resultData as BaseResponseDTO.Error).exception?.message?: "", null)

    }
}
