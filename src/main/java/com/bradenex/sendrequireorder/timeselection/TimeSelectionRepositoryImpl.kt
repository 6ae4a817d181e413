/*
 * Loads the list of pickup dates with their time slots, and submits a ticket request, over HTTP.
 * The endpoint and domain depend on the shop flags stored in SharedPrefGChat and SharedPrefOrder.
 * Both methods take the same path: check connectivity, call the Retrofit API, re-read the body as
 * a BaseResultDTO, build a BaseResponseDTO Success or Error, then turn it into a Resource. Offline
 * and IOException cases show an error dialog through controllerV2 before returning. Other rejected
 * replies are built by ServiceUtils.handleApiError. The list call also maps each PickTimeDTO into
 * a DateSelectionModel with TimeSelectionModel children.
 */
package com.bradenex.sendrequireorder.timeselection

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.controller.ConstantData
import com.bradenex.sendrequireorder.dto.PickTimeDTO
import com.bradenex.sendrequireorder.model.DateParentModel
import com.bradenex.sendrequireorder.model.DateSelectionModel
import com.bradenex.sendrequireorder.model.TimeSelectionModel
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
import javax.inject.Inject
import org.json.JSONObject

/**
 * The injected controller supplies the context for the connectivity and marketplace checks. It
 * also shows the error dialogs for offline and IOException failures.
 */
