package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

// chatDeliveryCOD builds the request parameters, sends the call through the API service chosen by
// the request method, turns the response into a result and wraps it as a Resource.
class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2 ) : MiniChatRepository{

    /**
     * Returns the new channel's channelId on success. It yields a null id when the server sends no
     * data, and an error message string otherwise.
     */
    override suspend fun chatDeliveryCOD(order: String, packageStatusId: String, conversationId: String): Resource<String> {
        val param = RequestParam()
        // A missing user object falls through to "shop" mode, as does a user that is not a
        // marketplace shop.
        if (SharedPrefGChat.getUserGChatObj() != null &&
            SharedPrefGChat.getUserGChatObj().isShopMarketPlace
        ){
            param.addParam("mode", "mp")
        }else{
            param.addParam("mode", "shop")
        }
        param.addParam("type", "cod")
        param.addParam("sub_type", packageStatusId)
        param.addParam("order", order)


        // The request type is fixed to POST here, so only the POST branch of the method switch
        // below runs.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        var dto: BaseResponseDTO? = null

        // The connectivity check runs before any network call. When offline, the error dialog is
        // shown and the error result is returned without contacting the server.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val ex = java.lang.Exception("Không thể kết nối với hệ thống Nexaro, vui lòng kiểm tra lại kết nối mạng.")
            dto = BaseResponseDTO.Error(
                ex,
                "Không thể kết nối với hệ thống Nexaro, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(dto)
        } else {
            var response: Response<*>? = null
            val isLoading = false
            try {
                response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        domain
                    )
                        .doGet("api/gc/v3/channels", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        domain
                    )
                        .doPut("api/gc/v3/channels", param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        domain
                    )
                        .doPost(
                            "api/gc/v3/channels",
                            param.body
                        )
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val ss = ""
                        val mediaType =
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        val xx: RequestBody = ss.toRequestBody(mediaType)
                        ServiceBuilderV2
                            .getRetrofitServiceApi(domain)
                            .doPost(
                                "application/json",
                                "api/gc/v3/channels", xx
                            )
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete(
                                "api/gc/v3/channels", param.body
                            )
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        domain
                    )
                        .doPut("api/gc/v3/channels", param.body)
                }

                // A non-2xx status, an empty body, and a result that fails the acceptance test
                // below all go to handleApiError.
                if (response.isSuccessful()) {
                    val gson = GsonBuilder().create()
                    if (response.body() != null) {
                        // The body is written out and read back through the object mapper, so
                        // whatever runtime type Retrofit produced ends up as a BaseResultDTO.
                        val baseResultDTO = ServiceUtils.getObjectMapper().readValue(
                            ServiceUtils.getObjectMapper()
                                .writeValueAsString(response.body()),
                            BaseResultDTO::class.java
                        )
                        // A result is accepted when success is true, or when shipMoney or fee is
                        // present even if success is not true.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            // The raw body is also kept as a JSONObject and passed into Success.
                            // If Gson throws JsonIOException, it stays null.
                            var jsonObj: JSONObject? = null
                            try {
                                val jsonInString = gson.toJson(response.body())
                                jsonObj = JSONObject(jsonInString)
                            } catch (e1: JsonIOException) {
                                e1.printStackTrace()
                            }
                            // The password-change message is checked before data, so it produces
                            // an ExpireAccountException even when data is present.
                            if (baseResultDTO.message
                                    ?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val ex =
                                    ExpireAccountException(baseResultDTO.message)
                                dto = BaseResponseDTO.Error(
                                    ex
                                )
                            } else if (baseResultDTO.data != null) {
                                // When data is already a JSONObject, the after cursor is passed as
                                // null. The other branch carries baseResultDTO.after.
                                if (baseResultDTO.data is JSONObject) {
                                    val json = gson.toJson(baseResultDTO.data)
                                    val o = gson.fromJson(json, ChannelDTO::class.java)
                                    dto = BaseResponseDTO.Success(
                                        o,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonObj
                                    )
                                } else {
                                    val calendaResponseType: Type =
                                        object : TypeToken<ChannelDTO>() {}.type
                                    // A failure converting data to ChannelDTO becomes an Error
                                    // that carries the exception text and the HTTP status code.
                                    try {

                                        val data = gson.toJson(baseResultDTO.data)
                                        val o = Gson().fromJson<Any>(data, calendaResponseType)

                                        dto = BaseResponseDTO.Success(
                                            o,
                                            baseResultDTO.after,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonObj
                                        )
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        dto = BaseResponseDTO.Error(
                                            java.lang.Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // No data still counts as success. The cast at the end then yields
                                // null, and the returned channelId is null.
                                dto = BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    jsonObj
                                )
                            }
                        } else {
                            dto = ServiceUtils.handleApiError(response)
                        }
                    } else {
                        dto = ServiceUtils.handleApiError(response)
                    }
                } else {
                    dto = ServiceUtils.handleApiError(response)
                }
                if (isLoading && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
            } catch (e: IOException) {
                val ex = java.lang.Exception(e.message)
                dto = BaseResponseDTO.Error(ex)
                baseControllerV2.showErrorDialog(dto)
            }
        }
        if(dto is BaseResponseDTO.Success<*>){
            // successData is cast to ChannelDTO, which holds for every Success built above because
            // each one carries a ChannelDTO or null.
            val channelDTO = dto.successData as ChannelDTO?
            return Resource.success(channelDTO?.channelId)
        }else{
            val ex= dto  as BaseResponseDTO.Error
            // An exception without a message is reported as an empty string.
            return Resource.error(ex.exception?.message ?: "",null)
        }
    }


}
