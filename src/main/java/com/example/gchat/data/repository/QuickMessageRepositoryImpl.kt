/*
 * Fetches one page of quick replies from the chat service and reduces the outcome to a Resource.
 * The network check, the GET call and the parsing of the body each produce a single
 * BaseResponseDTO, either Success or Error, and the last step maps that value to Resource.success
 * or Resource.error. Being offline or hitting an IOException also shows an error dialog through
 * the injected controller. Failed HTTP calls, empty bodies and rejected envelopes are handed to
 * ServiceUtils.handleApiError.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.QuickReplyDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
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
import org.json.JSONObject

class QuickMessageRepositoryImpl(private val baseControllerV2: BaseControllerV2) : QuickMessageRepository {

    val serverDataMapper = ServerDataMapper()

    /**
     * skip is the offset and limit is the page size, sent as the "skip" and "limit" params, so
     * skip=20 with limit=10 asks for the third page of ten.
     */
    override suspend fun getQuickReplyList(skip: Int, limit: Int): Resource<List<QuickReplyDTO>> {
        val requestParam = RequestParam().apply {
            addParam("limit", limit)
            addParam("skip", skip)
        }
        // Connectivity is checked first, so no request is made while offline. The fixed message is
        // shown in a dialog and returned as the result without contacting the server.
        val result: BaseResponseDTO<List<QuickReplyDTO>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val errorMessage = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            val networkErrorResponse = BaseResponseDTO.Error<Nothing>(
                exception = Exception(errorMessage),
                message = errorMessage
            )
            baseControllerV2.showErrorDialog(networkErrorResponse)
            networkErrorResponse
        } else {
            try {
                // The GET goes to the gchat domain, with requestParam.body carrying the paging
                // params. Only IOException is caught below, so other exceptions from the call
                // reach the caller.
                val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    .doGet("api/v3/quick_reply", requestParam.body)
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Writes the raw body out with the object mapper and reads it back as
                        // BaseResultDTO, which gives typed access to the envelope fields success,
                        // data, message, paging and view.
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )

                        // The body counts as accepted when success is true, or when shipMoney or
                        // fee is present even if success is not true. Anything else goes to
                        // handleApiError.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            // The whole body is also kept as a JSONObject and attached to every
                            // Success built below. It stays null if the conversion throws
                            // JsonIOException.
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(body))
                            } catch (jsonEx: JsonIOException) {
                                jsonEx.printStackTrace()
                            }
                            val data = baseResultDTO.data

                            when {
                                // A message containing this fixed text becomes an
                                // ExpireAccountException error. It is checked before data, so it
                                // wins even when data is present.
                                baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                    BaseResponseDTO.Error<Nothing>(exception = ExpireAccountException(baseResultDTO.message))
                                }
                                data != null -> {
                                    // Data that is a JSONObject is re-serialised and parsed with a
                                    // raw List type, and the Success built here does not include
                                    // after.
                                    if (data is JSONObject) {
                                        val dataString: List<QuickReplyDTO> = gson.fromJson(gson.toJson(baseResultDTO.data), List::class.java) as List<QuickReplyDTO>
                                        BaseResponseDTO.Success(
                                            successData = dataString,
                                            paging = baseResultDTO.paging,
                                            message = baseResultDTO.message,
                                            jsonObject = jsonObject,
                                            view = baseResultDTO.view
                                        )
                                    } else {
                                        // The TypeToken keeps the generic element type so that
                                        // Gson builds QuickReplyDTO items. A parse failure becomes
                                        // an Error that carries the HTTP status code.
                                        val type: Type = object : TypeToken<List<QuickReplyDTO>>() {}.type
                                        try {
                                            val localData: List<QuickReplyDTO> = Gson().fromJson(gson.toJson(baseResultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                successData = localData,
                                                message = baseResultDTO.message,
                                                paging = baseResultDTO.paging,
                                                jsonObject = jsonObject,
                                                view = baseResultDTO.view,
                                                after = baseResultDTO.after
                                            )
                                        } catch (t: Exception) {
                                            t.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                exception = Exception(t.toString()),
                                                message = t.toString(),
                                                errorCode = response.code()
                                            )
                                        }
                                    }
                                }

                                else -> {
                                    // An accepted envelope with null data is still a Success, with
                                    // null successData, so the caller receives
                                    // Resource.success(null).
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResultDTO.message,
                                        paging = baseResultDTO.paging,
                                        jsonObject = jsonObject,
                                        view = baseResultDTO.view
                                    )
                                }
                            }
                        } else {
                            // Handle error from API response
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        // Handle empty response body
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    // Handle unsuccessful API call
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (ex: IOException) {
                // The IO failure is wrapped in a plain Exception, shown in a dialog and returned
                // as an Error.
                val exception = Exception(ex.message)
                val errorResponse = BaseResponseDTO.Error<Nothing>(exception)
                baseControllerV2.showErrorDialog(errorResponse)
                errorResponse
            }
        }

        // Only successData, or the exception message on error, reaches the Resource. Paging, view,
        // jsonObject and after are dropped at this point.
        return if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
}
