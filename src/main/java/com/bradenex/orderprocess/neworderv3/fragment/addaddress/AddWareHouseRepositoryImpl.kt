package com.bradenex.orderprocess.neworderv3.fragment.addaddress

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

/**
 * Repository for the add-warehouse screen. Each call picks its domain and path from the account
 * type and returns Resource instead of throwing for API failures. It shows an error dialog only
 * when the device is offline or the request throws IOException.
 */
class AddWareHouseRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    IAddWareHouseRepository {

    /**
     * Returns Resource.success(null) when the server reports success but sends no data.
     */
    override suspend fun searchLatLong(typeDialog: String, param: RequestParam): Resource<LocationSearchObj> {
        // MoShop accounts go to DOMAIN_X under the fulfilment path, and every other account goes
        // to DOMAIN_NEW. Domain and path are chosen by the same flag, so changing one branch means
        // changing the other.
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
        // Only this method moves its work to Dispatchers.IO itself. createNewAddress and getBound
        // run on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // Kept false, so the also block never shows a dialog for API errors. Those reach the
            // caller only through Resource.error.
            val hasDialog: Boolean = false
            // The offline check comes before any request is built. When offline, no call is made
            // and the dialog is shown before the error is returned.
            val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val mException = Exception("Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
                val errorResponse = BaseResponseDTO.Error(mException, "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
                baseControllerV2.showErrorDialog(errorResponse)
                errorResponse
            } else {
                try {
                    // typeRequest is fixed to GET here, so only the first branch runs. The when is
                    // used as an expression and must still list every TypeRequest.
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
                            // This branch ignores param.body and posts an empty body with a JSON
                            // media type.
                            val emptyJson = "".toRequestBody(mediaType = "application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain)
                                .doPost("application/json", url, emptyJson)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doDelete(url, param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            // Same call as PUT_METHOD. The JSON variant gets no separate handling
                            // here.
                            ServiceBuilderV2.getRetrofitServiceApi(domain = typeDomain).doPut(url, param.body)
                        }
                    }
                    if (mResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = mResponse.body()
                        if (responseBody != null) {
                            // Serializes the body and reads it back as BaseResultDTO, so whatever
                            // object the service call returns is mapped into the common envelope.
                            val baseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                            // A response counts as successful if success is true, or if shipMoney
                            // or fee is present even when success is false or missing. Anything
                            // else goes to handleApiError.
                            if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                                // Success
                                var dataObject: JSONObject? = null
                                try {
                                    // If Gson throws JsonIOException, dataObject stays null and
                                    // rawData is passed on as null while the result is still a
                                    // success.
                                    dataObject = JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // A success response whose message contains this fixed phrase
                                // becomes an error carrying ExpireAccountException. The caller
                                // sees a failure with the server's message.
                                if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val mException = ExpireAccountException(baseResultDTO.message)
                                    BaseResponseDTO.Error(mException)
                                } else {
                                    // Response data
                                    if (baseResultDTO.data != null) {
                                        if (baseResultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(gson.fromJson(gson.toJson(baseResultDTO.data), LocationSearchObj::class.java), message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                        } else {
                                            // TypeToken keeps the target type for Gson. A parse
                                            // failure becomes an Error carrying the exception text
                                            // and the HTTP status code instead of propagating.
                                            val type: Type = object : TypeToken<LocationSearchObj>() {}.type
                                            try {
                                                BaseResponseDTO.Success(Gson().fromJson(gson.toJson(baseResultDTO.data), type), after = baseResultDTO.after, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), mResponse.code())
                                            }
                                        }
                                    } else {
                                        // Success with no data means the caller gets a success
                                        // holding null, not an error.
                                        BaseResponseDTO.Success(null, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                    }
                                }
                            } else {
                                // Reached when the HTTP call succeeded but the envelope reports
                                // failure.
                                ServiceUtils.handleApiError(mResponse)
                            }
                        } else {
                            // Reached on a successful status with an empty body.
                            ServiceUtils.handleApiError(mResponse)
                        }
                    } else {
                        // Reached on a non-2xx status.
                        ServiceUtils.handleApiError(mResponse)
                    }.also {
                        if (hasDialog && it is BaseResponseDTO.Error) {
                            baseControllerV2.showErrorDialog(it)
                        }
                    }
                } catch (e: IOException) {
                    val errorResponse = BaseResponseDTO.Error(Exception(e.message))
                    baseControllerV2.showErrorDialog(errorResponse)
                    errorResponse
                }
            }.let {
                if (it is BaseResponseDTO.Success) {
                    Resource.success(it.successData)
                } else {
                    // The message falls back to an empty string when the exception has none, so
                    // this path never passes a null message.
                    Resource.error((it as BaseResponseDTO.Error).exception?.message ?: "", null)
                }
            }
            response
        }
    }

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

        // Always POST, so only that branch of the when below runs. The same offline, envelope and
        // error rules as searchLatLong apply.
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val hasDialog: Boolean = false
        val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val mException = Exception("Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
            val errorResponse = BaseResponseDTO.Error(mException, "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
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
                        val emptyJson = "".toRequestBody(mediaType = "application/json; charset=utf-8".toMediaTypeOrNull())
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
                val errorResponse = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(errorResponse)
                errorResponse
            }
        }.let {
            if (it is BaseResponseDTO.Success) {
                // The parsed payload is discarded. Callers only learn whether creation succeeded.
                Resource.success(true)
            } else {
                Resource.error((it as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
        return response
    }

    override suspend fun getBound(param: RequestParam): Resource<List<BoundAddress>> {
        // Unlike the other two methods, the account type comes from loginType compared
        // case-insensitively with AccountEnum.MOSHOP rather than from isMoShop().
        val mIsPickMoShop = SharedPrefGChat.loginType.equals(AppConstant.AccountEnum.MOSHOP.toString(), true)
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
            val errorResponse = BaseResponseDTO.Error(mException, "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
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
                        val emptyJson = "".toRequestBody(mediaType = "application/json; charset=utf-8".toMediaTypeOrNull())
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
                                        BaseResponseDTO.Success(gson.fromJson(gson.toJson(baseResultDTO.data), List::class.java), message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, rawData = dataObject)
                                    } else {
                                        // The element type List<BoundAddress> is kept through
                                        // TypeToken so Gson builds BoundAddress items rather than
                                        // generic maps.
                                        val type: Type = object : TypeToken<List<BoundAddress>>() {}.type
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
                val errorResponse = BaseResponseDTO.Error(Exception(e.message))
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
     * Runs parseAddressInBackground on Dispatchers.IO, passing this repository to it.
     */
    override suspend fun parseAddress(mCustomers: Customer): Resource<Customer> {
        val response = withContext(Dispatchers.IO) {
            parseAddressInBackground(mCustomers, this@AddWareHouseRepositoryImpl)
        }
        return response
    }
}
