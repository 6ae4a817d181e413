/*
 * Implements LookupRepository by fetching recent lookups, recent lookup friends and the friend
 * list from the gchat domain, and by posting a friend id, turning each reply into a Resource. All
 * four methods follow the same path: check connectivity through the controller's context, get a
 * Retrofit service for DOMAIN_GCHAT, send one request to a fixed path, re-map the body onto
 * BaseResultDTO, and then pick between success and error. A reply is accepted when success is true
 * or shipMoney or fee is set, but an accepted reply whose message holds the expired-password
 * phrase still becomes an ExpireAccountException error. The only shared state is the injected
 * BaseControllerV2, which supplies the context and shows dialogs for offline and IOException
 * failures. Each method ends by collapsing the internal BaseResponseDTO into Resource.success with
 * the data, or Resource.error with the exception message.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.LookupDTO
import com.example.gchat.data.remote.dto.RecentLookupFriendDTO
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
import org.json.JSONObject
import java.io.IOException

/**
 * Holds nothing but the controller, so calls share no cached state; each method fetches its own
 * Retrofit service and builds its own Gson instances.
 */
class LookupRepositoryImpl constructor(private val baseControllerV2: BaseControllerV2) :
    LookupRepository {

    /**
     * Forwards the caller's requestParam.body as the query of a GET to api/v3/friends/recent and
     * resolves to a list of RecentLookupFriendDTO, to null data when the accepted reply has no
     * data, or to Resource.error on every failure path.
     */
    override suspend fun getRecentLookupFriend(requestParam: RequestParam): Resource<ArrayList<RecentLookupFriendDTO>> {
        val serviceType: BaseControllerV2.TypeDomain =
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // The TypeToken keeps the element type, so Gson builds RecentLookupFriendDTO objects
        // rather than untyped maps; only the non-JSONObject branch below uses it.
        val type = object : TypeToken<ArrayList<RecentLookupFriendDTO>>() {}.type
        // Connectivity is checked before any request, so when offline no network call is made and
        // the result is an Error carrying the fixed offline text as both exception message and
        // message.
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng.")
            val resultDTO = BaseResponseDTO.Error<Nothing>(
                exception = exception,
                message = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            )
            // The repository itself shows the dialog, and the caller still receives Resource.error
            // with the same text.
            baseControllerV2.showErrorDialog(resultDTO)
            resultDTO
        } else {
            // Only IOException is caught here; any other exception from the call or from the
            // envelope mapping leaves this method, apart from the two narrower catches further
            // down.
            try {
                val retrofitServiceApi =
                    ServiceBuilderV2.getRetrofitServiceApi(serviceType)
                val queries = requestParam.body
                val response =
                    retrofitServiceApi.doGet("api/v3/friends/recent", queries)
                // isSuccessful means an HTTP 2xx status; other statuses go straight to
                // handleApiError, as do a 2xx with no body and a body that fails the acceptance
                // test.
                if (response.isSuccessful) {
                    val gson =
                        GsonBuilder().create()
                    val objectResponse = response.body()
                    if (objectResponse != null) {
                        // Writing the body to a JSON string and reading it back as BaseResultDTO
                        // maps whatever object doGet returned onto the shared envelope fields
                        // (success, message, data, paging, view, after, shipMoney, fee).
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(objectResponse),
                            BaseResultDTO::class.java
                        )
                        // Any one of three fields makes the reply accepted: success=false with
                        // fee=0 still passes, while success=null with shipMoney and fee both null
                        // goes to handleApiError.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            // raw keeps the whole body as an org.json object for Success results;
                            // if Gson throws JsonIOException it stays null and the result is built
                            // without it.
                            var raw: JSONObject? = null
                            try {
                                raw = JSONObject(gson.toJson(objectResponse))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The server reports an expired password through this message
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                // The message test runs before data is read, so an accepted reply
                                // carrying the phrase is returned as an error and its data is
                                // dropped; no dialog is shown on this path.
                                BaseResponseDTO.Error<Nothing>(
                                    exception = ExpireAccountException(
                                        baseResultDTO.message
                                    )
                                )

                            } else if (baseResultDTO.data != null) {
                                // Chooses the decoding by the runtime type of data: a JSONObject
                                // is decoded with a bare class token, and that Success carries no
                                // after value.
                                if (baseResultDTO.data is JSONObject) {
                                    val data = gson.fromJson(
                                        gson.toJson(baseResultDTO.data),
                                        ArrayList<RecentLookupFriendDTO>()::class.java
                                    )
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        paging = baseResultDTO.paging,
                                        view = baseResultDTO.view,
                                        message = baseResultDTO.message,
                                        raw = raw
                                    )
                                } else {
                                    // A JSON array of two friend objects, for example, is
                                    // re-serialized by gson and parsed by a fresh Gson into an
                                    // ArrayList of two RecentLookupFriendDTO.
                                    val success: ArrayList<RecentLookupFriendDTO>?
                                    try {
                                        success = Gson().fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            type
                                        )
                                        // Only this branch copies after into the result alongside
                                        // paging, view, message and raw.
                                        BaseResponseDTO.Success(
                                            successData = success,
                                            after = baseResultDTO.after,
                                            paging = baseResultDTO.paging,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            raw = raw
                                        )
                                    } catch (e: Exception) {
                                        // A parse failure, such as data being a string where a
                                        // list is expected, becomes an Error that carries the 2xx
                                        // status code and the exception text as both exception and
                                        // message; no dialog is shown.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(e.toString()),
                                            code = response.code(),
                                            message = e.toString()
                                        )
                                    }

                                }
                            } else BaseResponseDTO.Success(
                                successData = null,
                                paging = baseResultDTO.paging,
                                message = baseResultDTO.message,
                                view = baseResultDTO.view,
                                raw = raw
                            )
                        } else {
                            // The reply parsed but was not accepted, so the error result is built
                            // from the raw Retrofit response.
                            ServiceUtils.handleApiError<Nothing>(
                                response
                            )
                        }
                    } else {
                        // Reached for a 2xx status with an empty body.
                        ServiceUtils.handleApiError<Nothing>(
                            response
                        )
                    }
                } else ServiceUtils.handleApiError<Nothing>(
                    response
                )
            } catch (e: IOException) {
                // Covers I/O failures during the request; when e.message is null the wrapped
                // exception has no message, and the final Resource.error message ends up as "".
                val errorResult = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.message)
                )
                baseControllerV2.showErrorDialog(errorResult)
                errorResult
            }
        }
        // Success data is cast without checking; because of generic erasure the cast checks no
        // element types. Any result that is not Success is treated as Error, and a missing
        // exception message becomes "".
        return if (result is BaseResponseDTO.Success) Resource.success(result.successData as ArrayList<RecentLookupFriendDTO>?)
        else Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }

    /**
     * Takes no caller input and sends limit=10 to api/v3/lookups, so at most that many entries are
     * requested; the rest follows getRecentLookupFriend.
     */
    override suspend fun getRecentKeySearch(): Resource<List<LookupDTO>> {
        val queries = RequestParam()
        queries.addParam("limit", 10)
        val serviceType: BaseControllerV2.TypeDomain =
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // Element type LookupDTO, used only when data is not a JSONObject.
        val type = object : TypeToken<List<LookupDTO>>() {}.type
        // Same offline short-circuit as above: a dialog and an error, with no request sent.
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng.")
            val resultDTO = BaseResponseDTO.Error<Nothing>(
                exception = exception,
                message = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(resultDTO)
            resultDTO
        } else {
            // Only IOException is caught; other exceptions leave the method.
            try {
                val retrofitServiceApi =
                    ServiceBuilderV2.getRetrofitServiceApi(serviceType)
                val response =
                    retrofitServiceApi.doGet("api/v3/lookups", queries.body)
                if (response.isSuccessful) {
                    val gson =
                        GsonBuilder().create()
                    val objectResponse = response.body()
                    // A 2xx reply with a null body goes to handleApiError.
                    if (objectResponse != null) {
                        // Same round trip onto BaseResultDTO as in getRecentLookupFriend.
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(objectResponse),
                            BaseResultDTO::class.java
                        )
                        // Same acceptance rule: success true, or shipMoney or fee present.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var raw: JSONObject? = null
                            try {
                                // On JsonIOException, raw stays null.
                                raw = JSONObject(gson.toJson(objectResponse))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The server reports an expired password through this message
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                // An expired-password message overrides acceptance and the data is
                                // dropped.
                                BaseResponseDTO.Error<Nothing>(
                                    exception = ExpireAccountException(
                                        baseResultDTO.message
                                    )
                                )

                            } else if (baseResultDTO.data != null) {
                                // With the bare List class, Gson has no LookupDTO element type in
                                // this branch, and after is not copied.
                                if (baseResultDTO.data is JSONObject) {
                                    val data = gson.fromJson(
                                        gson.toJson(baseResultDTO.data),
                                        List::class.java
                                    )
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        paging = baseResultDTO.paging,
                                        view = baseResultDTO.view,
                                        message = baseResultDTO.message,
                                        raw = raw
                                    )
                                } else {
                                    val success: List<LookupDTO>?
                                    try {
                                        // Here the TypeToken lets Gson build LookupDTO elements
                                        // from the array.
                                        success = Gson().fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            type
                                        )
                                        BaseResponseDTO.Success(
                                            successData = success,
                                            after = baseResultDTO.after,
                                            paging = baseResultDTO.paging,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            raw = raw
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A decoding failure becomes an Error with the 2xx status
                                        // code and the exception text.
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(e.toString()),
                                            code = response.code(),
                                            message = e.toString()
                                        )
                                    }

                                }
                            } else BaseResponseDTO.Success(
                                successData = null,
                                paging = baseResultDTO.paging,
                                message = baseResultDTO.message,
                                view = baseResultDTO.view,
                                raw = raw
                            )
                        } else {
                            // The reply was not accepted.
                            ServiceUtils.handleApiError<Nothing>(
                                response
                            )
                        }
                    } else {
                        // 2xx status with an empty body.
                        ServiceUtils.handleApiError<Nothing>(
                            response
                        )
                    }
                } else ServiceUtils.handleApiError<Nothing>(
                    response
                )
            } catch (e: IOException) {
                // An I/O failure during the request shows the dialog and yields an error whose
                // message may be null.
                val errorResult = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.message)
                )
                baseControllerV2.showErrorDialog(errorResult)
                errorResult
            }
        }
        // Unchecked cast to List<LookupDTO>; a null data field gives Resource.success(null).
        return if (result is BaseResponseDTO.Success) Resource.success(result.successData as List<LookupDTO>?)
        else Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }

    /**
     * Sends the caller's param.body as the query of a GET to api/v3/friends and resolves to a list
     * of FriendDTO through the same steps as the other read methods.
     */
    override suspend fun getListFriends(param: RequestParam): Resource<ArrayList<FriendDTO>> {
        // Kotlin nullability is not visible to Java reflection, so Gson sees the same
        // ArrayList<FriendDTO> type as it would without the question mark.
        val type = object : TypeToken<ArrayList<FriendDTO>?>() {}.type
        val serviceType: BaseControllerV2.TypeDomain =
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // Offline check before any request.
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng.")
            val resultDTO = BaseResponseDTO.Error<Nothing>(
                exception = exception,
                message = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(resultDTO)
            resultDTO
        } else {
            // Only IOException is caught here.
            try {
                val retrofitServiceApi =
                    ServiceBuilderV2.getRetrofitServiceApi(serviceType)
                // The caller's parameters become the query of the GET.
                val response = retrofitServiceApi.doGet(
                    "api/v3/friends",
                    param.body
                )
                if (response.isSuccessful) {
                    val gson =
                        GsonBuilder().create()
                    val objectResponse = response.body()
                    // A null body goes to handleApiError.
                    if (objectResponse != null) {
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(objectResponse),
                            BaseResultDTO::class.java
                        )
                        // Same three-field acceptance rule as the other methods.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var raw: JSONObject? = null
                            try {
                                // raw stays null if Gson throws JsonIOException.
                                raw = JSONObject(gson.toJson(objectResponse))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The server reports an expired password through this message
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                // An expired-password message turns an accepted reply into an
                                // ExpireAccountException error.
                                BaseResponseDTO.Error<Nothing>(
                                    exception = ExpireAccountException(
                                        baseResultDTO.message
                                    )
                                )

                            } else if (baseResultDTO.data != null) {
                                // A JSONObject data field is decoded with the bare class, so the
                                // element type is lost and after is not copied.
                                if (baseResultDTO.data is JSONObject) {
                                    val data = gson.fromJson(
                                        gson.toJson(baseResultDTO.data),
                                        ArrayList<FriendDTO>()::class.java
                                    )
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        paging = baseResultDTO.paging,
                                        view = baseResultDTO.view,
                                        message = baseResultDTO.message,
                                        raw = raw
                                    )
                                } else {
                                    val success: ArrayList<FriendDTO>?
                                    try {
                                        // An array data field is decoded into typed FriendDTO
                                        // elements through the TypeToken.
                                        success = Gson().fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            type
                                        )
                                        BaseResponseDTO.Success(
                                            successData = success,
                                            after = baseResultDTO.after,
                                            paging = baseResultDTO.paging,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            raw = raw
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A decoding failure becomes an Error with the status code
                                        // and exception text; no dialog is shown.
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(e.toString()),
                                            code = response.code(),
                                            message = e.toString()
                                        )
                                    }

                                }
                            } else BaseResponseDTO.Success(
                                successData = null,
                                paging = baseResultDTO.paging,
                                message = baseResultDTO.message,
                                view = baseResultDTO.view,
                                raw = raw
                            )
                        } else {
                            // The envelope was not accepted.
                            ServiceUtils.handleApiError<Nothing>(
                                response
                            )
                        }
                    } else {
                        // 2xx status with an empty body.
                        ServiceUtils.handleApiError<Nothing>(
                            response
                        )
                    }
                } else ServiceUtils.handleApiError<Nothing>(
                    response
                )
            } catch (e: IOException) {
                // An I/O failure shows the dialog; a null message becomes "" in the final
                // Resource.error.
                val errorResult = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.message)
                )
                baseControllerV2.showErrorDialog(errorResult)
                errorResult
            }
        }
        // Unchecked cast; Resource.error carries null data.
        return if (result is BaseResponseDTO.Success) Resource.success(result.successData as ArrayList<FriendDTO>?)
        else Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }

    /**
     * Sends friend_id in a POST body and returns whatever data the server sends back, untyped; the
     * endpoint path is the same one getRecentLookupFriend reads with GET.
     */
    override suspend fun addFriend(friendKey: String?): Resource<Any> {
        val param = RequestParam()
        // A null friendKey is sent as an empty string, so friend_id is present in every request.
        param.addParam("friend_id", friendKey ?: "")
        val serviceType: BaseControllerV2.TypeDomain =
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // A token for Any gives Gson no target type, so it decodes into its default shapes: maps,
        // lists, strings, doubles and booleans.
        val type = object : TypeToken<Any>() {}.type
        // Offline: a dialog and an error, with nothing posted.
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng.")
            val resultDTO = BaseResponseDTO.Error<Nothing>(
                exception = exception,
                message = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(resultDTO)
            resultDTO
        } else {
            // Only IOException is caught; other exceptions leave the method.
            try {
                val retrofitServiceApi =
                    ServiceBuilderV2.getRetrofitServiceApi(serviceType)
                val queries = param.body
                // Unlike the other methods, the parameters go to doPost rather than doGet.
                val response =
                    retrofitServiceApi.doPost("api/v3/friends/recent", queries)
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val objectResponse = response.body()
                    // A 2xx reply with a null body goes to handleApiError.
                    if (objectResponse != null) {
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(objectResponse),
                            BaseResultDTO::class.java
                        )
                        // The acceptance rule is the same as for the read methods.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var raw: JSONObject? = null
                            try {
                                // raw stays null if Gson throws JsonIOException.
                                raw = JSONObject(gson.toJson(objectResponse))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The server reports an expired password through this message
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                // An expired-password message overrides acceptance.
                                BaseResponseDTO.Error<Nothing>(
                                    exception = ExpireAccountException(
                                        baseResultDTO.message
                                    )
                                )

                            } else if (baseResultDTO.data != null) {
                                // Any::class.java and the Any token produce the same default
                                // shapes, so the two branches differ only in whether after is
                                // copied.
                                if (baseResultDTO.data is JSONObject) {
                                    val data = gson.fromJson(
                                        gson.toJson(baseResultDTO.data),
                                        Any::class.java
                                    )
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        paging = baseResultDTO.paging,
                                        view = baseResultDTO.view,
                                        message = baseResultDTO.message,
                                        raw = raw
                                    )
                                } else {
                                    val success: Any?
                                    try {
                                        // Decodes data to Gson's default shapes; a JSON number
                                        // here comes back as a Double.
                                        success = Gson().fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            type
                                        )
                                        BaseResponseDTO.Success(
                                            successData = success,
                                            after = baseResultDTO.after,
                                            paging = baseResultDTO.paging,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            raw = raw
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A decoding failure becomes an Error with the status code
                                        // and exception text.
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(e.toString()),
                                            code = response.code(),
                                            message = e.toString()
                                        )
                                    }

                                }
                            } else BaseResponseDTO.Success(
                                successData = null,
                                paging = baseResultDTO.paging,
                                message = baseResultDTO.message,
                                view = baseResultDTO.view,
                                raw = raw
                            )
                        } else {
                            // The envelope was not accepted.
                            ServiceUtils.handleApiError<Nothing>(
                                response
                            )
                        }
                    } else {
                        // 2xx status with an empty body.
                        ServiceUtils.handleApiError<Nothing>(
                            response
                        )
                    }
                } else ServiceUtils.handleApiError<Nothing>(
                    response
                )
            } catch (e: IOException) {
                // An I/O failure during the POST shows the dialog and returns an Error.
                val errorResult = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.message)
                )
                baseControllerV2.showErrorDialog(errorResult)
                errorResult
            }
        }
        // No cast is needed because the declared data type is Any; a null data field gives
        // Resource.success(null).
        return if (result is BaseResponseDTO.Success) Resource.success(result.successData)
        else Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }
}
