/*
 * Fetches channel info, customer package orders and share links, and joins a group by code, all
 * against DOMAIN_GCHAT. Each public method builds a RequestParam and sends it through the private
 * doRequest helper. doRequest checks connectivity, picks the retrofit call by request type, reads
 * the common envelope to choose success or error, and converts data into the caller's reified
 * type. Public methods then map a BaseResponseDTO Success to Resource.success, converting DTOs
 * through ServerDataMapper for channels and orders, and any other result to Resource.error with
 * the exception message. The share-link and join calls switch to Dispatchers.IO; the other two run
 * on the caller's dispatcher.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.ShareLink
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.ListMiniChatOrderDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.utils.NetworkUtils
import com.bradenex.utils.StringUtils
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
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Implements AddFriendV2Repository on top of the given controller, whose context feeds the online
 * check and whose showErrorDialog receives failures from doRequest.
 */
class AddFriendV2RepositoryImpl(internal val baseControllerV2: BaseControllerV2) :
    AddFriendV2Repository {

    /**
     * One mapper instance, shared by every call, that turns ChannelDTO and package DTOs into
     * domain models.
     */
    private val serverDataMapper = ServerDataMapper()
    /**
     * Sends the link as the "link" parameter; a success with no data yields Resource.success(null)
     * rather than an error.
     */
    override suspend fun getChannelInfo(subLink: String?): Resource<Conversation> {
        val param = RequestParam()
        param.addParam("link", subLink)
        val result = doRequest<ChannelDTO>(
            param,
            domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            path = "/api/v3/channels",
            requestType = BaseControllerV2.TypeRequest.POST_METHOD
        )

        if (result is BaseResponseDTO.Success<*>) {
            (result.successData as ChannelDTO?)?.let {
                Resource.success(
                    serverDataMapper.convertToDomain(it)
                )
            }
            return if(result.successData == null){
                Resource.success(null)
            } else {
                Resource.success(serverDataMapper.convertToDomain(result.successData!! as ChannelDTO))
            }
        } else {
            // Any result that is not Success is treated as Error; a missing exception message
            // becomes an empty string.
            return Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }

    /**
     * Requests pages of 10 packages starting at skip, so skip=20 asks for the 21st to 30th items.
     */
    override suspend fun getMiniChatOrders(
        skip: Int,
        tel: String?,
        shopCode: String?
    ): Resource<List<OrderModel>> {
        val param = RequestParam()
        param.addParam("limit", 10)
        param.addParam("skip", skip)
        // tel takes priority, and shop_code is sent only when tel is null or empty, so the two are
        // never sent together.
        if(!StringUtils.isEmpty(tel)){
            param.addParam("tel", tel)
        } else {
            param.addParam("shop_code", shopCode)
        }
        val result = doRequest<ListMiniChatOrderDTO>(
            param,
            domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            path = "api/gc/v3/customer/packages",
            requestType = BaseControllerV2.TypeRequest.GET_METHOD
        )

        if (result is BaseResponseDTO.Success<*>) {
            return if(result.successData == null){
                Resource.success(null)
            } else {
                // If packageOrders is null, the mapped list is null too, so the Resource holds
                // null.
                Resource.success((result.successData as ListMiniChatOrderDTO?)?.packageOrders?.map {
                    serverDataMapper.convertOrderToDomain(it)
                })
            }
        } else {
            return Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }

    /**
     * Sends the code with GET and casts the data straight to ShareLink, with no mapper step.
     */
    override suspend fun getShareLink(code: String?): Resource<ShareLink> = withContext(Dispatchers.IO) {
        val param = RequestParam()
        param.addParam("code", code)
        val result = doRequest<ShareLink>(
            param,
            domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            path = "/api/v3/channels/share-link",
            requestType = BaseControllerV2.TypeRequest.GET_METHOD
        )
        if (result is BaseResponseDTO.Success<*>) {
            Resource.success(result.successData as ShareLink?)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }

    /**
     * Posts the code; on success the Resource carries whatever string the server returned as data,
     * possibly null.
     */
    override suspend fun joinGroupFromShortLink(code: String?): Resource<String> = withContext(Dispatchers.IO) {
        val param = RequestParam()
        param.addParam("code", code)
        val result = doRequest<String>(
            param,
            domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            path = "/api/v3/channels/join",
            requestType = BaseControllerV2.TypeRequest.POST_METHOD
        )
        if (result is BaseResponseDTO.Success<*>) {
            Resource.success(result.successData as String?)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }

    /**
     * Sends the request through the retrofit service of [domain] and parses the body into [T].
     * Connection and I/O failures are always shown in an error dialog; API errors only when
     * [showErrorDialog] is set.
     */
    private suspend inline fun <reified T> doRequest(
        param: RequestParam,
        domain: BaseControllerV2.TypeDomain,
        path: String,
        requestType: BaseControllerV2.TypeRequest,
        showErrorDialog: Boolean = false
    ): BaseResponseDTO<T> {
        val controller = baseControllerV2
        // The connectivity check runs before any network call; when offline, a fixed message is
        // shown in a dialog and returned as an Error without sending a request.
        if (!NetworkUtils.isOnline(controller.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            // The exhaustive when picks the retrofit call by request type; every type except
            // POST_JSON passes param.body as it is.
            val response: Response<*> = when (requestType) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    // POST_JSON serializes the params to a JSON body and passes the content type
                    // explicitly.
                    val body = Gson().toJson(param.body).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
            }

            val dto: BaseResponseDTO<T> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // Round-trips the raw body through objectMapper to read the common envelope
                    // fields: success, message, data, paging and the rest.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A body counts as failed only when success isn't true and neither shipMoney
                    // nor fee is present; for example, success=false with a fee value still goes
                    // down the success path.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body is also kept as a JSONObject and attached to the Success
                        // result, so callers can read fields outside data.
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = result.message
                        // A message containing this fixed text turns an otherwise successful
                        // response into an ExpireAccountException error.
                        if (message != null && message.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            )
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            // When data is a JSONObject it is decoded with the erased class of T;
                            // otherwise a TypeToken keeps the full generic type, such as a list
                            // element type.
                            if (result.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(result.data), T::class.java)
                                BaseResponseDTO.Success(
                                    data, null, result.message, result.view, result.paging, jsonObject
                                )
                            } else {
                                val type: Type = object : TypeToken<T>() {}.type
                                try {
                                    val data = Gson().fromJson<T>(gson.toJson(result.data), type)
                                    BaseResponseDTO.Success(
                                        data, result.after, result.message, result.view, result.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    // A failure while parsing data becomes an Error carrying the
                                    // exception text and the HTTP status code instead of being
                                    // thrown.
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A success with null data is still a Success; getChannelInfo and
                            // getMiniChatOrders turn it into Resource.success(null).
                            BaseResponseDTO.Success<T>(
                                null, null, result.message, result.view, result.paging, jsonObject
                            )
                        }
                    }
                } else {
                    // A successful status with an empty body is handled the same way as an HTTP
                    // error status.
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // API and parse errors reach the dialog only when the flag is set, and every caller in
            // this class leaves it false.
            if (showErrorDialog && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }
}
