/*
 * Fetches user records, plus a phone number taken from package info, over HTTP and turns each raw
 * response into a Resource for callers. Four methods run the same inline pipeline. Each builds a
 * RequestParam, checks connectivity, sends a call through the Retrofit API from ServiceBuilderV2,
 * and normalizes the body into a BaseResponseDTO.Success or Error before a final step maps that
 * envelope to a Resource, converting remote UserDTOs with GMappers. The other four run helpers on
 * Dispatchers.IO. The injected BaseControllerV2 is the shared state: it supplies the context for
 * the connectivity check and shows error dialogs, and getUserFromToken also writes the current
 * user into SharedPrefGChat.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.UserDTO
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
import java.io.IOException
import java.lang.reflect.Type
import android.text.TextUtils
import com.bradenex.shopservice.data.model.campaign.Author
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.utils.JSONUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext


/**
 * Repository backed by a single BaseControllerV2; the property is internal rather than private, so
 * other code in the module can read the same controller.
 */
class UserRepositoryImpl(internal val baseControllerV2: BaseControllerV2) : UserRepository {
    //region service v3.1
    override suspend fun getUserInfoFromIdV31(
        id: String,
        userType: String?,
        moreParam: Pair<String, String>?
    ): Resource<UserDTO> {
        // Looks up users by id on the v31 endpoint and returns at most one, converted to the
        // internal UserDTO; display is always verbose, a null userType leaves out user_type, and a
        // null moreParam adds no extra key, otherwise its pair is put as a raw key and value.
        val requestParam = RequestParam().apply {
            addParam("user_id", id)
            addParam("display", "verbose")
            userType?.let { addParam("user_type", it) }
            moreParam?.let { put(it.first, it.second) }
        }

        // These locals fix the call to a GET on the chat domain, so only the GET_METHOD branch of
        // the when below is taken.
        val controller = baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors coming from the server response are not shown as a dialog for this request
        val showError = false
        val path = "api/v31/users"

        // Holds either the offline error or the parsed server envelope; the when at the end turns
        // it into a Resource.
        val result: BaseResponseDTO<List<com.example.gchat.data.remote.dto.UserDTO>> =
            if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    // The when is exhaustive over TypeRequest, so adding a value to that enum
                    // requires a branch here.
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            api.doPost("application/json", path, jsonBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, requestParam.body)
                    }

