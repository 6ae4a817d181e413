/*
 * Implements BbsNewRepository with Retrofit calls to the shipping backend, covering BBS pickup
 * totals, package sessions (create, update, route submit), routing, fee quotes, address parsing,
 * coordinate lookup and customer phone data. Most methods run the same pipeline inside
 * flowFromSuspend: choose a domain and path, often by SharedPrefGChat.isMoShop(); return an
 * offline Error when NetworkUtils reports no network; dispatch on a fixed TypeRequest; then turn
 * the Retrofit Response into a BaseResponseDTO. That conversion reads the body as BaseResultDTO
 * through the object mapper and builds the target DTO with Gson. A last step maps Success data to
 * a domain model and turns an Error into a thrown Throwable or a Resource.error. The only shared
 * state is the injected controller, which supplies a context for the network check and the error
 * dialog.
 */
package com.bradenex.sendrequireorder.createbbs.remote.repository

import gchat.ghtk.gservice.service.v2.BaseControllerV2
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.mapper.toPickupBbs
import com.bradenex.sendrequireorder.createbbs.model.PickupBbs
import com.bradenex.sendrequireorder.createbbs.remote.PickupBbsDto
import com.bradenex.sendrequireorder.createbbs.remote.request.PickupBbsRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import com.bradenex.sendrequireorder.createbbs.mapper.toModel
import com.bradenex.sendrequireorder.createbbs.model.CreateSessionRaw
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.SessionBBSDTO
import com.bradenex.sendrequireorder.utils.getErrorMsg
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import java.lang.reflect.Type
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColor
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import kotlin.Result
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColorAppshop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.toPointOrderObj
import gchat.ghtk.gservice.model.BaseObj
import android.text.TextUtils
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.AddressDTO
import com.bradenex.orderprocess.`object`.Customer
import javax.inject.Inject
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.sendrequireorder.createbbs.remote.FeeShipBBSDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.sendrequireorder.createbbs.remote.FeeShipOldBBSDTO
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsRoutingDto
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.model.RoutingRaw
import com.bradenex.sendrequireorder.createbbs.model.SessionSubmitRaw

/**
 * Takes its BaseControllerV2 from the caller.
 */
