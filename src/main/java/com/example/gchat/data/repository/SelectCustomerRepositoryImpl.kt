/*
 * Loads customer searches, friend and social-channel lists, group channels, bought products and a
 * lifetime product count from HTTP endpoints, and returns each as a Resource. Every network method
 * follows the same path. It checks for a connection through baseControllerV2, sends a Retrofit
 * request built by ServiceBuilderV2 for one domain and path, and reads the body into a
 * BaseResultDTO envelope. It then accepts or rejects that envelope as a BaseResponseDTO, and
 * finally casts the success payload into the typed result. The shared serverDataMapper turns
 * server users and channels into app models, and baseControllerV2 supplies the Context and shows
 * error dialogs. The only call chaining is getListCustomer filling paging values before handing
 * off to getListFriends, and getGroupCustomSuggestion delegating to getGroupCustomSuggestionBlock.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.remote.dto.BigDataCustomerDTO
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.CustomerRootDTO
import com.example.gchat.data.remote.dto.FilterProductDTO
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.ProductLifeTimeCountDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.utils.NetworkUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Implements SelectCustomerRepository on top of BaseObj. baseControllerV2 is internal so code in
 * the same module can reach it, and it is used for both the online check and error dialogs. No
 * method here stores request results between calls, so each call starts from a fresh request and a
 * fresh envelope.
 */
class SelectCustomerRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2,
) : BaseObj(), SelectCustomerRepository {
    /**
     * One ServerDataMapper per repository, shared by every method that converts server users or
     * channels. It is created with the instance and never replaced.
     */
    val serverDataMapper = ServerDataMapper()

    /**
     * Searches users on /api/v3/search one page at a time and maps the userList of the
     * CustomerRootDTO payload into UserDTO objects. searchType goes out as the type parameter
     * exactly as the caller passes it.
     */
    override suspend fun getListCustomerAll(
        skip: Int,
        searchType: String?,
        searchKey: String?
    ): Resource<List<UserDTO>> {
        // A new RequestParam per call, so nothing from an earlier page or search leaks into this
        // request.
        val param = RequestParam()
        param.addParam("type", searchType)
        // The page size is fixed at 10 and skip is forwarded untouched, so the caller owns the
        // offset arithmetic. For example, skip=20 sends skip=20 with limit=10.
        param.addParam("limit", 10)
        param.addParam("skip", skip)
        // The keyword parameter is added only when StringUtils.isEmpty(searchKey) is false. With
        // no search text the request carries just type, limit and skip.
        if (!StringUtils.isEmpty(searchKey)) {
            param.addParam("keyword", searchKey)
        }
        // Holds the outcome of the whole exchange. Every branch below yields a
        // BaseResponseDTO.Success or BaseResponseDTO.Error, and the return at the end turns it
        // into a Resource.
        val baseResponseDTO: BaseResponseDTO<*>? = when {
            // The connection check runs before any request is built. When offline, no request is
            // made: an Error with a fixed connection message is built, shown in a dialog, and
            // becomes the result.
            !NetworkUtils.isOnline(baseControllerV2.context) -> {
                val errorMessage = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                // The same text goes into both the exception and messageServer, so the final
                // Resource.error still receives it through exception.message.
                val result = BaseResponseDTO.Error<Nothing>(exception = Exception(errorMessage), messageServer = errorMessage)
                baseControllerV2.showErrorDialog(result)
                result
            }
            else -> {
                // Only IOException is caught around the call and parsing. Connection failures and
                // socket timeouts from OkHttp are IOExceptions and end in the catch block below.
                try {
                    // The subject is the constant TypeRequest.GET_METHOD, so the search is sent
                    // through doGet on the DOMAIN_GCHAT service with param.body.
                    val response = when (TypeRequest.GET_METHOD) {
                        TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doGet("/api/v3/search", param.body)
                        }
                        TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPut("/api/v3/search", param.body)
                        }
                        TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPost("/api/v3/search", param.body)
                        }
                        TypeRequest.POST_JSON_METHOD -> {
                            val requestBody: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPost("application/json", "/api/v3/search", requestBody)
                        }
                        TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doDelete("/api/v3/search", param.body)
                        }
                        TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPut("/api/v3/search", param.body)
                        }
                    }

                    // Retrofit's isSuccessful means an HTTP code from 200 to 299. Any other code
                    // goes straight to ServiceUtils.handleApiError at the outer else.
                    if (response.isSuccessful) {
                        // Gson handles metaData and the payload here, while
                        // ServiceUtils.objectMapper handles the BaseResultDTO envelope. A single
                        // reply is therefore read by two JSON libraries.
                        val gson = GsonBuilder().create()
                        // Retrofit leaves body null for replies with no content, such as 204. That
                        // case is routed to handleApiError below rather than parsed.
                        val body = response.body()
                        if (body != null) {
                            // Writes the body to a JSON string with objectMapper and reads it back
                            // as BaseResultDTO. This turns whatever object Retrofit produced into
                            // the common envelope with success, message, data, paging, view,
                            // after, shipMoney and fee.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            when {
                                // The reply is accepted when any one of three envelope fields says
                                // so. For example, a reply with success false but a non-null fee
                                // still takes this branch, while one with success false, no
                                // shipMoney and no fee goes to handleApiError.
                                baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null -> {
                                    // Keeps the whole body as a JSONObject so holders of the
                                    // Success can read fields outside data. A Gson JsonIOException
                                    // is printed and leaves metaData null instead of failing the
                                    // request.
                                    val metaData = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    when {
                                        // The account has to change its password before it can go on
                                        baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                            // This test runs before the data test, so a reply that
                                            // carries both this message and data still becomes an
                                            // Error. Its ExpireAccountException holds the server
                                            // message.
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        }
                                        // A non-null data field is parsed into the payload. A null
                                        // data field falls through to the Success with a null
                                        // payload further down.
                                        baseResult.data != null -> {
                                            // A data value that is already a JSONObject is turned
                                            // into CustomerRootDTO directly through its class.
                                            if (baseResult.data is JSONObject) {
                                                val customerRootDTO: CustomerRootDTO = gson.fromJson(gson.toJson(baseResult.data), CustomerRootDTO::class.java)
                                                BaseResponseDTO.Success(
                                                    successData = customerRootDTO,
                                                    message = baseResult.message,
                                                    paging = baseResult.paging,
                                                    view = baseResult.view,
                                                    metaData = metaData
                                                )
                                            } else {
                                                // Any other data value is written out by Gson and
                                                // read back through a TypeToken for CustomerRootDTO.
                                                // This makes the payload typed before the final cast
                                                // needs it.
                                                val type = object : TypeToken<CustomerRootDTO>() {}.type
                                                try {
                                                    val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                                    // Unlike the JSONObject branch, this Success also
                                                    // forwards the after value from the envelope.
                                                    BaseResponseDTO.Success(
                                                        successData = data,
                                                        after = baseResult.after,
                                                        message = baseResult.message,
                                                        view = baseResult.view,
                                                        paging = baseResult.paging,
                                                        metaData = metaData
                                                    )
                                                } catch (e: Exception) {
                                                    // A parse failure becomes an Error carrying
                                                    // e.toString() and the HTTP code. A 2xx reply whose
                                                    // data does not fit the target type still reaches
                                                    // the caller as an error.
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        exception = Exception(e.toString()),
                                                        messageServer = e.toString(),
                                                        responseCode = response.code()
                                                    )
                                                }
                                            }
                                        }
                                        else -> {
                                            // An accepted reply without data is a Success whose
                                            // successData is null. The final step then returns
                                            // Resource.success(null) for it.
                                            BaseResponseDTO.Success(
                                                successData = null,
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                metaData = metaData,
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    // Rejected envelopes, where success is not true and neither
                                    // shipMoney nor fee is set, are handed with the raw response
                                    // to ServiceUtils.handleApiError to build the result.
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    // e.message may be null. In that case the final orEmpty() passes an empty
                    // string to Resource.error. Unlike the handleApiError paths in this method,
                    // this path calls showErrorDialog here itself.
                    val resultError = BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
                    baseControllerV2.showErrorDialog(resultError)
                    resultError
                }
            }
        }

        // Success is unwrapped into a typed Resource.success. Every other result is cast to
        // BaseResponseDTO.Error, and its exception message, or an empty string, goes to
        // Resource.error with null data.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                // The nullable cast lets the null payload from the no-data branch pass through.
                val successData = baseResponseDTO.successData as CustomerRootDTO?
                Resource.success(
                    successData?.userList?.let {
                        // serverDataMapper converts the whole server user list in one call.
                        serverDataMapper.convertToUserList(it)
                    }
                )
            }
            else -> Resource.error(((baseResponseDTO as BaseResponseDTO.Error<*>).exception)?.message.orEmpty(), null)
        }
    }

    /**
     * Searches customers on the bigdata endpoint using the caller's RequestParam as given, and
     * returns FriendDTO entries built from the results array of the payload.
     */
    override suspend fun getListFriends(param: RequestParam): Resource<List<FriendDTO>> {
        val baseResponseDTO: BaseResponseDTO<*>? = when {
            // The same offline guard as in getListCustomerAll: no request is made, a dialog is
            // shown, and the fixed message becomes the error.
            !NetworkUtils.isOnline(baseControllerV2.context) -> {
                val errorMessage = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                val result = BaseResponseDTO.Error<Nothing>(exception = Exception(errorMessage), messageServer = errorMessage)
                baseControllerV2.showErrorDialog(result)
                result
            }
            else -> {
                try {
                    // Sent as a GET to api/inc/v3/bigdata/customers/search on the DOMAIN_GCHAT
                    // service, with the caller's param.body.
                    val response = when (TypeRequest.GET_METHOD) {
                        TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doGet("api/inc/v3/bigdata/customers/search", param.body)
                        }
                        TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPut("api/inc/v3/bigdata/customers/search", param.body)
                        }
                        TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPost("api/inc/v3/bigdata/customers/search", param.body)
                        }
                        TypeRequest.POST_JSON_METHOD -> {
                            val requestBody: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPost("application/json", "api/inc/v3/bigdata/customers/search", requestBody)
                        }
                        TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doDelete("api/inc/v3/bigdata/customers/search", param.body)
                        }
                        TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPut("api/inc/v3/bigdata/customers/search", param.body)
                        }
                    }

                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The envelope is read the same way as in getListCustomerAll. Only the
                            // payload handling and the final step differ in this method.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            when {
                                baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null -> {
                                    val metaData = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    when {
                                        // The account has to change its password before it can go on
                                        baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        }
                                        baseResult.data != null -> {
                                            if (baseResult.data is JSONObject) {
                                                // The payload is kept untyped as Gson maps and
                                                // lists. The typed parse happens later, once the
                                                // results array has been pulled out.
                                                val ob = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                                BaseResponseDTO.Success(
                                                    successData = ob,
                                                    message = baseResult.message,
                                                    paging = baseResult.paging,
                                                    view = baseResult.view,
                                                    metaData = metaData
                                                )
                                            } else {
                                                // A TypeToken of Any makes Gson produce generic maps
                                                // and lists, leaving the payload shape open until
                                                // the final step.
                                                val type = object : TypeToken<Any>() {}.type
                                                try {
                                                    val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                                    BaseResponseDTO.Success(
                                                        successData = data,
                                                        after = baseResult.after,
                                                        message = baseResult.message,
                                                        view = baseResult.view,
                                                        paging = baseResult.paging,
                                                        metaData = metaData
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        exception = Exception(e.toString()),
                                                        messageServer = e.toString(),
                                                        responseCode = response.code()
                                                    )
                                                }
                                            }
                                        }
                                        else -> {
                                            BaseResponseDTO.Success(
                                                successData = null,
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                metaData = metaData,
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        // Non-2xx replies reach handleApiError here without any local dialog.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    val resultError = BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
                    baseControllerV2.showErrorDialog(resultError)
                    resultError
                }
            }
        }

        // Only a Success payload is reshaped into friends. Errors go to Resource.error as in the
        // other methods.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {

                // The untyped payload is written back to JSON text so it can be opened as an
                // org.json JSONObject. This means the payload has to serialize as a JSON object.
                val strResults = Gson().toJson(baseResponseDTO.successData)
                val jsonObjectResults = JSONObject(strResults)
                // JSONUtils reads the results array from the payload object, and that array is the
                // only part used.
                val jsonArrayResults = JSONUtils.getJSONArrayFromJSON("results", jsonObjectResults)
                // Gson turns the array text into BigDataCustomerDTO objects through a list
                // TypeToken.
                val listBigCustomers: List<BigDataCustomerDTO> =
                    Gson().fromJson(
                        jsonArrayResults.toString(),
                        object : TypeToken<List<BigDataCustomerDTO>>() {}.type
                    )
                // Entries without a userDTO are dropped, so the result can be shorter than the
                // results array. For example, 10 results with 2 missing userDTO give 8 FriendDTO
                // entries, in the original order.
                val listResults = listBigCustomers
                    .filter { it.userDTO != null }
                    .map {
                        // The string template turns channelId into a String whatever its declared
                        // type. A null value would become the text null.
                        FriendDTO(
                            userDTOResponse = it.userDTO,
                            channelId = "${it.channelId}",
                            tags = it.tags
                        )
                    }

                Resource.success(listResults)
            }
            else -> Resource.error(((baseResponseDTO as BaseResponseDTO.Error<*>).exception)?.message.orEmpty(), null)
        }
    }

    /**
     * Adds paging and search values to the caller's RequestParam in place and then returns
     * whatever getListFriends returns. The caller's param is left holding these values after the
     * call.
     */
    override suspend fun getListCustomer(
        skip: Int,
        searchType: String?,
        searchKey: String?,
        param: RequestParam
    ): Resource<List<FriendDTO>> {
        // The same paging and keyword parameters as getListCustomerAll, on the customer search.
        param.addParam("type", searchType)
        // Page size fixed at 10 here as well. The skip offset is forwarded unchanged.
        param.addParam("limit", 10)
        param.addParam("skip", skip)
        if (!StringUtils.isEmpty(searchKey)) param.addParam("keyword", searchKey)
        // Delegates the request and the friend mapping. This method does no network or parsing
        // work of its own.
        return getListFriends(param)
    }

    /**
     * Loads social channels with the caller's RequestParam and maps each ChannelDTO into a
     * FriendDTO through serverDataMapper.
     */
    override suspend fun getListFriendsSocial(param: RequestParam): Resource<List<FriendDTO>> {
        val baseResponseDTO: BaseResponseDTO<*>? = when {
            !NetworkUtils.isOnline(baseControllerV2.context) -> {
                val errorMessage = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                val result = BaseResponseDTO.Error<Nothing>(exception = Exception(errorMessage), messageServer = errorMessage)
                baseControllerV2.showErrorDialog(result)
                result
            }
            else -> {
                try {
                    val response = when (TypeRequest.GET_METHOD) {
                        // This is the only method in the class that uses the DOMAIN_X_NEW service.
                        // The path is v2/social/channels, sent with doGet.
                        TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_X_NEW)
                                .doGet("v2/social/channels", param.body)
                        }
                        TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_X_NEW)
                                .doPut("v2/social/channels", param.body)
                        }
                        TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_X_NEW)
                                .doPost("v2/social/channels", param.body)
                        }
                        TypeRequest.POST_JSON_METHOD -> {
                            val requestBody: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_X_NEW)
                                .doPost("application/json", "v2/social/channels", requestBody)
                        }
                        TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_X_NEW)
                                .doDelete("v2/social/channels", param.body)
                        }
                        TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_X_NEW)
                                .doPut("v2/social/channels", param.body)
                        }
                    }

                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The envelope handling matches the other methods. The difference is
                            // that this payload is a list of channels rather than a root object.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            when {
                                baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null -> {
                                    val metaData = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    when {
                                        // The account has to change its password before it can go on
                                        baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        }
                                        baseResult.data != null -> {
                                            if (baseResult.data is JSONObject) {
                                                val arrayList = gson.fromJson(gson.toJson(baseResult.data), ArrayList::class.java)

                                                BaseResponseDTO.Success(
                                                    successData = arrayList,
                                                    message = baseResult.message,
                                                    paging = baseResult.paging,
                                                    view = baseResult.view,
                                                    metaData = metaData
                                                )
                                            } else {
                                                // The ArrayList<ChannelDTO> TypeToken makes Gson
                                                // build ChannelDTO elements. The final mapping
                                                // relies on those elements.
                                                val type = object : TypeToken<ArrayList<ChannelDTO>>() {}.type
                                                try {
                                                    val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                                    BaseResponseDTO.Success(
                                                        successData = data,
                                                        after = baseResult.after,
                                                        message = baseResult.message,
                                                        view = baseResult.view,
                                                        paging = baseResult.paging,
                                                        metaData = metaData
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        exception = Exception(e.toString()),
                                                        messageServer = e.toString(),
                                                        responseCode = response.code()
                                                    )
                                                }
                                            }
                                        }
                                        else -> {
                                            BaseResponseDTO.Success(
                                                successData = null,
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                metaData = metaData,
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    val resultError = BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
                    baseControllerV2.showErrorDialog(resultError)
                    resultError
                }
            }
        }

        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                // The nullable cast lets a null payload through, giving Resource.success(null)
                // rather than an empty list.
                val successData = baseResponseDTO.successData as ArrayList<ChannelDTO>?
                Resource.success(
                    successData?.map {
                        // Each channel becomes one FriendDTO, keeping the server order and count.
                        serverDataMapper.convertChannelToFriend(it)
                    }
                )
            }
            else -> Resource.error(((baseResponseDTO as BaseResponseDTO.Error<*>).exception)?.message.orEmpty(), null)
        }
    }

    /**
     * Lists group channels through the same /api/v3/search endpoint as getListCustomerAll. Here
     * type is fixed to channel and the result is the channelList of the CustomerRootDTO payload.
     */
    override suspend fun getListGroupCustomerAll(
        skip: Int,
        searchType: String?,
        mode: String?,
        searchKey: String?
    ): Resource<List<ChannelDTO>> {
        // When SharedPrefGChat.isMoShop() is true, an empty list is returned at once. There is no
        // online check, no request and no dialog.
        if(SharedPrefGChat.isMoShop()){
            return Resource.success(ArrayList<ChannelDTO>())
        }else{
            val param = RequestParam()
            // channel_type and channel_mode come from the caller, while the search type is pinned
            // to channel.
            param.addParam("channel_type", searchType)
            param.addParam("channel_mode", mode)
            param.addParam("type", "channel")
            // Page size 10 with the caller's skip, the same paging as the user search.
            param.addParam("limit", 10)
            param.addParam("skip", skip)
            // The keyword is added under the same StringUtils.isEmpty rule as in
            // getListCustomerAll.
            if (!StringUtils.isEmpty(searchKey)) {
                param.addParam("keyword", searchKey)
            }
            val baseResponseDTO: BaseResponseDTO<*>? = when {
                !NetworkUtils.isOnline(baseControllerV2.context) -> {
                    val errorMessage = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                    val result = BaseResponseDTO.Error<Nothing>(exception = Exception(errorMessage), messageServer = errorMessage)
                    baseControllerV2.showErrorDialog(result)
                    result
                }
                else -> {
                    try {
                        // Sent as a GET on DOMAIN_GCHAT to the same search path as the user
                        // search.
                        val response = when (TypeRequest.GET_METHOD) {
                            TypeRequest.GET_METHOD -> {
                                ServiceBuilderV2
                                    .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                    .doGet("/api/v3/search", param.body)
                            }
                            TypeRequest.PUT_METHOD -> {
                                ServiceBuilderV2
                                    .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                    .doPut("/api/v3/search", param.body)
                            }
                            TypeRequest.POST_METHOD -> {
                                ServiceBuilderV2
                                    .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                    .doPost("/api/v3/search", param.body)
                            }
                            TypeRequest.POST_JSON_METHOD -> {
                                val requestBody: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2
                                    .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                    .doPost("application/json", "/api/v3/search", requestBody)
                            }
                            TypeRequest.DELETE_METHOD -> {
                                ServiceBuilderV2
                                    .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                    .doDelete("/api/v3/search", param.body)
                            }
                            TypeRequest.PUT_JSON_METHOD -> {
                                ServiceBuilderV2
                                    .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                    .doPut("/api/v3/search", param.body)
                            }
                        }

                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                val baseResult = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                when {
                                    baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null -> {
                                        val metaData = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        when {
                                            // The account has to change its password before it can go on
                                            baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                            }
                                            baseResult.data != null -> {
                                                if (baseResult.data is JSONObject) {
                                                    // The same CustomerRootDTO parse as the user search.
                                                    // Channels arrive inside that root instead of as a
                                                    // bare list.
                                                    val customerRootDTO: CustomerRootDTO = gson.fromJson(gson.toJson(baseResult.data), CustomerRootDTO::class.java)
                                                    BaseResponseDTO.Success(
                                                        successData = customerRootDTO,
                                                        message = baseResult.message,
                                                        paging = baseResult.paging,
                                                        view = baseResult.view,
                                                        metaData = metaData
                                                    )
                                                } else {
                                                    val type = object : TypeToken<CustomerRootDTO>() {}.type
                                                    try {
                                                        val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                                        BaseResponseDTO.Success(
                                                            successData = data,
                                                            after = baseResult.after,
                                                            message = baseResult.message,
                                                            view = baseResult.view,
                                                            paging = baseResult.paging,
                                                            metaData = metaData
                                                        )
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                        BaseResponseDTO.Error<Nothing>(
                                                            exception = Exception(e.toString()),
                                                            messageServer = e.toString(),
                                                            responseCode = response.code()
                                                        )
                                                    }
                                                }
                                            }
                                            else -> {
                                                BaseResponseDTO.Success(
                                                    successData = null,
                                                    message = baseResult.message,
                                                    view = baseResult.view,
                                                    paging = baseResult.paging,
                                                    metaData = metaData,
                                                )
                                            }
                                        }
                                    }
                                    else -> {
                                        ServiceUtils.handleApiError<Nothing>(response)
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } catch (e: IOException) {
                        val resultError = BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
                        baseControllerV2.showErrorDialog(resultError)
                        resultError
                    }
                }
            }

            // Success is reduced to the channelList of the root object, and other results become
            // Resource.error.
            return when (baseResponseDTO) {
                is BaseResponseDTO.Success<*> -> {
                    // The payload is asserted non-null and cast to CustomerRootDTO before
                    // channelList is read.
                    val successData = baseResponseDTO.successData!! as CustomerRootDTO
                    Resource.success(successData.channelList)
                }
                else -> Resource.error(((baseResponseDTO as BaseResponseDTO.Error<*>).exception)?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Hands the work to getGroupCustomSuggestionBlock with the id and time range and this
     * repository, and returns its Resource unchanged.
     */
    override suspend fun getGroupCustomSuggestion(
        id: String?,
        startTime: String?,
        endTime: String?
    ): Resource<List<GroupCustomer>> {
        // The only method here that switches dispatcher itself. withContext suspends the caller
        // until the block finishes on Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            getGroupCustomSuggestionBlock(id, startTime, endTime, this@SelectCustomerRepositoryImpl)
        }
    }

    /**
     * Fetches bought products with the caller's RequestParam and returns the list array of the
     * payload parsed into FilterProductDTO objects.
     */
    override suspend fun getListBuyedProduct(param: RequestParam): Resource<List<FilterProductDTO>> {
        val baseResponseDTO: BaseResponseDTO<*>? = when {
            !NetworkUtils.isOnline(baseControllerV2.context) -> {
                val errorMessage = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                val result = BaseResponseDTO.Error<Nothing>(exception = Exception(errorMessage), messageServer = errorMessage)
                baseControllerV2.showErrorDialog(result)
                result
            }
            else -> {
                try {
                    val response = when (TypeRequest.GET_METHOD) {
                        // Sent as a GET on DOMAIN_GCHAT to api/gc/v3/ff/shop/parent/products.
                        TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doGet("api/gc/v3/ff/shop/parent/products", param.body)
                        }
                        TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPut("api/gc/v3/ff/shop/parent/products", param.body)
                        }
                        TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPost("api/gc/v3/ff/shop/parent/products", param.body)
                        }
                        TypeRequest.POST_JSON_METHOD -> {
                            val requestBody: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPost("application/json", "api/gc/v3/ff/shop/parent/products", requestBody)
                        }
                        TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doDelete("api/gc/v3/ff/shop/parent/products", param.body)
                        }
                        TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPut("api/gc/v3/ff/shop/parent/products", param.body)
                        }
                    }

                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            when {
                                baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null -> {
                                    val metaData = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    when {
                                        // The account has to change its password before it can go on
                                        baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        }
                                        baseResult.data != null -> {
                                            if (baseResult.data is JSONObject) {
                                                // The payload stays as Gson maps and lists until the
                                                // final step extracts the list array.
                                                val ob = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                                BaseResponseDTO.Success(
                                                    successData = ob,
                                                    message = baseResult.message,
                                                    paging = baseResult.paging,
                                                    view = baseResult.view,
                                                    metaData = metaData
                                                )
                                            } else {
                                                // Untyped parse, as in getListFriends. Only the list
                                                // field is typed later.
                                                val type = object : TypeToken<Any>() {}.type
                                                try {
                                                    val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                                    BaseResponseDTO.Success(
                                                        successData = data,
                                                        after = baseResult.after,
                                                        message = baseResult.message,
                                                        view = baseResult.view,
                                                        paging = baseResult.paging,
                                                        metaData = metaData
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        exception = Exception(e.toString()),
                                                        messageServer = e.toString(),
                                                        responseCode = response.code()
                                                    )
                                                }
                                            }
                                        }
                                        else -> {
                                            BaseResponseDTO.Success(
                                                successData = null,
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                metaData = metaData,
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    val resultError = BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
                    // Network failures are reported in a dialog here, and the Error they produce
                    // is also returned.
                    baseControllerV2.showErrorDialog(resultError)
                    resultError
                }
            }
        }

        // Only Success payloads are reshaped into products, and other results go to
        // Resource.error.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                // The payload is written to JSON text and reopened as a JSONObject, so it has to
                // serialize as a JSON object.
                val strResults = Gson().toJson(baseResponseDTO.successData)
                val jsonObjectResults = JSONObject(strResults)
                // The array is read under the key list here, while the friend search reads
                // results.
                val jsonArrayResults = JSONUtils.getJSONArrayFromJSON("list", jsonObjectResults)
                // Every element of the array becomes a FilterProductDTO. Unlike the friend search,
                // nothing is filtered out.
                val listResults: List<FilterProductDTO> =
                    Gson().fromJson(
                        jsonArrayResults.toString(),
                        object : TypeToken<List<FilterProductDTO>>() {}.type
                    )

                Resource.success(listResults)
            }
            else -> Resource.error(((baseResponseDTO as BaseResponseDTO.Error<*>).exception)?.message.orEmpty(), null)
        }
    }

    /**
     * Reads the lifetime product count from the bigdata filter endpoint and returns it as a single
     * ProductLifeTimeCountDTO.
     */
    override suspend fun getProductCount(): Resource<ProductLifeTimeCountDTO> {
        // An empty RequestParam: the request carries no caller filters or paging.
        val param = RequestParam()
        val baseResponseDTO: BaseResponseDTO<*>? = when {
            !NetworkUtils.isOnline(baseControllerV2.context) -> {
                val errorMessage = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                val result = BaseResponseDTO.Error<Nothing>(exception = Exception(errorMessage), messageServer = errorMessage)
                baseControllerV2.showErrorDialog(result)
                result
            }
            else -> {
                try {
                    val response = when (TypeRequest.GET_METHOD) {
                        // Sent as a GET on DOMAIN_GCHAT to
                        // api/inc/v3/bigdata/customers/filter/lifetime.
                        TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doGet("api/inc/v3/bigdata/customers/filter/lifetime", param.body)
                        }
                        TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPut("api/inc/v3/bigdata/customers/filter/lifetime", param.body)
                        }
                        TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPost("api/inc/v3/bigdata/customers/filter/lifetime", param.body)
                        }
                        TypeRequest.POST_JSON_METHOD -> {
                            val requestBody: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPost("application/json", "api/inc/v3/bigdata/customers/filter/lifetime", requestBody)
                        }
                        TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doDelete("api/inc/v3/bigdata/customers/filter/lifetime", param.body)
                        }
                        TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2
                                .getRetrofitServiceApi(TypeDomain.DOMAIN_GCHAT)
                                .doPut("api/inc/v3/bigdata/customers/filter/lifetime", param.body)
                        }
                    }

                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            when {
                                baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null -> {
                                    val metaData = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    when {
                                        // The account has to change its password before it can go on
                                        baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        }
                                        baseResult.data != null -> {
                                            if (baseResult.data is JSONObject) {
                                                // A JSONObject payload is mapped straight onto
                                                // ProductLifeTimeCountDTO through its class.
                                                val productLifeTimeCountDTO: ProductLifeTimeCountDTO = gson.fromJson(gson.toJson(baseResult.data), ProductLifeTimeCountDTO::class.java)
                                                BaseResponseDTO.Success(
                                                    successData = productLifeTimeCountDTO,
                                                    message = baseResult.message,
                                                    paging = baseResult.paging,
                                                    view = baseResult.view,
                                                    metaData = metaData
                                                )
                                            } else {
                                                // Other payload values are round-tripped through
                                                // Gson with a ProductLifeTimeCountDTO TypeToken, so
                                                // the final cast finds the typed object.
                                                val type = object : TypeToken<ProductLifeTimeCountDTO>() {}.type
                                                try {
                                                    val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                                    BaseResponseDTO.Success(
                                                        successData = data,
                                                        after = baseResult.after,
                                                        message = baseResult.message,
                                                        view = baseResult.view,
                                                        paging = baseResult.paging,
                                                        metaData = metaData
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        exception = Exception(e.toString()),
                                                        messageServer = e.toString(),
                                                        responseCode = response.code()
                                                    )
                                                }
                                            }
                                        }
                                        else -> {
                                            BaseResponseDTO.Success(
                                                successData = null,
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                metaData = metaData,
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    val resultError = BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
                    baseControllerV2.showErrorDialog(resultError)
                    resultError
                }
            }
        }

        // A Success becomes Resource.success with the count object. Errors go to Resource.error
        // with the exception message or an empty string.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                // The payload is asserted non-null and cast to ProductLifeTimeCountDTO, and the
                // resulting object is passed on as the result.
                val productLifeTimeCountDTO = baseResponseDTO.successData!! as ProductLifeTimeCountDTO
                Resource.success(productLifeTimeCountDTO)
            }
            else -> Resource.error(((baseResponseDTO as BaseResponseDTO.Error<*>).exception)?.message.orEmpty(), null)
        }
    }
}
