/*
 * Fetches referral-screen data from two backend domains and turns each reply into a Resource for
 * the caller. Each public method switches to Dispatchers.IO. All of them except
 * getEventShopRegister call the private doRequest helper with a domain, an HTTP method, a path and
 * a body or parameters. doRequest checks connectivity, sends the call through ServiceBuilderV2,
 * reads the generic envelope into BaseResultDTO and converts its data into the requested type,
 * giving a BaseResponseDTO Success or Error. The public methods then map Success to
 * Resource.success and Error to Resource.error with null data.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.network

import com.bradenex.orderprocess.`object`.dto.CountSeenDTO
import com.bradenex.orderprocess.`object`.dto.LinkReferralDTO
import com.bradenex.orderprocess.fragment.overview.`object`.ShopRegisterDTO
import com.bradenex.orderprocess.`object`.model.CountSeenModel
import com.bradenex.orderprocess.`object`.model.EventShopRegisterModel
import com.bradenex.orderprocess.`object`.model.LinkReferralModel
import com.bradenex.orderprocess.utils.MapperUtils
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/**
 * Wraps the BaseControllerV2 whose context drives the connectivity check and whose showErrorDialog
 * reports failures from doRequest.
 */
class ReferralNetworkRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2,
) : ReferralNetworkRepository {

    /**
     * Sends the request through the retrofit service of [domain] and maps the raw response
     * into a [BaseResponseDTO]. Being offline or an [IOException] always shows the error dialog;
     * other errors only when [showError] is set.
     */
    private suspend inline fun <reified T> doRequest(
        domain: BaseControllerV2.TypeDomain,
        request: BaseControllerV2.TypeRequest,
        url: String,
        param: RequestParam = RequestParam(),
        body: Any? = null,
        showError: Boolean = false,
    ): BaseResponseDTO<T> {
        val controller = baseControllerV2
        // The connectivity check runs before any network call, so an offline device gets an Error
        // built from a fixed message and no request is sent.
        if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            // Each method reads its payload from a different place. GET and POST_METHOD use only
            // param.body and ignore body. PUT and PUT_JSON prefer body and fall back to
            // param.body. POST_JSON and DELETE use body when it is non-null.
            val response: Response<*> = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    } else {
                        // With no body, POST_JSON still sends an empty request body typed as JSON,
                        // so the call keeps the application/json content type.
                        val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyBody)
                    }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body)
                    } else {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                    }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
            }
            // Every branch below yields a BaseResponseDTO<T>. HTTP failures, a null body and a
            // rejected envelope all go to ServiceUtils.handleApiError, which receives the raw
            // response.
            val dto: BaseResponseDTO<T> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The response body is serialized and read back with the shared Jackson
                    // mapper, so the envelope fields such as success, fee, shipMoney, message,
                    // data, after, view and paging can be read from BaseResultDTO whatever type
                    // Retrofit returned.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A reply counts as accepted when success is true or when shipMoney or fee is
                    // present. For example, success=false with fee set still goes on to parse
                    // data, while success=null with neither field set is handled as an API error.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // The whole reply is also kept as a JSONObject and passed into Success, so
                        // callers can read fields outside data. If Gson fails to write it, the
                        // value is null and parsing goes on.
                        val jsonObject = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = result.message
                        // The server asks the user to change the password: the account has expired
                        if (message != null && message.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            )
                        ) {
                            // The expired-account message takes priority over any data in the same
                            // reply: the result is an Error carrying ExpireAccountException, even
                            // when data is present.
                            BaseResponseDTO.Error(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            // This branch converts with T::class.java and passes null where the
                            // other branch passes result.after.
                            if (result.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(result.data), T::class.java),
                                    null,
                                    result.message,
                                    result.view,
                                    result.paging,
                                    jsonObject
                                )
                            } else {
                                // The TypeToken built from the reified T keeps generic arguments,
                                // so a request for List<CountSeenDTO> is parsed as that list type
                                // rather than as an erased raw class.
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<T>(gson.toJson(result.data), type),
                                        result.after,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // If the data cannot be converted to T, an Error is returned
                                    // with the exception text and the HTTP status code instead of
                                    // throwing.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // An accepted reply with no data is still a Success, with null data
                            // but with its message, view, paging and raw JSON.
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
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
            // None of the calls in this class set showError, so for them the dialog appears only
            // for the offline and IOException cases.
            if (showError && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            // Only IOException is caught here; it always produces an Error and a dialog. Other
            // exceptions from the calls above propagate out of doRequest.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    override suspend fun getShopRegister(): Resource<ShopRegisterDTO?> =
        withContext(Dispatchers.IO) {
            val successResponse = doRequest<ShopRegisterDTO>(
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
                request = BaseControllerV2.TypeRequest.GET_METHOD,
                url = "api/v1/shop/get-shop-register",
            )
            // The result is either a Success or an Error, so anything that is not a Success is
            // cast to Error. Its exception message becomes msg, with an empty message when the
            // exception or its message is null.
            if (successResponse is BaseResponseDTO.Success) {
                Resource.success(
                    data = successResponse.successData, // phải là successData,
                    message = successResponse.message
                )
            } else {
                val exception = (successResponse as BaseResponseDTO.Error).exception
                Resource.error(
                    msg = exception?.message ?: "",
                    data = null
                )
            }
        }

    override suspend fun getCountSeen(code: String?): Resource<CountSeenModel?> =
        withContext(Dispatchers.IO) {
            // The JSON body wraps the single code in a list under "uri". A null code is sent as a
            // list holding null.
            val body: MutableMap<String, Any?> = HashMap()
            body["uri"] = listOf(code)

            val successfulResponse = doRequest<List<CountSeenDTO>>(
                domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                request = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                url = "api/v3/views/counts",
                body = body
            )
            if (successfulResponse is BaseResponseDTO.Success) {
                val successData = successfulResponse.successData
                // Only the first element of the returned list is mapped. For example, if two
                // counts come back, the second is dropped. A null or empty list still yields
                // success with a default CountSeenModel.
                if (successData != null && !(successData as List<*>).isEmpty()) {
                    val countSeenDTO = successData[0] as CountSeenDTO
                    Resource.success(
                        data = MapperUtils.pasreModel(countSeenDTO),
                        message = successfulResponse.message
                    )
                } else {
                    Resource.success(
                        data = CountSeenModel(),
                        message = successfulResponse.message
                    )
                }
            } else {
                // An Error is turned into Resource.error with null data, using the same message
                // fallback as getShopRegister.
                val exception = (successfulResponse as BaseResponseDTO.Error).exception
                Resource.error(
                    msg = exception?.message ?: "",
                    data = null
                )
            }
        }

    override suspend fun getEventShopRegister(
        channel_id: String?,
        before: String?,
        limit: Int
    ): Resource<ArrayList<EventShopRegisterModel>?> =
        withContext(Dispatchers.IO) {
            // Delegates to getEventShopRegisterBlock, passing limit, before and channel_id in that
            // order together with this repository, and runs it on the IO dispatcher.
            getEventShopRegisterBlock(limit, before, channel_id, this@ReferralNetworkRepositoryImpl)
        }

    override suspend fun getReferralLink(): Resource<LinkReferralModel?> =
        withContext(Dispatchers.IO) {
            val body = RequestParam()
            // The type is added through RequestParam because POST_METHOD sends only param.body and
            // would ignore the body argument.
            body.addParam("type", "affiliate_app_ghtk")
            val successfulResponse = doRequest<List<LinkReferralDTO>>(
                domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                request = BaseControllerV2.TypeRequest.POST_METHOD,
                url = "api/v3/links",
                param = body
            )

            if (successfulResponse is BaseResponseDTO.Success) {
                val successData = successfulResponse.successData
                // As in getCountSeen, only the first link is mapped, and an empty or missing list
                // gives success with a default LinkReferralModel rather than an error.
                if (successData != null && !(successData as List<*>).isEmpty()) {
                    val linkReferralDTO = successData[0] as LinkReferralDTO
                    Resource.success(
                        data = MapperUtils.parserLinkReferralDTOToModel(linkReferralDTO),
                        message = successfulResponse.message
                    )
                } else {
                    Resource.success(
                        data = LinkReferralModel(),
                        message = successfulResponse.message
                    )
                }
            } else {
                val exception = (successfulResponse as BaseResponseDTO.Error).exception
                Resource.error(
                    msg = exception?.message ?: "",
                    data = null
                )
            }
        }
}
