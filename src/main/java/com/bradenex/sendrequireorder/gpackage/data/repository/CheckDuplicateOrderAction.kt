/*
 * Checks whether an order for one phone number, and optionally one draft package, is a duplicate,
 * and wraps the outcome in a Result holding the first OrderDuplicate. The request goes through a
 * Retrofit service on a domain picked by shop type. The reply is read as a BaseResultDTO, and its
 * data is decoded with Gson into a BaseResponseDTO. A Success with a non-empty list yields its
 * first item; anything else is thrown and captured by runCatching.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.request.OrderDuplicateRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.utils.getErrorMsg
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
import org.json.JSONObject
import retrofit2.Response

class CheckDuplicateOrderAction(
    private val tel: String,
    private val pkgDraftId: String?,
    private val repository: GPackageRepositoryImpl,
) {

    suspend operator fun invoke(): Result<OrderDuplicate> = kotlin.runCatching {
        // An empty or null draft id sends null instead of a list, so the request never carries a
        // list holding an empty string.
        val payload = OrderDuplicateRequest(
            arrayListOf(tel),
            if (pkgDraftId.isNullOrEmpty()) null else arrayListOf(pkgDraftId)
        )
        val controller = repository.controller
        // The shop type is read twice, here and for the url, so domain and path stay paired:
        // DOMAIN_X with the fulfilment path, DOMAIN_CWS with the packages path.
        val baseDomain = if (SharedPrefGChat.isMoShop())
            BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_CWS
        val url = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/check-duplicate" else "api/packages/v1/check-duplicate"
        val typeMethod = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        // Errors of a received response are not shown as a dialog for this request
        val isShowError = false

        var responseDTO: BaseResponseDTO<*>
        // Its body is used only by the GET and POST branches; the JSON branch sends payload
        // instead.
        val params = RequestParam()
        // When offline no request is made, and the Error is shown in a dialog at once, whatever
        // isShowError says.
        if (!NetworkUtils.isOnline(controller.context)) {
            responseDTO =
                BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
            controller.showErrorDialog(responseDTO)
        } else {
            try {
                val responseOfServiceAPI: Response<*> = when (typeMethod) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(baseDomain).doGet(url, params.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(baseDomain).doPut(url, payload)

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val data = params.body
                        ServiceBuilderV2.getRetrofitServiceApi(baseDomain).doPost(url, data)
                    }

                    // Posts the payload object with an application/json content type to url on the
                    // chosen domain.
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        baseDomain
                    ).doPost("application/json", url, payload)

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(baseDomain).doDelete(url, payload)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(baseDomain).doPut(url, payload)

                    else -> throw NoWhenBranchMatchedException()
                }

                if (responseOfServiceAPI.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = responseOfServiceAPI.body()
                    if (body != null) {
                        // The body is written out and read back with the shared object mapper so
                        // its fields can be inspected as a BaseResultDTO whatever its runtime
                        // type.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                        )
                        // A reply is treated as an API error only when success is not true and
                        // neither shipMoney nor fee is present; success=false with a fee still
                        // goes on.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            responseDTO = ServiceUtils.handleApiError<Nothing>(responseOfServiceAPI)
                        } else {
                            // The whole body is kept as tracking data; a JsonIOException leaves it
                            // null instead of failing the call.
                            val trackingObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message containing this fixed text maps to ExpireAccountException,
                            // even when success is true.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                responseDTO = BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // A JSONObject is re-read as a raw List; any other data is decoded
                                // into OrderDuplicate items.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    responseDTO = BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, trackingObject
                                    )
                                } else {
                                    val type = object : TypeToken<List<OrderDuplicate>>() {}.type
                                    // A decoding failure becomes an Error carrying the exception
                                    // text and the HTTP status code.
                                    responseDTO = try {
                                        val data = Gson().fromJson<List<OrderDuplicate>>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, trackingObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), responseOfServiceAPI.code())
                                    }
                                }
                            } else {
                                // Without data the Success has a null payload, which the final
                                // step turns into a thrown Exception.
                                responseDTO = BaseResponseDTO.Success<List<OrderDuplicate>>(
                                    null, null, result.message, result.view, result.paging, trackingObject
                                )
                            }
                        }
                    } else {
                        responseDTO = ServiceUtils.handleApiError<Nothing>(responseOfServiceAPI)
                    }
                } else {
                    responseDTO = ServiceUtils.handleApiError<Nothing>(responseOfServiceAPI)
                }
                if (isShowError && responseDTO is BaseResponseDTO.Error<*>)
                    controller.showErrorDialog(responseDTO)
            } catch (ex: IOException) {
                // I/O failures are shown in a dialog at once, like the offline case.
                responseDTO = BaseResponseDTO.Error<Nothing>(Exception(ex.message))
                controller.showErrorDialog(responseDTO)
            }
        }

        when (responseDTO) {
            is BaseResponseDTO.Success<*> -> {
                // A null or empty list, or a null first element, throws an Exception without a
                // message; otherwise only the first element is returned.
                val data = responseDTO.successData as List<*>?
                data?.firstOrNull() as OrderDuplicate? ?: throw Exception()
            }
            else -> {
                throw Exception(responseDTO.getErrorMsg())
            }
        }
    }
}
