package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.remote.CreateOrderDTO
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    override suspend fun createPackageAppShopNormal(packageRequest: CreatePackageAppShopRequest): Result<ResultPackageModel> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val url = "api/v1/package/create"
        // Runs on the IO dispatcher. Any exception not handled inside, including ones from mapping
        // the result, comes back as a failed Result instead of being thrown to the caller.
        return withContext(Dispatchers.IO) {
            return@withContext runCatching {
                // Fixed to POST_JSON_METHOD, so the request is posted as JSON with packageRequest
                // as the body.
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                // With this false, server errors are never shown in a dialog here. Only the
                // offline and IOException paths show one.
                val showError = false
                // When offline, the request is never sent. An Error is built and shown to the user
                // straight away.
                val result: BaseResponseDTO<CreateOrderDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error(
                        Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, packageRequest ?: param.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                if (packageRequest != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, packageRequest)
                                } else {
                                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, emptyBody)
                                }
                            }

                            BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                                if (packageRequest != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, packageRequest)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                                }
                            }

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, packageRequest ?: param.body)
                        }

                        val dto: BaseResponseDTO<CreateOrderDTO> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Writes the body out and reads it back as BaseResultDTO, so the
                                // flags can be read whatever type Retrofit produced.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A reply counts as failed unless it succeeds or quotes a fee
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // jsonBody stays null if the body cannot be turned into JSON.
                                    // The warning lookup below is then skipped.
                                    val jsonBody = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change an expired password
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Both branches convert data to CreateOrderDTO through a
                                        // Gson JSON round trip.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), CreateOrderDTO::class.java)
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                body = jsonBody
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<CreateOrderDTO>() {}.type
                                            try {
                                                val data = Gson().fromJson<CreateOrderDTO>(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    data,
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonBody
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data payload that does not map to CreateOrderDTO
                                                // becomes an Error that keeps the HTTP status code.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A successful reply without data still counts as success,
                                        // so covertToModel receives null data.
                                        BaseResponseDTO.Success<CreateOrderDTO>(
                                            null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            body = jsonBody
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        if (showError && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Success maps to STATUS.SUCCESS and Error maps to STATUS.FAIL. Both carry the
                // request's uId and tel.
                val successData = when (result) {
                    is BaseResponseDTO.Success -> {
                        val bodyWarning = result.body
                        // The warning stays empty when there is no JSON body. Otherwise it is the
                        // reply's "warning_message" field.
                        var baseWarningMessage = ""
                        if (bodyWarning != null) {
                            baseWarningMessage = BaseObj.getStringFromJSON("warning_message", bodyWarning)
                        }
                        val res = covertToModel(result.successData)
                        // The model built from the response is kept, and message, uId, status, tel
                        // and warning are overwritten.
                        res.copy(
                            message = result.message,
                            uId = packageRequest.uId,
                            status = ResultPackageModel.STATUS.SUCCESS,
                            tel = packageRequest.packageObj.tel,
                            warning = baseWarningMessage
                        )
                    }

                    is BaseResponseDTO.Error -> {

                        // A failed result takes orderNumber from the request, because there is no
                        // response model to copy it from.
                        ResultPackageModel(
                            message = result.message,
                            uId = packageRequest.uId,
                            status = ResultPackageModel.STATUS.FAIL,
                            orderNumber = packageRequest.packageObj.orderNumber,
                            tel = packageRequest.packageObj.tel
                        )
                    }

                    else -> {
                        // Any other BaseResponseDTO subtype is also treated as a failure, with its
                        // message from getErrorMsg.
                        ResultPackageModel(
                            message = "${getErrorMsg(result)} * *",
                            uId = packageRequest.uId,
                            status = ResultPackageModel.STATUS.FAIL,
                            orderNumber = packageRequest.packageObj.orderNumber,
                            tel = packageRequest.packageObj.tel
                        )
                    }
                }

                // Server-side and network failures still return Result.success with STATUS.FAIL.
                // Result.failure only carries exceptions that escaped the handling above.
                return@runCatching successData
            }
        }
    }


}
