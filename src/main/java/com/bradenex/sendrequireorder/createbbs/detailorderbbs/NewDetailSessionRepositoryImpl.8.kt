package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodLocation
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.mapper.toCodLocation
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// Holds the getLocationCod request, which loads the COD location for the given COD id and
// maps the response into a result.
class NewDetailSessionRepositoryImpl(val controller: BaseControllerV2) : INewDetailSessionRepository {

    override fun getLocationCod(codId: String): Flow<Result<CodLocation?>> = flowFromSuspend {
        runCatching {
            val param = RequestParam().apply {
                // cod_ids is sent as a one-element list holding only this id.
                addParam("cod_ids", listOf(codId))
            }
            val domain = getDomain()
            val subPath = getPath("package/get-cod-location")
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val results = try {
                // When offline, no request is built. The error is shown in a dialog and still
                // reaches the caller as a failure.
                if (NetworkUtils.isOnline(controller.context)) {
                    val retrofit = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> retrofit.doGet(subPath, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> retrofit.doPut(subPath, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> retrofit.doPost(subPath, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> retrofit.doPost(
                            "application/json",
                            subPath,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> retrofit.doDelete(
                            subPath,
                            param.body
                        )

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> retrofit.doPut(
                            subPath,
                            param.body
                        )
                    }
                    if (response.isSuccessful) {
                        val gsonMapped = GsonBuilder().create()
                        // A successful status with a null body is handled as an API error.
                        response.body()?.let {
                            // The body is written out and read back through objectMapper so that
                            // its fields can be checked as a BaseResultDTO.
                            val temp = ServiceUtils.objectMapper.writeValueAsString(it)
                            val baseResultDTO = ServiceUtils.objectMapper
                                .readValue(temp, BaseResultDTO::class.java)
                            // A body counts as a result when success is true, or when shipMoney or
                            // fee is present even without success. Anything else goes to the API
                            // error handler.
                            if (baseResultDTO.success == true ||
                                baseResultDTO.shipMoney != null || baseResultDTO.fee != null
                            ) {
                                // If Gson serialization fails, the response is still processed,
                                // with jsonBody set to null.
                                val jsonObject = try {
                                    JSONObject(gsonMapped.toJson(it))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This check runs before the data checks, so a body that passes
                                // the test above but carries this message still becomes an
                                // expired-account error.
                                if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true)
                                    BaseResponseDTO.Error(
                                        ExpireAccountException(
                                            baseResultDTO.message
                                        )
                                    )
                                else if (baseResultDTO.data != null)
                                    if (baseResultDTO.getData() is JSONObject) {
                                        val bodyData = gsonMapped.fromJson(
                                            gsonMapped.toJson(baseResultDTO.getData()),
                                            Any::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            bodyData,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonBody = jsonObject
                                        )
                                    } else {
                                        try {
                                            val any = Gson().fromJson(
                                                gsonMapped.toJson(baseResultDTO.getData()),
                                                Any::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                any,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            // A parse failure keeps the HTTP status code, and its
                                            // text is used as both message and exception.
                                            BaseResponseDTO.Error(
                                                Exception(ex.toString()),
                                                ex.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                else
                                    BaseResponseDTO.Success(
                                        null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        jsonBody = jsonObject
                                    )
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } ?: ServiceUtils.handleApiError(response)
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    val offlineMessage =
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage).also {
                        controller.showErrorDialog(it)
                    }
                }
            } catch (ex: IOException) {
                BaseResponseDTO.Error(Exception(ex.message)).also {
                    controller.showErrorDialog(it)
                }
            }

            // A Success whose data is null ends as a successful null result, not a failure. An
            // Error is thrown here so that runCatching turns it into Result.failure.
            when (results) {
                is BaseResponseDTO.Success -> {
                    // The data is converted through its string form, and only the entry keyed by
                    // this codId is returned. If that key is absent, the result is null.
                    val codLocation =
                        results.successData?.toString()?.toCodLocation()?.get(codId)
                    codLocation
                }

                is BaseResponseDTO.Error -> {
                    // The message is preferred. The exception text is used only when the message
                    // is null or empty, for example after an IOException whose own message was
                    // null.
                    throw Throwable(
                        if (results.message.isNullOrEmpty()) results.exception.toString()
                        else results.message
                    )
                }
            }
        }

    }

}
