/*
 * Sends page-setup requests to a chat backend and reduces each reply to a plain success or failure
 * Resource. Both methods follow the same pipeline. First they check connectivity through the
 * injected BaseControllerV2 context, showing its error dialog and returning early when offline.
 * Then they call the service API from ServiceBuilderV2.getRetrofitServiceApi for a chosen domain,
 * re-read the body as a BaseResultDTO through ServiceUtils.objectMapper, and classify it into a
 * BaseResponseDTO Success or Error. Finally that result becomes a Resource carrying a fixed
 * message. removePages chooses between a JSON endpoint and a form-parameter endpoint on another
 * domain by a SharedPrefGChat flag that is read on each call, and a fresh Gson is built for each
 * successful response.
 */
package com.example.gchat.internalchat.moshoptempl.channelmanager

import com.example.gchat.data.remote.dto.social.PagesRequest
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The controller is used only for its context, in the connectivity check, and for showErrorDialog.
 * The HTTP calls and error parsing go through the static ServiceBuilderV2 and ServiceUtils
 * helpers.
 */
class PagesPagesRepositoryImpl (private val baseControllerV2: BaseControllerV2)
    : PagesManagerRepository {
    /**
     * Posts the page ids and the notification flag to v1/social/page/setup/notification. It
     * returns Resource.success with a fixed text when the reply classifies as Success, and
     * otherwise Resource.error with a fixed text and null data. The server's data is not passed
     * back to the caller.
     */
    override suspend fun updateListChannel(
        listId: String,
        isNotification: Boolean,
        isActive: Boolean
    ): Resource<Any> {
        val type = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val pagesRequest =
            PagesRequest()
        // listId is a comma-separated string, and empty pieces are dropped after the split. For
        // example "12,,34," becomes ["12", "34"], and an empty listId becomes an empty list rather
        // than [""].
        pagesRequest.pid = listId.split(",").filter { it.isNotEmpty() }
        // The flag is sent as an integer: 1 for true, 0 for false.
        pagesRequest.notification = if (isNotification) 1 else 0
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        // When offline, the user sees the connection dialog and the method returns the failure
        // Resource before any request is made, so the IOException catch below never handles this
        // case.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            baseControllerV2.showErrorDialog(BaseResponseDTO.Error<Any>(
                Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."))
            return Resource.error("Cập nhật trạng thái Pages thất bại", null)
        }
        // Every path through the try assigns this, either from the when expression or from the
        // IOException catch, so the final check always sees a value.
        var result: BaseResponseDTO<Any?>
        try {
            // The when dispatches on typeRequest. With POST_JSON_METHOD chosen above, pagesRequest
            // is posted as a JSON body, with the content type passed as an explicit first
            // argument.
            val response =
                when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doGet(
                        "v1/social/page/setup/notification",
                        param.body
                    )

                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(
                        "v1/social/page/setup/notification",
                        pagesRequest
                    )

                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPost(
                        "v1/social/page/setup/notification",
                        param.body
                    )

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPost(
                        "application/json",
                        "v1/social/page/setup/notification",
                        pagesRequest
                    )

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(
                        "v1/social/page/setup/notification", pagesRequest
                    )

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(
                        "v1/social/page/setup/notification", pagesRequest
                    )
                }
            // A non-2xx status skips body parsing and goes to ServiceUtils.handleApiError. The
            // BaseResponseDTO it returns is then judged by the same Success check at the end of
            // the method.
            result = if (response.isSuccessful) {
                val gsonResponse = GsonBuilder().create()
                when (val body = response.body()) {
                    // A 2xx reply with no body is handed to the same error handler as a failed
                    // status.
                    null -> ServiceUtils.handleApiError(response)
                    else -> {
                        // The body is written to a string and read back as BaseResultDTO, so
                        // whatever type the service returns is read through the common success,
                        // message, data, paging, after, shipMoney and fee fields.
                        val ob =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                        // A reply is accepted if success is true or if either shipMoney or fee is
                        // present. For example, success=false with fee=0 still goes on to the else
                        // branch, while success=null with both fields null goes to handleApiError.
                        if (!(ob.success == true) && ob.shipMoney == null && ob.fee == null) ServiceUtils.handleApiError(
                            response
                        )
                        else {
                            // body holds the whole body as a JSONObject. It stays null if Gson
                            // throws JsonIOException while serialising, and processing continues
                            // without it.
                            var objResponse: JSONObject? = null
                            try {
                                objResponse =
                                    JSONObject(gsonResponse.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // A message containing this account-settings phrase overrides an
                            // otherwise accepted reply. It becomes an Error wrapping
                            // ExpireAccountException, so the method reports failure even though
                            // the server answered 2xx.
                            if (ob.message != null && ob.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) BaseResponseDTO.Error(
                                ExpireAccountException(
                                    ob.message
                                )
                            )
                            else {
                                // When data is present it is converted through Gson into a generic
                                // value. When data is null the reply is still a Success, carrying
                                // only message, paging, view and the raw body.
                                if (ob.data != null) {
                                    val listCheckService: Any?
                                    if (ob.data is JSONObject) {

                                        // This round-trips data through Gson into Any. The after
                                        // cursor is left null on this branch, while the other
                                        // branch copies ob.after.
                                        listCheckService = gsonResponse.fromJson(
                                            gsonResponse.toJson(
                                                ob.data
                                            ),
                                            Any::class.java
                                        )

                                        BaseResponseDTO.Success(
                                            data = listCheckService,
                                            after = null,
                                            message = ob.message,
                                            view = ob.view,
                                            paging = ob.paging,
                                            body = objResponse
                                        )
                                    } else {
                                        // A TypeToken for Any? lets Gson choose its default shapes
                                        // for whatever JSON data holds: maps, lists, strings,
                                        // booleans, and numbers as doubles.
                                        val type = object :
                                            TypeToken<Any?>() {}.type
                                        try {
                                            listCheckService =
                                                Gson().fromJson(gsonResponse.toJson(ob.data), type)
                                            BaseResponseDTO.Success(
                                                data = listCheckService,
                                                after = ob.after,
                                                paging = ob.paging,
                                                message = ob.message,
                                                view = ob.view,
                                                body = objResponse
                                            )
                                        } catch (e: Exception) {
                                            // A Gson failure on data turns the accepted reply into
                                            // an Error carrying the exception text and the HTTP
                                            // status code. The final check then reports this as
                                            // failure.
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {

                                    // Null data still counts as success. For example, a body of
                                    // {"success": true} with nothing else yields Resource.success.
                                    BaseResponseDTO.Success(
                                        data = null,
                                        after =null,
                                        message = ob.message,
                                        paging = ob.paging,
                                        view = ob.view,
                                        body = objResponse
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
        } catch (e: IOException) {
            // Only IOException is caught here. Its message is wrapped in a new Exception and shown
            // through the controller's dialog, and the method then falls through to the failure
            // Resource. Any other exception from the try propagates to the caller.
            result = BaseResponseDTO.Error(Exception(e.message))
            baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error)
        }
        // Only the Success subtype maps to success. Any other BaseResponseDTO, including whatever
        // handleApiError returns, maps to the fixed failure text, so callers get no error detail
        // from the Resource.
        if (result is BaseResponseDTO.Success) {
            return Resource.success("Thao tác thành công")
        } else {
            return Resource.error("Cập nhật trạng thái Pages thất bại", null)
        }
    }

    /**
     * Asks the server to remove the given pages. The flag check selects the JSON endpoint on
     * DOMAIN_X_NEW; otherwise the code falls through to the form-parameter endpoint on DOMAIN_WH.
     * Both paths share the offline check, the reply classification and the Resource mapping used
     * by updateListChannel.
     */
    override suspend fun removePages(listId: List<String>): Resource<Any> {
        if (SharedPrefGChat.isEnableNewChatAPI()) {
            val pagesRequest =
                PagesRequest()
            // The list is sent as given. Unlike updateListChannel, nothing is split or filtered
            // here, so empty ids or an empty list are posted as they are.
            pagesRequest.pid = listId
            val type = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            // Offline behaviour matches updateListChannel: dialog first, then the failure
            // Resource, with no request sent.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                baseControllerV2.showErrorDialog(BaseResponseDTO.Error<Any>(
                    Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."))
                return Resource.error("Cập nhật trạng thái Pages thất bại", null)
            }
            var result: BaseResponseDTO<Any?>
            try {
                val response =
                    when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doGet(
                            "v1/social/page/setup/remove",
                            param.body
                        )

                        BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(
                            "v1/social/page/setup/remove",
                            pagesRequest
                        )

                        BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPost(
                            "v1/social/page/setup/remove",
                            param.body
                        )

                        // This is the branch taken for POST_JSON_METHOD: pagesRequest goes to
                        // v1/social/page/setup/remove as a JSON body.
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPost(
                            "application/json",
                            "v1/social/page/setup/remove",
                            pagesRequest
                        )

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(
                            "v1/social/page/setup/remove", pagesRequest
                        )

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(
                            "v1/social/page/setup/remove", pagesRequest
                        )
                    }
                // From here the handling mirrors updateListChannel step for step. A change to the
                // classification rules has to be made in all three copies to keep their outcomes
                // consistent.
                result = if (response.isSuccessful) {
                    val gsonResponse = GsonBuilder().create()
                    when (val body = response.body()) {
                        null -> ServiceUtils.handleApiError(response)
                        else -> {
                            val ob = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Accepted when success is true or when shipMoney or fee is non-null;
                            // otherwise handleApiError builds the result.
                            if (!(ob.success == true) && ob.shipMoney == null && ob.fee == null) ServiceUtils.handleApiError(
                                response
                            )
                            else {
                                // As in updateListChannel, the full body is kept as a JSONObject
                                // for the Success result, or left null if Gson fails to serialise
                                // it.
                                var objResponse: JSONObject? = null
                                try {
                                    objResponse =
                                        JSONObject(gsonResponse.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // The account-settings phrase is checked before data is examined,
                                // so even a reply that carries data becomes an Error here.
                                if (ob.message != null && ob.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) BaseResponseDTO.Error(
                                    ExpireAccountException(
                                        ob.message
                                    )
                                )
                                else {
                                    if (ob.data != null) {
                                        val listCheckService: Any?
                                        if (ob.data is JSONObject) {

                                            listCheckService = gsonResponse.fromJson(
                                                gsonResponse.toJson(
                                                    ob.data
                                                ),
                                                Any::class.java
                                            )

                                            BaseResponseDTO.Success(
                                                data = listCheckService,
                                                after = null,
                                                message = ob.message,
                                                view = ob.view,
                                                paging = ob.paging,
                                                body = objResponse
                                            )
                                        } else {
                                            // This uses the generic Any? token, as above. data
                                            // takes Gson's default map, list or primitive form,
                                            // and ob.after is carried into the Success.
                                            val type = object :
                                                TypeToken<Any?>() {}.type
                                            try {
                                                listCheckService =
                                                    Gson().fromJson(
                                                        gsonResponse.toJson(ob.data),
                                                        type
                                                    )
                                                BaseResponseDTO.Success(
                                                    data = listCheckService,
                                                    after = ob.after,
                                                    paging = ob.paging,
                                                    view = ob.view,
                                                    message = ob.message,
                                                    body = objResponse
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // If the conversion fails, the result is an Error
                                                // with the exception text and the response status
                                                // code, which maps to the failure Resource.
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {

                                        // Null data still yields Success, so the removal is
                                        // reported as done when the server sends only an accepted
                                        // flag.
                                        BaseResponseDTO.Success(
                                            data = null,
                                            after = null,
                                            message = ob.message,
                                            paging = ob.paging,
                                            view = ob.view,
                                            body = objResponse
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // An IOException during the call or parsing is shown in the controller's dialog
                // and ends as the failure Resource below.
                result = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error)
            }
            // Only a Success result returns the fixed success text; every other outcome returns
            // the fixed failure text with null data.
            if (result is BaseResponseDTO.Success) {
                return Resource.success("Thao tác thành công")
            } else {
                return Resource.error("Cập nhật trạng thái Pages thất bại", null)
            }
        }
        // Legacy endpoint, used while the new chat API is disabled
        val map = RequestParam()
        // The ids are added as a request parameter named pid rather than a JSON body;
        // RequestParam.addParam decides how the list is encoded.
        map.addParam("pid", listId)
        // The legacy call targets DOMAIN_WH with a plain POST, whereas the JSON path above uses
        // DOMAIN_X_NEW.
        val type = BaseControllerV2.TypeDomain.DOMAIN_WH
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        // The offline check runs after the parameters are built but still before any request is
        // sent, and returns the same failure Resource.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            baseControllerV2.showErrorDialog(BaseResponseDTO.Error<Any>(
                Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."))
            return Resource.error("Cập nhật trạng thái Pages thất bại", null)
        }
        var result: BaseResponseDTO<Any?>
        try {
            val response =
                when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doGet(
                        "api/v3/page/setup/remove",
                        map.body
                    )

                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(
                        "api/v3/page/setup/remove",
                        map.body
                    )

                    // This is the branch taken for POST_METHOD: map.body is posted to
                    // api/v3/page/setup/remove.
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPost(
                        "api/v3/page/setup/remove",
                        map.body
                    )

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPost(
                        "application/json",
                        "api/v3/page/setup/remove",
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(
                        "api/v3/page/setup/remove", map.body
                    )

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(
                        "api/v3/page/setup/remove", map.body
                    )
                }
            // The classification below repeats the other two copies. The Success or Error it
            // produces is the only thing that decides the Resource the caller sees.
            result = if (response.isSuccessful) {
                val gsonResponse = GsonBuilder().create()
                when (val body = response.body()) {
                    null -> ServiceUtils.handleApiError(response)
                    else -> {

                        // The body is re-read as BaseResultDTO so that the legacy reply is judged
                        // by the same common fields as the new endpoint.
                        val ob = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                        // Same acceptance rule: success true, or shipMoney or fee present. For
                        // example, success=false with shipMoney=0 still proceeds.
                        if(!(ob.success == true) && ob.shipMoney == null && ob.fee == null) ServiceUtils.handleApiError(response)
                        else {
                            var objResponse: JSONObject? = null
                            try {
                                objResponse = JSONObject(gsonResponse.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // A server message containing this phrase yields an
                            // ExpireAccountException Error and so the failure Resource.
                            if(ob.message!=null && ob.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true)   BaseResponseDTO.Error(ExpireAccountException(ob.message))
                            else {
                                if (ob.data != null) {
                                    val listCheckService: Any?
                                    if (ob.data is JSONObject) {
                                        // Object-shaped data takes this branch, where after is not
                                        // copied into the Success.
                                        listCheckService = gsonResponse.fromJson(gsonResponse.toJson(ob.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            data = listCheckService,
                                            after = null,
                                            paging = ob.paging,
                                            view = ob.view,
                                            message = ob.message,
                                            body = objResponse
                                        )
                                    } else {

                                        // For other data shapes, the Any? token lets Gson produce
                                        // generic values, and ob.after is copied into the Success.
                                        val type = object : TypeToken<Any?>() {}.type

                                        try {
                                            listCheckService = Gson().fromJson(
                                                gsonResponse.toJson(ob.data),
                                                type
                                            )
                                            BaseResponseDTO.Success(
                                                data = listCheckService,
                                                after = ob.after,
                                                paging = ob.paging,
                                                view = ob.view,
                                                message = ob.message,
                                                body = objResponse
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A conversion error keeps the HTTP status code in the
                                            // Error, but the caller still receives only the fixed
                                            // failure text.
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }

                                }
                                else {

                                    // A reply without data is still reported as a successful
                                    // removal.
                                    BaseResponseDTO.Success(
                                        data = null,
                                        after = null,
                                        view = ob.view,
                                        paging = ob.paging,
                                        message = ob.message,
                                        body = objResponse
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // A non-2xx status is passed to handleApiError without the body being parsed here.
                ServiceUtils.handleApiError(response)
            }
        } catch (e: IOException) {
            // A network-level IOException becomes an Error shown in the dialog, and the method
            // returns failure below.
            result = BaseResponseDTO.Error(Exception(e.message))
            baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error)
        }
        // The legacy path maps its result the same way as the JSON path, so callers cannot tell
        // which endpoint served the request.
        if (result is BaseResponseDTO.Success) {
            return Resource.success("Thao tác thành công")
        } else {
            return Resource.error("Cập nhật trạng thái Pages thất bại", null)
        }
    }
}
