package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.remote.FeeShipBBSDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class BbsNewRepositoryImpl @Inject constructor(private val controller: BaseControllerV2) :
    BbsNewRepository {

    override fun getFeeShip(param: FeeShipRaw): Flow<Result<FeeShipModel>> {
        return flowFromSuspend {
            try {
                val domain: TypeDomain
                val path: String
                // MoShop accounts send the request to DOMAIN_X with their own path; every other
                // account uses DOMAIN_NEW.
                if (SharedPrefGChat.isMoShop()) {
                    domain = TypeDomain.DOMAIN_X
                    path = "/api/fulfilment/fancy/package/fee"
                } else {
                    domain = TypeDomain.DOMAIN_NEW
                    path = "api/v2/package/fee"
                }
                val method = TypeRequest.POST_JSON_METHOD
                val requestParam = RequestParam()
                // Server-side errors raise no dialog here because this flag is false. Only the
                // offline and IOException paths call showErrorDialog.
                val isShowErrorDialog = false
                var responseDTO: BaseResponseDTO? = null
                // When offline, no request is made. The error is built locally and shown at once.
                if (!NetworkUtils.isOnline(controller.context)) {
                    responseDTO = BaseResponseDTO.Error(
                        Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(responseDTO)
                } else {
                    try {
                        val serverResponse: Response<*> = when (method) {
                            TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                domain
                            ).doGet(path, requestParam.getBody())

                            TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                domain
                            ).doPost(path, requestParam.getBody())

                            TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut(path, param ?: requestParam.getBody())

                            TypeRequest.DELETE_METHOD -> if (param != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doDelete(path, param)
                            } else ServiceBuilderV2.getRetrofitServiceApi(
                                domain
                            ).doDelete(path, requestParam.getBody())

                            // The fee parameters are posted as the JSON body with an
                            // application/json content type.
                            TypeRequest.POST_JSON_METHOD -> if (param != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", path, param)
                            } else ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost(
                                    "application/json",
                                    path, "".toRequestBody(
                                        "application/json; charset=utf-8".toMediaTypeOrNull()
                                    )
                                )

                            TypeRequest.PUT_JSON_METHOD -> {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPut(path, param ?: requestParam.getBody())
                            }
                        }
                        // Any non-2xx status goes straight to handleApiError without reading the
                        // body.
                        if (serverResponse.isSuccessful()) {
                            val gson = GsonBuilder().create()
                            var jsonObject: JSONObject? = null
                            val rawData = serverResponse.body()
                            if (rawData == null) {
                                responseDTO = ServiceUtils.handleApiError(serverResponse)
                            } else {
                                // The raw body is written back to JSON and read as BaseResultDTO
                                // so the common envelope fields (success, message, data, fee,
                                // shipMoney) can be inspected whatever the body's runtime type.
                                val result: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(rawData),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as a fee result when success is true or when
                                // shipMoney or fee is present, so a response with success false
                                // but a fee still goes down this path. Any other body is handed to
                                // handleApiError.
                                if (result.success == true || result.shipMoney != null || result.fee != null) {
                                    // The full body is kept as bodyDirect on the Success. Only a
                                    // JsonIOException is caught here; in that case bodyDirect
                                    // stays null.
                                    try {
                                        val jsonString =
                                            gson.toJson(rawData)
                                        jsonObject =
                                            JSONObject(jsonString)
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    // The server asks the user to change the password: account is expired
                                    if (result.message != null && result.message!!.contains(
                                            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                        )
                                    ) responseDTO = BaseResponseDTO.Error(
                                        ExpireAccountException(
                                            result.message!!
                                        )
                                    )
                                    else if (result.data != null) if (result.data is JSONObject) {
                                        // The data is re-serialised with Gson and parsed as
                                        // FeeShipBBSDTO, so fields map by Gson's rules rather than
                                        // the objectMapper's.
                                        val dto = gson.fromJson(
                                            gson.toJson(
                                                result.data
                                            ), FeeShipBBSDTO::class.java
                                        )
                                        responseDTO = BaseResponseDTO.Success(
                                            dto,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            bodyDirect = jsonObject
                                        )
                                    } else {
                                        // If the data cannot be parsed as FeeShipBBSDTO, the
                                        // failure becomes an Error carrying the HTTP status code
                                        // instead of escaping.
                                        val type: Type =
                                            object : TypeToken<FeeShipBBSDTO>() {}.type
                                        try {
                                            val otherEntity =
                                                Gson().fromJson<Any>(
                                                    gson.toJson(result.data), type
                                                )
                                            responseDTO = BaseResponseDTO.Success(
                                                otherEntity,
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            responseDTO = BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                serverResponse.code()
                                            )
                                        }
                                    }
                                    else {
                                        // With no data in the body, a Success with a null payload
                                        // is stored, which the check below does not treat as a fee
                                        // result.
                                        responseDTO = BaseResponseDTO.Success(
                                            null,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            bodyDirect = jsonObject
                                        )
                                    }
                                } else {
                                    responseDTO = ServiceUtils.handleApiError(serverResponse)
                                }
                            }
                        } else {
                            responseDTO = ServiceUtils.handleApiError(serverResponse)
                        }

                        if (isShowErrorDialog && responseDTO is BaseResponseDTO.Error) {
                            controller.showErrorDialog(responseDTO)
                        }
                    } catch (e: IOException) {
                        // Network failures such as timeouts end up here and are always shown to
                        // the user.
                        responseDTO =
                            BaseResponseDTO.Error(exception = Exception(e.message))
                        controller.showErrorDialog(responseDTO)
                    }
                }

                // Only a Success that carries data becomes a model. Its data is expected to be the
                // FeeShipBBSDTO built above, and toModel converts it for the caller.
                if (responseDTO is BaseResponseDTO.Success<*> &&
                    (responseDTO as BaseResponseDTO.Success<*>).successData != null
                ) {
                    val successData = (responseDTO as BaseResponseDTO.Success<*>).successData
                    Result.success((successData as FeeShipBBSDTO).toModel())
                } else {
                    val error = responseDTO as BaseResponseDTO.Error
                    // The server message is preferred; when it is null or empty, the exception's
                    // toString is used instead.
                    throw Throwable(
                        if (error.message.isNullOrEmpty()) error.exception.toString() else error.message
                    )
                }
            } catch (exception: Throwable) {
                // Every Throwable raised in this block, including the one thrown above, becomes
                // Result.failure, so the result is always delivered as a value.
                Result.failure(exception)
            }
        }
    }
}
