package com.example.gchat.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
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

class MiniChatRepositoryImpl @Inject constructor(private val baseControllerV2: BaseControllerV2) : MiniChatRepository {


    override suspend fun sayHiFriend(conversationId: String, greeting: Int): Resource<Any> {
        // Greeting a friend is always sent as PUT.
        return doRequest(conversationId, greeting, BaseControllerV2.TypeRequest.PUT_METHOD)
    }


    private suspend fun doRequest(channelId: String, greeting: Int, request: BaseControllerV2.TypeRequest): Resource<Any> {
        val param = RequestParam()
        param.addParam("channel_id", channelId)
        param.addParam("greeting", greeting)
        // showDialog is false, so server errors show no dialog here, but offline and IO errors
        // still do.
        val res = when (val result = sendRequest(BaseControllerV2.TypeDomain.DOMAIN_GCHAT, request, param, false, Any::class.java)) {
            is BaseResponseDTO.Error -> {
                // An error with no exception or message maps to an empty message.
                Resource.error(result.exception?.message ?: "", null)
            }

            is BaseResponseDTO.Success -> {
                Resource.success(result.successData)
            }
        }
        return res
    }


    // Inlined so that the TypeToken below captures the concrete type of T
    private suspend inline fun <reified T> sendRequest(typeDomain: BaseControllerV2.TypeDomain, request: BaseControllerV2.TypeRequest, param: RequestParam, showDialog: Boolean, cls: Class<T>): BaseResponseDTO<T> {
        // The connectivity check runs before any call is built. The offline dialog is shown
        // whatever showDialog says.
        return if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val errorMsg = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            val exception = Exception(errorMsg)
            val err = BaseResponseDTO.Error<T>(exception, errorMsg)
            baseControllerV2.showErrorDialog(err)
            err
        } else {
            var response: BaseResponseDTO<T>
            try {
                // Every branch targets the same path; only the HTTP verb and body format differ.
                val response1 =
                    when (request) {
                        TypeRequest.GET_METHOD -> {
                            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            retrofitServiceApi.doGet("/api/v3/channel/members", param.getBody())
                        }

                        TypeRequest.PUT_METHOD -> {
                            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            retrofitServiceApi.doPut("/api/v3/channel/members", param.getBody())
                        }

                        TypeRequest.POST_METHOD -> {
                            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            retrofitServiceApi.doPost("/api/v3/channel/members", param.getBody())
                        }

                        TypeRequest.POST_JSON_METHOD -> {
                            val jsonString = ""
                            val requestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            retrofitServiceApi.doPost("application/json", "/api/v3/channel/members", requestBody)
                        }

                        TypeRequest.DELETE_METHOD -> {
                            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            retrofitServiceApi.doDelete("/api/v3/channel/members", param.getBody())
                        }

                        TypeRequest.PUT_JSON_METHOD -> {
                            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            retrofitServiceApi.doPut("/api/v3/channel/members", param.getBody())
                        }

                    }
                response =
                    if (response1.isSuccessful()) {
                        val gsonService = GsonBuilder().create()
                        val body = response1.body()
                        if (body != null) {
                            // Round-tripping through objectMapper gives a BaseResultDTO whatever
                            // runtime type the body was decoded into.
                            val resultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                            // The response counts as usable when the success flag is true, or when
                            // shipMoney or fee is present even if success is false or null;
                            // anything else goes to handleApiError.
                            if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                var rawData: JSONObject? = null
                                try {
                                    // If Gson fails, rawData stays null and the response is still
                                    // built.
                                    rawData = JSONObject(gsonService.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // This check runs before the data is read, so a body carrying this
                                // fixed message becomes an ExpireAccountException error even when
                                // success is true.
                                if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    val exception = ExpireAccountException(resultDTO.message)
                                    val err = BaseResponseDTO.Error<T>(exception)
                                     err
                                } else if (resultDTO.data != null) {
                                    // Object data is decoded with cls; any other data goes through
                                    // TypeToken<T>, which needs the reified T of the inline
                                    // function.
                                    if (resultDTO.data is JSONObject) {
                                        val jsonData: T = gsonService.fromJson(gsonService.toJson(resultDTO.data), cls)
                                        BaseResponseDTO.Success(jsonData, null, resultDTO.message, resultDTO.view, resultDTO.paging, rawData)
                                    } else {
                                        val typecls = object :
                                            TypeToken<T>() {}.type
                                        try {
                                            val listData: T = Gson().fromJson(gsonService.toJson(resultDTO.data), typecls)
                                            // Only this branch passes resultDTO.after; the object
                                            // branch always passes null.
                                            BaseResponseDTO.Success(listData, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, rawData)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A decode failure becomes an Error carrying the HTTP
                                            // status code, not an exception thrown to the caller.
                                            BaseResponseDTO.Error(Exception(e.toString()),e.toString() , response1.code())

                                        }
                                    }
                                } else {
                                    // No data is still a success, with null as the payload.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, rawData)

                                }
                            } else {
                                ServiceUtils.handleApiError(response1)
                            }
                        } else {
                            ServiceUtils.handleApiError(response1)
                        }
                    } else {
                        ServiceUtils.handleApiError(response1)
                    }
                // A server or parse error shows a dialog only when showDialog is true.
                if (showDialog && response is BaseResponseDTO.Error<*>) baseControllerV2.showErrorDialog(
                    response
                )
            } catch (e: IOException) {
                val err = BaseResponseDTO.Error<T>(Exception(e.message))
                baseControllerV2.showErrorDialog(err)
                response = err
            }
            response
        }
    }


}
