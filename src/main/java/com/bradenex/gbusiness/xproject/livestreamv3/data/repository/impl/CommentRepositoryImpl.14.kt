package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.model.quickreply.SendMessageRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.DELETE_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.GET_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_METHOD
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

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2
) : CommentRepository {
    // Posts the quick reply as JSON and maps the outcome to a Resource.
    override suspend fun sendMessage(request: SendMessageRequest?): Resource<Boolean> {
        // These values fix the endpoint and method. With POST_JSON_METHOD, the when below always
        // takes that branch.
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_WH
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val isShowDialogError = false
        val params = RequestParam()
        val myPath = "api/v2/send-quick-reply-multiple"

        // The connectivity check runs before any service is built, so no request is attempted
        // offline.
        val result: BaseResponseDTO =
            if (NetworkUtils.isOnline(baseController.context)) {
                try {
                    val response: Response<*>

                    when (typeRequest) {
                        GET_METHOD -> {
                            val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            response = service.doGet(myPath, params.body)
                        }

                        POST_METHOD -> {
                            val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            response = service.doPost(myPath, params.body)
                        }

                        POST_JSON_METHOD -> {

                            // A null request still posts, with an empty application/json body.
                            if (request != null) {
                                val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                response = service.doPost("application/json", myPath, request)
                            } else {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                response = service.doPost("application/json", myPath, body)
                            }
                        }

                        DELETE_METHOD -> {
                            if (request != null) {
                                val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                response = service.doDelete(myPath, request)
                            } else {
                                val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                response = service.doDelete(myPath, params.body)
                            }
                        }

                        PUT_METHOD -> {
                            val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            response = service.doPut(myPath, request ?: params.body)

                        }

                        PUT_JSON_METHOD -> {
                            val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            response = service.doPut(myPath, request ?: params.body)

                        }
                    }

                    val temp = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val baseResultDTO = response.body()
                        if (baseResultDTO != null) {
                            // Round-trips the raw body through the shared object mapper so the
                            // fields below can be read off a BaseResultDTO whatever type Retrofit
                            // produced.
                            val dto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(baseResultDTO),
                                BaseResultDTO::class.java
                            )
                            // A body counts as successful when success is true, or when shipMoney
                            // or fee is present even if success is false or null.
                            if (dto.success == true || (dto.shipMoney != null || dto.fee != null)) {
                                // If Gson cannot serialise the body, dataResponse becomes null but
                                // the call can still succeed.
                                val json = try {
                                    // Convert to JSONObject
                                    JSONObject(gson.toJson(baseResultDTO))
                                } catch (err: JsonIOException) {
                                    err.printStackTrace()
                                    null
                                }


                                // A message containing this text turns an otherwise successful
                                // reply into an ExpireAccountException, so the caller gets an
                                // error rather than success.
                                if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(
                                        ExpireAccountException(dto.message)
                                    )
                                } else if (dto.data != null) {
                                    if (dto.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            data = gson.fromJson(gson.toJson(dto.data), Any::class.java),
                                            paging = dto.paging,
                                            message = dto.message,
                                            meta = dto.view,
                                            dataResponse = json
                                        )
                                    } else {
                                        // Non-JSONObject data is re-read as a generic type; a
                                        // parse failure here becomes an Error carrying the HTTP
                                        // code instead of escaping the method.
                                        val type: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                data = Gson().fromJson(gson.toJson(dto.data), type),
                                                after = dto.after,
                                                paging = dto.paging,
                                                message = dto.message,
                                                meta = dto.view,
                                                dataResponse = json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                exception = java.lang.Exception(e.toString()),
                                                message = e.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A successful reply with no data is still Success, so
                                    // sendMessage reports true.
                                    BaseResponseDTO.Success(
                                        data = null,
                                        paging = dto.paging,
                                        message = dto.message,
                                        meta = dto.view,
                                        dataResponse = json
                                    )
                                }
                            } else {

                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }

                    // isShowDialogError is false here, so server-side errors return without a
                    // dialog. The IOException and offline paths below always show one.
                    if (isShowDialogError && temp is BaseResponseDTO.Error) {
                        baseController.showErrorDialog(temp)
                    }

                    temp
                } catch (e: IOException) {
                    val error =  BaseResponseDTO.Error(Exception(e.message))
                    baseController.showErrorDialog(error)
                    error
                }
            } else {
                // When offline, no request is made. This message is both shown in the dialog and
                // returned as the error text.
                val message = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                val error =  BaseResponseDTO.Error(Exception(message), message)
                baseController.showErrorDialog(error)
                error
            }
        // The payload is discarded: callers only learn true on success. On failure they get the
        // exception message, or an empty string when it is null.
        val temp = if(result is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((result as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
        }
        return temp
    }

}
