package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.controller.ConstantData
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfo
import com.bradenex.orderprocess.fragment.newdetailorder.dto.CodInfoResponse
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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import org.json.JSONObject
import retrofit2.Response

// getCodInfo builds the COD lookup parameters, sends them to the server,
// turns the reply into a result and maps that to a Resource of CodInfo.
class NewDetailSessionRepositoryImpl(
    private val controller: BaseControllerV2,
) : INewDetailSessionRepository {
    override suspend fun getCodInfo(order: String, type: String): Resource<CodInfo> {
        var url = ConstantData.getUrlGHTK("khach-hang/services/getCodByPackage")
        var typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
        val requestParam = RequestParam().apply { addParam("pkg_order", order) }
        // Mo shops use the ticket endpoint on DOMAIN_X only when the staff flag is on and the shop
        // is either not an admin or an admin with mobile tickets enabled. In every other case the
        // default URL and domain are kept, and pkg_order is sent on both endpoints.
        if (SharedPrefGChat.isMoShop() && ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || !SharedPrefGChat.isShopAdmin())) {
            if (SharedPrefGChat.getValueEnableTicketMobileStaff()) {
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
                requestParam.addParam("alias", order)
                url = "/api/fulfilment/v1/wrap-fancy/ticket/list-user-review"
            }
        }

        // An unknown type falls back to "pickcod", the same value as "pick".
        val typeGet = when (type) {
            "pick" -> "pickcod"
            "deliver" -> "deliverycod"
            "return" -> "returncod"
            else -> "pickcod"
        }
        requestParam.addParam("type", typeGet)
        // Mo shops get a list of COD infos, other shops a single CodInfoResponse
        val isMoShop = SharedPrefGChat.isMoShop()
        val response: BaseResponseDTO =
            if (NetworkUtils.isOnline(controller.getContext())) {
                // Only IOException is caught here, so any other exception thrown by the call or
                // the parsing leaves this method.
                try {
                    val response: Response<Any?> =
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(url, requestParam.body)
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The raw body is written out and read back through the object mapper
                            // to get the common envelope fields.
                            val resultDto =
                                ServiceUtils.getObjectMapper().readValue(
                                    ServiceUtils.getObjectMapper().writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                            // A reply still counts as usable when success is not true, as long as
                            // shipMoney or fee is present.
                            if (resultDto.success == true || resultDto.shipMoney != null || resultDto.fee != null) {
                                var jsonObj: JSONObject? = null
                                try {
                                    // If serialization fails, jsonObj stays null and is passed on
                                    // as a null timeStamp.
                                    jsonObj = JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // A reply whose message contains this fixed text becomes an
                                // ExpireAccountException, even if the success checks above passed.
                                if (resultDto.message != null && resultDto.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error(
                                        ExpireAccountException(resultDto.message)
                                    )
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        if (isMoShop) {
                                            val data =
                                                gson.fromJson(
                                                    gson.toJson(resultDto.data),
                                                    List::class.java
                                                )
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDto.message,
                                                view = resultDto.view,
                                                paging = resultDto.paging,
                                                timeStamp = jsonObj
                                            )
                                        } else {
                                            val data =
                                                gson.fromJson(
                                                    gson.toJson(resultDto.data),
                                                    CodInfoResponse::class.java
                                                )
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDto.message,
                                                view = resultDto.view,
                                                paging = resultDto.paging,
                                                timeStamp = jsonObj
                                            )
                                        }
                                    } else {
                                        // The data is parsed into a typed result, a list for Mo
                                        // shops and a CodInfoResponse for the rest. A parse
                                        // failure becomes an Error that carries the HTTP status
                                        // code.
                                        val type =
                                            if (isMoShop) {
                                                object : TypeToken<ArrayList<CodInfo?>?>() {
                                                }.type
                                            } else {
                                                object : TypeToken<CodInfoResponse?>() {
                                                }.type
                                            }
                                        try {
                                            val eventData =
                                                Gson().fromJson<Any>(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success(
                                                eventData,
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                jsonObj
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A reply with no data is still a Success, so the caller gets
                                    // Resource.success(null).
                                    BaseResponseDTO.Success(
                                        null,
                                        message = resultDto.message,
                                        view = resultDto.view,
                                        paging = resultDto.paging,
                                        timeStamp = jsonObj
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
                } catch (error: IOException) {
                    // On this path and the offline path, the error dialog is shown here before the
                    // error is returned.
                    val msg: String? = error.message
                    val errorResponse = BaseResponseDTO.Error(Exception(msg))
                    controller.showErrorDialog(errorResponse)
                    errorResponse
                }
            } else {
                val msg = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                val errorResponse = BaseResponseDTO.Error(Exception(msg), msg)
                controller.showErrorDialog(errorResponse)
                errorResponse
            }
        // An Error with no exception message becomes a Resource error with an empty string.
        response.let { resultResponse ->
            return when (resultResponse) {
                is BaseResponseDTO.Success<*> -> {
                    // Mo shops use only the first list entry, so an empty or null list gives a
                    // null CodInfo. Other shops map the nested codInfo, which gives null when it
                    // is missing.
                    val codInfo =
                        if (isMoShop) (resultResponse.successData as List<CodInfo>?)?.firstOrNull()
                        else (resultResponse.successData as CodInfoResponse?)?.codInfo?.mapToCodInfo()
                    Resource.success(codInfo)
                }

                else -> Resource.error(
                    (resultResponse as BaseResponseDTO.Error).exception?.message ?: "",
                    null
                )
            }
        }
    }

}
