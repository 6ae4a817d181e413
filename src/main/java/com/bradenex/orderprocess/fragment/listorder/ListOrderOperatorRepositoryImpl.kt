/*
 * Implements ListOrderOperatorRepository by sending HTTP requests through ServiceBuilderV2's
 * Retrofit API and turning each reply into a Resource for the caller. Most methods repeat one
 * inline pipeline. They check connectivity, dispatch on a TypeRequest value and convert the body
 * into a BaseResultDTO envelope. The envelope is then judged, wrapped in a BaseResponseDTO.Success
 * or Error, and finally mapped to a Resource. Ticket-style actions reduce the outcome to a
 * Boolean. List and report queries read the full reply JSON with BaseObj helpers into Package,
 * PackageOrder, ItemStation or OrderIncurredError objects. All methods share baseControllerV2,
 * which supplies the Android context, the error dialog and a generic doRequest that some methods
 * delegate to.
 */
package com.bradenex.orderprocess.fragment.listorder

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.RequestBody
import com.bradenex.orderprocess.fragment.CreateOrderNew.ListOrderOperatorRequest
import com.bradenex.orderprocess.`object`.IssuePackageRefund
import com.bradenex.orderprocess.`object`.Package
import gchat.ghtk.gservice.model.BaseObj
import com.bradenex.orderprocess.common.SharedPrefOrder
import gchat.ghtk.gservice.GchatApplicationContext
import com.bradenex.orderprocess.model.PackageOrder
import com.bradenex.orderprocess.`object`.OrderIncurredError
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import org.json.JSONException

/**
 * Every public method is a suspend override that handles its own offline and I/O failures and
 * returns a Resource rather than throwing for those cases. The injected controller is the only
 * collaborator held as state; ServiceBuilderV2, ServiceUtils and NetworkUtils are reached
 * statically.
 */
class ListOrderOperatorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ListOrderOperatorRepository {
    /**
     * Only getOrderIncurredError uses this instance, to map the final reply body into
     * OrderIncurredError; every other method builds its own Gson per call with
     * GsonBuilder().create() or Gson().
     */
    val mGson = Gson()

    /**
     * Reports true for any BaseResponseDTO.Success, including one whose data is null, and
     * otherwise returns Resource.error with the exception message, or an empty string when there
     * is none. The request goes to the ticket domain by POST.
     */
    override suspend fun dontReturnOrder(order: String): Resource<Boolean> {
        val requestParam = RequestParam()
        // The order id is wrapped in a one-item list rather than passed as a bare string, so a
        // single call marks exactly one order under the pkg_orders key.
        requestParam.addParam("pkg_orders", mutableListOf<String?>(order))
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_TICKET
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val path = "api/shop/package/no-need-to-return"
        // Errors coming back from the server are not shown in a dialog for this request
        val showError = false
        // No request is sent when NetworkUtils reports the device offline. The error is built from
        // the fixed message and the dialog opens at once, whatever showError says, because that
        // flag is only consulted after a completed request.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Any>(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // Because request is fixed to POST_METHOD, only the doPost branch runs here. The
                // when lists every TypeRequest value so it always yields a Response; the POST_JSON
                // branch would post an empty JSON body instead of requestParam.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                }
                // A 2xx status alone is not enough. The decoded body is written to a string and
                // read back with ServiceUtils.objectMapper as a BaseResultDTO, so the success,
                // shipMoney, fee, message and data fields can be checked whatever shape Retrofit
                // produced.
                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The envelope is accepted when success is true or either money field is
                        // present. For example, success false with fee 0 passes because fee is
                        // non-null, while success null with both money fields null goes to
                        // handleApiError.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole reply, not just data, is re-serialised with Gson into a
                            // JSONObject and later becomes Success.body. A JsonIOException leaves
                            // it null, and the Success is still built with a null body.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The account phrase is tested before data, so a reply that is
                            // otherwise successful still becomes an Error wrapping
                            // ExpireAccountException with the server's message, and this method
                            // then returns Resource.error.
                            if (resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                // Both data branches round-trip the value through Gson JSON text.
                                // The JSONObject branch parses to Any::class and passes null for
                                // after. The other branch uses a TypeToken type with a fresh Gson
                                // and keeps resultDto.after; a parse failure there becomes an
                                // Error carrying the exception text and the HTTP status.
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                    BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                } else {
                                    val type: Type = object : TypeToken<Any?>() {}.type
                                    try {
                                        val data: Any? = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An accepted envelope with no data is still a Success, so the
                                // Boolean result depends only on the envelope check and the
                                // account phrase, not on any payload.
                                BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // With showError fixed to false this dialog step never runs, so errors from a
                // completed request return silently while offline and IOException failures still
                // open the dialog.
                if (showError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // Collapses the BaseResponseDTO to a Boolean Resource. Any non-Success is cast to Error,
        // and a missing exception message becomes an empty string rather than null.
        return if (result is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            val exception = (result as BaseResponseDTO.Error).exception
            Resource.error(exception?.message ?: "", null)
        }
    }


    // Posts a return-order ticket for the given alias and reports whether it succeeded.
    override suspend fun reReturnOrder(alias: String): Resource<Boolean> {
        // reReturnOrder, returnOrder and reDeliverlOrder post the same alias, feedback_type_id and
        // content keys to the same ticket path on DOMAIN_NEW. Here the id is 273; returnOrder
        // sends 255 and reDeliverlOrder sends 254, each with its own fixed content text.
        val requestParams = RequestParam()
        with(requestParams) {
            addParam("alias", alias)
            addParam("feedback_type_id", 273)
            addParam("content", "Xuất trả lại")
        }
        val endpoint = "api/v1/ticket/add"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD

        // The offline check runs before any request is built into a call. The error carries the
        // fixed message both as exception and as message, and the dialog opens immediately.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to POST_METHOD, so requestParams.body is posted with
                // doPost. The other branches only keep the when exhaustive over TypeRequest.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(endpoint, requestParams.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(endpoint, requestParams.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(endpoint, requestParams.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", endpoint, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(endpoint, requestParams.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(endpoint, requestParams.body)
                }

                // Unlike dontReturnOrder, this method has no showError step. The if expression's
                // value is the result directly, and errors from a completed request never open a
                // dialog here.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java,
                        )
                        // The acceptance rule is the same as in dontReturnOrder: a reply passes
                        // when success is true or shipMoney or fee is non-null, and every other
                        // case is delegated to ServiceUtils.handleApiError with the raw Response.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // The message is copied to a local first so the null check and
                            // contains call see one value. The account phrase takes priority over
                            // any data in the reply.
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, baseResult.message, baseResult.view,
                                        baseResult.paging, jsonObject,
                                    )
                                } else {
                                    // TypeToken of Any yields a plain Type for Gson, so the data
                                    // comes back as Gson's generic maps, lists or primitives
                                    // rather than a domain class.
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data, baseResult.after, baseResult.message, baseResult.view,
                                            baseResult.paging, jsonObject,
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, baseResult.message, baseResult.view,
                                    baseResult.paging, jsonObject,
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // An IOException from the call or from reading the body becomes an Error whose
                // exception holds only e.message, and the dialog is shown.
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // The Boolean mapping matches dontReturnOrder: only Success counts as true.
        return if (result is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            val errorMessage = (result as BaseResponseDTO.Error).exception?.message ?: ""
            Resource.error(errorMessage, null)
        }
    }


