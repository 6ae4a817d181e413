/*
 * Fetches channel details and pages of customer orders from the chat server and turns the server's
 * DTOs into domain models. Both public methods build a RequestParam and pass it to the private
 * doRequest with a domain, an HTTP method and a path. They then map a Success payload through the
 * shared ServerDataMapper, or turn an Error into Resource.error carrying the exception message.
 * doRequest checks connectivity, sends the call through the Retrofit service for that domain,
 * reads the reply envelope with Jackson to decide the outcome, and parses its data field with Gson
 * into the reified type T.
 */
package com.example.gchat.data.repository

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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * baseControllerV2 supplies the context for the connectivity check and the error dialogs that
 * doRequest shows.
 */
class QRCodeRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
): QRCodeRepository {
    /**
     * A single mapper instance is used by both public methods and is the repository's only stored
     * state apart from the controller.
     */
    private val serverDataMapper:ServerDataMapper = ServerDataMapper()
    /**
     * Sends subLink as the "link" form parameter in a POST; a Success with no data becomes
     * Resource.success(null).
     */
    override suspend fun getChannelInfo(subLink: String?):Resource<Conversation> {
        val params = RequestParam()
        params.addParam("link", subLink)
        val baseResponseDTO = doRequest<ChannelDTO>(
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            BaseControllerV2.TypeRequest.POST_METHOD,
            "/api/v3/channels",
            params
        )
        return if (baseResponseDTO is BaseResponseDTO.Success) {
            (baseResponseDTO.successData as ChannelDTO?)?.let {
                Resource.success(serverDataMapper.convertToDomain(it))
            }
            // A non-null payload is cast to ChannelDTO, converted, and returned from the function
            // at once.
            if (baseResponseDTO.successData != null) {
                val conversationDomain = serverDataMapper.convertToDomain(baseResponseDTO.successData as ChannelDTO)
                return Resource.success(conversationDomain)
            } else {
                Resource.success(null)
            }
        } else {
            val errorDTO = baseResponseDTO as BaseResponseDTO.Error<*>
            // If the error carries no exception or message, the error text is the empty string,
            // and the data is always null.
            Resource.error(errorDTO.exception?.message ?: "", null)
        }
    }

    /**
     * The page size is fixed at 10 and skip is the offset, so skip = 20 asks for the third page.
     */
    override suspend fun getMiniChatOrders(skip: Int, tel: String?, shopCode: String?): Resource<List<OrderModel>>{
        val params = RequestParam()
        params.addParam("limit", 10)
        params.addParam("skip", skip)
        // tel takes precedence; shop_code is sent only when tel is null or empty, and shopCode
        // itself may then be null.
        if(!StringUtils.isEmpty(tel)){
            params.addParam("tel", tel)
        }else{
            params.addParam("shop_code", shopCode)
        }
        val baseResponseDTO = doRequest<ListMiniChatOrderDTO>(
            BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            BaseControllerV2.TypeRequest.GET_METHOD,
            "api/gc/v3/customer/packages",
            params
        )
        return if (baseResponseDTO is BaseResponseDTO.Success) {
            if (baseResponseDTO.successData != null) {
                val listMiniChatOrders = baseResponseDTO.successData as ListMiniChatOrderDTO?
                val listOrderDomain = listMiniChatOrders?.packageOrders?.map{
                    serverDataMapper.convertOrderToDomain(it)
                }
                return Resource.success(listOrderDomain)
            } else {
                Resource.success(null)
            }
        } else {
            val errorDTO = baseResponseDTO as BaseResponseDTO.Error<*>
            Resource.error(errorDTO.exception?.message ?: "", null)
        }
    }

    // Sends the request and unwraps the server's BaseResultDTO envelope into a BaseResponseDTO
    private suspend inline fun <reified T> doRequest(
        domain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        path: String,
        params: RequestParam,
        isShowError: Boolean = false
    ): BaseResponseDTO<T> {
        // The offline check runs before any network call, and this path shows the error dialog
        // whatever isShowError says.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            return BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            ).also { baseControllerV2.showErrorDialog(it) }
        }
        try {
            // The when covers every TypeRequest value, so response is always assigned before it is
            // read.
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
            }
            // A non-2xx status, a null body, or a rejected envelope is handed to
            // ServiceUtils.handleApiError to build the Error.
            val responseDTO: BaseResponseDTO<T> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written out and read back through Jackson so its envelope fields
                    // can be read whatever its runtime type.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // The envelope counts as accepted if success is true or if shipMoney or fee is
                    // present. For example, success=false with a fee set still goes on to data
                    // parsing.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body is also kept as a JSONObject and stored in Success as raw
                        // json; it is null if Gson throws JsonIOException.
                        val json = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // This message check comes before the data check, so a reply with this
                        // message becomes ExpireAccountException even when it carries data.
                        if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            if (result.data is JSONObject) {
                                // Because T is reified, its class can be passed to Gson directly.
                                val data = gson.fromJson(gson.toJson(result.data), T::class.java)
                                BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                            } else {
                                // The TypeToken captures the full generic type of T; this branch
                                // also passes result.after, which the other Success branches set
                                // to null.
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    val data = Gson().fromJson<T>(gson.toJson(result.data), type)
                                    BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A Gson parse failure becomes an Error with the exception
                                    // text and the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A missing data field still counts as success with a null payload.
                            BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // API errors trigger a dialog only when the caller asks; both callers here keep the
            // default of false.
            if (isShowError && responseDTO is BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(responseDTO)
            }
            return responseDTO
        } catch (e: IOException) {
            return BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { baseControllerV2.showErrorDialog(it) }
        }
    }
}
