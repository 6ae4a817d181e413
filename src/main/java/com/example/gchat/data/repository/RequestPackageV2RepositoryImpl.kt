/*
 * Fetches a chat channel or order details over HTTP and turns the server's wrapped reply into a
 * Resource for callers. Each method picks a domain, URL and request parameters from shared
 * preference flags, then checks connectivity before sending anything. When a reply arrives, the
 * body is re-read as a BaseResultDTO and sorted into a BaseResponseDTO: Success,
 * ExpireAccountException error, or handleApiError result. That intermediate value is then mapped
 * to a Resource, a Conversation in one case and a Boolean in the other. The only state used across
 * calls is what SharedPrefGChat and SharedPrefOrder hold, plus the controller's context.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.orderprocess.common.SharedPrefOrder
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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository backed by BaseControllerV2, which supplies the Android context for connectivity and
 * preference checks and shows the error dialog when the device is offline or an IOException is
 * caught.
 */
class RequestPackageV2RepositoryImpl(private val baseControllerV2: BaseControllerV2): RequestPackageV2Repository {
    /**
     * Converts the ChannelDTO parsed from a successful channel reply into the domain Conversation
     * returned to callers.
     */
    private val serverDataMapper = ServerDataMapper()

    /**
     * Sends order, mode and type=package to api/gc/v3/channels, parses any data as a ChannelDTO
     * and maps it to a Conversation; failures become Resource.error with the exception message.
     */
    override suspend fun getChannelFromOrder(
        orderId: String,
        isStartFromEz: Boolean
    ): Resource<Conversation?> {
        val requestParam = RequestParam()
        requestParam.addParam("order", orderId)
        // Mode precedence: isStartFromEz wins with "ightk"; otherwise a stored user object with
        // isShopMarketPlace gives "mp"; a missing user object or a non-marketplace user falls
        // through to "shop".
        if(isStartFromEz){
            requestParam.addParam("mode","ightk")
        }else if(SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isShopMarketPlace){
            requestParam.addParam("mode","mp")
        } else requestParam.addParam("mode","shop")
        requestParam.addParam("type","package")
        val url = "api/gc/v3/channels"
        // Filled on every path below or the method throws, so the final branch sees either a
        // Success or an Error value.
        var responseDto: BaseResponseDTO<*>? = null
        var typeDomain: BaseControllerV2.TypeDomain =BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // With typeRequest set to POST_METHOD here, the doPost branch of the when below is the one
        // taken and sends requestParam.body to the GCHAT domain.
        var typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        // Offline check runs before any request; when offline, no call is made and the fixed
        // message becomes both the exception text and the error text shown in the dialog.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            responseDto =
                BaseResponseDTO.Error<Nothing>(exception, "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            baseControllerV2.showErrorDialog((responseDto as BaseResponseDTO.Error<*>))
        }else{
            try {
                var response: Response<*>
                when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        response =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // This branch sends an empty JSON body, so requestParam is not sent along
                        // with it.
                        val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        response = ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain
                        ).doPost("application/json", url, requestBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(
                            url, requestParam.body
                        )
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    }

                }
                // A non-2xx status goes straight to handleApiError; only a 2xx reply with a
                // non-null body is parsed further.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written back to a string and read again as BaseResultDTO so
                        // that success, message, data and paging can be read from typed fields.
                        val resultDto: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                        )
                        // Any of three signals counts as success: success == true, a non-null
                        // shipMoney, or a non-null fee. For example, success false with fee
                        // present is still parsed as data.
                        if (resultDto.success == true || resultDto.shipMoney != null || resultDto.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                // Keeps the whole body as a JSONObject for the Success result; if
                                // Gson throws JsonIOException it is logged and jsonObject stays
                                // null.
                                val dataRes = gson.toJson(body)
                                jsonObject = JSONObject(dataRes)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // A message containing this fixed text is turned into an
                            // ExpireAccountException error even though the reply passed the
                            // success test above.
                            if (resultDto.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                val exception = ExpireAccountException(resultDto.message)
                                responseDto =
                                    BaseResponseDTO.Error<Nothing>(
                                        exception
                                    )
                            } else {
                                // A missing data field still yields Success with null data, which
                                // the end of the method turns into Resource.success(null).
                                if (resultDto.data != null) {
                                    val data: ChannelDTO?
                                    if (resultDto.data is JSONObject) {
                                        data = gson.fromJson(
                                            gson.toJson(resultDto.data),
                                            ChannelDTO::class.java
                                        )
                                        responseDto =
                                            BaseResponseDTO.Success(
                                                data,
                                                paging = resultDto.paging,
                                                view = resultDto.view,
                                                message = resultDto.message,
                                                jsonObject = jsonObject
                                            )
                                    } else {
                                        // The data field is re-serialized with Gson and parsed
                                        // into ChannelDTO; a parse failure becomes an Error
                                        // carrying the exception text and the HTTP status code.
                                        val type: Type =
                                            object : TypeToken<ChannelDTO>() {}.type
                                        try {
                                            data = Gson().fromJson<ChannelDTO>(
                                                gson.toJson(resultDto.data),
                                                type
                                            )
                                            // Unlike the other Success values here, this one also
                                            // carries resultDto.after.
                                            responseDto =
                                                BaseResponseDTO.Success(
                                                    data,
                                                    after = resultDto.after,
                                                    paging = resultDto.paging,
                                                    message = resultDto.message,
                                                    view = resultDto.view,
                                                    jsonObject = jsonObject
                                                )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            responseDto =
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    response.code()
                                                )
                                        }
                                    }
                                } else {
                                    responseDto =
                                        BaseResponseDTO.Success(
                                            null,
                                            paging = resultDto.paging,
                                            view = resultDto.view,
                                            message = resultDto.message,
                                            jsonObject = jsonObject
                                        )
                                }
                            }
                        } else {
                            responseDto =
                                ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        responseDto = ServiceUtils.handleApiError<Nothing>(response)
                    }

                } else {
                    responseDto =
                        ServiceUtils.handleApiError<Nothing>(response)
                }
            }catch (e:IOException){
                val exception = Exception(e.message)
                responseDto = BaseResponseDTO.Error<Nothing>(exception)
                baseControllerV2.showErrorDialog((responseDto as BaseResponseDTO.Error<*>))
            }
        }
        // Success data is cast to ChannelDTO and mapped; a null value skips the mapper and gives
        // Resource.success(null).
        return if(responseDto is BaseResponseDTO.Success<*>){
            val conversation = (responseDto.successData as ChannelDTO?)?.let { serverDataMapper.convertToDomain(it) }
            Resource.success(conversation)
        }else{
            // Errors are reported by message only; a null exception or message becomes an empty
            // string.
            Resource.error((responseDto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Checks whether order details exist for orderId and returns that as a Boolean, never as
     * Resource.error: offline, API errors and parse failures all give success(false).
     */
    override suspend fun getOrderInformation(orderId: String): Resource<Boolean> {
        val requestParam = RequestParam()
        val isTypeMarketPlaceShop =
            SharedPrefOrder.isTypeMarketPlaceShop(baseControllerV2.context)
        val url: String
        var responseDto: BaseResponseDTO<*>? = null
        var typeDomain: BaseControllerV2.TypeDomain
        var typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // URL precedence: MoShop first, then marketplace, then the default path. Domain and
        // parameter name follow isTypeMarketPlaceShop first, so a user who is both MoShop and
        // marketplace gets the fulfilment URL, DOMAIN_MKP and package_order.
        if (SharedPrefGChat.isMoShop()) {
            url = "api/fulfilment/v1/khach-hang/thong-tin-don-hang"
        } else if (isTypeMarketPlaceShop) {
            url = "api/v1/package/detail"
        } else {
            url = "khach-hang/thong-tin-don-hang"
        }
        // Marketplace shops send the id as package_order to DOMAIN_MKP; others send it as alias to
        // DOMAIN_X for MoShop or DOMAIN_FANCY_FORWARD otherwise.
        if (isTypeMarketPlaceShop) {
            requestParam.addParam("package_order", orderId)
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_MKP
        } else {
            requestParam.addParam("alias", orderId)
            typeDomain = if (SharedPrefGChat.isMoShop()) {
                BaseControllerV2.TypeDomain.DOMAIN_X
            } else {
                BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
            }
        }
        // As in getChannelFromOrder, no request is sent when offline; the dialog is shown and the
        // method ends with success(false).
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            responseDto =
                BaseResponseDTO.Error<Nothing>(exception, "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            baseControllerV2.showErrorDialog((responseDto as BaseResponseDTO.Error<*>))
        } else {

            try {
                // With typeRequest set to GET_METHOD, the doGet branch is taken and sends
                // requestParam.body along with the chosen URL and domain.
                val response =
                    when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(url, requestParam.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(url, requestParam.body)
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(url, requestParam.body)
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val requestBody = "".toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", url, requestBody)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(
                                url, requestParam.body
                            )
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(url, requestParam.body)
                        }
                    }
                if (response.isSuccessful()) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val resultDto: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The same three-way success test and expired-account check as the channel
                        // request; data is parsed as a generic object rather than a DTO.
                        if (resultDto.success == true ||
                                    resultDto.shipMoney != null ||
                                    resultDto.fee != null
                        ) {
                            var jsonObject: JSONObject? = null
                            try {
                                val dataRes = gson.toJson(body)
                                jsonObject = JSONObject(dataRes)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // Holds whatever Gson makes of data, usually a map or list, which the
                            // final check below serializes again.
                            var data: Any
                            if (resultDto.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                val exception = ExpireAccountException(resultDto.message)
                                responseDto =
                                    BaseResponseDTO.Error<Nothing>(
                                        exception
                                    )
                            } else {
                                if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        data = gson.fromJson<Any>(
                                            gson.toJson(resultDto.data), Any::class.java
                                        )
                                        responseDto =
                                            BaseResponseDTO.Success(
                                                data,
                                                paging = resultDto.paging,
                                                view = resultDto.view,
                                                message = resultDto.message,
                                                jsonObject = jsonObject
                                            )
                                    } else {
                                        // A parse failure here becomes an Error with the status
                                        // code, which the final check turns into success(false).
                                        val type: Type =
                                            object : TypeToken<Any>() {}.type
                                        try {
                                            data = Gson().fromJson<Any>(
                                                gson.toJson(resultDto.data), type
                                            )
                                            responseDto =
                                                BaseResponseDTO.Success(
                                                    data,
                                                    after = resultDto.after,
                                                    paging = resultDto.paging,
                                                    message = resultDto.message,
                                                    view = resultDto.view,
                                                    jsonObject = jsonObject
                                                )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            responseDto =
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    response.code()
                                                )
                                        }
                                    }
                                } else {
                                    responseDto =
                                        BaseResponseDTO.Success(
                                            null,
                                            paging = resultDto.paging,
                                            view = resultDto.view,
                                            message = resultDto.message,
                                            jsonObject = jsonObject
                                        )
                                }
                            }
                        } else {
                            responseDto =
                                ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        responseDto = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    responseDto = ServiceUtils.handleApiError<Nothing>(response)
                }
            }catch (e : IOException){
                val exception = Exception(e.message)
                responseDto = BaseResponseDTO.Error<Nothing>(exception)
                baseControllerV2.showErrorDialog((responseDto as BaseResponseDTO.Error<*>))
            }
        }
        // The result depends on the shape of successData once serialized by Gson. Marketplace
        // expects an object: a map gives true, while null serializes to "null", JSONObject throws,
        // and the result is false. Others expect an array: [{...}] gives true, [] gives false.
        if(responseDto is BaseResponseDTO.Success<*>){
            try{
                if(isTypeMarketPlaceShop){
                    JSONObject(Gson().toJson(responseDto.successData))
                    return Resource.success(true)
                }else{
                    val jsonArray = JSONArray(Gson().toJson(responseDto.successData))
                    return Resource.success(jsonArray.length() > 0)
                }
            }catch (
                e: Exception
            ){
                // Any failure to read the expected JSON shape, including an object where an array
                // was expected, counts as no order data.
                return Resource.success(false)
            }
        }else{
            // Errors of every kind, including the expired-account case, are reported as false
            // rather than as Resource.error.
            return Resource.success(false)
        }
    }
}
