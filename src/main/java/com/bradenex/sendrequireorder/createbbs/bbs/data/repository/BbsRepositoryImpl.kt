/*
 * Wraps each BBS request in runCatching so that callers always get a Result. Any answer that is
 * not BaseResponseDTO.Success is turned into an Exception carrying getErrorMsg(), and runCatching
 * returns that as a failure. Each method first picks its domain and path by
 * SharedPrefGChat.isMoShop(), then maps the success data to a domain model. submitRouteBBS does
 * not go through controller.doRequest. It makes the request itself through ServiceBuilderV2,
 * parses the body with ServiceUtils, and uses the controller only for its context and
 * showErrorDialog.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.repository

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsFeeServiceDto
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsRoutingDto
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.BbsFeeRequest
import com.bradenex.sendrequireorder.createbbs.bbs.data.request.BbsSubmitRouteRequest
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsFeeService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toBbsFeeService
import com.bradenex.sendrequireorder.createbbs.mapper.toModel
import com.bradenex.sendrequireorder.createbbs.model.BbsRouteRequest
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime.PickTimeResponse
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import javax.inject.Inject
import org.json.JSONObject

/**
 * The BBS order screens' requests: the pick times of a BBS pick-up, the fee and the routing of an
 * entire-route (NC) session, and the route's submission. Every call answers a Result; a failure
 * carries the server's message (getErrorMsg).
 */
