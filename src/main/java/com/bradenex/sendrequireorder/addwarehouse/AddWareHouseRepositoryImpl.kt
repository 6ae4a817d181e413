/*
 * Calls three remote address endpoints (a lat/long lookup for an address, creating a pick address,
 * and fetching a boundary list) and turns each reply into a Resource for callers. Each method
 * picks a domain and path from the stored account type, checks connectivity, sends the request
 * through ServiceBuilderV2 and unwraps the body into BaseResultDTO. It then maps that into
 * BaseResponseDTO.Success or Error and finally into Resource. The three methods share the same
 * parsing steps and differ only in the target type they decode into. They share no state beyond
 * baseControllerV2, which gives the Android context for the connectivity check and shows error
 * dialogs.
 */
package com.bradenex.sendrequireorder.addwarehouse

import com.bradenex.orderprocess.controller.ConstantData
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.`object`.BoundAddress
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * baseControllerV2 is used only for its context in NetworkUtils.isOnline and for showErrorDialog
 * on offline and IOException failures.
 */
class AddWareHouseRepositoryImpl(private val baseControllerV2: BaseControllerV2): IAddWareHouseRepository {
    /**
     * Looks up a location for the address fields in param and returns it as LocationSearchObj. On
     * any error it returns Resource.error with the exception message, or an empty string when
     * there is none, and null data.
     */
    override suspend fun searchLatLong(param: RequestParam): Resource<LocationSearchObj> {
        val keyApi: String
        val typeDomain : BaseControllerV2.TypeDomain
        // Both branches set typeDomain and keyApi. The isMoShop path is a literal relative path,
        // while the other path is built by ConstantData.getUrlGHTK, so the two domains can use
        // different URL schemes.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            keyApi = "api/fulfilment/v1/shops/xfast/address-lat-lng"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
            keyApi = ConstantData.getUrlGHTK("khach-hang/xfast/address-lat-lng")
        }
        // Only this method moves its work to Dispatchers.IO. The other two methods run on whatever
        // dispatcher calls them.
        return withContext(Dispatchers.IO) {
            // typeRequest is fixed here, so the when below always takes the doGet branch with
            // param.body as the request data.
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

            // When offline, no request is sent. A fixed message is wrapped in an Error, shown in a
            // dialog right away, and then returned as the result.
            val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                val errorData =BaseResponseDTO.Error<Nothing>(exception, exception.message.orEmpty())
                baseControllerV2.showErrorDialog(errorData)
                errorData
            } else {
                try {
                    // The when is exhaustive over TypeRequest, so it yields a Response<Any> for
                    // every request type.
                    val responseData : Response<Any> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(keyApi, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(keyApi, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(keyApi, param.body)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(keyApi, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                            val formBody: RequestBody = "".toRequestBody(mediaType)
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", keyApi, formBody)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(keyApi, param.body)
                    }
                    // The labelled run block gives a BaseResponseDTO as its value. The
                    // return@handleResponse exits give early errors, and otherwise the value of
                    // the final if/else chain is used.
                    if (responseData.isSuccessful) run handleResponse@{
                        val gson = GsonBuilder().create()
                        // The raw body is written to a string and read back with
                        // ServiceUtils.objectMapper to get a typed BaseResultDTO. A null body (for
                        // example an empty 2xx reply) skips parsing and goes to handleApiError.
                        val rootDTO = responseData.body()?.let { ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(it), BaseResultDTO::class.java) } ?: return@handleResponse ServiceUtils.handleApiError<Nothing>(responseData)
                        // A reply counts as failed only when all three checks fail. For example,
                        // success=false with fee=null and shipMoney=null goes to handleApiError,
                        // but success=false with a non-null fee continues as data.
                        if (rootDTO.success != true && rootDTO.shipMoney == null && rootDTO.fee == null) {
                            return@handleResponse ServiceUtils.handleApiError<Nothing>(responseData)
                        }

                        // jsonObject is a snapshot of the whole body, passed along in each
                        // Success. Only JsonIOException is caught here, so it stays null in that
                        // case.
                        var jsonObject: JSONObject? = null
                        try {
                            jsonObject = JSONObject(gson.toJson(responseData.body()))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        // The server asks the user to change the password: treated as an expired account
                        if (rootDTO.message != null && rootDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(rootDTO.message))
                        } else if (rootDTO.data != null) {
                            if (rootDTO.data is JSONObject) {
                                val jsonString = gson.toJson(rootDTO.data)
                                // The data is turned back into JSON with gson and decoded straight
                                // into LocationSearchObj. Unlike the branch below, this path
                                // carries no after value.
                                val itemDataObj: LocationSearchObj? = gson.fromJson(jsonString, LocationSearchObj::class.java)
                                BaseResponseDTO.Success(itemDataObj, paging = rootDTO.paging, message = rootDTO.message, view = rootDTO.view, jsonObject = jsonObject)
                            } else {
                                // The TypeToken gives Gson the target type, including nullability,
                                // for the decode below.
                                val listType = object : TypeToken<LocationSearchObj?>() {}.type
                                try {
                                    val jsonString = gson.toJson(rootDTO.data)
                                    val resultObject: LocationSearchObj? = Gson().fromJson(jsonString, listType)

                                    // Positional arguments: after, message, view, paging and
                                    // jsonObject, in that order, match the named arguments used
                                    // elsewhere.
                                    BaseResponseDTO.Success(resultObject, rootDTO.after, rootDTO.message, rootDTO.view, rootDTO.paging, jsonObject)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A decode failure becomes an Error that carries the exception
                                    // text and the HTTP status code. This is not a thrown
                                    // exception.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), responseData.code())
                                }
                            }
                        } else {
                            // A reply without data still counts as a success, with null as its
                            // payload, so callers must allow a null LocationSearchObj.
                            BaseResponseDTO.Success<LocationSearchObj?>(null, message = rootDTO.message, paging = rootDTO.paging, view = rootDTO.view, jsonObject = jsonObject)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(responseData)
                    }
                } catch (e: IOException) {
                    val exception = Exception(e.message)
                    val errorData = BaseResponseDTO.Error<Nothing>(exception)
                    baseControllerV2.showErrorDialog(errorData)
                    errorData
                }
            }

            // A Success is unwrapped by casting successData to LocationSearchObj?. An Error keeps
            // only its exception message, so the status code and extra fields are dropped.
            when (result) {
                is BaseResponseDTO.Success<*> -> Resource.success(result.successData as LocationSearchObj?)
                is BaseResponseDTO.Error<*> -> Resource.error(result.exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Sends the new pick-address fields in param to the create endpoint. On success it reports
     * only true and ignores any returned data, and on failure it returns the error message with
     * null data.
     */
    override suspend fun createNewAddress(param: RequestParam): Resource<Any> {
        var keyApi: String
        val typeDomain : BaseControllerV2.TypeDomain
        // The same isMoShop check as in searchLatLong chooses the domain. The non-isMoShop path
        // here targets DOMAIN_NEW instead of DOMAIN_FANCY_FORWARD.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            keyApi = "api/fulfilment/fancy/shop/pick-address/create"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            keyApi = "api/v1/shop/pick-address/create"
        }
        // The method is fixed to POST, so param.body goes through doPost as form data.
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD

        // These steps match searchLatLong but run on the caller's dispatcher. A network call from
        // the main thread therefore depends on how the caller launches this coroutine.
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val errorData =BaseResponseDTO.Error<Nothing>(exception, exception.message.orEmpty())
            baseControllerV2.showErrorDialog(errorData)
            errorData
        } else {
            try {
                val responseData : Response<Any> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(keyApi, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(keyApi, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(keyApi, param.body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(keyApi, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val formBody: RequestBody = "".toRequestBody(mediaType)
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", keyApi, formBody)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(keyApi, param.body)
                }
                if (responseData.isSuccessful) run handleResponse@{
                    val gson = GsonBuilder().create()
                    val rootDTO = responseData.body()?.let { ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(it), BaseResultDTO::class.java) } ?: return@handleResponse ServiceUtils.handleApiError<Nothing>(responseData)
                    // This uses the same three-way success test as searchLatLong, so an
                    // unsuccessful reply that still carries shipMoney or fee is treated as a
                    // success.
                    if (rootDTO.success != true && rootDTO.shipMoney == null && rootDTO.fee == null) {
                        return@handleResponse ServiceUtils.handleApiError<Nothing>(responseData)
                    }

                    var jsonObject: JSONObject? = null
                    try {
                        jsonObject = JSONObject(gson.toJson(responseData.body()))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    // The server asks the user to change the password: treated as an expired account
                    if (rootDTO.message != null && rootDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(rootDTO.message))
                    } else if (rootDTO.data != null) {
                        if (rootDTO.data is JSONObject) {
                            val jsonString = gson.toJson(rootDTO.data)
                            // With Any as the target, Gson builds its own generic maps and lists.
                            // Because of the mapping at the end, the decoded value is never given
                            // to the caller.
                            val itemDataObj: Any? = gson.fromJson(jsonString, Any::class.java)
                            BaseResponseDTO.Success(itemDataObj, paging = rootDTO.paging, message = rootDTO.message, view = rootDTO.view, jsonObject = jsonObject)
                        } else {
                            val listType = object : TypeToken<Any?>() {}.type
                            try {
                                val jsonString = gson.toJson(rootDTO.data)
                                val resultObject: Any? = Gson().fromJson(jsonString, listType)

                                BaseResponseDTO.Success(resultObject, rootDTO.after, rootDTO.message, rootDTO.view, rootDTO.paging, jsonObject)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), responseData.code())
                            }
                        }
                    } else {
                        // Even with no data, the reply is a Success, and it still maps to
                        // Resource.success(true) below.
                        BaseResponseDTO.Success<Any?>(null, message = rootDTO.message, paging = rootDTO.paging, view = rootDTO.view, jsonObject = jsonObject)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(responseData)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val errorData = BaseResponseDTO.Error<Nothing>(exception)
                baseControllerV2.showErrorDialog(errorData)
                errorData
            }
        }

        // Any Success, whatever its payload, becomes Resource.success(true). Only the message of
        // an Error reaches the caller.
        return when (result) {
            is BaseResponseDTO.Success<*> -> Resource.success(true)
            is BaseResponseDTO.Error<*> -> Resource.error(result.exception?.message.orEmpty(), null)
        }
    }

    /**
     * Fetches the boundary address list for the query in param with a GET request. It returns the
     * decoded List<BoundAddress>, or null when the reply has no data.
     */
    override suspend fun getBound(param: RequestParam): Resource<List<BoundAddress>> {
        var keyApi: String
        val typeDomain : BaseControllerV2.TypeDomain
        // Unlike the other two methods, this compares the stored login type with
        // AccountEnum.MOSHOP, ignoring case, instead of calling isMoShop. For example, "moshop"
        // and "MOSHOP" both choose DOMAIN_X.
        if (SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.MOSHOP.toString(), ignoreCase = true)) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            keyApi = "api/fulfilment/fancy/address/get-boundary"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            keyApi = "api/v1/address/get-boundary"
        }
        // The method is fixed to GET, so param.body is passed to doGet, as in searchLatLong.
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val errorData =BaseResponseDTO.Error<Nothing>(exception, exception.message.orEmpty())
            baseControllerV2.showErrorDialog(errorData)
            errorData
        } else {
            try {
                val responseData : Response<Any> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(keyApi, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(keyApi, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(keyApi, param.body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(keyApi, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val formBody: RequestBody = "".toRequestBody(mediaType)
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", keyApi, formBody)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(keyApi, param.body)
                }
                if (responseData.isSuccessful) run handleResponse@{
                    val gson = GsonBuilder().create()
                    val rootDTO = responseData.body()?.let { ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(it), BaseResultDTO::class.java) } ?: return@handleResponse ServiceUtils.handleApiError<Nothing>(responseData)
                    // This uses the same acceptance rule as the other methods. success must be
                    // true, or shipMoney or fee must be present, before the body is decoded.
                    if (rootDTO.success != true && rootDTO.shipMoney == null && rootDTO.fee == null) {
                        return@handleResponse ServiceUtils.handleApiError<Nothing>(responseData)
                    }

                    var jsonObject: JSONObject? = null
                    try {
                        jsonObject = JSONObject(gson.toJson(responseData.body()))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    // The server asks the user to change the password: treated as an expired account
                    if (rootDTO.message != null && rootDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(rootDTO.message))
                    } else if (rootDTO.data != null) {
                        if (rootDTO.data is JSONObject) {
                            val jsonString = gson.toJson(rootDTO.data)
                            // This branch decodes into the raw List class, with no element type
                            // given to Gson, and casts the result to List<BoundAddress>?.
                            val itemDataObj: List<BoundAddress>? = gson.fromJson(jsonString, List::class.java) as List<BoundAddress>?
                            BaseResponseDTO.Success(itemDataObj, paging = rootDTO.paging, message = rootDTO.message, view = rootDTO.view, jsonObject = jsonObject)
                        } else {
                            // The TypeToken carries the element type BoundAddress, so Gson decodes
                            // each element of the data array as a BoundAddress.
                            val listType = object : TypeToken<List<BoundAddress>?>() {}.type
                            try {
                                val jsonString = gson.toJson(rootDTO.data)
                                // A data value that is not a JSON array makes fromJson throw. The
                                // catch below turns that into an Error with the HTTP status code.
                                val resultObject: List<BoundAddress>? = Gson().fromJson(jsonString, listType)

                                BaseResponseDTO.Success(resultObject, rootDTO.after, rootDTO.message, rootDTO.view, rootDTO.paging, jsonObject)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), responseData.code())
                            }
                        }
                    } else {
                        // A reply with no data gives a null list, not an empty one, so callers
                        // must handle null separately from an empty boundary list.
                        BaseResponseDTO.Success<List<BoundAddress>?>(null, message = rootDTO.message, paging = rootDTO.paging, view = rootDTO.view, jsonObject = jsonObject)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(responseData)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val errorData = BaseResponseDTO.Error<Nothing>(exception)
                baseControllerV2.showErrorDialog(errorData)
                errorData
            }
        }

        // successData is cast to List<BoundAddress>? for the Resource. An Error becomes
        // Resource.error with its message, or an empty string when there is none.
        return when (result) {
            is BaseResponseDTO.Success<*> -> Resource.success(result.successData as List<BoundAddress>?)
            is BaseResponseDTO.Error<*> -> Resource.error(result.exception?.message.orEmpty(), null)
        }
    }
}