class TimeSelectionRepositoryImpl @Inject constructor(
    val controllerV2: BaseControllerV2
) : ITimeSelectionRepository {

    /**
     * Returns the dates with their nested slots, or an error Resource that carries only a message.
     * A null requestParam sends a null body to doGet.
     */
    override suspend fun getTimeSelectionList(requestParam: RequestParam?): Resource<DateParentModel> {
        val typeDomain: BaseControllerV2.TypeDomain
        val url: String

        // A mo-shop account goes to DOMAIN_X on the fulfilment path. Every other account goes to
        // DOMAIN_NEW on the plain ticket path.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/wrap-fancy/ticket/list-time-shift-ticket"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/ticket/list-time-shift-ticket"
        }

        // When offline, no request is made and the response is an Error that carries a fixed
        // connection message.
        val response: BaseResponseDTO<*> = if (NetworkUtils.isOnline(controllerV2.context)) {
            try {
                val httpResponse = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, requestParam?.body)
                if (httpResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = httpResponse.body()
                    if (body != null) {
                        // Writing the untyped body out and reading it back through the shared
                        // object mapper yields a typed BaseResultDTO, whose success, fee and
                        // message fields drive the branches below.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Only a flagged success, or a result carrying fee data, counts as a valid answer
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            // A body the rule above rejects is turned into an error response from
                            // the raw HTTP response.
                            ServiceUtils.handleApiError<List<PickTimeDTO>>(httpResponse)
                        } else {
                            // The whole body is kept as a JSONObject inside the Success. A
                            // JsonIOException from Gson leaves it null instead of failing the
                            // call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message containing this fixed text becomes an
                            // ExpireAccountException error. The check runs before data is looked
                            // at, so it wins even when success is true.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // This branch builds its Success without the after value. The
                                // other data branch passes result.after on.
                                if (result.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<PickTimeDTO>?
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    // The TypeToken keeps the PickTimeDTO element type at runtime,
                                    // so Gson builds typed items rather than plain maps.
                                    val type = object : TypeToken<List<PickTimeDTO>>() {}.type
                                    try {
                                        val data: List<PickTimeDTO>? = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error that carries the
                                        // exception text and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), httpResponse.code())
                                    }
                                }
                            } else {
                                // A success with no data gives a null list. The mapping below
                                // turns that into an empty date list.
                                BaseResponseDTO.Success<List<PickTimeDTO>>(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<List<PickTimeDTO>>(httpResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<List<PickTimeDTO>>(httpResponse)
                }
            } catch (e: IOException) {
                // Only IOException is caught here, and it is wrapped and shown in a dialog. Any
                // other exception thrown by the call goes on to the caller.
                val exception = Exception(e.message)
                val errorResponse: BaseResponseDTO.Error<*> =
                    BaseResponseDTO.Error<Nothing>(exception)
                controllerV2.showErrorDialog(errorResponse)
                errorResponse
            }
        } else {
            val message = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val errorResponse = BaseResponseDTO.Error<Nothing>(message, message.message)
            controllerV2.showErrorDialog(errorResponse)
            errorResponse
        }
        // Any response that is not a Success is handled as an Error in the else branch.
        return if (response is BaseResponseDTO.Success<*>) {
            val apiResponse = (response.successData as List<PickTimeDTO>?)
            // A null list gives emptyList. Each null text field becomes an empty string, so the
            // models never hold null strings.
            val dateSelectionData: List<DateSelectionModel> = apiResponse?.map {dateSelection ->
                val childTimeDTOList = dateSelection.time
                DateSelectionModel(
                    tmpId = dateSelection.tmpId ?: "",
                    text = dateSelection.name ?: "",
                    date = dateSelection.date ?: "",
                    dateTime = dateSelection.dateTime ?: "",
                    startTime = dateSelection.startTime ?: "",
                    endTime = dateSelection.endTime ?: "",
                    shift = dateSelection.shift ?: "",
                    timeList =  childTimeDTOList?.map { childTimeDTO ->
                        TimeSelectionModel(
                            text = childTimeDTO.text ?: "",
                            start = childTimeDTO.start ?: "",
                            slotId = childTimeDTO.slotId
                        )
                    } ?: emptyList()
                )
            } ?: emptyList()

            // A missing view falls back to 1. For example, a success with view null and two dates
            // gives DateParentModel(1, those two dates).
            Resource.success(DateParentModel(response.view ?: 1, dateSelectionData))
        } else {
            // An error whose exception has no message becomes an error Resource with an empty
            // string.
            val errorMessage = (response as BaseResponseDTO.Error<*>).exception?.message
            Resource.error(errorMessage ?: "", null)
        }
    }

    /**
     * Sends the ticket as a POST and reports success as true together with the server message. The
     * returned data is not passed on.
     */
    override suspend fun postRequest(param: RequestParam?): Resource<Boolean> {
        // DOMAIN_NEW stays the domain unless the mo-shop or marketplace branches below replace it.
        var typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val url: String
        // A mo-shop account starts on DOMAIN_KHACHHANG with a full URL from ConstantData. An
        // account that is not a mo-shop uses the plain ticket path.
        val urlTicket = (if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG
            val api =
                ConstantData.getUrlGHTK("khach-hang/m-shop-dang-phan-hoi")
            // An admin needs the ticket-mobile flag, and staff need the staff flag. For example,
            // an admin with the flag set posts to DOMAIN_X on the fulfilment path, while a staff
            // member without the staff flag keeps the ConstantData URL.
            if ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())) {
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
                "api/fulfilment/v1/wrap-fancy/ticket/add"
            } else {
                api
            }
        } else {
            "api/v1/ticket/add"
        })
        // A marketplace shop replaces both the domain and the path, whatever the mo-shop branch
        // chose. This is why typeDomain is a var.
        if (SharedPrefOrder.isTypeMarketPlaceShop(controllerV2.context)) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_MKP
            url = "api/v1/ticket/add"
        } else {
            url = urlTicket
        }
        val response: BaseResponseDTO<*> = if (NetworkUtils.isOnline(controllerV2.context)) {
            try {
                // A null param sends a null body to doPost.
                val httpResponse = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, param?.body)
                if (httpResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = httpResponse.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Only a flagged success, or a result carrying fee data, counts as a valid answer
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Any>(httpResponse)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The fixed text check again takes precedence over the data and yields
                            // an ExpireAccountException.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // The data is parsed as Any, so no element type is enforced.
                                    // Only the success or error outcome of this parse matters
                                    // later.
                                    val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data: Any? = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), httpResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success<Any>(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Any>(httpResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Any>(httpResponse)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val errorResponse: BaseResponseDTO.Error<*> =
                    BaseResponseDTO.Error<Nothing>(exception)
                // The IOException is wrapped and shown in a dialog. Other exception types go on to
                // the caller.
                controllerV2.showErrorDialog(errorResponse)
                errorResponse
            }
        } else {
            // When offline, no request is sent. The same fixed connection message is shown and
            // returned.
            val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val errorResponse =
                BaseResponseDTO.Error<Nothing>(exception, exception.message)
            controllerV2.showErrorDialog(errorResponse)
            errorResponse
        }
        // A success keeps only the message and discards any parsed data. An error whose exception
        // has no message becomes an empty string.
        return if (response is BaseResponseDTO.Success<*>) {
            Resource.success(true, response.message)
        } else {
            val errorMessage = (response as BaseResponseDTO.Error<*>).exception?.message
            Resource.error(errorMessage ?: "", null)
        }
    }
}