    /**
     * Posts the alias as a return ticket with feedback_type_id 255 and its fixed content text, and
     * reports true on any Success.
     */
    override suspend fun returnOrder(alias: String): Resource<Boolean> {
        val param = RequestParam()
        param.addParam("alias", alias)
        param.addParam("feedback_type_id", 255)
        param.addParam("content", "Trả hàng về shop")
        val path = "api/v1/ticket/add"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val showError = false

        // The offline branch shows the dialog without consulting showError. The error returned
        // from here is the value mapped to Resource.error at the end.
        val response: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Any>(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // param.getBody() is the same accessor the other methods reach through the body
                // property. Only the POST_METHOD branch runs, since request is fixed.
                val httpResponse: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // The JSON variant posts an empty body
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.getBody())
                }

                val result: BaseResponseDTO<Any?> = if (httpResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = httpResponse.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply with success not true and both money fields null is handed to
                        // handleApiError with the full httpResponse, so that helper decides the
                        // error message and code.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(httpResponse)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This comes before the data check, so an account message in a reply
                            // that carries data still yields an ExpireAccountException error.
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data: Any? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A Gson parse failure of data is reported with
                                        // httpResponse.code(), which at this point is a 2xx status
                                        // because this branch is only reached for a successful
                                        // response.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), httpResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(httpResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(httpResponse)
                }
                // showError is false, so a completed-request error is returned without a dialog.
                if (showError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Success maps to true. Anything else is an Error, whose exception message, or an empty
        // string, becomes the Resource error text.
        return if (response is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    /**
     * Ticket with feedback_type_id 254. result is assigned on every path before the return, which
     * lets the compiler accept the non-null var declared without an initial value.
     */
    override suspend fun reDeliverlOrder(alias: String): Resource<Boolean> {
        val useService = false
        var result: BaseResponseDTO<Any>
        // The offline error is assigned to result and shown at once. The cast on the next lines is
        // needed only because result is typed as the general BaseResponseDTO.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
            result = BaseResponseDTO.Error(
                Exception(offlineMessage),
                offlineMessage
            )
            baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error)
        } else {
            try {
                // Request
                val requestData = RequestParam()
                requestData.addParam("alias", alias)
                requestData.addParam("feedback_type_id",254)
                requestData.addParam("content","Giao lại đơn hàng")
                val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
                val url = "api/v1/ticket/add"
                // The parameters are built inside the try, unlike the other ticket methods, and
                // typeRequest is fixed so only doPost is called with requestData.getBody().
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet(url, requestData.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(url, requestData.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost(url, requestData.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // JSON requests are sent with an empty body
                        val body: RequestBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete(url, requestData.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(url, requestData.getBody())
                }
                // Xử lý kết quả
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val data = response.body()
                    if (data != null) {
                        val rawDto =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(data),
                                BaseResultDTO::class.java
                            )
                        // The condition is written negated but accepts the same replies as the
                        // other methods: it continues only when success is true or shipMoney or
                        // fee is present.
                        if (!(rawDto.success == true || rawDto.shipMoney != null || rawDto.fee != null)) {
                            result = ServiceUtils.handleApiError(response)
                        } else {
                            val rawJson: JSONObject? = try {
                                JSONObject(gson.toJson(data))
                            } catch (e:JsonIOException){
                                e.printStackTrace()
                                null
                            }
                            if(rawDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true){
                                // The !! cannot fail because the contains check above is only true
                                // when message is non-null.
                                result = BaseResponseDTO.Error(ExpireAccountException(rawDto.message!!))
                            } else {
                                if (rawDto.data != null) {
                                    if (rawDto.data is JSONObject) {
                                        val dtoData =
                                            gson.fromJson(gson.toJson(rawDto.data), Any::class.java)
                                        // The named arguments leave after at its default in the
                                        // JSONObject branch. Only the generic-type branch below
                                        // copies rawDto.after.
                                        result = BaseResponseDTO.Success(
                                            data = dtoData,
                                            message = rawDto.message,
                                            paging = rawDto.paging,
                                            view = rawDto.view,
                                            body = rawJson
                                        )
                                    } else {

                                        val type:Type = object : TypeToken<Any?>() {}.type
                                        try {
                                            val dtoData = Gson().fromJson<Any>(
                                                gson.toJson(rawDto.data),
                                                type
                                            )
                                            result = BaseResponseDTO.Success(
                                                data = dtoData,
                                                message = rawDto.message,
                                                paging = rawDto.paging,
                                                view = rawDto.view,
                                                after = rawDto.after,
                                                body = rawJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // The Error carries the parse exception text in both
                                            // exception and message, plus the HTTP status of the
                                            // successful response.
                                            result = BaseResponseDTO.Error(
                                                exception = Exception(e.toString()),
                                                message = e.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A reply with no data still becomes Success, so the method
                                    // returns true as long as the envelope passed.
                                    result = BaseResponseDTO.Success<Any>(
                                        data = null,
                                        message = rawDto.message,
                                        paging = rawDto.paging,
                                        view = rawDto.view,
                                        body = rawJson
                                    )
                                }
                            }
                        }

                    } else {
                        result = ServiceUtils.handleApiError(response)
                    }
                } else {
                    // Xử lý lỗi
                    result = ServiceUtils.handleApiError(response)
                }
                // Có sử dụng để ẩn hiện dialog
                if (useService) {
                    // Kiểm tra nếu kết quả có lỗi hoặc không thành công
                    if (result is BaseResponseDTO.Error) {
                        // Hiển thị dialog lỗi
                        baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error)

                    }
                }

            } catch (e: IOException) {
                // Xử lý lỗi ngoại lệ
                result = BaseResponseDTO.Error(
                    Exception(e.message)
                )
                // The dialog opens for an IOException even though useService is false, because
                // useService only guards the dialog for completed requests.
                baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error)
            }
        }

        // The final mapping is identical to the other ticket methods.
        return if (result is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }


    /**
     * Sends the cancel feedback for a package and maps the server response to a Resource.
     */
    override suspend fun cancelOrder(alias: String, id: String): Resource<Boolean> {
        // request is fixed to POST_METHOD, so of the when branches below only doPost runs.
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        // The feedback body carries alias, feedback_type_id 10 and the package id, and is posted
        // to the marketplace feedback path on DOMAIN_NEW rather than the ticket path.
        val requestParam = RequestParam().apply {
            addParam("alias", alias)
            addParam("feedback_type_id", 10)
            addParam("package_id", id)
        }
        val domainUrl = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val url = "marketplace/khach-hang/m-shop-dang-phan-hoi"
        val showError = false
        // result starts as null and every path below assigns it before the final when, which is
        // what the !! on the I/O path and after the showError check depend on.
        var result: BaseResponseDTO<Any>? = null
        // The offline error uses the fixed message for both exception and message, and shows the
        // dialog before returning through the shared mapping at the end.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val e = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            result = BaseResponseDTO.Error(e, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(result)
        } else {
            try {
                val service: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainUrl)
                        .doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainUrl).doGet(
                        url,
                        requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainUrl)
                        .doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domainUrl).doPut(
                        url,
                        requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val body: RequestBody?
                        body = "".toRequestBody(JSON)

                        val contentType = "application/json"
                        ServiceBuilderV2.getRetrofitServiceApi(domainUrl).doPost(contentType, url, body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domainUrl).doPut(
                            url, requestParam.body)
                    }
                }
                // service.let only scopes the Retrofit response as it. The let's value is unused,
                // because each branch assigns result itself.
                service.let {
                    if (it.isSuccessful) {
                        val gson: Gson = GsonBuilder().create()
                        val mapper = ServiceUtils.objectMapper
                        val body = it.body()
                        // The let block ends in an assignment, so it yields Unit, which is
                        // non-null. The run fallback therefore fires only when the body itself is
                        // null.
                        body?.let { baseResult ->
                            val baseResultDTO = mapper.readValue(mapper.writeValueAsString(body), BaseResultDTO::class.java)
                            result = if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                                ServiceUtils.handleApiError(it)
                            } else {
                                // jsonObject stays null when Gson raises JsonIOException, and that
                                // null becomes the Success body.
                                var jsonObject: JSONObject? = null
                                try {
                                    val json = gson.toJson(baseResult)
                                    jsonObject = JSONObject(json)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // The account phrase check runs first, then the data checks, in
                                // the same order as the other inline copies.
                                if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                                } else if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        val dataClass = gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java)
                                        BaseResponseDTO.Success(dataClass, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, jsonObject)
                                    } else {
                                        val type = object : TypeToken<Any?>() {}.type
                                        try {
                                            val gsonParse = Gson()
                                            val dataClass: Any? = gsonParse.fromJson(gson.toJson(baseResultDTO.data), type)
                                            BaseResponseDTO.Success(dataClass, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // it.code() is the status of the successful Retrofit
                                            // response in scope, since this path is only reached
                                            // after isSuccessful.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), it.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, jsonObject)
                                }
                            }
                        } ?: run {
                            result = ServiceUtils.handleApiError(it)
                        }
                    } else {
                        result = ServiceUtils.handleApiError(it)
                    }
                }
            } catch (e: IOException) {
                // After an IOException, result is non-null at once, so the !! in the next line
                // holds.
                result = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(result!!)
            }
        }
        // show message if Error
        if (showError && result is BaseResponseDTO.Error) baseControllerV2.showErrorDialog(
            result!!
        )
        // Success yields true. Any other value is cast to Error, and its exception message, or an
        // empty string, becomes the Resource error.
        return when (result) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            else -> {
val error = (result as BaseResponseDTO.Error)
                Resource.error(error.exception?.message ?: "", null)
            }
        }
    }


    /**
     * Builds a JSON request object with the page and package ids and sends it through
     * baseControllerV2.doRequest. The RequestParam passed alongside is left empty. On success it
     * reads the list-packages array from the reply body.
     */
    override suspend fun getListOrderError(page: Int, pkgIds: List<String?>): Resource<List<Package>> {

        val param = RequestParam()
        val requestOperatorRequest = ListOrderOperatorRequest()
        requestOperatorRequest.page = page
        // The list is cleared before filling, so only the ids passed in this call are sent. Nulls
        // are dropped: pkgIds ["A", null, "B"] gives packageId ["A", "B"], and an all-null list
        // sends an empty packageId.
        requestOperatorRequest.packageId.clear()
        requestOperatorRequest.packageId.addAll(pkgIds.filterNotNull())

        // The call goes to list-package-refund on DOMAIN_FANCY_FORWARD as POST_JSON_METHOD, with
        // requestOperatorRequest passed as body.
        val response = baseControllerV2.doRequest<Any>(domain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, path = "khach-hang/list-package-refund", method = BaseControllerV2.TypeRequest.POST_JSON_METHOD, param = param, body = requestOperatorRequest)

        val result = when(response){
            is BaseResponseDTO.Success -> {
                // Each entry of "list-packages" holds a "Package" and its "IssuePackageRefund"
                val orderData = response.body
                val packages: MutableList<Package> = mutableListOf()
                val listActivitiesArray =
                    BaseObj.getJSONArrayFromJSON("list-packages", orderData)
                // Each index yields one Package, so the result list keeps the server's order and
                // length. Index i is looked up twice, once for the Package object and once for its
                // IssuePackageRefund.
                for (i in 0 until listActivitiesArray.length()) {
                    val packageJson =
                        BaseObj.getJSONFromJSON(
                            "Package", BaseObj.getJSONObjectInJSONArrayAtIndex(i, listActivitiesArray)
                        )
                    val packageRefundJSon =
                        BaseObj.getJSONFromJSON(
                            "IssuePackageRefund", BaseObj.getJSONObjectInJSONArrayAtIndex(i, listActivitiesArray)
                        )
                    // The refund object is attached to its package before the package is added, so
                    // callers get both from one list entry.
                    val packageObj = Package(packageJson)
                    val issuePackageRefund = IssuePackageRefund(packageRefundJSon)
                    packageObj.issuePackageRefund = issuePackageRefund
                    packages.add(packageObj)
                }
                Resource.success(packages)
            }
            is BaseResponseDTO.Error -> {
                // Any Error maps to Resource.error with the exception message, or an empty string
                // when there is none.
                Resource.error(response.exception?.message ?: "", null)
            }
        }
        return result
    }


    /**
     * Fetches a report JSONObject for the given type. The endpoint, domain and mode parameter
     * depend on whether the shop is a marketplace shop, and the Resource holds the full reply JSON
     * rather than the parsed data.
     */
    override suspend fun getPackageIDList(
            isB2C: Boolean,
            type: String
    ): Resource<JSONObject> {
        // The marketplace flag is read from SharedPrefOrder with the application context, not
        // baseControllerV2.context, and decides path, domain and mode below.
        val typeMarketPlaceShop =
                SharedPrefOrder.isTypeMarketPlaceShop(
                        GchatApplicationContext.getInstance().applicationContext
                )
        val aParams = RequestParam().apply {
            addParam("type", type)
            // The mode parameter is sent only for non-marketplace shops. For example, type
            // inventory gives basic whatever isB2C is, while any other type gives advance when
            // isB2C is true and basic otherwise. Marketplace shops send type alone.
            if (!typeMarketPlaceShop) {
                if (
                        type == "package_export"
                        || type == "inventory"
                ) {
                    addParam("mode", "basic")
                } else {
                    addParam("mode", if (isB2C) "advance" else "basic")
                }
            }
        }
        // Marketplace shops read the report from the marketplace domain
        val aPath = if (typeMarketPlaceShop)
            ANDROID_SHOP_REPORT_URL_GET_v2
        else
            ANDROID_SHOP_REPORT_URL_GET_v1
        // Marketplace shops use the v2 report path on DOMAIN_MKP, and the others use the v1 path
        // on DOMAIN_SHOP_GATEWAY.
        val domain = if (typeMarketPlaceShop)
            BaseControllerV2.TypeDomain.DOMAIN_MKP
        else
            BaseControllerV2.TypeDomain.DOMAIN_SHOP_GATEWAY
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val isShowError = false

        // Offline is reported with the companion's NETWORK_ERROR_MESSAGE, and apply shows the
        // dialog on the new error before it is returned.
        val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            BaseResponseDTO.Error<Any>(
                Exception(NETWORK_ERROR_MESSAGE),
                NETWORK_ERROR_MESSAGE
            ).apply {
                baseControllerV2.showErrorDialog(this)
            }
        } else
            try {
                // typeRequest is GET_METHOD, so the parameters go through doGet with aParams.body.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doGet(aPath, aParams.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPut(aPath, aParams.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost(aPath, aParams.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost(
                                            "application/json",
                                            aPath,
                                            "".toRequestBody(
                                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                            )
                                    )
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doDelete(aPath, aParams.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPut(aPath, aParams.body)
                }
                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    var gson = GsonBuilder().create()
                    val body = response.body()
                    // The let block returns the built BaseResponseDTO, which is never null, so the
                    // run fallback handles only a null body.
                    body?.let { mBody ->
                        val responseBody: BaseResultDTO =
                            ServiceUtils.getObjectMapper().readValue(
                                ServiceUtils.getObjectMapper().writeValueAsString(mBody),
                                BaseResultDTO::class.java
                            )
                        // The same acceptance rule as elsewhere, written positively: success true,
                        // or shipMoney or fee present.
                        if (responseBody.success == true ||
                            // A response without the success flag still counts when it carries a fee
                            responseBody.shipMoney != null ||
                            responseBody.fee != null
                        ) {
                            val rawResponse = try {
                                JSONObject(gson.toJson(mBody))
                            } catch (t: JsonIOException) {
                                t.printStackTrace()
                                null
                            }
                            if (
                                responseBody.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                                == true
                            ) {
                                BaseResponseDTO.Error(
                                    ExpireAccountException(responseBody.message)
                                )
                            } else if (responseBody.data != null) {
                                if (responseBody.data is JSONObject) {
                                    // Object::class.java and Any::class.java name the same Java
                                    // class, so this branch produces the same generic Gson value
                                    // as the Any-based branches in other methods.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(
                                            gson.toJson(responseBody.data),
                                            Object::class.java
                                        ),
                                        message = responseBody.message,
                                        view = responseBody.view,
                                        paging = responseBody.paging,
                                        body = rawResponse
                                    )
                                } else {
                                    val type = object : TypeToken<Object>() {}.type
                                    try {
                                        // This inner response shadows the Retrofit response only
                                        // inside the try. In the catch below, response again means
                                        // the Retrofit reply, so statusCode takes its HTTP code.
                                        val response =
                                            Gson().fromJson<Object>(gson.toJson(responseBody.data), type)
                                        BaseResponseDTO.Success(
                                            response,
                                            responseBody.after,
                                            responseBody.message,
                                            responseBody.view,
                                            responseBody.paging,
                                            rawResponse
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(
                                            Exception(e.toString()),
                                            message = e.toString(),
                                            statusCode = response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    message = responseBody.message,
                                    view = responseBody.view,
                                    paging = responseBody.paging,
                                    body = rawResponse
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } ?: run { ServiceUtils.handleApiError(response) }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // isShowError is false, so errors from a completed request are returned without a
                // dialog.
                if (isShowError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                BaseResponseDTO.Error<Any>(Exception(e.message)).apply {
                    baseControllerV2.showErrorDialog(this)
                }
            }

        // A Success returns its body, the JSONObject built from the whole reply, which may be null
        // when Gson raised JsonIOException; it does not return the parsed data.
        return when(response) {
            is BaseResponseDTO.Success -> Resource.success(response.body)
            else -> Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    companion object {
        /**
         * The v1 and v2 paths are picked in getPackageIDList by the marketplace flag.
         */
        private const val ANDROID_SHOP_REPORT_URL_GET_v1 = "shop/api/v1/report/realtime"
        private const val ANDROID_SHOP_REPORT_URL_GET_v2 = "api/v1/mp-shop/report"
        /**
         * Used only by getPackageIDList's offline branch; the other methods inline their own
         * offline texts.
         */
        private const val NETWORK_ERROR_MESSAGE =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
    }

    /**
     * Posts the caller's RequestParam to the list-v3 endpoint on DOMAIN_NEW and, on success,
     * builds a ListPackageInfo from the data array and count in the reply body.
     */
    override suspend fun getListOrder(params: RequestParam): Resource<ListPackageInfo> {
        val url = "api/v1/package/list-v3"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val isShowErrorDialog = false

        // The offline text is held as Unicode escapes; it is used for both the exception and the
        // message, and the dialog is shown.
        val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to POST_METHOD, so only doPost runs with params.body. The
                // POST_JSON branch would post an empty JSON body instead.
                val apiResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, requestBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body)
                }

                val result: BaseResponseDTO<Any> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply that fails the envelope check goes to handleApiError and reaches
                        // the caller as Resource.error.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The server asks the user to change the password before going on
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error(ExpireAccountException(message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        body = jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    body = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }

                if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // The list is built from response.body, the full reply JSON, rather than from the parsed
        // data. The data array supplies the packages and the count field supplies the total, which
        // may differ from the array length.
        if (response is BaseResponseDTO.Success) {
            val objData = ListPackageInfo()
            val body = response.body
            val packages = ArrayList<Package>()

            val jsonArray = BaseObj.getJSONArrayFromJSON("data", body)
            val count = BaseObj.getIntFromJSON("count", body)

            // The reply is expected to carry a data array. The !! makes a null lookup throw out of
            // this call instead of returning a Resource.
            val sz = jsonArray!!.length()
            for (i in 0 until sz) {
                val o = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray)
                // Each element becomes a PackageOrder added to an ArrayList of Package, which
                // compiles only because PackageOrder is a Package subtype.
                packages.add(PackageOrder(o))
            }
            objData.list = packages
            objData.count = count
            return Resource.success(objData)
        } else {
            return Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

  // Posts the list request and builds the package list and total count from the "pkgs" and "count" fields of the reply body.
  override suspend fun getListOrderV1(params: RequestParam): Resource<ListPackageInfo> {
    // This delegates the whole request pipeline to baseControllerV2.doRequest with POST to
    // api/v1/package/list on DOMAIN_NEW, and then reads pkgs rather than data from the reply body.
    val resultDto: BaseResponseDTO<Any> = baseControllerV2.doRequest(requestType = BaseControllerV2.TypeRequest.POST_METHOD, requestParam = params, path = "api/v1/package/list", typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW)

    // Both branches below assign resource, so the !! at the return always finds a value.
    var resource: Resource<ListPackageInfo>? = null
    if (resultDto is BaseResponseDTO.Success) {
      val packageListInfo = ListPackageInfo()
      val packageList = ArrayList<Package>()
      val responseList = BaseObj.getJSONArrayFromJSON("pkgs", resultDto.body)
      val count = BaseObj.getIntFromJSON("count", resultDto.body)

      // One PackageOrder per element, in server order. count comes from the reply and is stored as
      // it is.
      for(i in 0 until responseList.length()) {
        val responseObj = BaseObj.getJSONObjectInJSONArrayAtIndex(i, responseList )
        packageList.add(PackageOrder(responseObj))
      }

      packageListInfo.list = packageList
      packageListInfo.count = count

      resource = Resource.success(packageListInfo)
    } else {
      resource = Resource.error((resultDto as BaseResponseDTO.Error).exception?.message ?: "", null)
    }

    return resource!!

  }


    /**
     * Reads the refund report with a GET on DOMAIN_NEW using an empty RequestParam, and maps the
     * reply into an OrderIncurredError.
     */
    override suspend fun getOrderIncurredError(): Resource<OrderIncurredError> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        // Errors of a finished request are not shown in a dialog for this call.
        val showErrorOnFailure = false

        // The escaped offline text serves as both exception and message, and the dialog opens
        // before the method returns the error mapping.
        val data: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Any>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is GET_METHOD, so only doGet runs. The path literal is repeated in
                // every branch.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("api/v1/report/refund", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v1/report/refund", param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("api/v1/report/refund", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "api/v1/report/refund", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete("api/v1/report/refund", param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v1/report/refund", param.body)
                }

                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                // The account has to change its password before it can be used again.
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // Unlike the other methods, data here is parsed straight into
                                    // OrderIncurredError, in both the JSONObject branch and the
                                    // TypeToken branch.
                                    val item = gson.fromJson(gson.toJson(result.data), OrderIncurredError::class.java)
                                    BaseResponseDTO.Success(item, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<OrderIncurredError>() {}.type
                                    try {
                                        val item = Gson().fromJson<OrderIncurredError>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(item, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // showErrorOnFailure is false, so completed-request errors are returned without a
                // dialog.
                if (showErrorOnFailure && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // The result is rebuilt from data.body, the full reply JSON, through mGson, not from the
        // OrderIncurredError parsed into data above. When body is null, Kotlin's toString yields
        // the text null.
        return when (data) {
            is BaseResponseDTO.Success -> {
                val orderIncurredError =
                    mGson.fromJson(data.body.toString(), OrderIncurredError::class.java)

                Resource.success(data = orderIncurredError)
            }
            else -> {
                Resource.error(msg = (data as BaseResponseDTO.Error).exception?.message ?: "", data = null)
            }
        }
    }

    /**
     * Posts the caller's parameters to the b2c list endpoint on DOMAIN_FANCY_FORWARD and builds a
     * ListPackageInfo from pkgs and count in the reply body.
     */
    override suspend fun getOrderReExport(params: RequestParam): Resource<ListPackageInfo> {
        val result: BaseResponseDTO<Any> =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                val error = BaseResponseDTO.Error<Any>(
                    exception = exception,
                    message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                )
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                val baseResponseDTO: BaseResponseDTO<Any> =
                    try {
                        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
                        // The val is assigned exactly once in each branch of the exhaustive when
                        // below, which lets the compiler treat it as initialised afterwards.
                        val response: Response<Any>
                        // The subject is the constant POST_METHOD, so only the doPost branch with
                        // params.body runs.
                        when (TypeRequest.POST_METHOD) {
                            TypeRequest.GET_METHOD -> {
                                val service =
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                val requestParams = params.body
                                response = service.doGet(
                                    "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep",
                                    requestParams
                                )
                            }
                            TypeRequest.PUT_METHOD -> {
                                val service =
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                val requestParams = params.body
                                response = service.doPut(
                                    "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep",
                                    requestParams
                                )
                            }
                            TypeRequest.POST_METHOD -> {
                                val service =
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                val requestParams = params.body
                                response = service.doPost(
                                    "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep",
                                    requestParams
                                )
                            }
                            TypeRequest.POST_JSON_METHOD -> {
                                val requestBody = "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                val service =
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                response = service.doPost(
                                    "application/json",
                                    "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep",
                                    requestBody
                                )
                            }
                            TypeRequest.DELETE_METHOD -> {
                                val service =
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                val requestParams = params.body
                                response = service.doDelete(
                                    "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep",
                                    requestParams
                                )
                            }
                            TypeRequest.PUT_JSON_METHOD -> {
                                val service =
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                val requestParams = params.body
                                response = service.doPut(
                                    "app-b2c/khach-hang/danh-sach-don-hang-giao-tiep",
                                    requestParams
                                )
                            }
                        }
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val bodyAsString = response.body()
                            if (bodyAsString != null) {
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(bodyAsString),
                                    BaseResultDTO::class.java
                                )
                                // The body is accepted when the API reports success or returns shipping/fee data
                                val isHaveApiSuccess = resultDTO.success == true
                                val isHaveApiResult =
                                    resultDTO.shipMoney != null || resultDTO.fee != null
                                // The envelope flags are computed first, and the reply continues
                                // only if either one holds. Otherwise handleApiError builds the
                                // error from the response.
                                if (isHaveApiSuccess || isHaveApiResult) {
                                    var jsonObject: JSONObject? = null
                                    try {
                                        val json = gson.toJson(bodyAsString)
                                        jsonObject = JSONObject(json)
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }
                                    when {
                                        // The when tests the account phrase first, then non-null
                                        // data, and falls through to a data-less Success.
                                        resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                            BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                        }
                                        resultDTO.data != null -> {
                                            if (resultDTO.data is JSONObject) {
                                                val json = gson.toJson(resultDTO.data)
                                                val data = gson.fromJson(
                                                    json,
                                                    Any::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    data,
                                                    message = resultDTO.message,
                                                    view = resultDTO.view,
                                                    paging = resultDTO.paging,
                                                    body = jsonObject
                                                )
                                            } else {
                                                val type = object : TypeToken<Any?>() {}.type
                                                try {
                                                    val json = gson.toJson(resultDTO.data)
                                                    val data =
                                                        (Gson()).fromJson<Any>(json, type)
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        resultDTO.after,
                                                        message = resultDTO.message,
                                                        view = resultDTO.view,
                                                        paging = resultDTO.paging,
                                                        body = jsonObject
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    // The parse failure keeps the HTTP code of the
                                                    // successful response, next to the exception text
                                                    // used as message.
                                                    BaseResponseDTO.Error(
                                                        exception = Exception(e.toString()),
                                                        message = e.toString(),
                                                        code = response.code()
                                                    )
                                                }
                                            }
                                        }
                                        else -> {
                                            BaseResponseDTO.Success(
                                                null,
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                body = jsonObject
                                            )
                                        }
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
                    } catch (e: IOException) {
                        val exception = Exception(e.message)
                        val error =
                            BaseResponseDTO.Error<Any>(exception = exception)
                        baseControllerV2.showErrorDialog(error)
                        error
                    }
                baseResponseDTO
            }
        // Success bodies are read as in getListOrderV1: each pkgs element becomes a PackageOrder,
        // and count is copied as it is.
        if (result is BaseResponseDTO.Success<*>) {
            val bodyResponse = result.body
            val listOrder = ArrayList<Package>()
            val jsPkgs = BaseObj.getJSONArrayFromJSON("pkgs", bodyResponse)
            val count = BaseObj.getIntFromJSON("count", bodyResponse)
            for (i in 0 until jsPkgs.length()) {
                val js = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsPkgs)
                listOrder.add(PackageOrder(js))
            }
            val info = ListPackageInfo()
            info.list = listOrder
            info.count = count
            return Resource.success(info)
        } else {
            return Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }


    /**
     * Posts the package ids to the per-province list endpoint through the private doRequest, and
     * returns one ItemStation per readable entry under data.
     */
    override suspend fun getListStationFromOrder(pkgIds: List<String?>): Resource<List<ItemStation>> {
        val param = RequestParam()
        // The list is added as it is, including any null ids, unlike getListOrderError, which
        // filters nulls out.
        param.addParam("package_id", pkgIds)
        val responseDTO: BaseResponseDTO<Any> = doRequest(
            "khach-hang/danh-sach-don-hang-theo-tinh",
            param, type = TypeRequest.POST_METHOD, domain = TypeDomain.DOMAIN_FANCY_FORWARD
        )

        var result: Resource<List<ItemStation>>
        when (responseDTO) {
            is BaseResponseDTO.Success -> {
                val data = responseDTO.body
                val listStation = ArrayList<ItemStation>()
                // data is read as a JSONObject keyed by name, not as an array. An empty object
                // gives length 0, so names() is never called on it.
                val rule = BaseObj.getJSONFromJSON("data", data)
                if(rule != null) {
                    for (i in 0 until rule.length()) {
                        try {
                            // Each key is fetched by position through names(), so the entry order
                            // follows the order of the names array.
                            val jsonObj =
                                rule.getJSONObject(rule.names().getString(i))
                            if (jsonObj != null) {
                                // Every entry must have all four fields. A missing or mistyped one
                                // raises JSONException, which skips that entry only and keeps the
                                // rest.
                                val cur_station_id = jsonObj.getInt("cur_station_id")
                                val count_pkg = jsonObj.getInt("count_pkg")
                                val name = jsonObj.getString("name")
                                val province_id = jsonObj.getString("province_id")
                                listStation.add(ItemStation(cur_station_id, count_pkg, name, province_id))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // The list may be empty, with no data or only bad entries, and still counts as
                // success.
                result = Resource.success(listStation)
            }
            else -> {
                // The error message falls back to an empty string when the exception has none.
                result = Resource.error((responseDTO as BaseResponseDTO.Error).exception?.message ?: "")
            }
        }
        return result
    }


    /**
     * Supplies the generic Type used by processStationResponse, so data parses into Gson's generic
     * maps and lists.
     */
    private fun doRequestType(): Type {
        return object : TypeToken<Any>() {}.type
    }

    // Failed responses only open the error dialog when isShowError is set;
    // offline and I/O failures always open it.
    private suspend fun doRequest(
        url: String, param: RequestParam,
        isShowError: Boolean = false,
        type: TypeRequest,
        domain: TypeDomain
    ): BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
        // Offline calls are not sent. The error is shown at once, whatever isShowError says.
        val message = "Không thể kết nối với hệ thống GHTK, vui lòng " +
                "kiểm tra lại kết nối mạng."
        BaseResponseDTO.Error<Any>(exception = Exception(message), message = message).also {
            baseControllerV2.showErrorDialog(it)
        }
    } else {
        try {
            // Unlike the inline copies, the branch is chosen from the caller's type argument.
            // POST_JSON posts an empty JSON body, and every other type sends param.body.
            val httpResponseAwait = when (type) {
                TypeRequest.GET_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                }
                TypeRequest.POST_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                }

                TypeRequest.PUT_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                }

                TypeRequest.POST_JSON_METHOD -> {
                    val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, requestBody)
                }

                TypeRequest.DELETE_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                }

                TypeRequest.PUT_JSON_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                }
            }
            // processStationResponse turns the reply into a BaseResponseDTO first, and the dialog
            // then opens only for an Error when isShowError is true.
            processStationResponse(httpResponseAwait).also {
                if (isShowError && it is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        } catch (e: IOException) {
            // An IOException message is wrapped in a new Exception, and the dialog always opens.
            val exception = Exception(e.message)
            BaseResponseDTO.Error<Any>(exception = exception).also {
                baseControllerV2.showErrorDialog(it)
            }
        }
    }

    /**
     * Same envelope rules as the inline copies, written with early returns. A non-2xx status, a
     * null body or a failed envelope each go straight to handleApiError.
     */
    private suspend fun processStationResponse(response: Response<*>): BaseResponseDTO<Any> {
        if (response.isSuccessful) {
            val gson = GsonBuilder().create()
            val baseResultDTO: BaseResultDTO
            val body = response.body()
            if (body != null) {
                baseResultDTO = ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(body),
                    BaseResultDTO::class.java
                )
                // Accepted when success is true or shipMoney or fee is present; every other
                // envelope is returned as an API error.
                if (baseResultDTO.success != true &&
                    baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                    return ServiceUtils.handleApiError(response)
                }
            } else {
                return ServiceUtils.handleApiError(response)
            }

            var baseResponse: BaseResponseDTO<Any>
            // The whole body becomes a JSONObject for Success.body, and stays null on
            // JsonIOException.
            var jSONObject: JSONObject? = null

            try {
                jSONObject = JSONObject(gson.toJson(body))
            } catch (e: JsonIOException) {
                e.printStackTrace()
            }

            // An account message returns an Error built only from ExpireAccountException, before
            // data is looked at.
            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                return BaseResponseDTO.Error(
                    exception = ExpireAccountException(baseResultDTO.message),
                )
            } else if (baseResultDTO.data == null) {
                baseResponse =
                    BaseResponseDTO.Success(
                        data = null,
                        message = baseResultDTO.message,
                        paging = baseResultDTO.paging,
                        view = baseResultDTO.view,
                        body = jSONObject
                    )
            } else {
                // The JSONObject branch omits after. The generic branch below keeps after and
                // turns any parse exception into an Error with the response code.
                if (baseResultDTO.data is JSONObject) {
                    val data = gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java)
                    baseResponse = BaseResponseDTO.Success(
                        data = data,
                        paging = baseResultDTO.paging,
                        message = baseResultDTO.message,
                        view = baseResultDTO.view,
                        body = jSONObject
                    )
                } else {
                    var data: Any?
                    try {
                        val type = doRequestType()
                        data = Gson()
                            .fromJson<Any>(gson.toJson(baseResultDTO.data), type)

                        baseResponse = BaseResponseDTO.Success(
                            data = data,
                            after = baseResultDTO.after,
                            paging = baseResultDTO.paging,
                            message = baseResultDTO.message,
                            view = baseResultDTO.view,
                            body = jSONObject
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        baseResponse = BaseResponseDTO.Error(
                            exception = Exception(e.toString()),
                            message = e.toString(),
                            responseCode = response.code()
                        )
                    }
                }
            }

            return baseResponse
        }

        // Reached only for a non-2xx status, since every successful path returns inside the block
        // above.
        return ServiceUtils.handleApiError(response)
    }

}