class BbsNewRepositoryImpl(
    private val controller: BaseControllerV2
) : BbsNewRepository {

    /**
     * Fetches the pickup BBS summary with a GET to the cashflow wallet-sum path on DOMAIN_NEW,
     * sending pickAddressId and subType as params, and maps the resulting PickupBbsDto to
     * PickupBbs. An Error response becomes a thrown Throwable whose message is the Error message,
     * or the exception's text when that message is null or empty. runCatching turns that
     * Throwable, and any other exception thrown in the block, into Result.failure.
     */
    override fun getPickupBbs(request: PickupBbsRequest): Flow<Result<PickupBbs>> {
        return flowFromSuspend {
            runCatching {
                // The path and the GET method are fixed here, and nothing in this method depends
                // on isMoShop, unlike the session, fee and address calls further down.
                val url = "api/v1/cashflow/sum-money-wallet"
                val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                val method = BaseControllerV2.TypeRequest.GET_METHOD
                // The offline text is used as both the Exception text and the Error message, so
                // the throw at the end has a non-empty message on this path.
                val errNetwork = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

                //build request
                val requestParams = RequestParam()
                // The parameter is declared non-null, so this block runs on every call and both
                // fields are added to the RequestParam whose body goes out with the request.
                request?.let {
                    requestParams.addParam("pick_address_id", request.pickAddressId)
                    requestParams.addParam("sub_type", request.subType)
                }

                // Offline short-circuit: no request is made. The Error is passed to
                // controller.showErrorDialog and then reaches the same final branch as a server
                // error, so the caller also receives a failure.
                val response = if (!NetworkUtils.isOnline(controller.context)) {
                    val exception = Exception(errNetwork)
                    val error = BaseResponseDTO.Error<Nothing>(exception, message = errNetwork)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // The service is requested from ServiceBuilderV2 for DOMAIN_NEW on each
                        // call, and requestParams.body is the payload handed to the chosen verb.
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        val requestBody = requestParams.body
                        // method is fixed to GET_METHOD above, so only the doGet branch runs. The
                        // when has no else and is used as a value, so it lists every TypeRequest
                        // case.
                        val retrofit: Response<*> = when (method) {
                            BaseControllerV2.TypeRequest.GET_METHOD -> {
                                apiService.doGet(url, requestBody)
                            }

                            BaseControllerV2.TypeRequest.PUT_METHOD -> {
                                apiService.doPut(url, requestBody)
                            }

                            BaseControllerV2.TypeRequest.POST_METHOD -> {
                                apiService.doPost(url, requestBody)
                            }

                            // The JSON branch ignores requestParams and posts a body built locally
                            // with the JSON media type.
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val emptyData = ""
                                val emptyRequestBody: RequestBody = emptyData.toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                apiService.doPost("application/json", url, emptyRequestBody)
                            }

                            BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                                apiService.doDelete(url, requestBody)
                            }

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                                apiService.doPut(url, requestBody)
                            }
                        }

                        // A non-2xx status goes straight to ServiceUtils.handleApiError. So does a
                        // 2xx reply whose body is null, checked just below.
                        if (retrofit.isSuccessful) {
                            // gsonTemp serialises both the raw body and the data field, and it
                            // parses the JSONObject branch. The TypeToken branch uses a separate
                            // Gson() for the parse.
                            val gsonTemp = GsonBuilder().create()
                            if (retrofit.body() == null) {
                                ServiceUtils.handleApiError<Nothing>(retrofit)
                            } else {
                                // Round-trips the raw body through the object mapper into
                                // BaseResultDTO. This makes success, shipMoney, fee, message,
                                // data, view, paging and after readable whatever runtime type
                                // Retrofit produced for the body.
                                val jsonString = ServiceUtils.getObjectMapper().writeValueAsString(retrofit.body()!!)
                                val baseResultDTOTemp = ServiceUtils.getObjectMapper().readValue(jsonString, BaseResultDTO::class.java)

                                // A reply is usable when success is true, or, with success false
                                // or absent, when shipMoney or fee is present. Example: a body
                                // with success false and fee 12000 passes; a body with success
                                // false and neither field goes to handleApiError.
                                if (baseResultDTOTemp.success == true
                                    || baseResultDTOTemp.shipMoney != null
                                    || baseResultDTOTemp.fee != null) {
                                    // jsonObjectMeta holds the whole body as a JSONObject and is
                                    // attached as metaData to Success. A JsonIOException leaves it
                                    // null without failing the call, but a JSONException from the
                                    // constructor is not caught here and ends in runCatching.
                                    var jsonObjectMeta: JSONObject? = null
                                    try {
                                        val jsonData: String = gsonTemp.toJson(retrofit.body())
                                        jsonObjectMeta = JSONObject(jsonData)
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }

                                    // the server asks the user to change the password before going on
                                    if (baseResultDTOTemp.message != null
                                        && baseResultDTOTemp.message!!.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                                    ) {
                                        // When the message contains this fixed text, an otherwise
                                        // usable reply becomes an Error carrying
                                        // ExpireAccountException. The check runs before any data
                                        // is parsed, so the payload is ignored in that case.
                                        val exception = ExpireAccountException(baseResultDTOTemp.message!!)
                                        BaseResponseDTO.Error<Nothing>(exception)
                                    } else {
                                        // A reply with no data still yields Success, with null
                                        // successData. The cast to non-null PickupBbsDto at the
                                        // end of the method then throws, and runCatching reports
                                        // it as a failure.
                                        if (baseResultDTOTemp.data == null) {
                                            BaseResponseDTO.Success(
                                                null, message = baseResultDTOTemp.message,
                                                view = baseResultDTOTemp.view, paging = baseResultDTOTemp.paging,
                                                metaData = jsonObjectMeta
                                            )
                                        } else {
                                            // A data value that is a JSONObject is converted
                                            // through gsonTemp directly. Any other shape goes
                                            // through the TypeToken branch, where a parse failure
                                            // is turned into an Error instead of propagating.
                                            if (baseResultDTOTemp.data is JSONObject) {
                                                val dataTemp = gsonTemp.fromJson(gsonTemp.toJson(baseResultDTOTemp.data), PickupBbsDto::class.java)
                                                BaseResponseDTO.Success(dataTemp,
                                                    message = baseResultDTOTemp.message,
                                                    paging = baseResultDTOTemp.paging,
                                                    view = baseResultDTOTemp.view,
                                                    metaData = jsonObjectMeta)

                                            }else{
                                                // The TypeToken supplies the runtime Type of
                                                // PickupBbsDto for Gson.fromJson; the variable name
                                                // listType stands as written even though the target
                                                // is a single object.
                                                val listType = object : TypeToken<PickupBbsDto>() {}.type
                                                try {
                                                    val dataTemp: PickupBbsDto = Gson().fromJson<PickupBbsDto>(
                                                        gsonTemp.toJson(baseResultDTOTemp.data),
                                                        listType
                                                    )

                                                    // This branch also passes after from the result as
                                                    // the second argument; the JSONObject branch above
                                                    // leaves it out.
                                                    BaseResponseDTO.Success(
                                                        dataTemp,
                                                        baseResultDTOTemp.after,
                                                        baseResultDTOTemp.message,
                                                        view = baseResultDTOTemp.view,
                                                        paging = baseResultDTOTemp.paging,
                                                        metaData = jsonObjectMeta
                                                    )
                                                } catch (ex: Exception) {
                                                    // The parse exception's toString becomes both the
                                                    // Exception text and the message, and the HTTP
                                                    // status from retrofit.code() is kept as the Error
                                                    // code.
                                                    ex.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), message = ex.toString(), code = retrofit.code())
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // success is not true and neither shipMoney nor fee is
                                    // present, so a 2xx reply is still handed to handleApiError as
                                    // an API error.
                                    ServiceUtils.handleApiError<Nothing>(retrofit)
                                }
                            }
                        }else{
                            // Non-2xx replies are converted by handleApiError without the body
                            // being read here.
                            ServiceUtils.handleApiError<Nothing>(retrofit)
                        }

                    } catch (ex: IOException) {
                        // Only IOException from the call is caught and shown in a dialog. Other
                        // exceptions, for example from the object mapper, escape to runCatching
                        // without a dialog.
                        val exception = Exception(ex.message)
                        val errorResponse = BaseResponseDTO.Error<Nothing>(exception)
                        controller.showErrorDialog(errorResponse)
                        errorResponse
                    }
                }

                // Success data is mapped to the domain model through toPickupBbs from the mapper
                // package.
                if (response is BaseResponseDTO.Success<*>) {
                    // A Success with null successData makes this cast to non-null PickupBbsDto
                    // throw, which runCatching reports as a failure.
                    val pickupDto = response.successData as PickupBbsDto
                    pickupDto.toPickupBbs()

                } else {
                    // Any response that is not Success is cast to Error. Example: an Error with
                    // Exception("timeout") and a null message throws
                    // Throwable("java.lang.Exception: timeout").
                    response as BaseResponseDTO.Error<*>
                    throw Throwable(
                        if (response.message.isNullOrEmpty()) {
                            response.exception.toString()
                        } else {
                            response.message
                        }
                    )
                }
            }
        }
    }

    /**
     * Creates a package session by POSTing the CreateSessionRaw as JSON. The target is the xfast
     * connection-check path on DOMAIN_X when isMoShop() is true, or the session create path on
     * DOMAIN_NEW otherwise. The SessionBBSDTO in the reply is mapped to SessionBBSResponse. An API
     * Error comes back as Result.success wrapping Resource.error with the Error's code; only
     * exceptions thrown inside the block become Result.failure, through the outer catch.
     */
    override fun createSession(param: CreateSessionRaw): Flow<Result<Resource<SessionBBSResponse>>> {
        return flowFromSuspend {
            return@flowFromSuspend try {
                val domain: BaseControllerV2.TypeDomain
                val api: String
                // The account flag selects both the domain and the path, so the two always change
                // together.
                if (SharedPrefGChat.isMoShop()) {
                    domain = BaseControllerV2.TypeDomain.DOMAIN_X
                    api = "api/fulfilment/v1/wrap-fancy/package/xfast/check-package-connection"
                } else {
                    domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                    api = "/api/v1/package-session/bbs/create"
                }
                val type = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val requestParam = RequestParam()
                // params carries the request object typed as Any?, so the branches below can fall
                // back to requestParam.body when it is null. The parameter is declared non-null,
                // so in this method the fallback is not taken.
                val params: Any? = param
                // API errors from the response are not shown as a dialog here
                val isGetDialog = false

                // Offline short-circuit: the Error carries the offline text as its message, is
                // shown through the controller, and then becomes Resource.error at the end like a
                // server error.
                val baseResponse: BaseResponseDTO<SessionBBSDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    val message =
                        "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // The service for the chosen domain is the receiver of run, so doGet,
                        // doPut, doPost and doDelete below are its methods.
                        val result: Response<*> = ServiceBuilderV2.getRetrofitServiceApi(
                            domain = domain
                        ).run {
                            // type is fixed to POST_JSON_METHOD, so only that branch runs; the
                            // others keep the when complete over TypeRequest.
                            when (type) {
                                BaseControllerV2.TypeRequest.GET_METHOD -> {
                                    doGet(
                                        api, requestParam.body
                                    )
                                }

                                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                                    doPut(
                                        api, params ?: requestParam.body
                                    )
                                }

                                BaseControllerV2.TypeRequest.POST_METHOD -> {
                                    doPost(
                                        api, requestParam.body
                                    )
                                }

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    // With a non-null params, the CreateSessionRaw object itself
                                    // is passed as the JSON body under the application/json
                                    // content type.
                                    if (params != null) {
                                        doPost(
                                            "application/json",
                                            api,
                                            params
                                        )
                                    } else {
                                        val body = "".toRequestBody(
                                            "application/json; charset=utf-8".toMediaTypeOrNull()
                                        )
                                        doPost(
                                            "application/json",
                                            api,
                                            body
                                        )
                                    }
                                }

                                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                                    if (params != null) {
                                        doDelete(
                                            api,
                                            params
                                        )
                                    } else {
                                        doDelete(
                                            api,
                                            requestParam.body
                                        )
                                    }
                                }

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                                    doPut(
                                        api, params ?: requestParam.body
                                    )
                                }
                            }
                        }

                        // handled collects the outcome of the parse so the dialog check below can
                        // inspect it before it is returned.
                        val handled: BaseResponseDTO<SessionBBSDTO> = if (result.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = result.body()
                            if (body != null) {
                                // The object mapper rewrites the body as a string and reads it
                                // back as BaseResultDTO to reach the common envelope fields.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A reply without success flag still counts when it carries ship money or a fee
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    // Reached when success is not true and neither shipMoney nor
                                    // fee is set, so the reply is treated as an API error.
                                    ServiceUtils.handleApiError<Nothing>(result)
                                } else {
                                    // The whole body as a JSONObject, or null when Gson throws
                                    // JsonIOException; it is stored as the last constructor
                                    // argument of Success.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The safe call with == true treats a null message as no
                                    // match, so only a message containing the fixed text becomes
                                    // ExpireAccountException.
                                    if (resultDTO.message?.contains(
                                            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // A JSONObject data value is parsed into SessionBBSDTO
                                        // directly; after is passed as null in this branch.
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), SessionBBSDTO::class.java),
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } else {
                                            // Other data shapes use a TypeToken and keep after
                                            // from the result; a parse exception becomes an Error
                                            // with the HTTP status code.
                                            val typeToken: Type = object : TypeToken<SessionBBSDTO>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<SessionBBSDTO>(gson.toJson(resultDTO.data), typeToken),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                // The Error's message is the exception's toString,
                                                // so getErrorMsg later has text to show for this
                                                // failure.
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    result.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // No data yields Success with null successData, which the
                                        // !! at the end turns into an exception and so into
                                        // Result.failure.
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(result)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(result)
                        }
                        // isGetDialog is false, so parse and API errors are returned without this
                        // method calling showErrorDialog; the offline and IOException paths do
                        // call it.
                        if (isGetDialog && handled is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(handled)
                        }
                        handled
                    } catch (e: IOException) {
                        // An IOException yields an Error whose message argument is left out, so
                        // the result's text comes from getErrorMsg applied to this Error.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                if (baseResponse is BaseResponseDTO.Success<*>) {
                    // successData!! throws when the reply had no data, and the outer catch turns
                    // that into Result.failure instead of Resource.error.
                    val data: SessionBBSDTO = baseResponse.successData!! as SessionBBSDTO
                    Result.success(Resource.success(data.toModel()))
                } else {
                    // Anything that is not Success is treated as Error<*>. A third subtype would
                    // throw ClassCastException and become Result.failure.
                    val error = (baseResponse as BaseResponseDTO.Error<*>)
                    // An API failure is still Result.success: the error travels inside
                    // Resource.error with the text from getErrorMsg and the Error's code field.
                    Result.success(
                        Resource.error(
                            message = baseResponse.getErrorMsg(),
                            data = null,
                            code = error.code
                        )
                    )
                }
            } catch (throwable: Throwable) {
                // Anything thrown in the block, including the casts and the !! above, becomes
                // Result.failure here.
                Result.failure(throwable)
            }
        }
    }

    // Sends the session update (xfast connection check for MoShop accounts) and maps the outcome to a Resource.
    override fun updateSession(param: CreateSessionRaw): Flow<Result<Resource<SessionBBSResponse>>> = flowFromSuspend {
        // runCatching wraps the Resource, so a Resource.error still arrives as Result.success and
        // only thrown exceptions become failures.
        runCatching {
            val domain: BaseControllerV2.TypeDomain
            val urlPath: String
            // MoShop accounts go to the same xfast connection-check path as createSession; other
            // accounts go to the session update path on DOMAIN_NEW.
            if (SharedPrefGChat.isMoShop()) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_X
                urlPath = "api/fulfilment/v1/wrap-fancy/package/xfast/check-package-connection"
            } else {
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                urlPath = "/api/v1/package-session/bbs/update"
            }
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val requestParam = RequestParam()
            val requestBody: Any? = param
            // With this false, errors parsed from the reply are returned without a dialog from
            // this method.
            val showErrorDialog = false

            // dto is typed BaseResponseDTO<Any> because the reply data is not mapped to a DTO
            // here; only Success versus Error matters at the end.
            val dto: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val noNetworkMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(noNetworkMessage), noNetworkMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is fixed to POST_JSON_METHOD, so the JSON post with the
                    // CreateSessionRaw as body is the branch that runs.
                    val response: Response<Any> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(urlPath, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlPath, requestBody ?: requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(urlPath, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (requestBody != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", urlPath, requestBody)
                            } else {
                                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", urlPath, emptyBody)
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (requestBody != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlPath, requestBody)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlPath, requestParam.body)
                            }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlPath, requestBody ?: requestParam.body)
                    }

                    // Non-2xx replies and 2xx replies with a null body both go to handleApiError.
                    val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as usable when success is true or, failing that, when
                            // shipMoney or fee is present.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // The fixed message text marks an expired account and wins over
                                // any data in the reply.
                                if (message != null &&
                                    message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        // Data is read into Any, so Gson yields its generic shapes
                                        // (maps, lists, numbers as Double, strings) rather than a
                                        // session DTO.
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            // Same generic parse via TypeToken<Any>; a failure
                                            // becomes an Error with the HTTP status as code.
                                            val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // No data is still a Success, which at the end counts as a
                                    // completed update.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // showErrorDialog is false, so this branch does not show a dialog for parsed
                    // or API errors.
                    if (showErrorDialog && result is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // An IOException yields an Error built from its message and is shown through
                    // the controller before being returned.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (dto is BaseResponseDTO.Success<*>) {
                // Any Success, with or without data, maps to an empty SessionBBSResponse(); the
                // reply payload is not copied into it.
                Resource.success(SessionBBSResponse())
            } else {
                // A non-Success dto is cast to Error and reported as Resource.error with
                // getErrorMsg text and the Error's code.
                val error = dto as BaseResponseDTO.Error<*>
                Resource.error(dto.getErrorMsg(), null, error.code)
            }
        }
    }

    /**
     * Fetches phone colour data with a GET to the customer colours path on the fixed DOMAIN_X,
     * using the caller's RequestParam body, and returns the parsed PhoneColor. Errors from the
     * reply become a thrown Throwable, which runCatching reports as Result.failure.
     */
    override fun getPhoneColorMoshop(
        param: RequestParam
    ): Flow<Result<PhoneColor>> {
        return flowFromSuspend {
            runCatching {
                // The domain is fixed to DOMAIN_X here with no isMoShop check, and the method is
                // fixed to GET.
                val typeDomain = TypeDomain.DOMAIN_X
                val typeRequest = TypeRequest.GET_METHOD
                val urlAPI = "api/fulfilment/v1/customer/colors"
                val showError = false
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                // Offline short-circuit: the Error is shown through the controller and then
                // rethrown as a Throwable with the offline text at the end.
                val res: BaseResponseDTO<PhoneColor> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // Each branch asks ServiceBuilderV2 for the service separately; only the
                        // GET branch runs because typeRequest is fixed.
                        val response = when (typeRequest) {
                            TypeRequest.GET_METHOD -> {
                                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                api.doGet(urlAPI, param.body)
                            }
                            TypeRequest.PUT_METHOD -> {
                                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                api.doPut(urlAPI, param.body)
                            }
                            TypeRequest.POST_METHOD -> {
                                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                api.doPost(urlAPI, param.body)
                            }
                            // The JSON branch ignores param and posts a locally built JSON body.
                            TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                api.doPost("application/json", urlAPI, body)
                            }
                            TypeRequest.DELETE_METHOD -> {
                                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                api.doDelete(urlAPI, param.body)
                            }
                            TypeRequest.PUT_JSON_METHOD -> {
                                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                api.doPut(urlAPI, param.body)
                            }
                        }
                        // Non-2xx replies and a null body both go to handleApiError.
                        val dto: BaseResponseDTO<PhoneColor> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A reply is usable when success is true or when shipMoney or fee
                                // is present.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The whole body as a JSONObject, null on JsonIOException,
                                    // stored as the last Success argument.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // message is read once into a local so the contains check
                                    // below works on a stable non-null value.
                                    val message = result.message
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        // Account must change its password before continuing
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            // A JSONObject data value is parsed straight into
                                            // PhoneColor with the local Gson.
                                            val data = gson.fromJson(gson.toJson(result.data), PhoneColor::class.java)
                                            BaseResponseDTO.Success<PhoneColor>(
                                                data, null, result.message, result.view, result.paging, jsonObject
                                            )
                                        } else {
                                            // Other data shapes go through a TypeToken; a parse
                                            // exception becomes an Error carrying response.code().
                                            val type = object : TypeToken<PhoneColor>() {}.type
                                            try {
                                                val data = Gson().fromJson<PhoneColor>(gson.toJson(result.data), type)
                                                BaseResponseDTO.Success<PhoneColor>(
                                                    data, result.after, result.message, result.view, result.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // No data yields a Success with null successData, which
                                        // the check at the end does not accept.
                                        BaseResponseDTO.Success<PhoneColor>(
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
                        // showError is false, so parsed errors are not shown here; offline and I/O
                        // errors are.
                        if (showError && dto is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        // IOException is the only exception turned into an Error here; others
                        // propagate to runCatching.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // A Success with null data is not returned: it falls to the cast below, which
                // throws ClassCastException, and runCatching reports that as a failure.
                if (res is BaseResponseDTO.Success<*> && res.successData != null) {
                    return@runCatching res.successData as PhoneColor
                }
                res as BaseResponseDTO.Error<*>
                // The thrown message is the Error message, or the exception's toString when the
                // message is null or empty.
                throw if (res.message.isNullOrEmpty()) {
                    Throwable(res.exception.toString())
                } else {
                    Throwable(res.message)
                }
            }
        }
    }

    /**
     * Fetches the customer tel-report from DOMAIN_NEW with a GET and the caller's params,
     * converting each PhoneColorAppshop to PointOrderObj with toPointOrderObj. A Success with no
     * data yields an empty list; an Error becomes a thrown Throwable and so Result.failure.
     */
    override fun getPhoneColorAppShop(param: RequestParam): Flow<Result<List<PointOrderObj>>> = flowFromSuspend {
        runCatching {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val url = "api/v1/customer/tel-report"
            val showError = false

            // run lets the offline path leave the block early with return@run, while the try below
            // supplies the online result.
            val dto: BaseResponseDTO<ArrayList<PhoneColorAppshop>> = run {
                if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    return@run error
                }
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // request is fixed to GET_METHOD, so the else branch that throws
                    // NoWhenBranchMatchedException is not reached.
                    val response: Response<Any> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(url, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(url, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            service.doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(url, param.body)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // Non-2xx replies and 2xx replies with a null body go to handleApiError.
                    val result: BaseResponseDTO<ArrayList<PhoneColorAppshop>> = if (response.isSuccessful) {
                        val gson: Gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val mapper = ServiceUtils.objectMapper
                            val resultDto = mapper.readValue(mapper.writeValueAsString(body), BaseResultDTO::class.java)
                            // A reply is usable when success is true or when shipMoney or fee is
                            // present.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The whole body as a JSONObject, or null on JsonIOException,
                                // attached as the last Success argument.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDto.message
                                // The fixed message text turns the reply into an
                                // ExpireAccountException Error before any data is read.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(resultDto.data), ArrayList::class.java)
                                            as ArrayList<PhoneColorAppshop>?
                                        BaseResponseDTO.Success(
                                            data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                        )
                                    } else {
                                        // The TypeToken keeps the element type PhoneColorAppshop
                                        // at runtime, so Gson builds a list of those objects from
                                        // the data JSON.
                                        val type: Type = object : TypeToken<ArrayList<PhoneColorAppshop>>() {}.type
                                        try {
                                            val data: ArrayList<PhoneColorAppshop>? =
                                                Gson().fromJson(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDto.after, resultDto.message, resultDto.view,
                                                resultDto.paging, json
                                            )
                                        } catch (e: Exception) {
                                            // A parse failure becomes an Error with the exception
                                            // text and the HTTP status code.
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // No data gives a Success with null data, which maps to an
                                    // empty list below.
                                    BaseResponseDTO.Success(
                                        null, null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }

                    // showError is false, so this method shows no dialog for parsed errors.
                    if (showError && result is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // IOException is turned into an Error and shown through the controller; it
                    // then becomes a thrown Throwable at the end.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (dto is BaseResponseDTO.Success<*>) {
                // The unchecked cast accepts null, and the elvis below turns a null list into an
                // empty ArrayList instead of a failure.
                val successData = dto.successData as ArrayList<PhoneColorAppshop>?
                val list: List<PointOrderObj> = successData?.map { it.toPointOrderObj() } ?: ArrayList()
                return@runCatching list
            }
            // Anything that is not Success is treated as Error<*>.
            val error = dto as BaseResponseDTO.Error<*>
            // An empty message falls back to the exception's text
            val errorMessage = if (error.message.isNullOrEmpty()) error.exception.toString() else error.message
            // The Throwable carries the chosen message and runCatching returns it as
            // Result.failure.
            throw Throwable(errorMessage)
        }
    }

    /**
     * Asks requestPhoneSuccess for the success rates of the given phone numbers and returns the
     * data.success_rates object as a map of string keys to string values. When the reply has no
     * success_rates key, or that object is null, the result is an empty map. An Error reply
     * becomes a thrown Throwable and thus Result.failure.
     */
    override fun getPhoneSuccess(tels: List<String>): Flow<Result<Map<String, String>>> = flowFromSuspend {
        runCatching {
            // The when over the raw result is the block's value, so each branch either yields the
            // map or throws.
            when(val result = requestPhoneSuccess(tels)) {
                is BaseResponseDTO.Success<*> -> {
                    // map is the empty fallback, returned when success_rates is missing.
                    val map = hashMapOf<String, String>()
                    // BaseObj.getJSONFromJSON reads the data object out of the Success body.
                    val jsonData = BaseObj.getJSONFromJSON("data", result.body)
                    if (jsonData.has("success_rates")) {
                        val jsonSuccessRates = BaseObj.getJSONFromJSON("success_rates", jsonData)
                        if (jsonSuccessRates != null) {
                            val convertType = object : TypeToken<Map<String, String>>() {}.type
                            // Gson reads numeric values as strings for Map<String, String>;
                            // example: success_rates {"t1": 85} gives a map of "t1" to "85".
                            return@runCatching Gson().fromJson<Map<String, String>>(jsonSuccessRates.toString(), convertType)
                        }
                    }
                    map
                }
                is BaseResponseDTO.Error<*> -> {
                    // takeUnless drops a null or empty message, and the string template then uses
                    // the exception; a null exception gives the text "null".
                    throw Throwable(result.message.takeUnless { it.isNullOrEmpty() } ?: "${result.exception}")
                }
            }
        }
    }

    /**
     * Posts the phone list as customer_tels with POST_METHOD to the success-rate path on
     * DOMAIN_NEW and returns the raw BaseResponseDTO without mapping it. getPhoneSuccess reads the
     * success rates out of the returned body. Offline and IOException results are shown through
     * the controller's dialog before being returned.
     */
    private suspend fun requestPhoneSuccess(tels: List<String>): BaseResponseDTO<*> {
        // Inside with(controller), context and showErrorDialog below resolve to the controller's
        // members.
        with (controller) {
            val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
            val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val apiUrl = "api/v1/customer/success-rate"
            // Errors parsed from the response are not shown as a dialog
            val showErrorAlert = false

            val param = RequestParam().apply {
                // The whole list is added as one parameter value, so the phone numbers travel
                // together in param.body.
                addParam("customer_tels", tels)
            }

            // Offline short-circuit: the Error carries code 0 and the offline text, is shown
            // through the controller, and is returned without any request.
            if (!NetworkUtils.isOnline(context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.",
                    0
                )
                showErrorDialog(error)
                return error

            }
            // One Gson instance is created before the request and reused for serialising the body
            // and for the JSONObject branch.
            val gson = GsonBuilder().create()

            try {
                // typeRequest is fixed to POST_METHOD, so doPost with param.body is the branch
                // that runs.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet(apiUrl, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(apiUrl, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost(apiUrl, param.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val json = ""
                        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", apiUrl, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete(apiUrl, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(apiUrl, param.body)
                }
                // errorObj holds the converted outcome, Success or Error, despite its name.
                val errorObj: BaseResponseDTO<*> = when {
                    response.isSuccessful -> {
                        val body = response.body()
                        // The let block yields a non-null result on every path, so the elvis after
                        // it handles only a null body.
                        body?.let {
                            val jsonString = ServiceUtils.getObjectMapper().writeValueAsString(it)
                            val result = ServiceUtils.getObjectMapper().readValue(jsonString, BaseResultDTO::class.java)

                            // A reply is usable when success is true or when shipMoney or fee is
                            // present.
                            if (result.success == true || result.shipMoney != null || result.fee != null) {

                                // responseJson is the whole body as a JSONObject and becomes the
                                // json argument of Success, which getPhoneSuccess later reads as
                                // body.
                                var responseJson: JSONObject? = null
                                try {
                                    responseJson = JSONObject(gson.toJson(it))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // The fixed message text marks an expired account and turns the
                                // reply into an Error.
                                if (result.message != null && result.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message!!))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        // A JSONObject data value is parsed into Any, so Gson
                                        // produces generic maps and lists.
                                        val jsonObject: Any =
                                            gson.fromJson(gson.toJson(result.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            jsonObject,
                                            message = result.message,
                                            paging = result.paging,
                                            view = result.view,
                                            json = responseJson
                                        )
                                    } else {
                                        // Other data shapes go through TypeToken<Any>; a parse
                                        // exception becomes an Error with the HTTP status code.
                                        try {
                                            val typeObject = object : TypeToken<Any>() {}.type
                                            val responseObject: Any =
                                                Gson().fromJson(
                                                    gson.toJson(result.data),
                                                    typeObject
                                                )
                                            BaseResponseDTO.Success(
                                                responseObject, result.after,
                                                result.message,
                                                result.view, result.paging,
                                                responseJson
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), ex.toString(), response.code())
                                        }

                                    }
                                } else {
                                    // data is null here, so this Success passes null as its data
                                    // while still keeping the whole reply as json.
                                    BaseResponseDTO.Success(
                                        result.data, message = result.message,
                                        paging = result.paging, view = result.view,
                                        json = responseJson
                                    )
                                }
                            } else {
                                // Reached when success is not true and neither shipMoney nor fee
                                // is present.
                                ServiceUtils.handleApiError<BaseResultDTO>(response)
                            }
                        } ?: ServiceUtils.handleApiError<BaseResultDTO>(response)
                    }
                    else -> ServiceUtils.handleApiError<BaseResultDTO>(response)
                }

                // showErrorAlert is false, so errors parsed from the reply are returned without a
                // dialog.
                if (showErrorAlert && errorObj is BaseResponseDTO.Error<*>) {
                    showErrorDialog(errorObj)
                }

                return errorObj
            } catch (e: IOException) {
                // An IOException yields an Error built from its message; it is shown through the
                // controller and returned to getPhoneSuccess.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                showErrorDialog(error)
                return error
            }
        }
    }

    // Sends the customer's address to the parse API and copies the parsed
    // province, district, ward, street, hamlet and corner onto the customer.
    override fun parseAddress(mCustomers: Customer): Flow<Result<Customer>> = flowFromSuspend {
        // This try covers the whole request, so any exception, including the casts below, becomes
        // Result.failure in the catch at the end.
        try {
                val param = RequestParam().apply {
                    // When add equals add_first, the text sent is add_first and add_last joined
                    // with ", ", skipping empty parts. Example: "12 Main St" and "Ward 3" give "12
                    // Main St, Ward 3"; with only add_last set, it is sent alone. Otherwise add is
                    // sent unchanged.
                    if (mCustomers.add == mCustomers.add_first) {
                        var add = ""
                        if (!TextUtils.isEmpty(mCustomers.add_first)) {
                            add = "" + mCustomers.add_first
                        }
                        if (!TextUtils.isEmpty(mCustomers.add_last)) {
                            if (!TextUtils.isEmpty(add)) add += ", "
                            add += mCustomers.add_last
                        }
                        addParam("address", add)
                    } else {
                        addParam("address", mCustomers.add)
                    }
                }
                // MoShop accounts use DOMAIN_X with the fulfilment parse path; others use
                // DOMAIN_NEW with the address parse path, and the GET method is fixed.
                val typeDomain = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
                val onUrl = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/parse-dia-chi" else "api/v1/address/parse-address"
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // newAddressRequest holds the converted outcome, Success with an AddressDTO or
                // Error.
                val newAddressRequest: BaseResponseDTO<AddressDTO> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                        controller.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            // typeRequest is fixed to GET_METHOD, so the address goes out as GET
                            // params through param.body.
                            val response: Response<*> = when (typeRequest) {
                                BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(onUrl, param.body)
                                BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(onUrl, param.body)
                                BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(onUrl, param.body)
                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost(
                                    "application/json",
                                    onUrl,
                                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                )
                                BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(onUrl, param.body)
                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(onUrl, param.body)
                            }
                            // Non-2xx replies and a null body both go to handleApiError.
                            if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    val result = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // A reply is usable when success is true or when shipMoney or
                                    // fee is present.
                                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(response)
                                    } else {
                                        // The whole body as a JSONObject, or null on
                                        // JsonIOException, attached as the last Success argument.
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        // A message containing the fixed text becomes an
                                        // ExpireAccountException Error; a null message does not
                                        // match.
                                        if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                        } else if (result.data != null) {
                                            // A JSONObject data value is parsed straight into
                                            // AddressDTO with after left null.
                                            if (result.data is JSONObject) {
                                                BaseResponseDTO.Success(
                                                    gson.fromJson(gson.toJson(result.data), AddressDTO::class.java),
                                                    null,
                                                    result.message,
                                                    result.view,
                                                    result.paging,
                                                    json
                                                )
                                            } else {
                                                // Other data shapes go through a TypeToken; a parse
                                                // failure becomes an Error with the HTTP status
                                                // code.
                                                val type: Type = object : TypeToken<AddressDTO>() {}.type
                                                try {
                                                    BaseResponseDTO.Success(
                                                        Gson().fromJson<AddressDTO>(gson.toJson(result.data), type),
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
                                            // No data yields Success with null data; the customer
                                            // is then returned unchanged.
                                            BaseResponseDTO.Success(
                                                null,
                                                null,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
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
                // On Success, the same Customer instance passed in is changed in place and
                // returned; a null AddressDTO leaves every field as it was.
                if (newAddressRequest is BaseResponseDTO.Success<*>) {
                    val addressDTO = newAddressRequest.successData as AddressDTO?
                    val province = addressDTO?.province
                    // Each part is copied only when present, so parts missing from the reply keep
                    // the customer's earlier values. Ids are stored as strings, and a null id
                    // becomes null.
                    if (province != null) {
                        mCustomers.prv = province.name
                        mCustomers.prv_id = province.id?.toString()
                    }

                    val district = addressDTO?.district
                    if (district != null) {
                        mCustomers.dsc = district.name
                        mCustomers.dsc_id = district.id?.toString()
                    }

                    val ward = addressDTO?.ward
                    if (ward != null) {
                        mCustomers.wrd = ward.name
                        mCustomers.wrd_id = ward.id?.toString()
                    }

                    val street = addressDTO?.street
                    if (street != null) {
                        mCustomers.str = street.name
                        mCustomers.str_id = street.id?.toString()
                    }

                    // The special part of the reply fills the customer's hml fields.
                    val hml = addressDTO?.special
                    if (hml != null) {
                        mCustomers.hml = hml.name
                        mCustomers.hml_id = hml.id?.toString()
                    }

                    // corner also carries the coordinates, so lat and lng are updated only when a
                    // corner is present.
                    val corner = addressDTO?.corner
                    if (corner != null) {
                        mCustomers.corner = corner.name
                        mCustomers.corner_id = corner.id?.toString()
                        // A missing or unparseable latitude becomes 0.0; example: "10.77" gives
                        // 10.77 and "abc" gives 0.0.
                        try {
                            mCustomers.lat = corner.lat?.toDouble() ?: 0.0
                        } catch (e: NumberFormatException) {
                            mCustomers.lat = 0.0
                        }
                        try {
                            mCustomers.lng =
                                corner.lng?.toDouble() ?: 0.0
                        } catch (e: NumberFormatException) {
                            mCustomers.lng = 0.0
                        }
                    }
                    Result.success(mCustomers)
                } else {
                    // A non-Success result is cast to Error; the thrown message is the Error
                    // message, or the exception text when the message is null or empty.
                    newAddressRequest as BaseResponseDTO.Error<*>
                    val messageError = newAddressRequest.message
                    val exception = if (messageError.isNullOrEmpty()) {
                        newAddressRequest.exception.toString()
                    } else {
                        newAddressRequest.message
                    }
                    throw Throwable(exception)
                }
            } catch (e: Throwable) {
              // Thrown failures, including the one built just above, reach the caller as
              // Result.failure.
              Result.failure(e)
            }
        }

    // Looks up the coordinates of an address through the API and exposes the outcome as a flow of results.
    override fun searchLatLong(param: RequestParam): Flow<Result<LocationSearchObj>> =
        flowFromSuspend {
            // runCatching turns the thrown Throwable at the end, and any other exception, into
            // Result.failure.
            runCatching {
                val typeDomain: BaseControllerV2.TypeDomain
                val path: String
                // MoShop accounts use the fulfilment coordinate path on DOMAIN_X; others use the
                // address coordinate path on DOMAIN_NEW.
                if (SharedPrefGChat.isMoShop()) {
                    typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
                    path = "api/fulfilment/v1/wrap-fancy/address/get-coordinate"
                } else {
                    typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                    path = "api/v1/address/get-coordinate"
                }
                val method = BaseControllerV2.TypeRequest.GET_METHOD
                // With this false, errors parsed from the reply are not shown as a dialog.
                val isShowErrorDialog = false

                // Offline short-circuit: also shows the Error through the controller before it
                // becomes a thrown Throwable at the end.
                val baseResponse: BaseResponseDTO<LocationSearchObj> = if (!NetworkUtils.isOnline(controller.context)) {
                    val networkMessage = "Không thể kết nối với hệ thống Example Post, vui lòng kiểm tra lại kết nối mạng."
                    BaseResponseDTO.Error<LocationSearchObj>(Exception(networkMessage), networkMessage)
                        .also { controller.showErrorDialog(it) }
                } else {
                    try {
                        // method is fixed to GET_METHOD, so the caller's params go out through
                        // param.body on doGet.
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

                        // Non-2xx replies and a null body both go to handleApiError.
                        val result: BaseResponseDTO<LocationSearchObj> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // A reply is usable when success is true or when shipMoney or fee
                                // is present.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The whole body as a JSONObject, or null on JsonIOException,
                                    // passed to Success as jsonObject.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // A message containing the fixed text becomes
                                    // ExpireAccountException; a null message does not match.
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            // A JSONObject data value is parsed straight into
                                            // LocationSearchObj; named arguments leave after at
                                            // its default.
                                            BaseResponseDTO.Success(
                                                successData = gson.fromJson(gson.toJson(resultDTO.data), LocationSearchObj::class.java),
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            // Other data shapes use a TypeToken; a parse failure
                                            // becomes an Error with the HTTP status code.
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
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // No data yields Success with null data, which the final
                                        // check below does not accept.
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
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                        // isShowErrorDialog is false, so this branch shows no dialog.
                        if (isShowErrorDialog && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // An IOException yields an Error from its message and is shown through the
                        // controller.
                        BaseResponseDTO.Error<LocationSearchObj>(Exception(e.message))
                            .also { controller.showErrorDialog(it) }
                    }
                }

                // A Success with null data falls to the cast below, which throws
                // ClassCastException; runCatching reports that as a failure.
                if (baseResponse is BaseResponseDTO.Success<*> && baseResponse.successData != null) {
                    baseResponse.successData as LocationSearchObj
                } else {
                    baseResponse as BaseResponseDTO.Error<*>
                    // takeIf drops an empty message, and the elvis falls back to the exception's
                    // toString for a null or empty one.
                    throw Throwable(baseResponse.message?.takeIf { it.isNotEmpty() } ?: baseResponse.exception.toString())
                }
            }
        }

    /**
     * Quotes a shipping fee by POSTing the FeeShipRaw as JSON, to the fulfilment fee path on
     * DOMAIN_X for MoShop accounts or to the package fee path on DOMAIN_NEW otherwise, and maps
     * FeeShipBBSDTO to FeeShipModel. The outcome is kept in the mutable responseDTO, which each
     * path below assigns. An outer try/catch turns thrown failures into Result.failure.
     */
    override fun getFeeShip(param: FeeShipRaw): Flow<Result<FeeShipModel>> {
        return flowFromSuspend {
            try {
                val domain: TypeDomain
                val path: String
                // The account flag selects both domain and path together.
                if (SharedPrefGChat.isMoShop()) {
                    domain = TypeDomain.DOMAIN_X
                    path = "/api/fulfilment/fancy/package/fee"
                } else {
                    domain = TypeDomain.DOMAIN_NEW
                    path = "api/v2/package/fee"
                }
                val method = TypeRequest.POST_JSON_METHOD
                val requestParam = RequestParam()
                val isShowErrorDialog = false
                // responseDTO starts null and is assigned on the offline, parse and IOException
                // paths before the final check reads it.
                var responseDTO: BaseResponseDTO<*>? = null
                // Offline short-circuit: the Error holds the offline text as its message and is
                // shown through the controller.
                if (!NetworkUtils.isOnline(controller.context)) {
                    responseDTO = BaseResponseDTO.Error<Nothing>(
                        Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(responseDTO)
                } else {
                    try {
                        // method is fixed to POST_JSON_METHOD, so the JSON post below is the
                        // branch that runs.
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

                            // param is declared non-null, so the FeeShipRaw object itself is the
                            // JSON body.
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
                        // Non-2xx replies skip the body and are converted by handleApiError.
                        if (serverResponse.isSuccessful()) {
                            val gson = GsonBuilder().create()
                            var jsonObject: JSONObject? = null
                            val rawData = serverResponse.body()
                            // A 2xx reply with no body is also treated as an API error.
                            if (rawData == null) {
                                responseDTO = ServiceUtils.handleApiError<Nothing>(serverResponse)
                            } else {
                                val result: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(rawData),
                                    BaseResultDTO::class.java
                                )
                                // A reply is usable when success is true or when shipMoney or fee
                                // is present.
                                if (result.success == true || result.shipMoney != null || result.fee != null) {
                                    // The full body is kept as body on the Success. Only a
                                    // JsonIOException is caught here; in that case body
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
                                    ) responseDTO = BaseResponseDTO.Error<Nothing>(
                                        ExpireAccountException(
                                            result.message!!
                                        )
                                    )
                                    else if (result.data != null) if (result.data is JSONObject) {
                                        // Reached when data is non-null and a JSONObject. The
                                        // braceless else-if chain above means the else blocks
                                        // below pair first with the JSONObject check and then with
                                        // the data null check.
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
                                            body = jsonObject
                                        )
                                    } else {
                                        // The TypeToken targets FeeShipBBSDTO, so the object built
                                        // is a FeeShipBBSDTO even though the variable is typed
                                        // Any.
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
                                            // A parse failure becomes an Error with the exception
                                            // text and the HTTP status code.
                                            e.printStackTrace()
                                            responseDTO = BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                serverResponse.code()
                                            )
                                        }
                                    }
                                    else {
                                        // No data gives a Success with null data, which the final
                                        // check does not accept.
                                        responseDTO = BaseResponseDTO.Success(
                                            null,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            body = jsonObject
                                        )
                                    }
                                } else {
                                    // Reached when success is not true and neither shipMoney nor
                                    // fee is present.
                                    responseDTO = ServiceUtils.handleApiError<Nothing>(serverResponse)
                                }
                            }
                        } else {
                            responseDTO = ServiceUtils.handleApiError<Nothing>(serverResponse)
                        }

                        // isShowErrorDialog is false, so this branch shows no dialog.
                        if (isShowErrorDialog && responseDTO is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(responseDTO)
                        }
                    } catch (e: IOException) {
                        // An IOException yields an Error from its message and is shown through the
                        // controller.
                        responseDTO =
                            BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
                        controller.showErrorDialog(responseDTO)
                    }
                }

                // Success with non-null data is mapped; a Success with null data falls to the
                // Error cast below and throws ClassCastException, caught as Result.failure.
                if (responseDTO is BaseResponseDTO.Success<*> &&
                    (responseDTO as BaseResponseDTO.Success<*>).successData != null
                ) {
                    val successData = (responseDTO as BaseResponseDTO.Success<*>).successData
                    // The cast expects the FeeShipBBSDTO built by either parse branch above.
                    Result.success((successData as FeeShipBBSDTO).toModel())
                } else {
                    val error = responseDTO as BaseResponseDTO.Error<*>
                    throw Throwable(
                        if (error.message.isNullOrEmpty()) error.exception.toString() else error.message
                    )
                }
            } catch (exception: Throwable) {
                // Any exception thrown above, including the Throwable built from an Error, becomes
                // Result.failure.
                Result.failure(exception)
            }
        }
    }

    /**
     * Quotes a fee through the fulfilment fee path on DOMAIN_X for MoShop accounts, or the
     * ship-fee path on DOMAIN_FANCY_FORWARD otherwise. It POSTs the caller's RequestParam body and
     * maps FeeShipOldBBSDTO to FeeShipItemModel. Errors become a thrown Throwable and thus
     * Result.failure.
     */
    override fun getFeeShipBBS(param: RequestParam): Flow<Result<FeeShipItemModel>> =
        flowFromSuspend {
            runCatching {
                val type: TypeDomain
                val path: String

                // The when on the Boolean assigns both vals in each arm, so the domain and path
                // always match.
                when (SharedPrefGChat.isMoShop()) {
                    true -> {
                        //MO SHOP
                        type = TypeDomain.DOMAIN_X
                        path = "/api/fulfilment/fancy/package/fee"
                    }
                    else -> {
                        type = TypeDomain.DOMAIN_FANCY_FORWARD
                        path = "khach-hang/services/tinh-phi-ship-3pl"
                    }
                }

                val showDialog = false
                // POST_METHOD sends the caller's params through param.body rather than as a JSON
                // object.
                val method = TypeRequest.POST_METHOD
                // response holds the converted outcome, Success with a FeeShipOldBBSDTO or Error.
                val response: BaseResponseDTO<FeeShipOldBBSDTO> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        // The offline text goes to both the Exception and the message, so the
                        // thrown Throwable at the end carries it.
                        val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ShipCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                            .also { controller.showErrorDialog(it) }
                    } else {
                        try {
                            // method is fixed to POST_METHOD, so doPost with param.body is the
                            // branch that runs.
                            val apiResponse = when (method) {
                                TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doGet(path, param.body)
                                TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doPut(path, param.body)
                                TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doPost(path, param.body)
                                TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(type)
                                        .doPost("application/json", path, body)
                                }
                                TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(path, param.body)
                                TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doPut(path, param.body)
                            }

                            // Non-2xx replies and a null body both go to handleApiError.
                            val result: BaseResponseDTO<FeeShipOldBBSDTO> = if (apiResponse.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = apiResponse.body()
                                if (body != null) {
                                    val resultDTO = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // A reply is usable when success is true or when shipMoney or
                                    // fee is present.
                                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                                    } else {
                                        // The whole body as a JSONObject, or null on
                                        // JsonIOException, passed as the last Success argument.
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = resultDTO.message
                                        // The server asks the user to change the password before going on
                                        if (message != null && message.contains(
                                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            )
                                        ) {
                                            // The fixed message text takes priority over any fee
                                            // data in the reply.
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                        } else if (resultDTO.data != null) {
                                            if (resultDTO.data is JSONObject) {
                                                // A JSONObject data value is parsed straight into
                                                // FeeShipOldBBSDTO with after left null.
                                                BaseResponseDTO.Success(
                                                    gson.fromJson(gson.toJson(resultDTO.data), FeeShipOldBBSDTO::class.java),
                                                    null,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    json
                                                )
                                            } else {
                                                // Other data shapes use a TypeToken; a parse failure
                                                // becomes an Error with the HTTP status code.
                                                val typeToken: Type = object : TypeToken<FeeShipOldBBSDTO>() {}.type
                                                try {
                                                    BaseResponseDTO.Success(
                                                        Gson().fromJson<FeeShipOldBBSDTO>(gson.toJson(resultDTO.data), typeToken),
                                                        resultDTO.after,
                                                        resultDTO.message,
                                                        resultDTO.view,
                                                        resultDTO.paging,
                                                        json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                                }
                                            }
                                        } else {
                                            // No data gives Success with null data, which the
                                            // final check below does not accept.
                                            BaseResponseDTO.Success(
                                                null,
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            }
                            // showDialog is false, so errors parsed from the reply are not shown
                            // here.
                            if (showDialog && result is BaseResponseDTO.Error<*>) {
                                controller.showErrorDialog(result)
                            }
                            result
                        } catch (e: IOException) {
                            // An IOException yields an Error from its message and is shown through
                            // the controller.
                            BaseResponseDTO.Error<Nothing>(Exception(e.message))
                                .also { controller.showErrorDialog(it) }
                        }
                    }

                // Only a Success with non-null data is mapped; a Success with null data falls to
                // the cast below and throws ClassCastException inside runCatching.
                if (response is BaseResponseDTO.Success<*> && response.successData != null) {
                    return@runCatching (response.successData as FeeShipOldBBSDTO).toModel()
                }
                // The thrown message is the Error message, or the exception text when the message
                // is null or empty.
                val error = response as BaseResponseDTO.Error<*>
                throw Throwable(
                    if (error.message.isNullOrEmpty()) error.exception.toString()
                    else error.message
                )
            }
        }

    /**
     * Sends the routing request to the BBS entire-route service (or the fulfilment
     * fee service for MoShop accounts) and maps the reply to a [BbsRouting].
     */
    override fun getRoutingBBS(raw: RoutingRaw): Flow<Result<BbsRouting>> = flowFromSuspend {
        // runCatching turns the final throw and any other exception into Result.failure.
        runCatching {
            val domain: BaseControllerV2.TypeDomain
            val path: String

            // MoShop accounts use the fulfilment fee path on DOMAIN_X; others use the BBS
            // entire-route routing path on DOMAIN_NEW.
            if (SharedPrefGChat.isMoShop()) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_X
                path = "/api/fulfilment/fancy/package/fee"
            } else {
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                path = "api/v1/package-session/bbs/entire-route/routing"
            }

            val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            // payload carries the RoutingRaw typed as Any? so the branches can fall back to
            // param.body; the parameter is non-null here.
            val payload: Any? = raw
            val param = RequestParam()
            // Error dialogs for API errors stay off; offline and I/O failures always show one
            val isShowError = false

            // data holds the converted outcome, Success with a BbsRoutingDto or Error.
            val data: BaseResponseDTO<BbsRoutingDto> = if (!NetworkUtils.isOnline(controller.context)) {
                val message =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                BaseResponseDTO.Error<Nothing>(Exception(message), message).also { controller.showErrorDialog(it) }
            } else {
                try {
                    // request is fixed to POST_JSON_METHOD, so the RoutingRaw is posted as the
                    // JSON body.
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)

                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, payload ?: param.body)

                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            if (payload != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", path, payload)
                            } else {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", path, body)
                            }
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            if (payload != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, payload)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                            }
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, payload ?: param.body)
                    }

                    // Non-2xx replies and a null body both go to handleApiError.
                    val dto: BaseResponseDTO<BbsRoutingDto> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply is usable when success is true or when shipMoney or fee is
                            // present.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The whole body as a JSONObject, or null on JsonIOException,
                                // passed as the last Success argument.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // A message containing the fixed text becomes
                                // ExpireAccountException; a null message does not match.
                                if (result.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // A JSONObject data value is parsed straight into
                                    // BbsRoutingDto with after left null.
                                    if (result.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(result.data), BbsRoutingDto::class.java),
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } else {
                                        // Other data shapes use a TypeToken; a parse failure
                                        // becomes an Error with the HTTP status code.
                                        val type: Type = object : TypeToken<BbsRoutingDto>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<BbsRoutingDto>(gson.toJson(result.data), type),
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // No data gives Success with null data, which the final check
                                    // does not accept.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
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
                    // isShowError is false, so this dialog call is skipped for API errors.
                    if (isShowError && dto is BaseResponseDTO.Error<*>) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { controller.showErrorDialog(it) }
                }
            }

            // Only a Success with non-null data is mapped; otherwise the cast to Error below runs,
            // and a Success with null data makes it throw ClassCastException inside runCatching.
            if (data is BaseResponseDTO.Success<*> && data.successData != null) {
                (data.successData as BbsRoutingDto).toModel()
            } else {
                // The thrown message is the Error message, or the exception text when that message
                // is null or empty.
                data as BaseResponseDTO.Error<*>
                throw Throwable(
                    if (data.message.isNullOrEmpty()) data.exception.toString() else data.message
                )
            }
        }
    }

	// Submits the whole-route session and emits success when the API answers with a Success response.
	override fun submitRouteBBS(key: String, sessionId: Int): Flow<Result<Boolean>> = flowFromSuspend {
		// runCatching turns the final throw and any other exception into Result.failure, while a
		// Success reply yields true.
		runCatching {
			// The key and session id are wrapped in SessionSubmitRaw, which is posted as the JSON
			// body.
			val submitRaw = SessionSubmitRaw(
				keyId = key,
				sessionId = sessionId
			)
			// The flag is read once and reused, so the domain and URL cannot come from different
			// reads of the preference.
			val isMoShop = SharedPrefGChat.isMoShop()
			val typeToUse = if (isMoShop) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
			val url = if (isMoShop) "/api/fulfilment/fancy/package/fee" else "api/v1/package-session/bbs/entire-route/submit"

			val requestData = RequestParam()

			val showError = false

			// result has no initial value; each branch below assigns it before the final check, as
			// Kotlin's definite assignment requires.
			var result: BaseResponseDTO<*>
			// Offline short-circuit: the Error holds the offline text as its message and is shown
			// through the controller.
			if (!NetworkUtils.isOnline(controller.context)) {
				val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
				val errorApi = BaseResponseDTO.Error<Nothing>(
					exception,
					"Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
				)
				controller.showErrorDialog(errorApi)
				result = errorApi
			} else {
				try {
					val apiService = ServiceBuilderV2.getRetrofitServiceApi(typeToUse)

					// This method posts directly with the JSON content type instead of dispatching
					// on a TypeRequest like the other methods.
					val response = apiService.doPost("application/json", url, submitRaw)
					if (response.isSuccessful) {
						// let runs only for a non-null body; a null body falls to the elvis below
						// and goes to handleApiError.
						result = response.body()?.let { body ->
							val objectResult = ServiceUtils.objectMapper.readValue(
								ServiceUtils.objectMapper.writeValueAsString(response.body()),
								BaseResultDTO::class.java
							)
							// A reply is usable when success is true or when shipMoney or fee is
							// present.
							if (objectResult.success == true || objectResult.shipMoney != null || objectResult.fee != null) {

								val gson: Gson = GsonBuilder().create()
								// jsonObjectResp is the whole body as a JSONObject, left null on
								// JsonIOException.
								var jsonObjectResp: JSONObject? = null
								try {
									val responseStr = gson.toJson(response.body())
									jsonObjectResp = JSONObject(responseStr)
								} catch (ex: JsonIOException) {
									ex.printStackTrace()
								}
								val message = objectResult.message
								//ExpireAccountException
								if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
									// A message containing the fixed text becomes
									// ExpireAccountException, which ends the call as a failure.
									BaseResponseDTO.Error<Nothing>(ExpireAccountException(objectResult.message))
								} else if (objectResult.data != null) {
									// A JSONObject data value is parsed into Any, producing Gson's
									// generic maps; its content is not read afterwards.
									if (objectResult.data is JSONObject) {
										val jsonObject: Any =
											gson.fromJson(gson.toJson(objectResult.data), Any::class.java)

										BaseResponseDTO.Success(
											jsonObject,
											null,
											objectResult.message,
											objectResult.view,
											objectResult.paging,
											jsonObjectResp
										)
									} else {
										// Other data shapes use TypeToken<Any>; a parse failure
										// becomes an Error with the HTTP status code.
										val listType: Type = object : TypeToken<Any>() {}.type
										try {
											val responseObject: Any =
												Gson().fromJson(gson.toJson(objectResult.data), listType)
											BaseResponseDTO.Success(
												responseObject,
												objectResult.after,
												objectResult.message,
												objectResult.view,
												objectResult.paging,
												jsonObjectResp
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
								} else {
									// No data still counts as a Success, so the route is reported
									// as submitted.
									BaseResponseDTO.Success(
										null,
										null,
										objectResult.message,
										objectResult.view,
										objectResult.paging,
										jsonObjectResp
									)
								}

							} else {
								// Reached when success is not true and neither shipMoney nor fee
								// is present.
								ServiceUtils.handleApiError<Nothing>(response)
							}
						} ?: ServiceUtils.handleApiError<Nothing>(response)
					} else {
						// Non-2xx replies are converted by handleApiError without reading the
						// body.
						result = ServiceUtils.handleApiError<Nothing>(response)
					}
					// showError is false, so errors parsed from the reply are not shown here.
					if (showError && result is BaseResponseDTO.Error<*>) {
						controller.showErrorDialog((result as BaseResponseDTO.Error<*>))
					}
				} catch (e: IOException) {
					// An IOException yields an Error from its message and is shown through the
					// controller.
					val exception = Exception(e.message)
					val errorReqLandingPage = BaseResponseDTO.Error<Nothing>(exception)
					controller.showErrorDialog(errorReqLandingPage)
					result = (errorReqLandingPage)
				}
			}
			// Any Success, including one with null data, counts as a submitted route and yields
			// true.
			if (result is BaseResponseDTO.Success<*>) {
				true
			} else {
				// The thrown message is the Error message, or the exception's toString when that
				// message is null or empty.
				throw Throwable(if ((result as BaseResponseDTO.Error<*>).message.isNullOrEmpty()) (result as BaseResponseDTO.Error<*>).exception.toString() else ((result as BaseResponseDTO.Error<*>).message))
			}
		}
	}

}