                    // A non-2xx status and a null body both end in handleApiError, which builds
                    // the Error from the raw response.
                    val responseResult: BaseResponseDTO<List<com.example.gchat.data.remote.dto.UserDTO>> =
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back with Jackson so its fields
                                // (success, message, data, paging, after) can be read as a
                                // BaseResultDTO whatever its declared type.
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A response counts as failed only when success is not true and
                                // both shipMoney and fee are null; for example success=false with
                                // fee=0 still continues down the success path, while success=null
                                // with neither field set is an error.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The whole body is also kept as a JSONObject for callers; a
                                    // Gson JsonIOException leaves it null instead of failing the
                                    // request.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDto.message
                                    // The message is checked before data, so a response that
                                    // carries data but contains this text still yields
                                    // ExpireAccountException.
                                    if (message != null &&
                                        message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                    } else if (resultDto.data != null) {
                                        if (resultDto.data is JSONObject) {
                                            @Suppress("UNCHECKED_CAST")
                                            val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java)
                                                as List<com.example.gchat.data.remote.dto.UserDTO>
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDto.message,
                                                view = resultDto.view,
                                                paging = resultDto.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            // Data is reserialized with Gson and read back against
                                            // the captured generic type List<remote UserDTO>.
                                            val type: Type =
                                                object : TypeToken<List<com.example.gchat.data.remote.dto.UserDTO>>() {}
                                                    .type
                                            try {
                                                // A parse failure is caught and becomes an Error
                                                // carrying the exception text and the HTTP status
                                                // code, so a malformed data field does not throw out
                                                // of the method.
                                                val data = Gson().fromJson<List<com.example.gchat.data.remote.dto.UserDTO>>(
                                                    gson.toJson(resultDto.data),
                                                    type
                                                )
                                                // Unlike the JSONObject branch, this one also passes
                                                // the paging cursor resultDto.after.
                                                BaseResponseDTO.Success(
                                                    data,
                                                    resultDto.after,
                                                    resultDto.message,
                                                    resultDto.view,
                                                    resultDto.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A successful envelope without data is still Success with
                                        // null data; the final step then returns
                                        // Resource.success(null).
                                        BaseResponseDTO.Success(
                                            null,
                                            message = resultDto.message,
                                            view = resultDto.view,
                                            paging = resultDto.paging,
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

                    // showError is false here, so Error results built from server responses are
                    // returned without a dialog.
                    if (showError && responseResult is BaseResponseDTO.Error) {
                        controller.showErrorDialog(responseResult)
                    }
                    responseResult
                } catch (e: IOException) {
                    // Only IOException is caught; Jackson's processing exceptions extend it and
                    // land here too, while other exceptions propagate to the caller.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

        return when (result) {
            is BaseResponseDTO.Success -> {
                // Without a userType the first returned user is chosen, otherwise the first whose
                // userType matches; for example userType "shop" over [customer, shop] picks the
                // second, and an empty list or no match gives Resource.success(null).
                val userInternal = if (userType.isNullOrEmpty()) {
                    result.successData
                        ?.firstOrNull()
                        ?.let { GMappers.convertUserDtoRemoteToUserDtoInternal(it) }
                } else {
                    result.successData
                        ?.firstOrNull { it.userType == userType }
                        ?.let { GMappers.convertUserDtoRemoteToUserDtoInternal(it) }
                }

                Resource.success(userInternal)
            }
            else -> {
                // Any non-Success result is read as an Error; a missing exception message becomes
                // an empty string.
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    //endregion

    override suspend fun getUserInfoFromIds(userIds: List<String>): Resource<List<UserDTO>> {
        // Fetches several users in one GET by joining the ids into a single user_id value, so
        // ["12", "34"] is sent as "12, 34" and an empty list sends an empty string.
        val dsFriendRequest = RequestParam().apply {
            addParam("user_id", TextUtils.join(", ", userIds))
            addParam("display", "verbose")
        }
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val showErrorDialog = false
        // Same offline handling as getUserInfoFromIdV31: the request is skipped and the dialog is
        // always shown.
        val result = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v31/users", dsFriendRequest.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v31/users", dsFriendRequest.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("api/v31/users", dsFriendRequest.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", "api/v31/users", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/v31/users", dsFriendRequest.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v31/users", dsFriendRequest.body)
                }
                // Same normalization as getUserInfoFromIdV31, including the failure rule on
                // success, shipMoney and fee.
                val dto = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // An expired password is reported only through the message text.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // This branch passes null for the paging cursor, while the
                                    // TypeToken branch passes resultDTO.after.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), List::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so items are parsed as
                                    // remote UserDTOs rather than generic maps.
                                    val type = object : TypeToken<List<com.example.gchat.data.remote.dto.UserDTO>>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<List<com.example.gchat.data.remote.dto.UserDTO>>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // The HTTP status code is kept in the Error so callers can
                                        // tell a parse failure on a 2xx response from other
                                        // errors.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // No data still counts as Success; only the message, view, paging
                                // and raw JSON are carried.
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
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // showErrorDialog is false, so server-side errors here are returned silently.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // Network exceptions still raise the dialog even though server errors do not.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        return when(result){
            is BaseResponseDTO.Success ->{
                // The whole remote list is mapped in one call to internal UserDTOs, keeping the
                // server's order.
                return Resource.success(GMappers.convertUserDtoListRemoteToUserDtoInternalList(result.successData as List<com.example.gchat.data.remote.dto.UserDTO>))
            }
            else ->{
                // The error Resource carries only the exception message, or an empty string when
                // there is none.
                return  Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Runs getUserInfoFromIdV3Block on Dispatchers.IO and returns its Resource unchanged.
     */
    override suspend fun getUserInfoFromIdV3(userKey: String): Resource<UserDTO> = withContext(Dispatchers.IO) {
        val result =   getUserInfoFromIdV3Block(
            userKey
        )
        return@withContext result
    }

    /**
     * Reads package info for an order and returns the tel field of the COD section that matches
     * the package's status. Every failure, including network errors, API errors and unexpected
     * JSON, ends as Resource.success(null), so callers cannot tell "no phone" from "request
     * failed".
     */
    override suspend fun checkIfShowCallToCoD(order: String): Resource<String?> {
        val typeDomain: TypeDomain
        val url: String
        // The endpoint depends on SharedPrefGChat.isMoShop(): false uses the CWS domain's packages
        // get-info path, true uses the X domain's fulfilment path; both send the order as
        // pkg_order.
        if (!SharedPrefGChat.isMoShop()) {
            typeDomain = TypeDomain.DOMAIN_CWS
            url = "api/v1/packages/get-info"
        } else {
            typeDomain = TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package/get-cws-package-info"
        }

        val data = RequestParam()
        data.addParam("pkg_order", order)
        // GET request; only network failures are shown in the error dialog, API errors are just returned
        val rs: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_NETWORK_MESSAGE), NO_NETWORK_MESSAGE)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, data.body)
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                        // Same failure rule as the user lookups: an error only when success is not
                        // true and both shipMoney and fee are null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message containing EXPIRED_ACCOUNT_MESSAGE turns the envelope into
                            // an ExpireAccountException error, which the final step still reports
                            // as success(null).
                            if (result.message?.contains(EXPIRED_ACCOUNT_MESSAGE) == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // Data is parsed as Any, so Gson yields generic maps and lists
                                // that are read back as JSON below.
                                if (result.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), Any::class.java),
                                        null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(result.data), type),
                                            result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // The parse error keeps the response code, but the final
                                        // step discards it.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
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
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // The success data is reserialized and wrapped in a JSONObject; if it is not a JSON
        // object, for example an array or null, the constructor throws and the catch returns
        // success(null).
        return when(rs) {
            is BaseResponseDTO.Success -> {
                try {
                    val json = Gson().toJson(rs.successData)
                    val jsonObject = JSONObject(json)

                    // The package status selects which top-level COD object to read: picking reads
                    // pick_cod, delivering reads deliver_cod, returning reads return_cod, and any
                    // other status gives null.
                    val jsonPackageObj = JSONUtils.getJSONFromJSON("package", jsonObject)
                    val inStatus = JSONUtils.getStringFromJSON("in_status", jsonPackageObj)
                    var jsonCodObj = when(inStatus) {
                        "picking" -> JSONUtils.getJSONFromJSON("pick_cod", jsonObject)
                        "delivering" -> JSONUtils.getJSONFromJSON("deliver_cod", jsonObject)
                        "returning" -> JSONUtils.getJSONFromJSON("return_cod", jsonObject)
                        else -> null
                    }
                    // A missing COD object or a missing tel both collapse to success(null).
                    val successRes = jsonCodObj?.let { json ->
                        val phone = JSONUtils.getStringFromJSON("tel", json)
                        if (phone != null) {
                            Resource.success(phone)
                        } else {
                            Resource.success(null)
                        }
                    } ?: Resource.success(null)
                    successRes
                } catch (ex: Exception) {
                    // Any exception while reading the JSON is swallowed into success(null).
                    Resource.success(null)
                }
            }
            else -> {
                // Error results also become success(null); a network failure has already shown its
                // dialog before this point.
                Resource.success(null)
            }
        }
    }

    /**
     * Runs getUserInfoFromPhoneNumberBlock on Dispatchers.IO with the phone and user type and
     * returns its Resource unchanged.
     */
    override suspend fun getUserInfoFromPhoneNumber(phone: String, userType: String): Resource<UserDTO> = withContext(Dispatchers.IO) {
        val result =   getUserInfoFromPhoneNumberBlock(
            phone,
            userType
        )
        return@withContext result
    }

    /**
     * Builds a GetUsersRequest with the optional station, gender and keyword filters and this
     * repository, then executes it on Dispatchers.IO.
     */
    override suspend fun getUsers(station: String?, gender: String?, keyword: String?) : Resource<List<Author>> = withContext(Dispatchers.IO) {
        return@withContext GetUsersRequest(station, gender, keyword, this@UserRepositoryImpl).execute()
    }

    /**
     * Delegates to followUserBlock on the controller, running on Dispatchers.IO.
     */
    override suspend fun followUser(id: String) : Resource<Boolean> = withContext(Dispatchers.IO) {
        return@withContext baseControllerV2.followUserBlock(id)
    }

    /**
     * Fetches the current user from the access-token endpoint with no parameters and, on success,
     * stores it in SharedPrefGChat before returning the internal UserDTO.
     */
    override suspend fun getUserFromToken(): Resource<UserDTO> = withContext(Dispatchers.IO){
        val data = RequestParam()
        // GET request; only network failures are shown in the error dialog, API errors are just returned
        val rs: BaseResponseDTO<com.example.gchat.data.remote.dto.UserDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_NETWORK_MESSAGE), NO_NETWORK_MESSAGE)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                    .doGet("api/v3/auth/access_token", data.body)
                // Same normalization as the other inline requests, but data is parsed as a single
                // remote UserDTO rather than a list.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            if (result.message?.contains(EXPIRED_ACCOUNT_MESSAGE) == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), com.example.gchat.data.remote.dto.UserDTO::class.java),
                                        null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    val type = object : TypeToken<com.example.gchat.data.remote.dto.UserDTO>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<com.example.gchat.data.remote.dto.UserDTO>(gson.toJson(result.data), type),
                                            result.after, result.message, result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A malformed user payload becomes an Error with the HTTP
                                        // code, so nothing is saved to preferences.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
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
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // The stored copy is the remote DTO serialized with ServiceUtils.gson, written before
        // mapping, so preferences hold the remote form rather than the internal one.
        return@withContext when(rs) {
            is BaseResponseDTO.Success -> {
                val successData = rs.successData
                ServiceUtils.gson.let {
                    SharedPrefGChat.saveCurrentUserInfor(it.toJson(successData))
                }
                Resource.success(GMappers.convertUserDtoRemoteToUserDtoInternal(successData))
            }
            else -> {
                // A missing exception message becomes an empty error string.
                val err = (rs as BaseResponseDTO.Error<*>).exception?.message
                Resource.error(err ?: "", null)
            }
        }
    }
}

/**
 * Text used as both the exception message and the dialog message when there is no network, in
 * checkIfShowCallToCoD and getUserFromToken; the first two methods use their own inline strings.
 */
private const val NO_NETWORK_MESSAGE =
    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

/**
 * Substring matched against the server message; a match turns an otherwise successful envelope
 * into ExpireAccountException. checkIfShowCallToCoD and getUserFromToken use this constant, while
 * the first two methods repeat the check with inline strings.
 */
private const val EXPIRED_ACCOUNT_MESSAGE =
    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
