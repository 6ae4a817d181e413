/*
 * Implements IRequestRepository by sending ticket, return, address, locker, post-office, OTP and
 * map requests through ServiceBuilderV2's Retrofit API, and turns each reply into a Resource or a
 * Result. Most methods first pick a TypeDomain and a path from SharedPrefGChat flags and check
 * NetworkUtils.isOnline. When offline, they build a BaseResponseDTO.Error and show it through the
 * injected controller. A successful reply goes through Jackson into BaseResultDTO and is accepted
 * only when success is true or shipMoney or fee is set. It is then checked for a fixed
 * expired-account message, its data is rebuilt with Gson, and the resulting Success or Error is
 * mapped to the caller's type.
 */
package com.bradenex.sendrequireorder.requestlist

import android.content.Context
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
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.controller.ConstantData
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import com.bradenex.sendrequireorder.model.ConfirmReturnRequest
import okhttp3.MediaType
import retrofit2.Response
import com.bradenex.sendrequireorder.dto.BlockAddressDTO
import com.bradenex.sendrequireorder.model.BlockAddressModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bradenex.sendrequireorder.utils.getNormalDomain
import com.bradenex.sendrequireorder.gpackage.data.mapper.convertToModelNew
import com.bradenex.sendrequireorder.gpackage.data.mapper.convertMethodToModel
import com.bradenex.sendrequireorder.model.MethodModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.convertLockerToModel
import com.bradenex.sendrequireorder.model.LockerModel
import java.util.ArrayList
import com.bradenex.sendrequireorder.dto.PostOfficeDTO
import com.bradenex.sendrequireorder.model.PostOfficeModel
import com.bradenex.sendrequireorder.dto.PickAddressDTO
import com.bradenex.sendrequireorder.model.PickAddressModel
import com.bradenex.sendrequireorder.utils.Mapper
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel
import com.bradenex.sendrequireorder.dto.ReasonCancelOrderDTO
import com.bradenex.sendrequireorder.dto.RedeliveryPickShiftDTO
import com.bradenex.sendrequireorder.dto.MethodDTO
import com.bradenex.sendrequireorder.dto.LockerDTO
import com.bradenex.sendrequireorder.model.ReasonCancelOrderModel
import org.json.JSONArray
import com.bradenex.sendrequireorder.dto.CheckOTPRequest
import com.bradenex.sendrequireorder.dto.OTPStatusDTO
import com.bradenex.sendrequireorder.methodreceiver.searchpost.data.dto.GmapResponseDTO
import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel

// Sends the SOS request to the session-ticket API, turns the response into a result,
// and reports connection errors.
class RequestRepositoryImpl @Inject constructor(
    val controller: BaseControllerV2,
    val context: Context
) : IRequestRepository {

    /**
     * Creates an SOS session ticket and reports only whether it worked. Success becomes
     * Resource.success(true, message) and any error becomes Resource.error with the exception
     * text. The target starts at DOMAIN_TICKET with "api/session-tickets". Only a MoShop whose
     * role flag is on switches to DOMAIN_X and the session-tickets-new path. Both non-switching
     * branches assign the same path, so urlPath can be a val set exactly once on every route.
     */
    override suspend fun postSOSRequest(params: RequestParam): Resource<Boolean> {
        var typeDomain = TypeDomain.DOMAIN_TICKET
        val urlPath: String
        if (SharedPrefGChat.isMoShop()) {
            // One flag is read per role: an admin needs getValueEnableTicketMobile, and any other
            // user needs getValueEnableTicketMobileStaff. Example: an admin with only the staff
            // flag on fails both halves of the test, so it keeps DOMAIN_TICKET and
            // "api/session-tickets".
            if ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())) {
                typeDomain = TypeDomain.DOMAIN_X
                urlPath = "api/fulfilment/v1/package/session-tickets-new"
            } else {
                urlPath = "api/session-tickets"
            }
        } else {
            urlPath = "api/session-tickets"
        }
        val typeRequest = TypeRequest.POST_METHOD
        // API errors are not shown in a dialog for this request
        val isShowError = false
        // Connectivity is checked before any call. When offline, the fixed message fills both the
        // exception and the message, and the dialog is shown every time, because isShowError only
        // governs errors that come back from a server reply.
        val dataResult = if (!NetworkUtils.isOnline(controller.context)) {
            val error = Error<Nothing>(
                exception = java.lang.Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // Maps each TypeRequest value to the matching ApiService call. typeRequest is
                // fixed to POST_METHOD above, so the call made is doPost(urlPath, params.body).
                // The POST_JSON_METHOD branch instead builds a RequestBody from an empty string
                // with the JSON media type and sends it with an explicit content type.
                val res = when (typeRequest) {
                    TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(
                        urlPath,
                        params.body
                    )
                    TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(
                        urlPath,
                        params.body
                    )
                    TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                        urlPath,
                        params.body
                    )
                    TypeRequest.POST_JSON_METHOD -> {
                        val json = ""
                        val body: RequestBody =
                            json.toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", urlPath, body)
                    }
                    TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doDelete(urlPath, params.body)
                    TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    ).doPut(urlPath, params.body)
                }
                // Parsing happens only for a 2xx status with a non-null body. A failed status or a
                // null body is turned into an Error by ServiceUtils.handleApiError, and that
                // function decides the exact message and code.
                val dto = if (res.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val data = res.body()
                    if (data != null) {
                        // The body arrives as an untyped object. It is written back to a JSON
                        // string and read again with ServiceUtils.objectMapper to get a typed
                        // BaseResultDTO. This gives the success, shipMoney, fee, message, data,
                        // view, paging and after fields that the branches below test.
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(data),
                            BaseResultDTO::class.java
                        )
                        // either success=true OR shipMoney/fee present indicates valid response
                        val hasValidResponse = baseResultDTO.success == true
                            || baseResultDTO.shipMoney != null
                            || baseResultDTO.fee != null

                        // A reply that fails the acceptance rule goes to handleApiError even
                        // though its HTTP status was 2xx. A 200 with success false and neither
                        // shipMoney nor fee therefore still ends as Error. Example: a body with
                        // success false and fee 0 is accepted, because fee is non-null.
                        if (!hasValidResponse) {
                            ServiceUtils.handleApiError<Nothing>(res)
                        } else {
                            // jsonObjectRS keeps the whole reply as an org.json JSONObject for the
                            // Success wrapper. A JsonIOException from Gson leaves it null instead
                            // of failing the request. Only JsonIOException is caught at this step.
                            var jsonObjectRS: JSONObject? = null
                            try {
                                val jsonRS = gson.toJson(data)
                                jsonObjectRS = JSONObject(jsonRS)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The expired-account test runs before data is looked at. A reply that
                            // passes acceptance but whose message contains the fixed marker text
                            // anywhere becomes an Error holding ExpireAccountException, whatever
                            // data it carries.
                            if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val expirePWEx =
                                    ExpireAccountException(baseResultDTO.message)
                                Error<Nothing>(exception = expirePWEx)
                            } else {
                                // A present data field is rebuilt with Gson. An org.json
                                // JSONObject instance becomes a plain Any through a JSON round
                                // trip, and anything else is read as List<Any>. A null data field
                                // skips both and still counts as Success.
                                if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        val resultDTO = gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            Any::class.java
                                        )
                                        // Success for object data carries message, view, paging
                                        // and the full-reply JSONObject but no after. Only the
                                        // list branch below forwards after.
                                        Success(
                                            successData = resultDTO,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = jsonObjectRS
                                        )
                                    } else {
                                        // The anonymous TypeToken subclass records List<Any> as
                                        // its generic supertype, so Gson can read a JSON array
                                        // into a list. Data that is a JSON object or a scalar
                                        // makes fromJson throw and lands in the catch below.
                                        val mapType: Type =
                                            object : TypeToken<List<Any>>() {}.type

                                        try {
                                            val resultDTO: List<Any> =
                                                Gson().fromJson(
                                                    gson.toJson(baseResultDTO.data),
                                                    mapType
                                                )
                                            Success(
                                                successData = resultDTO,
                                                after = baseResultDTO.after,
                                                paging = baseResultDTO.paging,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                jsonObject = jsonObjectRS
                                            )
                                        } catch (e: Exception) {
                                            // The exception's toString, which starts with its
                                            // class name, becomes both the exception text and the
                                            // message. The HTTP status code is kept in code, so
                                            // this parse failure is distinguishable from the
                                            // IOException path, which carries no code.
                                            e.printStackTrace()
                                            Error<Nothing>(
                                                exception = Exception(e.toString()),
                                                message = e.toString(),
                                                code = res.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A null data field still yields Success with null
                                    // successData. That is enough here, because only the message
                                    // is read when the final Resource is built.
                                    Success(
                                        successData = null,
                                        message = baseResultDTO.message,
                                        paging = baseResultDTO.paging,
                                        view = baseResultDTO.view,
                                        jsonObject = jsonObjectRS
                                    )
                                }
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(res)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(res)
                }
                // isShowError is false, so errors derived from a reply return without a dialog.
                // Only the offline path and the IOException catch call showErrorDialog in this
                // method.
                if (isShowError && dto is Error<*>) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = Error<Nothing>(exception = Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Success maps to Resource.success with the data fixed to true and the server message
        // attached, so the caller learns nothing from the reply's data.
        val result: Resource<Boolean> = if (dataResult is Success<*>) {
            Resource.success(true, dataResult.message)
        } else {
            // Anything that is not Success is treated as Error<*>. A null exception or message gives
            // an empty error string.
            Resource.error((dataResult as Error<*>).exception?.message ?: "", null)
        }

        return result
    }

    /**
     * Adds a return-to-shop ticket. The target is chosen in steps where later steps override
     * earlier ones. The default is DOMAIN_NEW with "api/v1/ticket/add". A MoShop gets
     * DOMAIN_KHACHHANG with a path from ConstantData, which is replaced by DOMAIN_X and the
     * wrap-fancy ticket path when its role flag is on. A marketplace shop finally gets DOMAIN_MKP
     * with "api/v1/ticket/add". Example: a MoShop admin with ticket-mobile on that is also a
     * marketplace shop ends at DOMAIN_MKP.
     */
    override suspend fun returnShop(param: RequestParam): Resource<Boolean> {

        var domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        var URL_GET_ADD_TICKET = "api/v1/ticket/add"

        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG
            URL_GET_ADD_TICKET = ConstantData.getUrlGHTK("khach-hang/m-shop-dang-phan-hoi")
            if ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile())
                || (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())
            ) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_X
                URL_GET_ADD_TICKET = "api/fulfilment/v1/wrap-fancy/ticket/add"
            }
        }

        // This check runs last and ignores the MoShop flags, so the marketplace setting read
        // through controller.context overrides both MoShop choices for domain and URL.
        if (SharedPrefOrder.isTypeMarketPlaceShop(controller.context)) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_MKP
            URL_GET_ADD_TICKET = "api/v1/ticket/add"
        }

        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val showError = false

        // When offline, the fixed message fills both the exception and the message, and the dialog
        // is shown no matter what showError says.
        val baseResponseDTO: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // request is fixed to POST_METHOD, so the call made is doPost(URL_GET_ADD_TICKET,
                // param.body). The other branches keep the when exhaustive over TypeRequest.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(URL_GET_ADD_TICKET, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(URL_GET_ADD_TICKET, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(URL_GET_ADD_TICKET, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", URL_GET_ADD_TICKET, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(URL_GET_ADD_TICKET, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(URL_GET_ADD_TICKET, param.body)
                }

                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // This is the negated acceptance rule: a reply counts as an API error only
                        // when success is not true, shipMoney is null and fee is null, all at
                        // once. A null success counts like false because the test is != true.
                        if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Here the JSONObject is built as an expression, so a JsonIOException
                            // yields null directly rather than leaving a var unset.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            if (baseResultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                            } else if (baseResultDTO.data != null) {
                                // For an org.json JSONObject, Success gets the Gson copy as Any
                                // and a null after. Any other data type keeps after from the
                                // reply.
                                if (baseResultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java),
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonObject
                                    )
                                } else {
                                    // Parse the data field into the expected type
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    // TypeToken<Any> gives Gson no target shape, so it builds its
                                    // default tree of maps, lists, strings, doubles and booleans.
                                    // A JSON number such as 5 arrives as 5.0. A parse failure
                                    // becomes Error with the HTTP code.
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type),
                                            baseResultDTO.after,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // Success with null data and a null after. At the end this still
                                // gives Resource.success(true, message).
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }

                // showError is false, so this block never shows a dialog. Errors from the reply
                // reach the caller only as the Resource.error text.
                if (showError && dto is BaseResponseDTO.Error<*>) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException is wrapped with its message alone, shown at once, and returned as
                // the value of the try expression.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // The when has no else branch. As a returned expression it must be exhaustive, which the
        // language allows only when Success and Error cover every subtype of the sealed
        // BaseResponseDTO. A null exception message gives an empty error string.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(true, baseResponseDTO.message)
            }
            is BaseResponseDTO.Error<*> -> {
                Resource.error(baseResponseDTO.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Confirms a return for one order code and returns the server message as the Resource data
     * instead of a Boolean. The domain is DOMAIN_X only for a MoShop whose role flag is on, and
     * DOMAIN_TICKET otherwise. The path then follows the chosen domain, so the two values always
     * match.
     */
    override suspend fun confirmReturn(orders: String): Resource<String> {
        val domain = if (SharedPrefGChat.isMoShop() && (
                    (SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())
            )) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_TICKET
        }

        var path = if (domain == BaseControllerV2.TypeDomain.DOMAIN_X) {
            "api/fulfilment/v1/wrap-fancy/package/confirm-return"
        } else {
            "api/shop/package/confirm-return"
        }

        // ConfirmReturnRequest receives listOf(orders), so a single order string becomes a
        // one-element list. That object is what the JSON branch sends. requestParam stays empty
        // and is used only by the GET and POST_METHOD branches.
        val data = ConfirmReturnRequest(listOf(orders))
        val type = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val requestParam = RequestParam()
        var result: BaseResponseDTO<*>

        // When offline, result is set to the Error and shown. The mapping at the end then reads
        // that same Error and returns its message.
        if (!NetworkUtils.isOnline(controller.context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            result = BaseResponseDTO.Error<Nothing>(
                exception,
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(result)
        } else {
            // The outer result takes the value of the whole try expression: the parsed Success or
            // Error from the branches below, or the Error built in the catch. The val result
            // declared inside shadows it and holds only the parsed BaseResultDTO.
            result = try {
                val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // type is fixed to POST_JSON_METHOD, so the call made is doPost with the JSON
                // content type and data as the body. The PUT and DELETE branches also take data,
                // while GET and POST_METHOD take requestParam.body.
                val response = when (type) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        apiService.doGet(path, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        apiService.doDelete(path, data)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        apiService.doPut(path, data)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        apiService.doPost(
                            "application/json",
                            path,
                            data
                        )
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        apiService.doPost(path, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        apiService.doPut(path, data)
                    }
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val bodyObject = response.body()
                    if (bodyObject != null) {
                        val bodyString = ServiceUtils.objectMapper.writeValueAsString(bodyObject)
                        val result = ServiceUtils.objectMapper.readValue(
                            bodyString,
                            BaseResultDTO::class.java
                        )
                        // Acceptance is tested in positive form here: any one of success true,
                        // shipMoney set or fee set lets the reply through to the message and data
                        // checks.
                        if (result.success == true || result.shipMoney != null || result.fee != null) {
                            val jsonRaw = try {
                                val jsonString = gson.toJson(bodyObject)
                                JSONObject(jsonString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            when {
                                // The server asks the user to change the password before going on
                                result.message != null && result.message!!.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") -> {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                }
                                // The when branches are tried in order, so the expired-account
                                // branch wins even when data is present. With data, a JSONObject
                                // becomes Success without after, and any other value is read with
                                // TypeToken<String>.
                                result.data != null -> {
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(
                                            gson.toJson(result.data),
                                            Any::class.java
                                        )

                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonRaw
                                        )
                                    } else {
                                        // TypeToken<String> makes Gson expect a JSON string. Data
                                        // "ok" gives ok, and a number such as 5 is read leniently
                                        // as the string "5". An object or an array fails and
                                        // becomes Error with the HTTP code.
                                        val type = object :
                                            TypeToken<String>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(
                                                gson.toJson(result.data),
                                                type
                                            )
                                            BaseResponseDTO.Success(
                                                data,
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                jsonRaw
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(
                                                    e.toString()
                                                ),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    // No data still means Success, so the final step returns
                                    // Resource.success with the reply's message.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        jsonRaw
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                val result = BaseResponseDTO.Error<Nothing>(
                    Exception(e.message)
                )
                controller.showErrorDialog(result)
                result
            }

        }

        // Success puts result.message into the data slot through Resource.success(message), so a
        // reply without a message gives null data. The parsed successData is not passed on.
        return if (result is BaseResponseDTO.Success<*>) {
            Resource.success(result.message)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

  /**
   * Handles a delayed order by posting param.body. By default it goes to DOMAIN_FANCY_FORWARD with
   * a path built by ConstantData. A MoShop whose role flag is on uses DOMAIN_X and the fulfilment
   * xu-ly-don-delay path instead. The connectivity test is a positive if, so the online branch
   * holds the whole request and mapping, and the offline branch builds its own Resource.error.
   */
  override suspend fun returnShopDelay(param: RequestParam): Resource<Boolean> {

    var domainType = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
    var urlPathS = ConstantData.getUrlGHTK("khach-hang/don-hang/xu-ly-don-delay")
    // Shops with mobile tickets enabled go through the fulfilment API
    if (SharedPrefGChat.isMoShop()) {
      if ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())) {
        domainType = BaseControllerV2.TypeDomain.DOMAIN_X
        urlPathS = "api/fulfilment/v1/khach-hang/don-hang/xu-ly-don-delay"
      }
    }
    // The value of this if is the method's result. Each branch ends in a Resource, so nothing is
    // mapped after it.
    return if (NetworkUtils.isOnline(controller.context)) {
      val apiService = ServiceBuilderV2.getRetrofitServiceApi(domainType)
      val response = try {
        val apiResponse = apiService.doPost(
          urlPathS,
          param.body,
        )
        // A 2xx status and a non-null body are tested together, so a 2xx without a body goes to
        // the same handleApiError call as a failed status. apiResponse.body() is read again below.
        // Retrofit's Response returns the same stored body object on each call.
        if (apiResponse.isSuccessful && apiResponse.body() != null) {
          val gson = GsonBuilder().create()
          val body =
            ServiceUtils.objectMapper.readValue(
              ServiceUtils.objectMapper.writeValueAsString(
                apiResponse.body(),
              ),
              BaseResultDTO::class.java,
            ) as BaseResultDTO

          // Acceptance follows the same three-way rule as the other methods, so a reply with only
          // fee or shipMoney set still reaches the data handling.
          if (body.success == true || body.shipMoney != null || body.fee != null) {
            var responseDto: JSONObject? = null
            try {
              responseDto = JSONObject(gson.toJson(apiResponse.body()))
            } catch (e: JsonIOException) {
              e.printStackTrace()
            }
            // The expired-account marker is checked before data, so it turns even a data-bearing
            // reply into an ExpireAccountException Error.
            if (body.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
              BaseResponseDTO.Error<Nothing>(
                exception = ExpireAccountException(
                  body.message,
                ),
              )
            } else if (body.data != null) {
              // JSONObject data becomes Success through the Gson round trip, with named arguments
              // and without after.
              if (body.data is JSONObject) {
                val dataObject = gson.fromJson(gson.toJson(body.data), Any::class.java)
                BaseResponseDTO.Success(
                    message = body.message,
                    successData = dataObject,
                    paging = body.paging,
                    view = body.view,
                    jsonObject = responseDto,
                  )
              } else {
                // TypeToken<Any?> behaves like Any for Gson, producing maps, lists, strings,
                // doubles or booleans. The as Any cast requires a non-null result, and any
                // failure, including that cast, is caught below and turned into Error with the
                // HTTP code.
                val responseType: Type = object : TypeToken<Any?>() {}.type
                try {
                  val result = Gson().fromJson(gson.toJson(body.data), responseType) as Any
                  BaseResponseDTO.Success(message = body.message, after = body.after, successData = result, jsonObject = responseDto, paging = body.paging, view = body.view)
                } catch (e: Exception) {
                  e.printStackTrace()
                  BaseResponseDTO.Error<Nothing>(
                    exception = Exception(
                      e.toString(),
                    ),
                    message = e.toString(),
                    code = apiResponse.code(),
                  )
                }
              }
            } else {
              // A Success without data. It still becomes Resource.success(true, message) in the
              // mapping below.
              BaseResponseDTO.Success(
                  message = body.message,
                  successData = null,
                  paging = body.paging,
                  view = body.view,
                  jsonObject = responseDto,
                )
            }
          } else {
            // This handleApiError call and the one below infer their type argument from the
            // surrounding expression, where other methods write <Nothing> explicitly.
            ServiceUtils.handleApiError(
              apiResponse,
            )
          }
        } else {
          ServiceUtils.handleApiError(
            apiResponse,
          )
        }
      } catch (exception: IOException) {
        // Only IOException from the call is caught here. It is wrapped with its message and always
        // shown in a dialog, because this method has no flag that silences it.
        val error = BaseResponseDTO.Error<Nothing>(
          exception = Exception(
            exception.message,
          ),
        )
        controller.showErrorDialog(error)
        error
      }

      // The mapping sits inside the online branch, so every online outcome returns from here.
      // Success gives true with the server message, and Error gives the exception message or an
      // empty string.
      if (response is BaseResponseDTO.Success<*>) {
        Resource.success(true, response.message)
      } else {
        val fail = response as BaseResponseDTO.Error<*>
        Resource.error(
          fail.exception?.message ?: "",
          null,
        )
      }
    } else {
      // When offline, the error is built and shown, then turned at once into Resource.error with
      // the same message, without reaching the mapping above.
      val error = BaseResponseDTO.Error<Nothing>(
        exception = Exception(
          "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng."
        ),
        message = "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.",
      )
      controller.showErrorDialog(error)
      Resource.error(
          error.exception?.message ?: "",
          null,
      )
    }
  }

    /**
     * Adds a ticket from requestParam and reports success as true. The when picks the target in
     * priority order. A MoShop comes first: DOMAIN_X with the wrap-fancy ticket path when its role
     * flag is on, otherwise DOMAIN_KHACHHANG with a relative khach-hang path. A marketplace shop
     * comes next on DOMAIN_MKP, and every other shop uses DOMAIN_NEW. Example: a marketplace shop
     * that is also a MoShop takes the MoShop branch, unlike in returnShop.
     */
    override suspend fun sendRequest(requestParam: RequestParam): Resource<Boolean> {
        val (typeDomain, url) = when {
            SharedPrefGChat.isMoShop() -> {
                if ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile())
                    || (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())) {
                    BaseControllerV2.TypeDomain.DOMAIN_X to "api/fulfilment/v1/wrap-fancy/ticket/add"
                } else {
                    BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG to "khach-hang/m-shop-dang-phan-hoi"
                }
            }
            SharedPrefOrder.isTypeMarketPlaceShop(controller.context) ->
                BaseControllerV2.TypeDomain.DOMAIN_MKP to "api/v1/ticket/add"
            else ->
                BaseControllerV2.TypeDomain.DOMAIN_NEW to "api/v1/ticket/add"
        }
        val type = BaseControllerV2.TypeRequest.POST_METHOD
        // dialogNetwork governs the offline and IOException paths and is true. showErrorDialog
        // governs errors parsed from a reply and is false. So only connection problems reach the
        // dialog.
        val dialogNetwork = true
        val showErrorDialog = false
        // apply returns the Error itself, so the dialog call is a side effect and baseResponse
        // still holds the Error.
        val baseResponse = if (!NetworkUtils.isOnline(controller.context)) {
            BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            ).apply {
                if (dialogNetwork)
                    controller.showErrorDialog(this)
            }
        } else {
            try {
                // type is fixed to POST_METHOD, so the call made is doPost(url,
                // requestParam.body). The JSON branch would send an empty JSON body instead.
                val response = when (type) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = ("").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", url, body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(url, requestParam.body)
                    }
                }
                // Parsing follows the shared order: 2xx status, non-null body, the acceptance
                // rule, then the expired-account marker, then the shape of data.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // A JsonIOException while building the full-reply JSONObject only logs
                            // the error and leaves the value null. The request still succeeds
                            // without it.
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The account has to change its password before going on
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(baseResult.data), Any::class.java),
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } else {
                                    // TypeToken<Boolean> makes Gson expect true or false. Data
                                    // true gives Success(true). A JSON string is read with
                                    // parseBoolean, so "yes" becomes false. An array or an object
                                    // fails and becomes Error with the HTTP code.
                                    val dataType = object : TypeToken<Boolean>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Boolean>(gson.toJson(baseResult.data), dataType),
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // No data is still Success, so the caller receives true with the
                                // reply's message.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }.apply {
                    if (showErrorDialog && this is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(this)
                    }
                }
            } catch (exception: IOException) {
                // An IOException during the call becomes an Error with its message. The dialog
                // appears because dialogNetwork is true.
                BaseResponseDTO.Error<Nothing>(Exception(exception.message)).apply {
                    if (dialogNetwork)
                        controller.showErrorDialog(this)
                }
            }
        }
        // Success returns true with the reply's message. For Error, orEmpty turns a null exception
        // message into an empty string.
        return when (baseResponse) {
            is BaseResponseDTO.Success<*> -> Resource.success(true, baseResponse.message)
            else -> Resource.error((baseResponse as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }

    /**
     * Checks whether a delivery address is blocked by calling getData with GET and showErrorDialog
     * false. A MoShop uses DOMAIN_X and the fulfilment delay path, and every other shop uses
     * DOMAIN_NEW and check-available. The DTO type is given twice: as the reified M, used when
     * data is a JSONObject, and as CheckBlockAddressDeliverTypeToken's type, used for anything
     * else.
     */
    override suspend fun checkBlockAddressDeliver(requestParam: RequestParam): Resource<BlockAddressModel> {
        val typeDomain: BaseControllerV2.TypeDomain
        val typeUrl: String
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            typeUrl = "api/fulfilment/v1/package/services/address/delay"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            typeUrl = "api/v1/address/check-available"
        }
        val data = getData<BlockAddressDTO, BlockAddressDTO>(
            typeDomain = typeDomain, 
            typeUrl = typeUrl,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
            requestParam = requestParam,
            showErrorDialog = false,
            type = CheckBlockAddressDeliverTypeToken().type
        )
        return when (data) {
            is BaseResponseDTO.Error<*> -> {
                Resource.error(data.exception?.message.orEmpty(), null)
            }
            is BaseResponseDTO.Success<*> -> {
                // convertToBlockAddressModel is reached only through ?., so a Success with null
                // data gives Resource.success(null, message) instead of throwing.
                Resource.success((data.successData as BlockAddressDTO?)?.convertToBlockAddressModel(), data.message)
            }
        }
    }

    /**
     * Shared fetch-and-parse helper used by checkBlockAddressDeliver. M is reified, so
     * M::class.java can be handed to Gson when data is an org.json JSONObject, and the result is
     * cast to T. For any other data the explicit type is used, which keeps generic element types
     * that a class literal would lose. Offline and IOException errors always show a dialog, while
     * showErrorDialog, true by default, decides only for errors parsed from a reply.
     */
    private suspend inline fun <reified M, T> getData(
        typeDomain: TypeDomain,
        typeUrl: String,
        typeRequest: TypeRequest,
        requestParam: RequestParam = RequestParam(),
        showErrorDialog: Boolean = true,
        type: Type
    ): BaseResponseDTO<out T?> {
        // model and mess are vals with no initializer. Each branch below assigns them at most
        // once, which Kotlin allows for a val declared without a value.
        val model: T
        val mess: String
        // Inside with(controller), context resolves to the controller's context before the
        // repository's own context property. showErrorDialog is still called on controller
        // explicitly.
        return with(controller) {
            if (!NetworkUtils.isOnline(context)) {
                val errorMessage =
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                Error<Nothing>(
                    exception = Exception(errorMessage),
                    message = errorMessage
                ).also { controller.showErrorDialog(it) }
            } else {
                try {
                    // Every TypeRequest value maps to one ApiService call. The caller's
                    // typeRequest picks it, and requestParam.body defaults to an empty
                    // RequestParam's body when no parameters are given.
                    val response = when (typeRequest) {
                        TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(
                                typeUrl,
                                requestParam.body
                            )
                        TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(
                                typeUrl,
                                requestParam.body
                            )
                        TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(
                                typeUrl,
                                requestParam.body
                            )
                        TypeRequest.POST_JSON_METHOD -> {
                            val jsonObject = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(
                                    "application/json",
                                    typeUrl,
                                    jsonObject
                            )
                        }
                        TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(
                                typeUrl,
                                requestParam.body
                            )
                        TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(
                                typeUrl,
                                requestParam.body
                            )
                    }
                    // The checks run in three levels: a 2xx status, a non-null body, then success
                    // true or shipMoney or fee set. Failing any level goes to handleApiError with
                    // the raw Response.
                    val result = if (response.isSuccessful) {
                        val gSonBuilder = GsonBuilder().create()
                        val objectData: Any? = response.body()
                        if (objectData != null) {
                            val baseResult: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(objectData),
                                BaseResultDTO::class.java
                            )
                            if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                                val parsedJSon = try {
                                    val json = gSonBuilder.toJson(objectData)
                                    JSONObject(json)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // bắt lỗi hết hạn
                                if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    // mess takes the server text for ExpireAccountException.
                                    // toString on a non-null String returns the same text.
                                    mess = baseResult.message.toString()
                                    Error<Nothing>(
                                        exception = ExpireAccountException(
                                            mess
                                        )
                                    )
                                } else {
                                    if (baseResult.data != null) {
                                        if (baseResult.data is JSONObject) {
                                            // In checkBlockAddressDeliver, M and T are both
                                            // BlockAddressDTO. T is not reified, so the cast is
                                            // unchecked and any mismatch would surface only when a
                                            // caller reads the value.
                                            model =
                                                gSonBuilder.fromJson(
                                                    gSonBuilder.toJson(baseResult.data),
                                                    M::class.java
                                                ) as T
                                            Success(
                                                successData = model,
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                jsonObject = parsedJSon
                                            )
                                        } else {
                                            try {
                                                // Gson.fromJson(String, Type) returns an inferred
                                                // type, here T, so the caller's Type must describe
                                                // T. A mismatch fails inside Gson and is caught
                                                // below, or shows up at the first use of the value.
                                                model = Gson().fromJson(
                                                    gSonBuilder.toJson(baseResult.data),
                                                    type
                                                )
                                                Success(
                                                    successData = model,
                                                    after = baseResult.after,
                                                    message = baseResult.message,
                                                    paging = baseResult.paging,
                                                    view = baseResult.view,
                                                    jsonObject = parsedJSon
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                Error<Nothing>(
                                                    exception = Exception(e.toString()),
                                                    message = e.toString(),
                                                    code = response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A reply without data gives Success with null
                                        // successData. In checkBlockAddressDeliver that becomes
                                        // Resource.success(null, message).
                                        Success(
                                            successData = null,
                                            message = baseResult.message,
                                            paging = baseResult.paging,
                                            view = baseResult.view,
                                            jsonObject = parsedJSon
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // The dialog flag is checked once for every outcome derived from a reply,
                    // after all branches have produced result.
                    if (showErrorDialog && result is Error<*>) controller.showErrorDialog(result)
                    result
                } catch (e: IOException) {
                    // An IOException is always shown, whatever showErrorDialog says. also returns
                    // the Error itself after the dialog call.
                    Error<Nothing>(
                        exception = Exception(e.message)
                    ).also { controller.showErrorDialog(it) }
                }
            }
        }
    }

    /**
     * Marks one order as not needing a return and reports a Resource<Boolean>. The order code goes
     * out as the single parameter named pkg_orders[0]: orders "S1" becomes pkg_orders[0]=S1. A
     * MoShop whose role flag is on posts to the package-session path on DOMAIN_X, and every other
     * case posts to the shop package path on DOMAIN_TICKET.
     */
    override suspend fun receiveReturnOrder(orders: String): Resource<Boolean> {
        //received ReturnOrder

        val urlPkgOrders: String
        val typeDomain: BaseControllerV2.TypeDomain

        // The ticket endpoint on DOMAIN_X is used only for a MoShop whose role flag is on: the
        // ticket-mobile flag for an admin, the staff flag for others. Every other case posts to the shop
        // package endpoint on DOMAIN_TICKET.
        if (SharedPrefGChat.isMoShop()
            && ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile())
                || (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff()))
        ) {
            urlPkgOrders =
                "api/fulfilment/v1/wrap-fancy/package-session/no-need-to-return"
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            urlPkgOrders = "api/shop/package/no-need-to-return"
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_TICKET
        }

        val params = RequestParam()
        params.addParam("pkg_orders[0]", orders)
        // The connectivity check, the call and the JSON work all run on Dispatchers.IO. The
        // function suspends until the block returns its Resource.
        return withContext(Dispatchers.IO) {
            val res: BaseResponseDTO<Any?>
            // When offline, the fixed message fills both the exception and the message, and the
            // dialog is always shown. This method has no flag to silence it.
            if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                res = error
            } else {
                res = try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPost(urlPkgOrders, params.body)
                    // The POST is made unconditionally with params.body. There is no request-type
                    // dispatch in this method.
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The reply is rejected only when success is not true and both
                            // shipMoney and fee are null. A null success counts as not true.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password: the account has expired
                                if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    // An expired account wins over any data. The Error carries no
                                    // HTTP code, only the ExpireAccountException.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(result.data), Any::class.java),
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } else {
                                        // TypeToken<Any> leaves Gson to choose maps, lists,
                                        // strings, doubles or booleans. The value is not inspected
                                        // later, because only the message reaches the caller.
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(gson.toJson(result.data), type),
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A reply with no data counts as Success, so the order is
                                    // reported as handled.
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Both branches leave withContext through return@withContext, so the labeled return
            // supplies the block's value. The when needs no else, because Success and Error are
            // the only subtypes to cover.
            when (res) {
                is BaseResponseDTO.Success<*> -> {
                    return@withContext Resource.success(true, res.message)
                }
                is BaseResponseDTO.Error<*> -> {
                    return@withContext Resource.error(res.exception?.message ?: "", null)
                }
            }
        }
    }

    /**
     * Edits the receiving method by posting requestParam.body to "api/v1/ticket/add" on the domain
     * from getNormalDomain. It is written as an expression body wrapped in
     * withContext(Dispatchers.IO). The result is Resource.success(true, message) or Resource.error
     * with the exception text. getNormalDomain is called inside each when branch rather than once.
     */
    override suspend fun editMethodReceiver(requestParam: RequestParam): Resource<Boolean> = withContext(Dispatchers.IO) {
        // When offline, the Error is shown through apply and returned unchanged. The dialog
        // appears whatever happens later.
        val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
            val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            BaseResponseDTO.Error<Nothing>(exception, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.").apply {
                controller.showErrorDialog(this)
            }
        } else {
            // Thêm guard an toàn cho Exception
            try {
                // lateinit lets response be assigned inside the when below without a dummy initial
                // value. Every branch assigns it, so reading it afterwards cannot throw
                // UninitializedPropertyAccessException.
                lateinit var response: Response<Any>

                // This request is always sent as a form POST to the ticket endpoint
                val typeRequest = TypeRequest.POST_METHOD
                // The when is a statement over the TypeRequest enum. Covering all six values is
                // what guarantees response is set. The named arguments pick the ApiService
                // overloads: mapParams for GET and POST, body for PUT and DELETE, requestBody for
                // JSON.
                when (typeRequest) {
                    TypeRequest.GET_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                                .doGet(url = "api/v1/ticket/add", mapParams = requestParam.body)
                    }
                    TypeRequest.POST_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                                .doPost(url = "api/v1/ticket/add", mapParams = requestParam.body)
                    }
                    TypeRequest.POST_JSON_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                                .doPost(
                                    url = "api/v1/ticket/add",
                                    requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                )
                    }
                    TypeRequest.PUT_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                                .doPut(url = "api/v1/ticket/add", body = requestParam.body)
                    }
                    TypeRequest.PUT_JSON_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                                .doPut(url = "api/v1/ticket/add", body = requestParam.body)
                    }
                    TypeRequest.DELETE_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(getNormalDomain())
                                .doDelete(url = "api/v1/ticket/add", body = requestParam.body)
                    }
                }

                // The reply is parsed only when the status is 2xx and the body is non-null. Every
                // other case goes to handleApiError.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val result: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The reply is accepted when success is true, or when shipMoney or fee is
                        // present even without the flag.
                        if (result.success == true || result.shipMoney != null || result.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // isExpireAccount is true only for a non-null message that contains
                            // the fixed marker text. == true turns the null from ?. into false.
                            val isExpireAccount =
                                result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
                            if (isExpireAccount) {
                                val exception =
                                    ExpireAccountException(message = result.message)
                                BaseResponseDTO.Error<Nothing>(exception = exception)
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data: Any? =
                                        gson.fromJson(gson.toJson(result.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        rawData = jsonObject
                                    )
                                } else {
                                    // TypeToken<Any?> lets Gson build its default untyped value. A
                                    // parse failure becomes Error with the HTTP code.
                                    val listType: Type = object : TypeToken<Any?>() {}.type
                                    try {
                                        val data: Any? = Gson().fromJson(
                                            gson.toJson(result.data),
                                            listType
                                        )

                                        BaseResponseDTO.Success(
                                            successData = data,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            after = result.after,
                                            rawData = jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(e.toString()),
                                            message = e.toString(),
                                            code = response.code()
                                        )
                                    }
                                }

                            } else {
                                // Success without data. Only its message is used when the Resource
                                // is built.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    rawData = jsonObject
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (exception: IOException) {
                // An IOException becomes an Error carrying only its message, and the dialog is
                // always shown.
                val error = BaseResponseDTO.Error<Nothing>(Exception(exception.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // This response is the outer BaseResponseDTO val. The lateinit response inside the try is
        // a separate Retrofit Response that exists only in that block.
        if (response is BaseResponseDTO.Success<*>) {
            Resource.success(
                data = true,
                message = response.message
            )
        } else {
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Loads post offices from list-post-office-receive with a GET on getNormalDomain, sending
     * params.body. The data is parsed as ArrayList<PostOfficeDTO>, and convertToModelNew maps it
     * into the gpackage PostOfficeModel list named in the return type. Everything runs inside
     * withContext(Dispatchers.IO), and the final when is the block's value.
     */
    override suspend fun getPostOfficeReceiver(params: RequestParam): Resource<ArrayList<com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel>> {
        return withContext(Dispatchers.IO) {
            // baseResponseDTO is a nullable var that is assigned on every path below: offline,
            // each reply outcome and the IOException catch. The !! at the end depends on that.
            var baseResponseDTO: BaseResponseDTO<*>?

            // Errors of an answered request are not shown in a dialog here
            val showErrorDialog = false

            val domain = getNormalDomain()

            // When offline, the fixed message fills both the exception and the message, and the
            // dialog is shown even though showErrorDialog is false.
            if (!NetworkUtils.isOnline(controller.context)) {
                val error = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                baseResponseDTO =
                    BaseResponseDTO.Error<Nothing>(error, "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
                controller.showErrorDialog(baseResponseDTO)
            } else {
                try {
                    val apiInterface = ServiceBuilderV2.getRetrofitServiceApi(domain)

                    // The entries of params.body are sent as query parameters.
                    val call =  apiInterface.doGet(
                        url = "api/v2/ticket/receive/list-post-office-receive",
                        mapParams = params.body
                    )

                    if (call.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = call.body()

                        // This if expression assigns baseResponseDTO on the 2xx path. A failed
                        // status is assigned separately in the outer else.
                        baseResponseDTO = if (responseBody == null) {
                            ServiceUtils.handleApiError<Nothing>(call)
                        } else {
                            val body = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )

                            // The reply is rejected only when success is not true and both
                            // shipMoney and fee are null.
                            if (body.success != true && body.shipMoney == null && body.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(call)
                            } else {
                                var bodyJson: JSONObject? = null
                                try {
                                    bodyJson = JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // The expired-account marker is checked first, so a matching reply
                                // becomes an Error even when data is present.
                                if (body.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(body.message))
                                } else if (body.data == null) {
                                    BaseResponseDTO.Success(null, null, body.message, body.view, body.paging, bodyJson)
                                } else {
                                    val successData: Any?
                                    if (body.data is JSONObject) {
                                        // For an org.json JSONObject the data is read as a raw
                                        // ArrayList with no element type. The TypeToken branch
                                        // below is the one that yields PostOfficeDTO elements.
                                        successData = gson.fromJson(
                                            gson.toJson(body.data),
                                            ArrayList::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            successData,
                                            null,
                                            body.message,
                                            body.view,
                                            body.paging,
                                            bodyJson
                                        )
                                    } else {
                                        try {
                                            // TypeToken<ArrayList<PostOfficeDTO>> carries the
                                            // element type into Gson, so each object in the JSON
                                            // array becomes a PostOfficeDTO. Data that is not an
                                            // array fails and becomes Error with the HTTP code.
                                            val type = object :
                                                TypeToken<ArrayList<PostOfficeDTO>>() {}.type

                                            successData = Gson().fromJson(
                                                gson.toJson(body.data),
                                                type
                                            )

                                            BaseResponseDTO.Success(
                                                successData,
                                                body.after,
                                                body.message,
                                                body.view,
                                                body.paging,
                                                bodyJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), call.code())
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError<Nothing>(call)
                    }
                    if (showErrorDialog && baseResponseDTO is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(baseResponseDTO)
                    }
                } catch (exception: IOException) {
                    // An IOException is wrapped with its message and always shown, whatever
                    // showErrorDialog says.
                    baseResponseDTO = BaseResponseDTO.Error<Nothing>(Exception(exception.message))
                    controller.showErrorDialog(baseResponseDTO)
                }
            }
            // The !! relies on every path above having set baseResponseDTO. The Success cast to
            // ArrayList<PostOfficeDTO> is unchecked because of erasure. Only the converted list is
            // returned, without the server message.
            when (val response: BaseResponseDTO<*> = baseResponseDTO!!) {
                is BaseResponseDTO.Success<*> -> {
                    Resource.success(
                        (response.successData as ArrayList<PostOfficeDTO>).convertToModelNew()
                    )
                }
                is BaseResponseDTO.Error<*> -> Resource.error(response.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Fetches the receive methods for one alias. alias is the only parameter of a GET to
     * list-method on getNormalDomain. The data is parsed as ArrayList<MethodDTO>, and
     * convertMethodToModel turns it into MethodModel items. The request and parsing run inside
     * withContext(Dispatchers.IO).
     */
    override suspend fun getListMethod(alias: String): Resource<ArrayList<MethodModel>> {
        val mParam = RequestParam()
        mParam.addParam("alias", alias)

        return withContext(Dispatchers.IO) {
            val domain = getNormalDomain()
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val path = "api/v2/ticket/receive/list-method"
            val showError = false

            // The declared type BaseResponseDTO<ArrayList<MethodDTO>> accepts the Error<Nothing>
            // values from the branches. That is possible only because Nothing is a subtype of
            // every type and the type parameter is covariant.
            val response: BaseResponseDTO<ArrayList<MethodDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is fixed to GET_METHOD, so the call made is doGet(path,
                    // mParam.body).
                    val result = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, mParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, mParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, mParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, jsonBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, mParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, mParam.body)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val dto: BaseResponseDTO<ArrayList<MethodDTO>> = if (result.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = result.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(result)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        // The raw ArrayList from Gson is cast unchecked to
                                        // ArrayList<MethodDTO>. Its elements are not verified, so
                                        // a mismatch appears only when an element is read as
                                        // MethodDTO.
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), ArrayList::class.java) as ArrayList<MethodDTO>
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        // TypeToken<ArrayList<MethodDTO>> passes the element type
                                        // to Gson, so each array item is built as a MethodDTO.
                                        // Data that is not an array throws and becomes Error with
                                        // the HTTP code.
                                        val type: Type = object : TypeToken<ArrayList<MethodDTO>>() {}.type
                                        try {
                                            val data: ArrayList<MethodDTO> = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                        }
                                    }
                                } else {
                                    // A successful reply with no data still counts as Success<*>,
                                    // with null data.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(result)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(result)
                    }
                    // showError is false, so no dialog is shown for errors that come from a reply.
                    if (showError && dto is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (response is BaseResponseDTO.Success<*>) {
                // Success drops the server message and passes only the converted list. Error keeps
                // the exception message, or an empty string when that message is null.
                Resource.success((response.successData as ArrayList<MethodDTO>).convertMethodToModel())
            } else {
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * The casts to ArrayList<LockerDTO> cannot be checked at run time because of type
     * erasure, so a wrong element type only fails when an item is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getListLocker(params: RequestParam): Resource<ArrayList<LockerModel>> =
        withContext(Dispatchers.IO) {
            // The cabinet-locker list is requested from getNormalDomain. params.body is passed
            // through unchanged.
            val url = "api/v2/ticket/receive/list-cabinet-locker"
            val domain = getNormalDomain()
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val showErrorDialog = false
            // dto is the value of the whole if. The offline branch, the parsed reply and the catch
            // each produce one BaseResponseDTO, and the mapping below reads it.
            val dto: BaseResponseDTO<ArrayList<LockerDTO>> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<Nothing>(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // typeRequest is fixed to GET_METHOD, so the call made is doGet(url,
                        // params.body).
                        val apiResponse: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", url, body)
                            }

                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        }
                        val result: BaseResponseDTO<ArrayList<LockerDTO>> = if (apiResponse.isSuccessful) {
                            // utils is another reference to the ServiceUtils object. The null-body
                            // case below calls handleApiError through it without an explicit type
                            // argument, unlike the other calls here.
                            val utils = ServiceUtils
                            val gson = GsonBuilder().create()
                            val body = apiResponse.body()
                            if (body != null) {
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // The reply is rejected only when success is not true and both
                                // shipMoney and fee are null.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                                } else {
                                    val json: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDto.message
                                    // The server asks the user to change the password: the account is treated as expired
                                    if (message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                                    } else if (resultDto.data != null) {
                                        if (resultDto.data is JSONObject) {
                                            // For an org.json JSONObject the data is read as a raw
                                            // ArrayList. The cast to ArrayList<LockerDTO> in the
                                            // Success below is not checked element by element.
                                            val data = gson.fromJson(gson.toJson(resultDto.data), ArrayList::class.java)
                                            BaseResponseDTO.Success(
                                                data as ArrayList<LockerDTO>,
                                                null,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } else {
                                            // The TypeToken keeps the element type, so Gson builds
                                            // LockerDTO items rather than untyped maps.
                                            val type: Type = object : TypeToken<ArrayList<LockerDTO>>() {}.type
                                            try {
                                                val data = Gson().fromJson<ArrayList<LockerDTO>>(
                                                    gson.toJson(resultDto.data),
                                                    type
                                                )
                                                BaseResponseDTO.Success(
                                                    data,
                                                    resultDto.after,
                                                    resultDto.message,
                                                    resultDto.view,
                                                    resultDto.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json
                                        )
                                    }
                                }
                            } else {
                                utils.handleApiError(apiResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        }
                        if (showErrorDialog && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // An IOException is wrapped with its message and always shown, whatever
                        // showErrorDialog says.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
            // Success maps the LockerDTO list through convertLockerToModel. Error becomes
            // Resource.error with the exception message, or an empty string when the message is
            // null.
            dto.let { response ->
                when (response) {
                    is BaseResponseDTO.Success<*> -> {
                        Resource.success(
                            convertLockerToModel(response.successData as ArrayList<LockerDTO>)
                        )
                    }

                    is BaseResponseDTO.Error<*> -> {
                        Resource.error(response.exception?.message ?: "", null)
                    }
                }
            }
        }

    /**
     * Loads nearby post offices with a GET that sends params.body. A MoShop queries the fulfilment
     * get-near-offices path on DOMAIN_X, and other shops query the v1 path on DOMAIN_NEW. The data
     * is parsed as List<PostOfficeDTO> and each item goes through convertToPostOfficeModel.
     */
    override suspend fun getPostOfficeList(params: RequestParam): Resource<List<PostOfficeModel>> {
        val (domain, endpoint) = if (SharedPrefGChat.isMoShop())
            TypeDomain.DOMAIN_X to "api/fulfilment/fancy/address/get-near-offices"
        else
            TypeDomain.DOMAIN_NEW to "api/v1/address/get-near-offices"

         return withContext(Dispatchers.IO) {
            val typeRequest = TypeRequest.GET_METHOD
            val showErrorDialog = false
            // result is the value of the whole if: the offline Error, the parsed reply, or the
            // IOException Error.
            val result = if (!NetworkUtils.isOnline(controller.context)) {
                val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                // When offline, also shows the dialog and still returns the Error as this branch's
                // value.
                BaseResponseDTO.Error<Nothing>(Exception(message), message).also { controller.showErrorDialog(it) }
            } else {
                try {
                    // typeRequest is fixed to GET_METHOD, so the call made is doGet(endpoint,
                    // params.body).
                    val response = when (typeRequest) {
                        TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(endpoint, params.body)
                        TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endpoint, params.body)
                        TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(endpoint, params.body)
                        TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", endpoint, body)
                        }
                        TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(endpoint, params.body)
                        TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endpoint, params.body)
                    }
                    val dto = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Responses carrying a ship money or fee are accepted even without the success flag
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password through this message
                                if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        // For an org.json JSONObject the data is read as a raw
                                        // List, so its items are not typed as PostOfficeDTO. The
                                        // unchecked cast at the end then treats them as
                                        // PostOfficeDTO.
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                        BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                    } else {
                                        val type: Type = object : TypeToken<List<PostOfficeDTO>>() {}.type
                                        try {
                                            // The TypeToken keeps PostOfficeDTO as the element
                                            // type. A parse failure returns Error with the HTTP
                                            // code instead of throwing.
                                            val data = Gson().fromJson<List<PostOfficeDTO>>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // showErrorDialog is false, so errors from a reply are only returned, not
                    // shown.
                    if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { controller.showErrorDialog(it) }
                }
            }
            // Success returns the mapped list without the server message. A Success with null data
            // skips the map through ?. and gives Resource.success(null).
            return@withContext if (result is BaseResponseDTO.Success<*>) {
                @Suppress("UNCHECKED_CAST")
                val model = (result.successData as List<PostOfficeDTO>?)?.map { it.convertToPostOfficeModel() }
                Resource.success(model)

            } else
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Adds a session ticket at "api/v1/ticket/add", on DOMAIN_X for a MoShop and on DOMAIN_CWS
     * otherwise. The request and parsing are delegated to executeSuspend with POST_METHOD and
     * showError false. Only the outcome is kept: Success becomes true with the server message, and
     * anything else becomes the exception text.
     */
    override suspend fun sendRequestForSession(
        params: RequestParam
    ): Resource<Boolean> {
        // MoShop uses domain X, everything else uses domain CWS
        val (domain, endpoint) = if (SharedPrefGChat.isMoShop()) {
            Pair(BaseControllerV2.TypeDomain.DOMAIN_X, "api/v1/ticket/add")
        } else {
            Pair(BaseControllerV2.TypeDomain.DOMAIN_CWS, "api/v1/ticket/add")
        }

        return withContext(Dispatchers.IO) {
            // The type argument Any only sets the declared type of the returned BaseResponseDTO.
            // This method reads just the message and the exception.
            val dto = executeSuspend<Any>(
                domain,
                endpoint,
                params,
                BaseControllerV2.TypeRequest.POST_METHOD,
                false
            )
            // Any result other than Success is read as Error<*>; a missing exception message becomes
            // an empty string.
            when (dto) {
                is BaseResponseDTO.Success<*> -> {
                    Resource.success(true, dto.message)
                }
                else -> Resource.error(
                    message = (dto as BaseResponseDTO.Error<*>).exception?.message.orEmpty(),
                    data = null
                )
            }
        }
    }

    /**
     * Generic request helper used by sendRequestForSession. It checks connectivity and returns
     * early when offline, dispatches on requestMethod, validates the reply like the other methods,
     * and returns a BaseResponseDTO<T>. showError controls only errors derived from a reply. T is
     * not reified, so nothing about T can be checked at run time.
     */
    private suspend fun <T> executeSuspend(
        typeDomain: BaseControllerV2.TypeDomain,
        url: String,
        requestParam: RequestParam,
        requestMethod: BaseControllerV2.TypeRequest,
        showError: Boolean
    ): BaseResponseDTO<T> {
        // baseResponseDTO is a var so that the offline path, the reply branches and the catch can
        // each assign it. Every path assigns it before the final return.
        var baseResponseDTO: BaseResponseDTO<T>

        // Offline: always report the error, whatever showError says
        if (!NetworkUtils.isOnline(controller.context)) {
            val exception = Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
            baseResponseDTO = BaseResponseDTO.Error<Nothing>(
                exception,
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            )
            controller.showErrorDialog(baseResponseDTO)
            return baseResponseDTO
        }

        try {
            val response = when (requestMethod) {
                BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    .doGet(
                        url,
                        requestParam.body
                    )
                BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    .doPut(
                        url,
                        requestParam.body
                    )
                BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    .doPost(
                        url,
                        requestParam.body
                    )
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val jsonString = "".toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    )
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPost(
                            "application/json",
                            url,
                            jsonString
                        )
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    .doDelete(
                        url,
                        requestParam.body
                    )
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    .doPut(
                        url,
                        requestParam.body
                    )
            }

            // A 2xx status leads to the body checks. A failed status assigns handleApiError's
            // Error directly in the else below.
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                baseResponseDTO = if (response.body() != null) {
                    val baseResultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(response.body()),
                        BaseResultDTO::class.java
                    )

                    // The reply is rejected only when success is not true and both shipMoney and
                    // fee are null. Here handleApiError receives T, so the Error matches the
                    // declared return type.
                    if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                        ServiceUtils.handleApiError<T>(response)
                    } else {
                        var jsonObject: JSONObject? = null
                        try {
                            jsonObject = JSONObject(gson.toJson(response.body()))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        when {
                            // The expired-account branch is tried first in this when, so it wins
                            // over any data in the reply.
                            baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(baseResultDTO.message ?: "")
                                )
                            }
                            baseResultDTO.data != null -> {
                                when (baseResultDTO.data) {
                                    is JSONObject -> {
                                        // When data is an org.json JSONObject, it is read as a raw
                                        // List and cast to T? unchecked, so the value is not
                                        // verified against T.
                                        val listData = gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            List::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            successData = listData as T?,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    }
                                    else -> {
                                        // This TypeToken captures the type parameter T itself, not
                                        // the caller's type argument, because T is not reified.
                                        // Gson receives a type variable rather than a concrete
                                        // class.
                                        val type: Type = object :
                                            com.google.gson.reflect.TypeToken<T>() {}.type
                                        try {
                                            val data = Gson().fromJson<T>(
                                                gson.toJson(baseResultDTO.data),
                                                type
                                            )
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                after = baseResultDTO.after,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                jsonObject = jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                }
                            }
                            else -> {
                                // No data in the body still counts as Success<*>, with null data.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = baseResultDTO.message,
                                    view = baseResultDTO.view,
                                    paging = baseResultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<T>(response)
                }
            } else {
                baseResponseDTO = ServiceUtils.handleApiError<T>(response)
            }
            // The flag is checked once after all reply branches, so an Error from any of them is
            // shown only when showError is true.
            if (showError && baseResponseDTO is BaseResponseDTO.Error<*>) {
                controller.showErrorDialog(baseResponseDTO)
            }
        } catch (e: IOException) {
            // An IOException is wrapped with its message and always shown.
            baseResponseDTO = BaseResponseDTO.Error<Nothing>(
                Exception(e.message)
            )
            controller.showErrorDialog(baseResponseDTO)
        }

        return baseResponseDTO
    }

    /**
     * Lists the shop's pick addresses with a GET. A MoShop uses DOMAIN_X, the fulfilment
     * pick-addresses path and an empty RequestParam. Every other shop uses DOMAIN_NEW, the v1 path
     * and the caller's requestParam. Data is parsed as List<PickAddressDTO>, and each item is
     * converted with Mapper.convertToModel.
     */
    override suspend fun getListAddress(requestParam: RequestParam): Resource<List<PickAddressModel>> {
        // Mo shop accounts use the fulfilment endpoint without parameters
        val domain: BaseControllerV2.TypeDomain
        val path: String
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            path = "api/fulfilment/fancy/shop/pick-addresses"
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            path = "api/v1/shop/pick-addresses"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val param = if (SharedPrefGChat.isMoShop()) RequestParam() else requestParam
        // Errors returned by the server are not shown as a dialog for this request
        val showErrorDialog = false
        val noConnectionMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

        // When offline, the fixed message fills both the exception and the message, and the dialog
        // is shown regardless of showErrorDialog.
        val response: BaseResponseDTO<List<PickAddressDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(noConnectionMessage), noConnectionMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET_METHOD, so the call made is doGet(path, param.body).
                val result: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param!!.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param!!.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param!!.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param!!.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param!!.body)
                }
                val dto: BaseResponseDTO<List<PickAddressDTO>> = if (result.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = result.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(result)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired password through this message
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // For an org.json JSONObject the data is read as a raw List
                                    // and cast unchecked to List<PickAddressDTO>, so its items are
                                    // not verified.
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(
                                        gson.toJson(resultDTO.data),
                                        List::class.java
                                    ) as List<PickAddressDTO>
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message,
                                        resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps PickAddressDTO as the element type for
                                    // Gson. A non-array value fails and becomes Error with the
                                    // HTTP code.
                                    val type = object : TypeToken<List<PickAddressDTO>>() {}.type
                                    try {
                                        val data: List<PickAddressDTO> =
                                            Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message,
                                    resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(result)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(result)
                }
                if (showErrorDialog && dto is BaseResponseDTO.Error<*>) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException is wrapped with its message and always shown.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // Success passes the mapped list without the server message. The nullable cast keeps null
        // data as null rather than an empty list.
        return when (response) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(
                    (response.successData as List<PickAddressDTO>?)?.map {
                        Mapper.convertToModel(it)
                    })
            }
            else -> {
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Loads the reasons a package can be cancelled, with a GET that sends an empty RequestParam.
     * It uses DOMAIN_X and the fulfilment path for a MoShop, or DOMAIN_NEW and the v1 path
     * otherwise. The withContext block assigns a nullable responseDTO on each path and ends with
     * responseDTO!!. Its value s is mapped after the block returns.
     */
    override suspend fun getListReasonCancelOrder(): Resource<List<ReasonCancelOrderModel>> {
        val url: String
        val typeDomain: BaseControllerV2.TypeDomain
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/fancy/ticket/list-reason-cancel-package"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/ticket/list-reason-cancel-package"
        }
        val s = withContext(Dispatchers.IO) {
            var responseDTO: BaseResponseDTO<*>? = null
            // When offline, the Error is stored and shown, and the block then returns it through
            // the !! at its end.
            if (!NetworkUtils.isOnline(controller.context)
            ) {
                responseDTO =
                    BaseResponseDTO.Error<Nothing>(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                controller.showErrorDialog(responseDTO)
            } else {
                try {
                    val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                    val param = RequestParam()
                    // typeRequest is fixed to GET_METHOD just above, so the call made is
                    // doGet(url, param.body).
                    val call = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(url, param.body)
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(url, param.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(url, param.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(
                                url, param.body
                            )
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                                "application/json",
                                url, "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                            )
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(
                                url, param.body
                            )
                        }
                    }
                    val response = call
                    if (response.isSuccessful) {
                        var jsonData: JSONObject? = null
                        // baseResultDTO starts null and stays null when the body is null. The
                        // combined check below then sends that case to handleApiError, so a null
                        // body and a rejected reply share one branch.
                        var baseResultDTO: BaseResultDTO? = null
                        val gson = GsonBuilder().create()

                        if (response.body() != null) {
                            baseResultDTO = ServiceUtils.getObjectMapper().readValue(
                                ServiceUtils.getObjectMapper()
                                    .writeValueAsString(response.body()), BaseResultDTO::class.java
                            )
                        }
                        // The null check comes first in the condition, so the acceptance fields
                        // are read only from a parsed result.
                        if (baseResultDTO != null && (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null)) {
                            try {
                                jsonData = JSONObject(gson.toJson(response.body()))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            //check message
                            if (!baseResultDTO.message.isNullOrEmpty() && baseResultDTO.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                val exception =
                                    ExpireAccountException(baseResultDTO.message ?: "")
                                responseDTO = BaseResponseDTO.Error<Nothing>(
                                    exception
                                )
                            } else {
                                // return Object
                                if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        // For an org.json JSONObject, the data is read as a raw
                                        // MutableList. The later cast then treats its items as
                                        // ReasonCancelOrderDTO without checking them.
                                        responseDTO = BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(baseResultDTO.data),
                                                MutableList::class.java
                                            ),
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = jsonData
                                        )
                                    } else {
                                        val listType =
                                            object : TypeToken<MutableList<ReasonCancelOrderDTO>>() {}.type
                                        try {
                                            val dataObject: Any? =
                                                Gson().fromJson(gson.toJson(baseResultDTO.data), listType)

                                            responseDTO = BaseResponseDTO.Success(
                                                dataObject,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                jsonData
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A Gson failure becomes an Error carrying the
                                            // exception text and the HTTP code.
                                            responseDTO = BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else //data null for return success.
                                {
                                    responseDTO = BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        jsonObject = jsonData
                                    )
                                }
                            }
                        } else {
                            responseDTO = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        responseDTO = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    val exception = Exception(e.message)
                    responseDTO = BaseResponseDTO.Error<Nothing>(exception)
                    controller.showErrorDialog(responseDTO)
                }
            }
            // Every branch above assigns responseDTO, so the !! is the block's last expression and
            // becomes s. A path that left it null would throw NullPointerException here.
            responseDTO!!
        }
        // A Success is mapped; each ReasonCancelOrderDTO in its data is converted to a model
        // through Mapper, and missing data gives an empty list.
        return if (s is BaseResponseDTO.Success<*>) {
            val result = s.successData as List<ReasonCancelOrderDTO>?
            Resource.success(result?.map { Mapper.convertToModel(it) }.orEmpty())
        } else {
            val errorResponse = s as BaseResponseDTO.Error<*>
            Resource.error(errorResponse.exception?.message ?: "", null)
        }
    }

    /**
     * Does not call ServiceBuilderV2 itself. It creates a CreateNewOrderV3Interacter from the
     * repository's injected context and asks it for delivery post offices for itemModel, wrapping
     * callback in GetListPostOfficeCallback. The function returns Unit, so anything the interactor
     * produces reaches the caller only through that callback.
     */
    override suspend fun getListPostOffice(itemModel: PackageItemModel, callback: GhtkCallback<JSONArray>){
        val sb = CreateNewOrderV3Interacter.newInstance(context)
        sb.getPostOfficeDeliver(itemModel ,GetListPostOfficeCallback(callback = callback))
    }

    // Posts to the OTP status endpoint; the result is true when the returned status is "active".
    override suspend fun checkStatusOtp(
        request: CheckOTPRequest,
    ): Result<Boolean> {
        // The Pair is destructured at once into DOMAIN_NEW and the sotp check-status path. No
        // SharedPrefGChat flag changes them.
        val (typeDomain, url) = Pair(BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/sotp/check-status")

        return withContext(Dispatchers.IO) {
            // runCatching turns any thrown exception into Result.failure, including the Exception
            // thrown at the end for an Error and any exception from parsing. The caller therefore
            // sees failures only through the Result.
            runCatching {
                val controller = controller
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                // request is held as Any? so the branches can choose between it and the empty
                // param.body. request is a non-null parameter, so the request object is the value
                // that is used.
                val requestBody: Any? = request
                val showError = false

                val dto: BaseResponseDTO<OTPStatusDTO>
                // When offline, the Error is typed OTPStatusDTO directly, shown, and later
                // rethrown so that runCatching reports it.
                if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<OTPStatusDTO>(
                        Exception("Không thể kết nối với hệ thống ShipNow, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống ShipNow, vui lòng kiểm tra lại kết nối mạng."
                    )
                    dto = error
                    controller.showErrorDialog(error)
                } else {
                    dto = try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doGet(url, param.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(url, requestBody ?: param.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost(url, param.body)

                            // With POST_JSON_METHOD, the CheckOTPRequest itself is passed to
                            // doPost with the application/json content type, instead of
                            // param.body.
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (requestBody != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost("application/json", url, requestBody)
                                } else {
                                    val body: RequestBody =
                                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost("application/json", url, body)
                                }

                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (requestBody != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doDelete(url, requestBody)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doDelete(url, param.body)
                                }

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(url, requestBody ?: param.body)
                        }

                        val parsed: BaseResponseDTO<OTPStatusDTO> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // The reply is rejected only when success is not true and both
                                // shipMoney and fee are null.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server signals an expired password with this message text.
                                    if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            // OTPStatusDTO is a concrete class, so the class
                                            // literal here and the TypeToken below give Gson the
                                            // same target. The two branches differ only in whether
                                            // after is copied and whether a parse failure is
                                            // caught.
                                            val data = gson.fromJson(gson.toJson(result.data), OTPStatusDTO::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, result.message, result.view, result.paging, jsonObject
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<OTPStatusDTO>() {}.type
                                            try {
                                                val data: OTPStatusDTO = Gson().fromJson(gson.toJson(result.data), type)
                                                BaseResponseDTO.Success(
                                                    data, result.after, result.message, result.view, result.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null, null, result.message, result.view, result.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        // showError is false, so errors from a reply are never shown here. They
                        // become the exception thrown below.
                        if (showError && parsed is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(parsed)
                        }
                        parsed
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<OTPStatusDTO>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // The returned Boolean comes from the null-safe String?.equals. Status "active"
                // gives true, "Active" gives false because ignoreCase is false, and null data or a
                // null status gives false.
                if (dto is BaseResponseDTO.Success<*>) {
                    val successData = dto.successData as OTPStatusDTO?
                    successData?.status.equals("active", ignoreCase = false)
                } else {
                    // An Error is rethrown as a plain Exception carrying only the message, so
                    // runCatching returns Result.failure. The original exception type, such as
                    // ExpireAccountException, is not kept.
                    throw Exception((dto as BaseResponseDTO.Error<*>).exception?.message ?: "")
                }
            }
        }
    }

    // Picks a domain and path, performs a GET call on a background dispatcher
    // and turns the outcome into a Resource.
    override suspend fun getMapRouter (params: RequestParam): Resource<GmapResponseDTO> {
        // The defaults are DOMAIN_NEW and the v1 gmap get-points path. A MoShop switches both to
        // DOMAIN_X and the fulfilment path.
        var domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        var path = "api/v1/services/gmap/get-points"
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            path = "api/fulfilment/fancy/services/gmap/get-points"
        }

        return withContext(Dispatchers.IO) {
            // controller.run makes the controller the receiver, so context and
            // this.showErrorDialog refer to the controller. return@run lets inner branches hand a
            // value straight back as client.
            val client = controller.run {
                if (!NetworkUtils.isOnline(context)) {
                    val ex = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                    val error =
                        BaseResponseDTO.Error<Nothing>(ex, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                    this.showErrorDialog(error)
                    error
                } else {
                    try {
                        val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        val callback = api.doGet("$path", params.body)
                        val response = callback
                        val builder = GsonBuilder()
                        val gson = builder.create()
                        return@run when {
                            response.isSuccessful -> {
                                // A null body leaves run early through the elvis operator with
                                // handleApiError typed GmapResponseDTO?, so the parsing below
                                // always works on a non-null body.
                                val success = response.body()
                                    ?: return@run ServiceUtils.handleApiError<GmapResponseDTO?>(
                                        response
                                    )
                                val result: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(success),
                                    BaseResultDTO::class.java
                                )
                                // The reply is accepted when success is true or shipMoney or fee
                                // is set. Otherwise handleApiError builds the Error.
                                return@run if (result.success == true || result.shipMoney != null || result.fee != null) {
                                    var jsonObject: JSONObject? = null
                                    try {
                                        jsonObject = JSONObject(gson.toJson(success))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    // This check returns from run directly, so the data handling
                                    // below is skipped when the marker message appears.
                                    if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        return@run BaseResponseDTO.Error<Nothing>(
                                            ExpireAccountException(result.message)
                                        )
                                    }
                                    if (result.data != null) {
                                        // Both the JSONObject branch and the TypeToken branch
                                        // target GmapResponseDTO, so the result type is the same
                                        // either way. Only the TypeToken branch copies after and
                                        // catches parse errors.
                                        if (result.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(result.data),
                                                GmapResponseDTO::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                message = result.message,
                                                view = result.view,
                                                paging = result.paging,
                                                rawData = jsonObject
                                            )
                                        } else {
                                            val tokenType =
                                                object : TypeToken<GmapResponseDTO>() {}.type
                                            try {
                                                val data = Gson().fromJson<GmapResponseDTO>(
                                                    gson.toJson(result.data),
                                                    tokenType
                                                )
                                                BaseResponseDTO.Success(
                                                    successData = data,
                                                    message = result.message,
                                                    view = result.view,
                                                    paging = result.paging,
                                                    after = result.after,
                                                    rawData = jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception("$e"), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            rawData = jsonObject
                                        )
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            }
                            else -> {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        }
                    } catch (e: IOException) {
                        // An IOException is wrapped with its message and shown on the controller
                        // through this.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        this.showErrorDialog(error)
                        error
                    }
                }
            }
            // Success passes successData as a nullable GmapResponseDTO without the server message.
            // A Success with null data becomes Resource.success(null).
            when (client) {
                is BaseResponseDTO.Success<*> -> {
                    Resource.success(client.successData as GmapResponseDTO?)
                }
                else -> {
                    Resource.error((client as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
                }
            }
        }
    }

    // Fetches the locker delivery time shifts: runs on the IO dispatcher, calls the service for the
    // chosen domain and maps the outcome to a Resource.
    override suspend fun getLockerDeliveryTime(pgkOrder: String): Resource<List<RedeliveryPickShiftModel>> {
        // A MoShop lists time shifts on DOMAIN_X through the wrap-fancy path. Other shops use
        // DOMAIN_NEW and the v1 list-time-shift-ticket path.
        val (typeDomain, url) =
            if (SharedPrefGChat.isMoShop()) Pair(
                BaseControllerV2.TypeDomain.DOMAIN_X, "api/fulfilment/v1/wrap-fancy/ticket/list-time-shift-ticket"
            ) else Pair(BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/ticket/list-time-shift-ticket")
        return withContext(Dispatchers.IO) {
            val requestType = BaseControllerV2.TypeRequest.GET_METHOD
            val showDialog = false
            val requestParams = RequestParam()
            // Every request sends feedback_type_id with the fixed value "14" and the given order
            // code as pkg_order, both added through RequestParam.put.
            requestParams.put("feedback_type_id", "14")
            requestParams.put("pkg_order", pgkOrder)

            // resultBody is a var with no initializer. Kotlin accepts reading it at the end
            // because every path assigns it first: offline, each reply outcome and the IOException
            // catch.
            var resultBody: BaseResponseDTO<*>
            // check internet
            if (NetworkUtils.isOnline(controller.context).not()) {
                val error = Exception("Không thể kết nối với hệ thống DemoShip, vui lòng kiểm tra lại kết nối mạng.")
                val errorModel =
                    BaseResponseDTO.Error<Nothing>(error, "Không thể kết nối với hệ thống DemoShip, vui lòng kiểm tra lại kết nối mạng.")
                resultBody = errorModel
                controller.showErrorDialog(errorModel)
            } else {
                try {
                    // response is a val assigned once in each branch of the exhaustive when over
                    // all six TypeRequest values. Definite assignment requires that before
                    // isSuccessful is read.
                    val response: Response<Any>
                    when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(url, requestParams.body)

                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            response =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost(url, requestParams.body)

                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            response =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(url, requestParams.body)

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            response =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(url, requestParams.body)

                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            response =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doDelete(url, requestParams.body)

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val params = ""
                            val body = params.toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                            response =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost("application/json", url, body)
                        }
                    }
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        // A 2xx reply with a null body is treated as an API error through
                        // handleApiError.
                        if (responseBody == null) {
                            resultBody = ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val baseResultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )

                            // The reply is rejected only when success is not true and both
                            // shipMoney and fee are null.
                            if (baseResultDto.success != true && baseResultDto.shipMoney == null && baseResultDto.fee == null) {
                                resultBody = ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                var jsonData: JSONObject? = null
                                try {
                                    jsonData = JSONObject(gson.toJson(response.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                if (baseResultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    // expired account
                                    val sessionError = ExpireAccountException(baseResultDto.message)
                                    resultBody = BaseResponseDTO.Error<Nothing>(sessionError)
                                } else if (baseResultDto.data != null) {
                                    // Create list object from result body to check result is array or object
                                    if (baseResultDto.data is JSONObject) {
                                        // An org.json JSONObject is read as a raw List here, so
                                        // the later cast to List<RedeliveryPickShiftDTO> is
                                        // unchecked for this branch.
                                        val result = gson.fromJson(gson.toJson(baseResultDto.data), List::class.java)
                                        resultBody = BaseResponseDTO.Success(
                                            successData = result,
                                            message = baseResultDto.message,
                                            view = baseResultDto.view,
                                            paging = baseResultDto.paging,
                                            jsonObject = jsonData
                                        )
                                    } else {
                                        // A TypeToken keeps the element type, which a plain class
                                        // literal would lose to erasure. Without it, Gson could
                                        // not build RedeliveryPickShiftDTO items.
                                        val listType: Type = object : TypeToken<ArrayList<RedeliveryPickShiftDTO>>() {}.type
                                        try {
                                            val result: List<RedeliveryPickShiftDTO> =
                                                Gson().fromJson(
                                                    gson.toJson(baseResultDto.data),
                                                    listType
                                                )
                                            resultBody = BaseResponseDTO.Success(
                                                successData = result,
                                                after = baseResultDto.after,
                                                message = baseResultDto.message,
                                                view = baseResultDto.view,
                                                paging = baseResultDto.paging,
                                                jsonObject = jsonData
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            // A Gson failure becomes an Error with the exception
                                            // text and the HTTP code.
                                            resultBody = BaseResponseDTO.Error<Nothing>(
                                                Exception(ex.toString()),
                                                ex.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    resultBody = BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResultDto.message,
                                        view = baseResultDto.view,
                                        paging = baseResultDto.paging,
                                        jsonObject = jsonData
                                    )
                                }
                            }
                        }

                    } else {
                        resultBody = ServiceUtils.handleApiError<Nothing>(response)
                    }

                    // showDialog is false, so errors parsed from a reply are returned without a
                    // dialog.
                    if (showDialog && resultBody is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(resultBody as BaseResponseDTO.Error<*>)
                    }

                } catch (e: IOException) {
                    // An IOException is wrapped with its message and always shown.
                    val exception = Exception(e.message)
                    val errorModel = BaseResponseDTO.Error<Nothing>(exception)
                    controller.showErrorDialog(errorModel)
                    resultBody = errorModel
                }
            }

            // Success maps the DTO list through Mapper.toModel and keeps the message. Null data
            // gives Resource.success(null, message) without calling the mapper.
            if (resultBody is BaseResponseDTO.Success<*>) {
                val successData = resultBody.successData as List<RedeliveryPickShiftDTO>?
                Resource.success(
                    if (successData != null) Mapper.toModel(successData) else null,
                    resultBody.message
                )
            } else {
                val exception = (resultBody as BaseResponseDTO.Error<*>).exception
                Resource.error(exception?.message ?: "", null)
            }
        }
    }

}

/**
 * A named TypeToken subclass whose generic superclass is TypeToken<BlockAddressDTO?>. Its type
 * property gives Gson the BlockAddressDTO type for getData's non-JSONObject branch. The ? in
 * BlockAddressDTO? is a Kotlin-only marker and does not change the Java Type.
 */
class CheckBlockAddressDeliverTypeToken : TypeToken<BlockAddressDTO?>()