class BbsRepositoryImpl @Inject constructor(
    val controller: BaseControllerV2
) : IBbsRepository {

    /**
     * The BBS capacity: the pick-ups offered for the params (MoShop asks the fulfilment service).
     */
    override suspend fun getPickTimeBBS(params: RequestParam): Result<TimeDTO?> {
        // runCatching also catches whatever doRequest or covertTimeToModel throws, so a network or
        // parse failure arrives as Result.failure instead of escaping into the caller's coroutine.
        return runCatching {
            // isMoShop() is read on every call, so a change of that preference applies to the next
            // request without rebuilding the repository.
            val path = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/v1/package/services/bbs/capacity"
            } else {
                "api/v1/package/bbs/capacity"
            }
            // Unlike the other three methods, the domain here comes from getNormalDomain(), and
            // params go as a form POST (POST_METHOD) rather than as a JSON body.
            val response = controller.doRequest<PickTimeResponse>(
                getNormalDomain(), path, BaseControllerV2.TypeRequest.POST_METHOD, params
            )
            // An Error or any other non-Success answer throws here; the failure's message is the
            // server's text from getErrorMsg().
            if (response !is BaseResponseDTO.Success) throw Exception(response.getErrorMsg())
            // The return type is nullable, so a null mapping comes back as Result.success(null)
            // rather than as a failure.
            covertTimeToModel(response.successData)
        }
    }

    /**
     * The fee of an entire-route session, sent as JSON (MoShop asks its fee endpoint, as the
     * other BBS requests do).
     */
    override suspend fun getFeeShipBbsNC(request: BbsFeeRequest): Result<BbsFeeService?> {
        return runCatching {
            // Declared without a value and set once in each branch of the if, so both stay val and
            // every path sets them before the request.
            val domain: BaseControllerV2.TypeDomain
            val url: String
            if (SharedPrefGChat.isMoShop()) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_X
                url = "/api/fulfilment/fancy/package/fee"
            } else {
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                url = "api/v1/package-session/bbs/entire-route/fee"
            }
            // The BbsFeeRequest is serialised as the JSON body (POST_JSON_METHOD), and the answer
            // is read as BbsFeeServiceDto.
            val response = controller.doRequest<BbsFeeServiceDto>(
                typeDomain = domain, url = url, typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD, body = request
            )
            if (response !is BaseResponseDTO.Success) throw Exception(response.getErrorMsg())
            // With no successData the safe call yields Result.success(null), so callers must
            // handle a successful Result that holds no fee.
            response.successData?.toBbsFeeService()
        }
    }

    /**
     * The routing of an entire-route session, sent as JSON to the endpoint BbsNewRepositoryImpl
     * routes through.
     */
    override suspend fun getRoutingBBS(request: BbsRouteRequest): Result<BbsRouting?> {
        return runCatching {
            val domain: BaseControllerV2.TypeDomain
            val url: String
            if (SharedPrefGChat.isMoShop()) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_X
                url = "/api/fulfilment/fancy/package/fee"
            } else {
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                url = "api/v1/package-session/bbs/entire-route/routing"
            }
            // Uses the same domain switch and JSON POST as getFeeShipBbsNC, but the body is the
            // BbsRouteRequest and the answer is read as BbsRoutingDto.
            val response = controller.doRequest<BbsRoutingDto>(
                typeDomain = domain, url = url, typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD, body = request
            )
            if (response !is BaseResponseDTO.Success) throw Exception(response.getErrorMsg())
            response.successData.toModel()
        }
    }

    /**
     * Submits the route named by key and answers Result.success(true) once the server's answer is
     * a Success. Every other outcome becomes Result.failure carrying the error's message.
     */
    override suspend fun submitRouteBBS(key: String): Result<Boolean?> {
        return runCatching {
            // The key is wrapped in BbsSubmitRouteRequest, which is the body that the JSON, PUT
            // and DELETE branches below send.
            val request = BbsSubmitRouteRequest(key)
            val domain: BaseControllerV2.TypeDomain
            val url: String
            if (SharedPrefGChat.isMoShop()) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_X
                url = "/api/fulfilment/fancy/package/fee"
            } else {
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                url = "api/v1/package-session/bbs/entire-route/submit"
            }
            // With typeRequest fixed to POST_JSON_METHOD, the call below posts request with the
            // application/json content type.
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            // param.body is sent only by the GET and POST branches; the JSON branch sends request
            // instead.
            val param = RequestParam()
            // Errors are not shown in a dialog for this request
            val showError = false

            // When the device is offline no request is made. An Error with a fixed no-connection
            // message is built and shown through the controller's dialog, whatever showError says,
            // and the check at the end then fails the Result.
            val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Any>(
                    Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
                )
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // Takes the Retrofit API of ServiceBuilderV2 for the chosen domain and calls
                    // the method that matches typeRequest.
                    val apiResponse = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, request)
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, request)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // A non-2xx response, a null body and a body that reports failure all go to
                    // ServiceUtils.handleApiError, whose result becomes dto.
                    val dto: BaseResponseDTO<Any> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // The body is written out with ServiceUtils.objectMapper and read back
                            // as BaseResultDTO, so its success, message, data, shipMoney and fee
                            // can be checked whatever type Retrofit produced.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and both
                            // shipMoney and fee are null. For example, success=false with fee set
                            // still goes on to the branches below.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                // The whole body, as a JSONObject, is attached to the Success
                                // result; a JsonIOException from Gson leaves json null and parsing
                                // goes on.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = baseResult.message
                                // The server asks the user to change the password before continuing
                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    // The account-expiry message takes precedence over any data:
                                    // the answer becomes an Error carrying ExpireAccountException
                                    // with that message.
                                    BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                } else if (baseResult.data != null) {
                                    // Either way the data goes through a Gson round trip to Any.
                                    // The JSONObject branch passes no after value, while the other
                                    // branch passes baseResult.after.
                                    if (baseResult.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(baseResult.data), Any::class.java),
                                            null,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(gson.toJson(baseResult.data), type),
                                                baseResult.after,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // If that conversion fails, the result is an Error
                                            // whose message is the exception's text, together with
                                            // the HTTP code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // A success without data still counts as Success with null
                                    // data, so the submission answers true.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }

                    // showError is false, so failures from the server are not shown here. Only the
                    // offline and IOException paths show a dialog.
                    if (showError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // An IOException from the call, such as a connection lost mid-request, becomes
                    // an Error shown in a dialog. Other exceptions pass up to runCatching as a
                    // failure.
                    val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
        
            // Whichever path produced response, anything but Success throws with getErrorMsg(),
            // and runCatching returns that as a failure.
            if (response !is BaseResponseDTO.Success) throw Exception(response.getErrorMsg())
        
            // The Success payload is never read: the Result holds true whenever the server's
            // answer is a Success.
            true
        }
    }
}
