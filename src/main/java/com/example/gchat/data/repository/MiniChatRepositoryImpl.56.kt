package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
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

class MiniChatRepositoryImpl (private val baseControllerV2: BaseControllerV2) :MiniChatRepository {


    // Sends the report channel parameters to the channels endpoint and maps the reply to a Resource.
    override suspend fun createReportChannel(
        channelMode: String,
        channelType: String,
        resourceKey: String
    ): Resource<ChannelDTO> {

        // Fixed to POST_METHOD, so the when below only ever takes the POST branch; the other arms
        // keep the when exhaustive over TypeRequest.
        val requestType=BaseControllerV2.TypeRequest.POST_METHOD
        val typeDomain= BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestParam= RequestParam().apply {
            addParam("channel_mode",channelMode)
            addParam("channel_type",channelType)
            addParam("resource_key",resourceKey)
        }


        val messagePdt = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."

        val ghttpResponse: BaseResponseDTO<ChannelDTO?>?
        val isShowDialog = false

        // When offline, no request is sent and the error dialog is shown right away with
        // messagePdt.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception(messagePdt)
            val errorResponse = BaseResponseDTO.Error(error, messagePdt)
            ghttpResponse = errorResponse
            baseControllerV2.showErrorDialog(errorResponse)
        } else {
            ghttpResponse = try {
                val response: Response<Any>
                response = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val postRequest = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet("/api/v3/channels",requestParam.body)
                        postRequest
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val postRequest = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut("/api/v3/channels",requestParam.body)
                        postRequest
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val postRequest = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("/api/v3/channels",requestParam.body)
                        postRequest
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = ("").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val postRequest = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", "/api/v3/channels", body)
                        postRequest
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val postRequest = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete("/api/v3/channels",requestParam.body)
                        postRequest
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val postRequest = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut("/api/v3/channels",requestParam.body)
                        postRequest
                    }

                }
                val result: BaseResponseDTO<ChannelDTO?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val bodyResponse: Any? = response.body()
                    if (bodyResponse != null) {
                        // Round-trips the untyped body through objectMapper to read it as a
                        // BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(
                                bodyResponse
                            ), BaseResultDTO::class.java
                        )
                        val hasShipMoney = resultDTO.shipMoney != null

                        when {
                            // A reply counts as usable when success is true or when shipMoney or
                            // fee is present, even if success is false or null; anything else goes
                            // to handleApiError.
                            resultDTO.success == true || hasShipMoney || resultDTO.fee != null -> {


                                // rawJson falls back to null when Gson fails to serialize the
                                // body; the result is still built.
                                val paramObjectJs = try {
                                    JSONObject(
                                        gson.toJson(
                                            bodyResponse
                                        )
                                    )
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                when {

                                    // Checked before data, so a reply carrying this
                                    // password-change message becomes an ExpireAccountException
                                    // error even when it also has data.
                                    resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")?:false -> {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    }

                                    // With no data and no expiry message, the result is a Success
                                    // whose payload is null.
                                    resultDTO.data != null -> {
                                        // Both branches re-serialize data with Gson and parse it
                                        // as ChannelDTO; only the else branch also passes after
                                        // and turns parse failures into an Error with the HTTP
                                        // status code.
                                        when (resultDTO.data) {
                                            is JSONObject -> {
                                                val paramsObject: ChannelDTO? = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                                BaseResponseDTO.Success(paramsObject, message = resultDTO.message, view = resultDTO.view, paging = resultDTO.paging, rawJson = paramObjectJs)                            }
                                            else -> {
                                                val type: Type = object : TypeToken<ChannelDTO>() {}.type
                                                try {
                                                    val paramsObject: ChannelDTO? = Gson().fromJson(
                                                        gson.toJson(resultDTO.data),type
                                                    )
                                                    BaseResponseDTO.Success(paramsObject, after = resultDTO.after, message = resultDTO.message, view = resultDTO.view, paging = resultDTO.paging, rawJson = paramObjectJs)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                                }
                                            }
                                        }
                                    }
                                    else -> BaseResponseDTO.Success(null, message = resultDTO.message, paging = resultDTO.paging, view = resultDTO.view, rawJson = paramObjectJs)
                                }
                            }
                            else -> ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // isShowDialog is false, so API errors never show a dialog here; only the offline
                // and IOException paths do.
                if (isShowDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = Exception(e.message)
                val errorResponse = BaseResponseDTO.Error(error)
                baseControllerV2.showErrorDialog(errorResponse)
                errorResponse
            }
        }
        // Anything that is not Success is read as Error; a null exception message becomes an empty
        // string, and error resources carry no data.
        return when(ghttpResponse){
            is BaseResponseDTO.Success -> {
                // successData can be null when the reply had no data.
                Resource.success(data = ghttpResponse.successData)
            }
            else -> {
                Resource.error((ghttpResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

}
