/*
 * Wraps four backend address calls: coordinate lookup, pick-address creation, boundary fetch and
 * free-text address parsing. In MoShop mode each call goes to the DOMAIN_X host with fulfilment
 * paths, otherwise to DOMAIN_NEW with v1 paths. Every call takes the same path: an offline check
 * that shows an error dialog and skips the request, a Retrofit call built from RequestParam.body,
 * and a re-read of the body as BaseResultDTO to decide success. Gson then turns its data into the
 * target type, and the resulting BaseResponseDTO is folded into a Resource for the caller.
 * parseAddress also copies the parsed province, district, ward, street, special and corner parts
 * onto the Customer it was given. The only shared state is baseControllerV2, used for the Context
 * and error dialogs, plus the MoShop flag read from SharedPrefGChat on each call.
 */
package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import android.text.TextUtils
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.AddressDTO
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.`object`.BoundAddress
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.AppConstant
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds no state of its own besides baseControllerV2, which supplies the Context for the online
 * check and shows error dialogs; every result is built fresh per call, so concurrent calls do not
 * share parsed data.
 */
class AddWareHouseRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    IAddWareHouseRepository {

    /**
     * Sends the address fields in param to the coordinate endpoint and returns the decoded
     * LocationSearchObj, or Resource.error carrying the failure message; all work, including the
     * offline check and Gson decoding, happens inside withContext(Dispatchers.IO).
     */
    override suspend fun searchLatLong(typeDialog: String, param: RequestParam): Resource<LocationSearchObj> {
        // The MoShop flag is read at call time, so a mode change between calls switches both host
        // and path on the next request; host and path are always picked from the same flag value.
        val mIsPickMoShop = SharedPrefGChat.isMoShop()
        val typeDomain = if (mIsPickMoShop) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }
        val url = if (mIsPickMoShop) {
            "api/fulfilment/v1/wrap-fancy/address/get-coordinate"
        } else {
            "api/v1/address/get-coordinate"
        }
        // The value produced by this block, the Resource built in the trailing let, is what the
        // method returns.
        return withContext(Dispatchers.IO) {
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val hasDialog: Boolean = false
            // When offline no request is made: the error is shown in a dialog at once and then
            // flows on as the Error result, so the caller still receives its message through
            // Resource.error.
            val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val mException = Exception("Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
                val errorResponse = BaseResponseDTO.Error<Nothing>(mException, "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
                baseControllerV2.showErrorDialog(errorResponse)
                errorResponse
            } else {
                try {
                    // typeRequest selects which Retrofit verb to call; it is GET_METHOD here, so
                    // the parameters in param.body are sent through doGet.
                    val mResponse = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doGet(url, param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doPut(url, param.body)
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doPost(url, param.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val emptyJson = "".toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain)
                                .doPost("application/json", url, emptyJson)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doDelete(url, param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doPut(url, param.body)
                        }
                    }
                    // Three cases fall through to ServiceUtils.handleApiError: a non-2xx HTTP
                    // status, a null body, and a body whose success flag is not true while
                    // shipMoney and fee are both null.
                    if (mResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = mResponse.body()
                        if (responseBody != null) {
                            // The untyped body is written back to JSON and read again as
                            // BaseResultDTO so that success, message, data, paging, view and after
                            // can be checked the same way for every endpoint.
                            val baseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                            // A body counts as success when success is true or either money field
                            // is present; for example success=false with fee set still takes this
                            // branch, while success=null with no shipMoney or fee goes to
                            // handleApiError.
                            if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                                // Success
                                var dataObject: JSONObject? = null
                                try {
                                    // The whole body is also kept as a JSONObject and handed on as
                                    // rawData; if Gson throws JsonIOException, rawData stays null
                                    // and the call can still succeed.
                                    dataObject = JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // A body marked successful whose message contains this account
                                // text is turned into an Error wrapping ExpireAccountException, so
                                // the caller sees a failure even though the server reported
                                // success.
                                if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val mException = ExpireAccountException(baseResultDTO.message)
                                    BaseResponseDTO.Error(mException)
                                } else {
                                    // Response data
                                    if (baseResultDTO.data != null) {
                                        // data is turned back into JSON with Gson and decoded into
                                        // LocationSearchObj; only the TypeToken branch catches
                                        // decoding exceptions, converting them into an Error that
                                        // carries the HTTP status code.
                                        if (baseResultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(gson.fromJson(gson.toJson(baseResultDTO.data), LocationSearchObj::class.java), message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                        } else {
                                            val type: Type = object : TypeToken<LocationSearchObj>() {}.type
                                            try {
                                                BaseResponseDTO.Success(Gson().fromJson(gson.toJson(baseResultDTO.data), type), after = baseResultDTO.after, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), mResponse.code())
                                            }
                                        }
                                    } else {
                                        // A success with no data produces Success(null), which
                                        // becomes Resource.success(null), so callers must be ready
                                        // for a null LocationSearchObj.
                                        BaseResponseDTO.Success(null, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(mResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError(mResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(mResponse)
                    }.also {
                        if (hasDialog && it is BaseResponseDTO.Error) {
                            baseControllerV2.showErrorDialog(it)
                        }
                    }
                } catch (e: IOException) {
                    // An IOException during the call becomes an Error holding the exception's
                    // message and is always shown in a dialog; exceptions of other types are not
                    // caught here and reach the caller.
                    val errorResponse = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(errorResponse)
                    errorResponse
                }
            }.let {
                // The BaseResponseDTO is reduced to a Resource: success keeps successData,
                // anything else is cast to Error and its exception message, or an empty string
                // when there is none, becomes the Resource message.
                if (it is BaseResponseDTO.Success) {
                    Resource.success(it.successData)
                } else {
                    Resource.error((it as BaseResponseDTO.Error).exception?.message ?: "", null)
                }
            }
            response
        }
    }

    /**
     * Posts param to the pick-address create endpoint and reports only success or failure, since
     * decoded data is dropped. It does not switch dispatchers, so the offline check and parsing
     * run in the caller's coroutine context.
     */
    override suspend fun createNewAddress(param: RequestParam): Resource<Any> {
        val mIsPickMoShop = SharedPrefGChat.isMoShop()
        val typeDomain = if (mIsPickMoShop) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }
        val url = if (mIsPickMoShop) {
            "api/fulfilment/fancy/shop/pick-address/create"
        } else {
            "api/v1/shop/pick-address/create"
        }

        // Sent as a POST: param.body goes through doPost.
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val hasDialog: Boolean = false
        val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val mException = Exception("Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
            val errorResponse = BaseResponseDTO.Error<Nothing>(mException, "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(errorResponse)
            errorResponse
        } else {
            try {
                val mResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doGet(url, param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doPut(url, param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doPost(url, param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val emptyJson = "".toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain)
                            .doPost("application/json", url, emptyJson)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doDelete(url, param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doPut(url, param.body)
                    }
                }
                if (mResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = mResponse.body()
                    if (responseBody != null) {
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            // Success
                            var dataObject: JSONObject? = null
                            try {
                                dataObject = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val mException = ExpireAccountException(baseResultDTO.message)
                                BaseResponseDTO.Error(mException)
                            } else {
                                // Response data
                                if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        // The data is decoded as Any only to get it through the
                                        // shared pipeline; the value is dropped at the end, but a
                                        // decoding failure in the TypeToken branch still turns the
                                        // whole call into an error.
                                        BaseResponseDTO.Success(gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java), message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                    } else {
                                        val type: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(Gson().fromJson(gson.toJson(baseResultDTO.data), type), after = baseResultDTO.after, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), mResponse.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(mResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(mResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(mResponse)
                }.also {
                    if (hasDialog && it is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(it)
                    }
                }
            } catch (e: IOException) {
                val errorResponse = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(errorResponse)
                errorResponse
            }
        }.let {
            if (it is BaseResponseDTO.Success) {
                // Any Success, with or without data, is reported as true; callers get no created
                // record back.
                Resource.success(true)
            } else {
                Resource.error((it as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
        return response
    }

    /**
     * Fetches the boundary addresses matching param and returns them as a list, or a null list
     * when the server sends no data; like createNewAddress it runs in the caller's coroutine
     * context.
     */
    override suspend fun getBound(param: RequestParam): Resource<List<BoundAddress>> {
        // MoShop mode is worked out here by comparing the login type with AccountEnum.MOSHOP,
        // ignoring case, rather than by calling SharedPrefGChat.isMoShop as the other methods do.
        val mIsPickMoShop = SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.MOSHOP.toString(), true)
        val typeDomain = if (mIsPickMoShop) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_NEW
        }
        val url = if (mIsPickMoShop) {
            "api/fulfilment/fancy/address/get-boundary"
        } else {
            "api/v1/address/get-boundary"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val hasDialog: Boolean = false
        val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val mException = Exception("Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
            val errorResponse = BaseResponseDTO.Error<Nothing>(mException, "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(errorResponse)
            errorResponse
        } else {
            try {
                val mResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doGet(url, param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doPut(url, param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doPost(url, param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val emptyJson = "".toRequestBody(contentType = "application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain)
                            .doPost("application/json", url, emptyJson)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doDelete(url, param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doPut(url, param.body)
                    }
                }
                if (mResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = mResponse.body()
                    if (responseBody != null) {
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            // Success
                            var dataObject: JSONObject? = null
                            try {
                                dataObject = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val mException = ExpireAccountException(baseResultDTO.message)
                                BaseResponseDTO.Error(mException)
                            } else {
                                // Response data
                                if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(gson.fromJson(gson.toJson(baseResultDTO.data), List::class.java) as List<BoundAddress>, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                    } else {
                                        // The TypeToken keeps the List<BoundAddress> element type
                                        // at runtime, so Gson builds BoundAddress objects rather
                                        // than generic maps.
                                        val type: Type = object : TypeToken<List<BoundAddress>>() {}.type
                                        try {
                                            BaseResponseDTO.Success(Gson().fromJson(gson.toJson(baseResultDTO.data), type), after = baseResultDTO.after, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), mResponse.code())
                                        }
                                    }
                                } else {
                                    // No data gives Success(null), which reaches the caller as
                                    // Resource.success(null) rather than as an empty list.
                                    BaseResponseDTO.Success(null, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(mResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(mResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(mResponse)
                }.also {
                    if (hasDialog && it is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(it)
                    }
                }
            } catch (e: IOException) {
                val errorResponse = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(errorResponse)
                errorResponse
            }
        }.let {
            if (it is BaseResponseDTO.Success) {
                Resource.success(it.successData)
            } else {
                Resource.error((it as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
        return response
    }

    /**
     * Sends the customer's address text to the parse endpoint on the IO dispatcher and, on
     * success, returns the same Customer instance with its location fields filled in from the
     * parsed result.
     */
    override suspend fun parseAddress(mCustomers: Customer): Resource<Customer> {
        val response = withContext(Dispatchers.IO) {
            // The repository itself is passed in so the helper can reach baseControllerV2 for the
            // Context and error dialogs.
            parseAddressInBackground(mCustomers, this@AddWareHouseRepositoryImpl)
        }
        return response
    }

    /**
     * Builds the request from the customer, runs the shared request and response pipeline typed to
     * AddressDTO, then copies each parsed part onto customer. The object passed in is changed
     * directly and also returned; on error it is left as it was.
     */
    private suspend fun parseAddressInBackground(customer: Customer, repository: AddWareHouseRepositoryImpl): Resource<Customer> {
        val requestParam = RequestParam().apply {
            // When add equals add_first, the address text is rebuilt from add_first and add_last
            // joined by a comma and a space, skipping null or empty parts: add_first "12 Main St"
            // with add_last "Ward 3" gives "12 Main St, Ward 3", and an empty add_first gives just
            // "Ward 3". Otherwise add is sent unchanged.
            if (customer.add == customer.add_first) {
                var address = ""
                if (!TextUtils.isEmpty(customer.add_first)) address += customer.add_first
                if (!TextUtils.isEmpty(customer.add_last)) {
                    if (!TextUtils.isEmpty(address)) address += ", "
                    address += customer.add_last
                }
                addParam("address", address)
            } else {
                addParam("address", customer.add)
            }
        }
        val controller = repository.baseControllerV2
        // Host and endpoint are chosen from the same MoShop flag, so the fulfilment parse path is
        // only paired with DOMAIN_X.
        val domain = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X
            else BaseControllerV2.TypeDomain.DOMAIN_NEW
        val endPoint = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/parse-dia-chi"
            else "api/v1/address/parse-address"
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors returned by the API itself are not shown in a dialog here
        val showError = false
        // Offline: an Error carrying the connection message is built, shown in a dialog, and used
        // as the result without any request being sent.
        val result: BaseResponseDTO<AddressDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error<AddressDTO>(Exception(offlineMessage), offlineMessage).also { controller.showErrorDialog(it) }
        } else {
            try {
                val response: Response<Any> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(endPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(endPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", endPoint, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(endPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPoint, requestParam.body)
                }
                // Same decision order as the other methods, written with the failure test first:
                // an HTTP error, a null body, or a body with success not true and neither
                // shipMoney nor fee set all go to handleApiError.
                val dto: BaseResponseDTO<AddressDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // Kept as rawData on Success, and set to null when Gson throws
                            // JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (err: JsonIOException) {
                                err.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // The server asks the user to change the password: the account is treated as expired
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    // Arguments are positional, so they must keep the order of
                                    // BaseResponseDTO.Success's parameters when edited; the second
                                    // slot is null here, while the TypeToken branch passes
                                    // baseResult.after in that slot.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(baseResult.data), AddressDTO::class.java),
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<AddressDTO>() {}.type
                                    try {
                                        val data: AddressDTO = Gson().fromJson(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            json
                                        )
                                    } catch (err: Exception) {
                                        err.printStackTrace()
                                        // A decoding failure becomes an Error whose exception and
                                        // message both hold the exception text, together with the
                                        // HTTP status code.
                                        BaseResponseDTO.Error(Exception(err.toString()), err.toString(), response.code())
                                    }
                                }
                            } else {
                                // No data gives a Success with a null AddressDTO, so the copy step
                                // below changes nothing and the customer is returned as it was
                                // sent.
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
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (err: IOException) {
                // I/O failures are always shown in a dialog, unlike errors returned by the API.
                BaseResponseDTO.Error<AddressDTO>(Exception(err.message)).also { controller.showErrorDialog(it) }
            }
        }
        return when (result) {
            is BaseResponseDTO.Success -> {
                // Each part is copied only when present; a missing part leaves the customer's
                // existing name and id in place rather than clearing them. Ids are stored as
                // strings, and as null when the part has no id.
                val data: AddressDTO? = result.successData
                data?.province?.let {
                    customer.prv = it.name
                    customer.prv_id = it.id?.toString()
                }
                data?.district?.let {
                    customer.dsc = it.name
                    customer.dsc_id = it.id?.toString()
                }
                data?.ward?.let {
                    customer.wrd = it.name
                    customer.wrd_id = it.id?.toString()
                }
                data?.street?.let {
                    customer.str = it.name
                    customer.str_id = it.id?.toString()
                }
                data?.special?.let {
                    customer.hml = it.name
                    customer.hml_id = it.id?.toString()
                }
                // Only the corner part also carries coordinates, which overwrite customer.lat and
                // customer.lng.
                data?.corner?.let {
                    customer.corner = it.name
                    customer.corner_id = it.id?.toString()
                    // A null coordinate, or one whose conversion throws NumberFormatException, is
                    // stored as 0.0, so 0.0 here can mean either no position or a value that could
                    // not be read.
                    try {
                        customer.lat = it.lat?.toDouble() ?: 0.0
                    } catch (err: NumberFormatException) {
                        customer.lat = 0.0
                    }
                    try {
                        customer.lng = it.lng?.toDouble() ?: 0.0
                    } catch (err: NumberFormatException) {
                        customer.lng = 0.0
                    }
                }
                return Resource.success(customer)
            }
            else -> {
                // On error the customer is not modified; the exception message, or an empty string
                // when there is none, becomes the Resource message.
                Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
