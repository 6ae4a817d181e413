package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.GoldDTO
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    /**
     * Fetches the gold balance with a GET on the chat domain and converts the outcome to a
     * Resource.
     */
    override suspend fun getCurrentGold(): Resource<GoldDTO> {
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val urlRequest = "api/inc/v3/loyalty/transfer/gold"
        val params = RequestParam()
        var response: BaseResponseDTO
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // API errors of this request are not shown in a dialog
        val validate = false
        // When offline, no request is sent and the user gets a dialog right away.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            response = BaseResponseDTO.Error(exception = error, message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(response as BaseResponseDTO.Error)
        } else {
            try {
                val result = when (typeRequest) {
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(urlRequest, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlRequest, params.body)
                    }
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(urlRequest, params.body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlRequest, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlRequest, params.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val body = "".toRequestBody(mediaType)
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", urlRequest, body)
                    }
                }
                response = if (result.isSuccessful) {
                    val gson = GsonBuilder().create()

                    val body = result.body()
                    if (body != null) {
                        // The body is serialized to a string and read back so it can be inspected
                        // as BaseResultDTO before the data is mapped to GoldDTO.
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java)

                        // A body counts as a payload when success is true or when shipMoney or fee
                        // is present. Anything else goes to handleApiError.
                        if ((baseResultDTO.success == true) || (baseResultDTO.shipMoney != null) || (baseResultDTO.fee != null)) {
                            var jsonResponse: JSONObject? = null

                            // If Gson throws JsonIOException, jsonResponse stays null and the
                            // Success below still carries a null raw JSON.
                            try {
                                val json: String? = gson.toJson(result.body())
                                jsonResponse = JSONObject(json)

                            } catch (jux: JsonIOException) {
                                jux.printStackTrace()
                            }

                            // This exact substring in the message turns the response into an
                            // ExpireAccountException error, even when success is true. If the
                            // server wording changes, the check no longer matches.
                            if (baseResultDTO.message != null &&  baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message) as Exception)
                            } else {
                                if ((baseResultDTO.data) != null) {
                                    // A JSONObject payload is re-mapped without `after`; other
                                    // payload shapes keep `after`.
                                    if (baseResultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(baseResultDTO.data), GoldDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonResponse
                                        )
                                    } else {
                                        val typeToken = object : TypeToken<GoldDTO>() {}

                                        // A payload that cannot be mapped to GoldDTO becomes an
                                        // Error carrying the HTTP status code instead of throwing.
                                        try {
                                            val data = Gson().fromJson<GoldDTO>(gson.toJson(baseResultDTO.data), typeToken.type)
                                            BaseResponseDTO.Success(
                                                data,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                jsonResponse
                                            )
                                        } catch (ex: java.lang.Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error(
                                                exception = Exception(ex.toString()),
                                                message = ex.toString(),
                                                code = result.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A success with no data yields a Success whose successData is
                                    // null.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonResponse
                                    )
                                }
                            }
                        }  else {
                            ServiceUtils.handleApiError(result) as BaseResponseDTO
                        }
                    } else {
                        ServiceUtils.handleApiError(result) as BaseResponseDTO
                    }

                } else {
                    ServiceUtils.handleApiError(result) as BaseResponseDTO
                }

                // validate is false, so API errors stay silent here. The offline and IOException
                // paths below still show a dialog.
                if (validate && response is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(response as BaseResponseDTO.Error)
                }

            } catch (ioe: IOException) {
                response = BaseResponseDTO.Error(
                    exception = Exception(ioe.message)
                )

                baseControllerV2.showErrorDialog(response as BaseResponseDTO.Error)
            }

        }

        // Only successData survives the conversion; message, view, paging and the raw JSON are
        // dropped.
        return if (response is BaseResponseDTO.Success) {
            Resource.success(response.successData)
        } else {
            // The error text is the exception's message, or an empty string when either is null.
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

}
