package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.utils.flowFromSuspend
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class BbsNewRepositoryImpl(
    private val controller: BaseControllerV2
) : BbsNewRepository {

    // Looks up the coordinates of an address through the API and exposes the outcome as a flow of results.
    override fun searchLatLong(param: RequestParam): Flow<Result<LocationSearchObj>> =
        flowFromSuspend {
            // Anything thrown in this block, including the Throwable built at the end, reaches the
            // flow as Result.failure rather than escaping it.
            runCatching {
                val typeDomain: BaseControllerV2.TypeDomain
                val path: String
                // MoShop accounts resolve coordinates on DOMAIN_X through the fulfilment path;
                // every other account uses DOMAIN_NEW.
                if (SharedPrefGChat.isMoShop()) {
                    typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
                    path = "api/fulfilment/v1/wrap-fancy/address/get-coordinate"
                } else {
                    typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                    path = "api/v1/address/get-coordinate"
                }
                val method = BaseControllerV2.TypeRequest.GET_METHOD
                // Errors from handleApiError are not shown as a dialog here, but the offline and
                // IOException branches below show one regardless of this flag.
                val isShowErrorDialog = false

                // When offline, no request is sent and the result is an Error carrying the
                // connection message.
                val baseResponse: BaseResponseDTO<LocationSearchObj> = if (!NetworkUtils.isOnline(controller.context)) {
                    val networkMessage = "Không thể kết nối với hệ thống Example Post, vui lòng kiểm tra lại kết nối mạng."
                    BaseResponseDTO.Error<LocationSearchObj>(Exception(networkMessage), networkMessage)
                        .also { controller.showErrorDialog(it) }
                } else {
                    try {
                        // Only the GET branch runs, because the method is fixed above.
                        val response: Response<*> = when (method) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, param.body)
                        }

                        val result: BaseResponseDTO<LocationSearchObj> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // Round-tripping the body through objectMapper reads the common
                                // fields (success, message, data, paging) into a BaseResultDTO.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as usable if success is true, or if shipMoney or
                                // fee is present even when success is not true.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // On JsonIOException, processing continues with a null
                                    // jsonObject instead of failing the call.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // This account message becomes an ExpireAccountException even
                                    // when the body is otherwise successful, so it takes priority
                                    // over any data.
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                successData = gson.fromJson(gson.toJson(resultDTO.data), LocationSearchObj::class.java),
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            // Any failure converting non-JSONObject data turns
                                            // into an Error that carries the HTTP status code.
                                            val type: Type = object : TypeToken<LocationSearchObj>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<LocationSearchObj>(gson.toJson(resultDTO.data), type),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A successful body without data still yields Success, but
                                        // the final check does not accept it as a location.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }

                        if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // Only IOException is converted here; other exceptions propagate to
                        // runCatching.
                        BaseResponseDTO.Error<LocationSearchObj>(Exception(e.message))
                            .also { controller.showErrorDialog(it) }
                    }
                }

                // Only a Success with non-null data is returned as the location.
                if (baseResponse is BaseResponseDTO.Success && baseResponse.successData != null) {
                    baseResponse.successData as LocationSearchObj
                } else {
                    baseResponse as BaseResponseDTO.Error
                    // The error message is used unless it is null or empty; in that case, the
                    // exception's toString() becomes the failure text.
                    throw Throwable(baseResponse.message?.takeIf { it.isNotEmpty() } ?: baseResponse.exception.toString())
                }
            }
        }

}
