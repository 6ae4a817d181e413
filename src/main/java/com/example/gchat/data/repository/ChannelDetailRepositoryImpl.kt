/*
 * Implements ChannelDetailRepository by calling a chat backend on DOMAIN_GCHAT and a second
 * backend on DOMAIN_X_NEW, then handing each outcome to callers as a Resource. Most methods follow
 * the same path. They check connectivity, send a Retrofit call from ServiceBuilderV2, read the
 * body back into the shared BaseResultDTO envelope, build a BaseResponseDTO Success or Error from
 * it, and finally map that to a Resource. Some methods write this pipeline inline;
 * enableNotification uses the private doRequest, pinChannel uses handleResponse, getSaveMessage
 * uses baseControllerV2.doRequest, and the short overrides near the end delegate to helper
 * functions or request objects. The only shared state is the injected baseControllerV2 (context,
 * error dialogs, file paths), the serverDataMapper and the fixed listIgnore; nothing here is
 * mutated between calls. Most overrides run their work inside withContext(Dispatchers.IO).
 */
package com.example.gchat.data.repository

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
import gchat.ghtk.gservice.utils.JSONUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.example.gchat.data.remote.dto.social.SaveMessageDTO
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.remote.dto.UserDTO as UserDTORemote
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.data.model.UserChannel
import java.lang.reflect.Type
import retrofit2.Response
import com.example.gchat.data.remote.dto.RemoveMemberRequest
import com.example.gchat.data.remote.dto.ShareLinkDTO
import com.example.gchat.data.remote.dto.ReactionDetailDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import android.text.TextUtils
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.UserChannelDTO
import gchat.ghtk.gservice.service.BodyWithProgress
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.data.remote.dto.RemoveHistoryChannelRequest
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import gchat.ghtk.gservice.utils.typing.TypingUser


/**
 * Every request here takes its Android context, error dialogs and file-path lookups from this
 * BaseControllerV2. Its internal visibility lets code in the same module that holds this instance
 * read it, such as the request objects built below with this@ChannelDetailRepositoryImpl.
 */
class ChannelDetailRepositoryImpl(internal val baseControllerV2: BaseControllerV2) : ChannelDetailRepository {
    /**
     * Asks DOMAIN_X_NEW for an event count for one channel and pid and returns the integer stored
     * under "total" in the reply data. This method has no withContext of its own, so the
     * connectivity check and the request run on whatever dispatcher the caller is using.
     */
    override suspend fun getAppointmentMoShopCount(channelId: String, pid: String): Resource<Int> {
        val baseParam = RequestParam()
        // The channel id goes out under the key uid, next to pid; both are read from
        // baseParam.body by the request branch below.
        baseParam.addParam("uid", channelId)
        baseParam.addParam("pid", pid)

        // The request settings are fixed locals. With typeRequest set to GET_METHOD, only the
        // doGet branch of the when below runs. With showError set to false, errors that come from
        // a completed response reach the caller without a dialog.
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "v1/social/events/count"
        val showError = false

        // When NetworkUtils reports no connection, no request is sent. An Error carrying the fixed
        // offline text as both exception message and message is shown in a dialog and becomes
        // baseResponseDTO, so the caller sees that text through Resource.error.
        val baseResponseDTO: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else try {
            // The when is used as a value, so it has to name every TypeRequest. The POST_JSON
            // branch sends an empty body with a JSON media type, and the PUT_JSON branch sends the
            // params with doPut exactly like PUT.
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, baseParam.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, baseParam.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, baseParam.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, baseParam.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, baseParam.body)
            }

            // Only a 2xx status counts as delivered. A non-2xx status, or a 2xx status with a null
            // body, is turned into an Error by ServiceUtils.handleApiError from the raw response.
            val result: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body, whatever type Retrofit produced, is written out to a string and
                    // read back by ServiceUtils.objectMapper as BaseResultDTO. This gives typed
                    // access to the envelope fields used below: success, message, data, after,
                    // view, paging, shipMoney and fee.
                    val baseResultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // The envelope is rejected only when success is not true and both shipMoney
                    // and fee are null. For example, success=false with fee=0 still passes, while
                    // success=null with shipMoney=null and fee=null goes to handleApiError.
                    if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body is kept as an org.json JSONObject and passed along in the
                        // Success result. A JsonIOException thrown by gson.toJson leaves it null
                        // instead of failing the call.
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks for a password change when the account has expired
                        if (baseResultDTO.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            // This check runs before data is looked at. A reply whose message
                            // contains the password-change text is therefore an Error wrapping
                            // ExpireAccountException, even when success is true and data is
                            // present.
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                        } else if (baseResultDTO.data != null) {
                            // Data that is already a JSONObject is read back by Gson as a plain
                            // Any. In this branch after is passed as null, while the other branch
                            // keeps it.
                            if (baseResultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java)
                                BaseResponseDTO.Success(
                                    data, null, baseResultDTO.message, baseResultDTO.view,
                                    baseResultDTO.paging, jsonObject
                                )
                            } else {
                                // Other data is read through a TypeToken of Any, so Gson builds
                                // maps, lists, strings, doubles or booleans from it. Here after is
                                // kept. Any exception while parsing becomes an Error whose message
                                // is the exception text and whose code is the HTTP status.
                                val type = object : TypeToken<Any>() {}.type
                                try {
                                    val data = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view,
                                        baseResultDTO.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // An accepted envelope with null data is still a Success, with null
                            // successData. The mapping at the end turns this into
                            // Resource.success(null).
                            BaseResponseDTO.Success(
                                null, null, baseResultDTO.message, baseResultDTO.view,
                                baseResultDTO.paging, jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // With showError fixed at false this branch never shows a dialog, so only the offline
            // and IOException paths above put an error on screen.
            if (showError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }

        // An Error is passed to Resource.error with its exception message; a null message becomes
        // an empty string.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Error -> Resource.error(baseResponseDTO.exception?.message ?: "", null)
            is BaseResponseDTO.Success<*> -> {
                // A Success without data returns Resource.success(null), not a count of 0;
                // getCustomerAddressCount below handles the same case differently.
                if (baseResponseDTO.successData == null) {
                    return Resource.success(null)
                }
                // successData is written back to JSON and parsed as a JSONObject, and then
                // JSONUtils.getIntFromJSON reads the "total" key. This means the data has to be a
                // JSON object: a list here makes the JSONObject constructor throw.
                val result = Gson().toJson(baseResponseDTO.successData)
                val jsonObject = JSONObject(result)
                val count = JSONUtils.getIntFromJSON("total", jsonObject)
                return Resource.success(count)
            }
        }
    }

    /**
     * Reads the number of saved addresses for a channel and pid from v1/user-address/count on
     * DOMAIN_X_NEW, working on the IO dispatcher. Only a Success with non-null data returns its
     * value. Every other outcome, errors included, ends as Resource.success(0), so the caller
     * never receives an error Resource from this method.
     */
    override suspend fun getCustomerAddressCount(
        channeId: String,
        pid: String
    ): Resource<Int> = withContext(Dispatchers.IO) {

        // The parameter name channeId is spelled as declared; its value is sent under the key uid
        // next to pid.
        var param = RequestParam()
        param.put("uid", channeId)
        param.put("pid", pid)

        val controller = baseControllerV2
        val typeUrl = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val type = BaseControllerV2.TypeRequest.GET_METHOD
        val apiPath = "v1/user-address/count"
        val isShowDialogError = false

        // Without a connection, the fixed offline text is shown in a dialog even though
        // isShowDialogError is false; that flag applies only to errors from a completed response.
        val result: BaseResponseDTO<Int> = if (!NetworkUtils.isOnline(controller.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            // Apart from the decoding type, the transport and envelope handling in this try
            // matches getAppointmentMoShopCount, so a change to one usually has to be repeated in
            // the other.
            try {
                val response = when (type) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeUrl).doGet(apiPath, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeUrl).doPut(apiPath, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeUrl).doPost(apiPath, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeUrl).doPost("application/json", apiPath, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeUrl).doDelete(apiPath, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeUrl).doPut(apiPath, param.body)
                }

                val dto: BaseResponseDTO<Int> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // This uses the same acceptance rule as the other requests: the body gets
                        // through if success is true, shipMoney is non-null or fee is non-null.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before continuing
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // A JSONObject data value is read as a boxed Integer through
                                    // Int::class.javaObjectType, which lets Gson return null and
                                    // keeps the Success type as BaseResponseDTO<Int>.
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Int::class.javaObjectType)
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // Other data is decoded through TypeToken<Int>. A value such
                                    // as 7 gives 7, while a non-numeric value such as "abc" throws
                                    // and becomes an Error carrying the HTTP status.
                                    val dataType = object : TypeToken<Int>() {}.type
                                    try {
                                        val data: Int? = Gson().fromJson(gson.toJson(resultDTO.data), dataType)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An accepted envelope with no data becomes a Success with null
                                // data. The final step below turns that into a count of 0.
                                BaseResponseDTO.Success<Int>(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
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
                // isShowDialogError is false, so an Error built from the response is returned here
                // without a dialog.
                if (isShowDialogError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // The data is returned early from withContext only when it is non-null. With data 12 the
        // caller gets 12; null data, an Error, or an offline result all fall through to the 0
        // below.
        if (result is BaseResponseDTO.Success) {
            var data = result.successData
            data?.let {
                return@withContext Resource.success(it)
            }
        }
        Resource.success(0)
    }

    /**
     * Fetches one page of saved messages for a channel from DOMAIN_X_NEW. The transport and
     * envelope parsing are left to baseControllerV2.doRequest, which is typed to
     * List<SaveMessageDTO>, so this method only shapes the request and maps the items.
     */
    override suspend fun getSaveMessage(
        channelId: String,
        page: Int
    ): Resource<List<SaveMessageModel>> = withContext(Dispatchers.IO) {
        val param = RequestParam()
        param.addParam("uid", channelId)
        // page is sent exactly as the caller gives it, and limit is fixed, so every request asks
        // the server for at most 10 items.
        param.addParam("page", page)
        param.addParam("limit", 10)
        when (val rep = baseControllerV2.doRequest<List<SaveMessageDTO>>(
            BaseControllerV2.TypeDomain.DOMAIN_X_NEW,
            GET_SAVED_MESSAGE_URL,
            BaseControllerV2.TypeRequest.GET_METHOD,
            param
        )) {
            is BaseResponseDTO.Success -> {
                // Each SaveMessageDTO is converted by serverDataMapper. Every model in the page is
                // stamped with the same paging total, and a missing paging or total becomes the
                // string "0". If successData is null, map is skipped and Resource.success receives
                // null, not an empty list.
                Resource.success(
                    rep.successData?.map {
                        val itemModel = serverDataMapper.convertSaveMessageToModel(it)
                        itemModel.paging = rep.paging?.total ?: "0"
                        itemModel
                    }
                )
            }
            // Errors are not propagated; the caller gets an empty list instead
            else ->  {
                // Any non-Success result, offline included, becomes an empty mutable list wrapped
                // as success, so callers cannot tell a failure from a page with no items.
                Resource.success(mutableListOf())
            }
        }
    }

    companion object {
        /**
         * This path on DOMAIN_X_NEW is used only by getSaveMessage.
         */
        private const val GET_SAVED_MESSAGE_URL = "v1/social/messages/save"
    }

    /**
     * One ServerDataMapper instance is shared by this repository; getSaveMessage, createNewChannel
     * and updateChannel use it to turn server DTOs into app models.
     */
    internal val serverDataMapper = ServerDataMapper()

    /**
     * A pId found in this list always takes the chat-API route in enableNotification and
     * pinChannel, even when SharedPrefGChat.isMoShop() is true. Matching uses exact string
     * equality through contains.
     */
    private val listIgnore: List<String> = listOf("30", "31", "27", "1", "2", "3", "4")

    /**
     * Loads the channel info on the IO dispatcher.
     */
    override suspend fun getChannelInfo(
        channelId: String,
        pId: String
    ): Resource<Conversation> = withContext(Dispatchers.IO) {
        // getChannelInfoResource takes pId first and channelId second, the reverse of this
        // method's own parameter order; swapping them by mistake would still compile, because both
        // are Strings.
        getChannelInfoResource(pId, channelId)
    }

    /**
     * Loads one page of channel members from /api/v3/channel/members on DOMAIN_GCHAT and converts
     * the remote UserDTO items into the internal UserDTO type. It uses the same path as
     * getMemberDetailList but does not send mode=verbose, and its error results go back to the
     * caller.
     */
    override suspend fun getMemberList(
        channelId: String,
        currentSkip: Int,
        limit: Int,
        search: String?
    ): Resource<List<UserDTO>> = withContext(Dispatchers.IO) {
        // limit, skip and channel_id are always sent. getBody() turns the RequestParam into the
        // map that doGet expects.
        val body = RequestParam().apply {
            put("limit", limit)
            put("skip", currentSkip)
            put("channel_id", channelId)
            // keyword is added only for a non-empty search. Both null and "" fetch the members
            // without a filter.
            if (!search.isNullOrEmpty()) {
                put("keyword", search)
            }
        }.getBody()

        // Without a connection, no request is sent. The offline Error is shown in a dialog and
        // becomes callResult, which the final when turns into Resource.error.
        val callResult = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            // No network: report the error without calling the API
            val exception =
                Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
            val errorDTO =
                BaseResponseDTO.Error<Nothing>(
                    exception,
                    "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                )
            baseControllerV2.showErrorDialog(errorDTO)
            errorDTO
        } else {
            try {
                // This method calls doGet directly instead of switching on a TypeRequest, so it
                // always sends a GET on the chat domain.
                val result = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    .doGet("/api/v3/channel/members", body)
                if (result.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val bodyJs = result.body()
                    if (bodyJs != null) {
                        val contents = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(bodyJs),
                            BaseResultDTO::class.java
                        )
                        // Envelope acceptance: the body gets through if success is true, or if
                        // shipMoney or fee is non-null. Otherwise handleApiError builds the Error
                        // from the raw response.
                        if (contents.success != true && contents.shipMoney == null && contents.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(result)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(bodyJs))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message containing the password-change text turns even an accepted
                            // reply into an Error wrapping ExpireAccountException.
                            if (contents.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(contents.message))
                            } else if (contents.data != null) {
                                if (contents.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(contents.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        null,
                                        contents.message,
                                        contents.view,
                                        contents.paging,
                                        jsonObject
                                    )
                                } else {
                                    // For non-JSONObject data, the TypeToken keeps UserDTORemote
                                    // as the element type, so Gson builds typed members. A list
                                    // that does not match that shape becomes an Error carrying the
                                    // HTTP status.
                                    val type = object : TypeToken<List<UserDTORemote>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<UserDTORemote>>(gson.toJson(contents.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            contents.after,
                                            contents.message,
                                            contents.view,
                                            contents.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                    }
                                }
                            } else {
                                // An accepted envelope with null data is a Success with null
                                // successData. That null is passed on to the mapper in the final
                                // when.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    contents.message,
                                    contents.view,
                                    contents.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(result)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(result)
                }
            } catch (e: IOException) {
                // An IOException while sending or reading is always shown in a dialog, and its
                // message becomes the Resource error text.
                val errorDTO = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(errorDTO)
                errorDTO
            }
        }

        // A Success has its successData cast to a nullable list of UserDTORemote and passed to
        // GMappers for conversion; null data goes to the mapper as null.
        when (callResult) {
            is BaseResponseDTO.Success -> {
                @Suppress("UNCHECKED_CAST")
                val result = callResult.successData as List<UserDTORemote>?
                Resource.success(GMappers.convertUserDtoListRemoteToUserDtoInternalList(result))
            }
            else -> {
                // Every non-Success value here is an Error. Its exception message, or "" when
                // missing, becomes the error text.
                Resource.error((callResult as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Requests the member list of a channel on the IO dispatcher, turns the reply
     * into a base response and maps it to a resource.
     */
    override suspend fun getMemberDetailList(
        channelId: String,
        currentSkip: Int,
        limit: Int,
        query: HashMap<String, String>?
    ): Resource<List<UserChannel>?> {
        // The whole request and its mapping run on the IO dispatcher, and every path leaves
        // through one of the two return@withContext statements at the end.
        return withContext(Dispatchers.IO) {
            val params = RequestParam()
            params.put("limit", limit)
            params.put("skip", currentSkip)
            params.put("channel_id", channelId)
            // mode=verbose is the only request field that sets this call apart from getMemberList
            // on the same path.
            params.put("mode", "verbose")
            // The extra query entries are merged into params through addParams after the fixed
            // fields are set; a null query adds nothing.
            query?.apply(params::addParams)

            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val path = "/api/v3/channel/members"
            // showErrorDialog is false, so server-reported errors reach the caller without a
            // dialog. Offline and IOException errors still show one, because those branches do not
            // check the flag.
            val showErrorDialog = false

            val response: BaseResponseDTO<List<UserChannelDTO>> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error<List<UserChannelDTO>>(
                        Exception(offlineMessage),
                        offlineMessage
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // typeRequest is GET_METHOD, so only the doGet branch runs. The other
                        // branches are there because the when must name every TypeRequest to be
                        // used as a value.
                        val apiResponse: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doGet(path, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(path, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost(path, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost("application/json", path, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doDelete(path, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(path, params.body)
                        }

                        val dto: BaseResponseDTO<List<UserChannelDTO>> =
                            if (apiResponse.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = apiResponse.body()
                                if (body != null) {
                                    val result = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // The body is refused only when success is not true and
                                    // shipMoney and fee are both null; a refused body goes to
                                    // handleApiError.
                                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                                    } else {
                                        // The full body is kept as a JSONObject for the Success
                                        // result. A Gson JsonIOException leaves it null.
                                        val json: JSONObject? = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        // The server reports an expired account through this message text.
                                        if (result.message?.contains(
                                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                            ) == true
                                        ) {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                        } else if (result.data != null) {
                                            if (result.data is JSONObject) {
                                                @Suppress("UNCHECKED_CAST")
                                                val data = gson.fromJson(
                                                    gson.toJson(result.data),
                                                    List::class.java
                                                ) as List<UserChannelDTO>
                                                BaseResponseDTO.Success(
                                                    data,
                                                    null,
                                                    result.message,
                                                    result.view,
                                                    result.paging,
                                                    json
                                                )
                                            } else {
                                                // The TypeToken keeps the element type, so Gson
                                                // builds UserChannelDTO items rather than
                                                // generic maps.
                                                val type: Type =
                                                    object : TypeToken<List<UserChannelDTO>>() {}.type
                                                try {
                                                    val data: List<UserChannelDTO> =
                                                        Gson().fromJson(gson.toJson(result.data), type)
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        result.after,
                                                        result.message,
                                                        result.view,
                                                        result.paging,
                                                        json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        apiResponse.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            // An accepted envelope without data still counts as
                                            // success. The mapping below then passes null to
                                            // GMappers.
                                            BaseResponseDTO.Success(
                                                null,
                                                null,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            }
                        // With showErrorDialog false, an Error here is returned quietly and its
                        // text is used only in the Resource.
                        if (showErrorDialog && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<List<UserChannelDTO>>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

            // A Success is converted by GMappers into UserChannel items. Anything else is read as
            // an Error, and orEmpty turns a missing message into "".
            if (response is BaseResponseDTO.Success) {
                return@withContext Resource.success(
                    GMappers.convertChannelUserDtoListToUserChannelList(
                        response.successData as List<UserChannelDTO>?
                    )
                )
            } else {
                return@withContext Resource.error(
                    (response as BaseResponseDTO.Error<*>).exception?.message.orEmpty(),
                    null
                )
            }
        }
    }

    // rời khỏi nhóm
    // Removes a member from a channel through the API and turns the outcome into a Resource.
    // An error dialog is shown when the device is offline or the request throws an IOException.
    override suspend fun leftGroup(id: String, channelId: String): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            // Exactly one branch below assigns baseResponseDTO: offline, each response outcome, or
            // the IOException catch. The final when reads it and relies on that assignment.
            var baseResponseDTO: BaseResponseDTO<*>? = null
            var exception: Exception? = null
            // The removal request carries the channel id and the member id. The DELETE branch
            // below sends it as the request body.
            val bodyJson = RemoveMemberRequest()
            bodyJson.setChannelId(channelId)
            bodyJson.setMembers(id)
            val body = RequestParam()
            // API errors from a completed request do not show a dialog here
            val networkErrorResponse = false
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                exception =
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                baseResponseDTO =
                    BaseResponseDTO.Error<Nothing>(exception, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                baseControllerV2.showErrorDialog(baseResponseDTO)
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    val response: Response<Any> =
                        when (BaseControllerV2.TypeRequest.DELETE_METHOD) {
                            BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet("/api/v3/channel/members", body.getBody())
                            BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut("/api/v3/channel/members", bodyJson)
                            BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost("/api/v3/channel/members", body.getBody())
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                                "application/json", "/api/v3/channel/members", bodyJson
                            )
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete("/api/v3/channel/members", bodyJson)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut("/api/v3/channel/members", bodyJson)
                        }
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val bodyResult = response.body()
                        if (bodyResult != null) {
                            val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(bodyResult),
                                BaseResultDTO::class.java
                            )

                            // The acceptance test is written the other way round here: success
                            // must be true, or shipMoney or fee must be non-null, for the body to
                            // be read. Any other body goes to handleApiError.
                            if ((baseResultDTO.success != null && baseResultDTO.success == true) ||
                                baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                                var jData: JSONObject? = null
                                try {
                                    jData = JSONObject(gson.toJson(bodyResult))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // The password-change message is checked before data, so it turns
                                // an accepted reply into an Error wrapping ExpireAccountException.
                                if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    exception = ExpireAccountException(baseResultDTO.message)
                                    baseResponseDTO =
                                        BaseResponseDTO.Error<Nothing>(exception)
                                } else if (baseResultDTO.data != null) {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    if (baseResultDTO.data is JSONObject) {
                                        baseResponseDTO =
                                            BaseResponseDTO.Success(
                                                gson.fromJson(
                                                    gson.toJson(baseResultDTO.data),
                                                    Any::class.java
                                                ), message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging =  baseResultDTO.paging,
                                                jsonObject = jData
                                            )
                                    } else {
                                        // Non-JSONObject data is read as Any through the
                                        // TypeToken, keeping after. A parse failure records the
                                        // exception and builds an Error with the HTTP status.
                                        try {
                                            baseResponseDTO =
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<Any>(
                                                        gson.toJson(baseResultDTO.data),
                                                        type
                                                    ),baseResultDTO.after,
                                                    baseResultDTO.message,
                                                    baseResultDTO.view,
                                                    baseResultDTO.paging,
                                                    jData
                                                )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            exception = Exception(e.toString())
                                            baseResponseDTO =
                                                BaseResponseDTO.Error<Nothing>(
                                                    exception,
                                                    e.toString(),
                                                    response.code()
                                                )
                                        }
                                    }
                                } else {
                                    baseResponseDTO = BaseResponseDTO.Success(
                                        null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging =  baseResultDTO.paging,
                                        jsonObject = jData
                                    )
                                }
                            } else {
                                // handleApiError's result is cast to BaseResponseDTO<*>, so the
                                // variable keeps its declared type.
                                baseResponseDTO =
                                    ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                            }
                        } else {
                            baseResponseDTO =
                                ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                        }
                    } else {
                        baseResponseDTO =
                            ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                    }
                    if (networkErrorResponse && baseResponseDTO is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(baseResponseDTO)
                    }
                } catch (e: IOException) {
                    // An IOException replaces any earlier value with a transport Error, and that
                    // Error is always shown in a dialog.
                    exception = Exception(e.message)
                    baseResponseDTO =
                        BaseResponseDTO.Error<Nothing>(exception)
                    baseControllerV2.showErrorDialog(baseResponseDTO)
                }
            }

            // Any Success, with or without data, counts as leaving the group. An Error passes its
            // message, or "", to Resource.error.
            when (baseResponseDTO) {
                is BaseResponseDTO.Success<*> -> Resource.success(true)
                else -> Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message?:"")
            }
        }

    /**
     * Posts channel_id to api/v3/share_link on DOMAIN_GCHAT and returns the link URL paired with a
     * flag that is true only when the returned status equals 1.
     */
    override suspend fun generateShareLinkGroup(channelId: String): Resource<Pair<String?, Boolean>> =
        withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val subUrl = "api/v3/share_link"
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
            // showError is false, so API errors return quietly; the offline branch and the
            // IOException catch still show dialogs.
            val showError = false
            val requestParam = RequestParam()
            requestParam.put("channel_id", channelId)

            val result: BaseResponseDTO<ShareLinkDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // Each branch is cast to Response<*> so that the when has one common type.
                    // With typeRequest fixed to POST_METHOD, only doPost runs, sending the params
                    // as its body.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(subUrl, requestParam.body) as Response<*>
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(subUrl, requestParam.body) as Response<*>
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(subUrl, requestParam.body) as Response<*>
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", subUrl, jsonBody) as Response<*>
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete(subUrl, requestParam.body) as Response<*>
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(subUrl, requestParam.body) as Response<*>
                    }

                    val parsed: BaseResponseDTO<ShareLinkDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The body is refused only when success is not true and both shipMoney
                            // and fee are null. A refused body is handled by handleApiError.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change an expired password.
                                if (baseResult.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                } else if (baseResult.data != null) {
                                    if (baseResult.data is JSONObject) {
                                        // JSONObject data is read straight into ShareLinkDTO with
                                        // after dropped. Other data goes through the TypeToken
                                        // branch below, which keeps after.
                                        val data = gson.fromJson(gson.toJson(baseResult.data), ShareLinkDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            message = baseResult.message,
                                            view = baseResult.view,
                                            paging = baseResult.paging,
                                            jsonObject = json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<ShareLinkDTO>() {}.type
                                        try {
                                            // If the data does not fit ShareLinkDTO, Gson throws
                                            // and the catch turns the failure into an Error
                                            // carrying the HTTP status.
                                            val data: ShareLinkDTO = Gson().fromJson(gson.toJson(baseResult.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                baseResult.after,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // An accepted envelope with no data is a Success with null
                                    // data. It leads to a Pair of a null url and false.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = baseResult.message,
                                        view = baseResult.view,
                                        paging = baseResult.paging,
                                        jsonObject = json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (showError && parsed is BaseResponseDTO.Error) {
                        controller.showErrorDialog(parsed)
                    }
                    parsed
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (result is BaseResponseDTO.Success) {
                val data = result.successData
                // The returned Pair is (url, status == 1). Status 1 gives true; 0, any other
                // number, or null data gives false, and null data also gives a null url.
                Resource.success(Pair(data?.url, data?.status == 1))
            } else {
                // Non-Success values are Errors, and their message, or "", is reported.
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }


    /**
     * Chooses one of two backends. When SharedPrefGChat.isMoShop() is true and pId is not in
     * listIgnore, it sends a JSON POST to v1/social/channel/notify on DOMAIN_X_NEW. Otherwise it
     * sends a PUT with is_notification and channel_id to api/v3/channel/members on DOMAIN_GCHAT.
     * Both calls go through doRequest.
     */
    override suspend fun enableNotification(channelId: String, enable: Int, pId: String): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            val responseDTO: BaseResponseDTO<*> = when {
                SharedPrefGChat.isMoShop() && !listIgnore.contains(pId) -> {
                    // On this route enable becomes a Boolean inside ReactionDetailDTO: 1 gives
                    // true, and every other value, including 0 or 2, gives false.
                    doRequest(
                        url = "v1/social/channel/notify",
                        domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW,
                        typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                        body = ReactionDetailDTO(channelId, pId, enable == 1)
                    )
                }
                else -> {
                    val requestParam = RequestParam()
                    // On the chat route enable is sent as the caller gives it, so 1 and 0 reach
                    // the server unchanged.
                    requestParam.put("is_notification", enable)
                    requestParam.put("channel_id", channelId)
                    doRequest(
                        url = "api/v3/channel/members",
                        domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                        typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD,
                        params = requestParam
                    )
                }
            }
            when {
                // A Success of any shape is reported as true. An Error is mapped in the else
                // branch with its message, or "" when missing.
                responseDTO is BaseResponseDTO.Success<*> -> {
                    Resource.success(true)
                }
                else -> {
                    val exception = (responseDTO as BaseResponseDTO.Error<*>).exception
                    Resource.error(exception?.message ?: "", null)
                }
            }
        }
    }

    // Sends the request to the given domain and maps the reply to a BaseResponseDTO.
    // GET and POST send the params; the other methods send the body, or the params when no body is given.
    private suspend fun doRequest(
        url: String,
        domain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        params: RequestParam = RequestParam(),
        body: Any? = null
    ): BaseResponseDTO<*> {
        // Without a connection, this returns before any service is built, after showing the fixed
        // offline text in a dialog.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage = "Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            return error
        }
        return try {
            // The service is chosen by the domain argument, so the same helper can reach both
            // DOMAIN_X_NEW and DOMAIN_GCHAT.
            val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(url, params.body)
                // enableNotification's PUT call passes only params, so body is null here and
                // params.body is sent.
                BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(url, body ?: params.body)
                BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(url, params.body)
                // POST_JSON sends body when one is given, otherwise an empty body with a JSON
                // media type. enableNotification's ReactionDetailDTO takes the first route.
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost(
                    "application/json",
                    url,
                    body ?: "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(url, body ?: params.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(url, body ?: params.body)
            }
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A body is accepted if success is true or shipMoney or fee is non-null. This
                    // helper has no showError flag, so errors from a completed response come back
                    // without a dialog.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        val rawObject: JSONObject? = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = resultDTO.message
                        // A message containing the password-change text is turned into an Error
                        // wrapping ExpireAccountException before data is read.
                        if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            // Data that is a JSONObject is read as Any with after dropped. Other
                            // data is read through a TypeToken of Any with after kept, and a parse
                            // failure becomes an Error carrying the HTTP status.
                            if (resultDTO.data is JSONObject) {
                                BaseResponseDTO.Success<Any>(
                                    gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    rawObject
                                )
                            } else {
                                val type = object : TypeToken<Any>() {}.type
                                try {
                                    BaseResponseDTO.Success<Any>(
                                        Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                        resultDTO.after,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        rawObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            BaseResponseDTO.Success<Any>(
                                null,
                                null,
                                resultDTO.message,
                                resultDTO.view,
                                resultDTO.paging,
                                rawObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } catch (e: IOException) {
            // IOException during the request or the body read is always shown in a dialog, then
            // returned as the Error.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
    }

    /**
     * Creates a channel from member ids with a POST to /api/v3/channels on DOMAIN_GCHAT, then
     * converts the returned ChannelDTO into a Conversation through serverDataMapper.
     */
    override suspend fun createNewChannel(
        ids: List<String>,
        type: String?,
        mode: String?,
        context: String?
    ): Resource<Conversation> {
        return withContext(Dispatchers.IO) {
            val requestParam = RequestParam().apply {
                // TextUtils.join turns ["a", "b"] into "a,b". An empty list sends an empty string.
                put("members", TextUtils.join(",", ids))
                // Without an explicit type, more than two ids give a "group" channel and two or
                // fewer give "direct". For example, three ids give "group" and two give "direct".
                put("channel_type", type ?: if (ids.size > 2) "group" else "direct")
                // Without an explicit mode, SharedPrefGChat.is3PL() decides: "3pl" when it is
                // true, "internal" when it is false.
                put("channel_mode", mode ?: if (SharedPrefGChat.is3PL()) "3pl" else "internal")
                // The channel's context (the two sides' user types), when the caller names one.
                if (context != null) put("context", context)
            }

            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
            // Without a connection, the fixed offline text is shown in a dialog and returned as
            // the Error, and no request is sent.
            val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                // No connection: report it without sending the request
                val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Velora, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<ChannelDTO>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is fixed to POST_METHOD, so only the doPost branch runs. Each
                    // branch builds its own ApiServiceV2 for the same domain.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doGet("/api/v3/channels", requestParam.getBody())
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPut("/api/v3/channels", requestParam.getBody())
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPost("/api/v3/channels", requestParam.getBody())
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPost("application/json", "/api/v3/channels", body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doDelete("/api/v3/channels", requestParam.getBody())
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPut("/api/v3/channels", requestParam.getBody())
                        }
                    }

                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The body is refused only when success is not true and shipMoney and
                            // fee are both null; handleApiError then builds the Error.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // The server asks the user to change the password before going on
                                if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    BaseResponseDTO.Error<ChannelDTO>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // JSONObject data is read directly into ChannelDTO. Other data
                                    // is read through TypeToken<ChannelDTO> with after kept, and a
                                    // failure becomes an Error with the HTTP status.
                                    if (resultDTO.data is JSONObject) {
                                        val channelDTO = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                        BaseResponseDTO.Success(
                                            channelDTO,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        val dataType = object : TypeToken<ChannelDTO>() {}.type
                                        try {
                                            val channelDTO: ChannelDTO? = Gson().fromJson(gson.toJson(resultDTO.data), dataType)
                                            BaseResponseDTO.Success(
                                                channelDTO,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<ChannelDTO>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // An accepted reply without data is still a Success, which
                                    // becomes Resource.success(null) below.
                                    BaseResponseDTO.Success<ChannelDTO>(
                                        null,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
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
                } catch (e: IOException) {
                    // An IOException during the call is shown in a dialog, and its message becomes
                    // the Resource error text.
                    val error = BaseResponseDTO.Error<ChannelDTO>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // A Success with null data gives Resource.success(null). Otherwise the ChannelDTO goes
            // through serverDataMapper.convertToDomain.
            if (result is BaseResponseDTO.Success<*>) {
                val channelDTO = result.successData as ChannelDTO?
                val data = channelDTO?.let { serverDataMapper.convertToDomain(it) }

                Resource.success(data)
            }
            else {
                // orEmpty turns a missing exception message into "" for Resource.error.
                val error = (result as BaseResponseDTO.Error<*>).exception?.message.orEmpty()
                Resource.error(error, null)
            }
        }
    }

    // Update channel
    override suspend fun updateChannel(
        channelId: String,
        path: String?,
        name: String?
    ): Resource<Conversation?> {
        // The params are built before the switch to the IO dispatcher. channel_id is always sent,
        // and channel_name only when name is non-null.
        val params = RequestParam()
        params.put("channel_id", channelId)
        if (name != null) {
            params.put("channel_name", name)
        }

        // A null or empty path means no file parts. Any other path plans a single part named
        // "avatar", and partFields and partPaths stay in step index by index.
        val (partFields, partPaths) = when {
            path.isNullOrEmpty() -> Pair(emptyList<String>(), emptyList<String>())
            else -> Pair(listOf("avatar"), listOf(path))
        }

        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
            val givenFiles = ArrayList<File>()

            // Without a connection, this Error has only an exception and no separate message. It
            // is shown in a dialog and then mapped to Resource.error.
            val result: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống ExampleCorp, vui lòng kiểm tra lại kết nối mạng.")
                )
                controller.showErrorDialog(error)
                error
            } else {
                // partMap holds each param as a multipart/form-data RequestBody for the PUT
                // upload. The same params are also added to the form builder below.
                val partMap = HashMap<String, RequestBody>()
                for ((key, value) in params.body) {
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val parts = ArrayList<MultipartBody.Part>()

                // Files come from the given list, or else are resolved from the paths
                val files = ArrayList<File>()
                if (givenFiles.isNotEmpty()) {
                    files.addAll(givenFiles)
                } else {
                    // Each path is resolved through controller.getPathFile, and paths that resolve
                    // to null are dropped. files can therefore be shorter than partFields, which
                    // keeps partFields[i] in range in the loop below.
                    for (i in partPaths.indices) {
                        val pathFile = controller.getPathFile(partPaths[i])
                        if (pathFile != null) {
                            files.add(pathFile)
                        }
                    }
                }
                for (file in files) {
                    file.length()
                }

                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in params.body) {
                    builder.addFormDataPart(key, value)
                }
                // Each file becomes a form part named by its matching field, "avatar" here, using
                // the file's own name. It goes both into the builder and into the parts list.
                for (i in 0 until files.size) {
                    val file = files[i]
                    val field = partFields[i]
                    val fileName = withContext(Dispatchers.IO) { file.name }
                    builder.addFormDataPart(field, fileName, file.asRequestBody())
                    parts.add(MultipartBody.Part.createFormData(field, fileName, file.asRequestBody()))
                }
                val body = builder.build()
                val progressBody = BodyWithProgress(body, null)

                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // This try covers only the send. An IOException shows a dialog and returns
                // Resource.error straight out of withContext, skipping the mapping at the end.
                val response: Response<*> = try {
                    if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                        api.doUploadMultiFile("/api/v3/channels", progressBody, )
                    } else {
                        // PUT_METHOD sends the form fields in partMap and the file parts in parts
                        // to /api/v3/channels.
                        api.doPutUploadMultiFile("/api/v3/channels", partMap, parts)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    return@withContext Resource.error(error.exception?.message ?: "", null)
                }

                val dto: BaseResponseDTO<ChannelDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The body is refused only when success is not true and shipMoney and fee
                        // are both null; the refused body goes to handleApiError.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A reply whose message contains the password-change text becomes an
                            // Error wrapping ExpireAccountException, whatever its data.
                            val accountExpired = resultDTO.message?.contains(
                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                            ) == true
                            if (accountExpired) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ChannelDTO>() {}.type
                                    try {
                                        val data: ChannelDTO = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // Unlike the other methods, this one shows a dialog for every Error built from a
                // completed response.
                if (dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            }

            return@withContext when (result) {
                is BaseResponseDTO.Success -> {
                    // The as? cast makes a payload of the wrong type behave like null data, so the
                    // caller gets Resource.success(null).
                    val channelDTO = result.successData as? ChannelDTO
                    Resource.success(channelDTO?.let { serverDataMapper.convertToDomain(it) })
                }
                is BaseResponseDTO.Error -> {
                    Resource.error(
                        result.exception?.message ?: "",
                        null
                    )
                }
            }
        }
    }

    /**
     * Lists image media for a channel from api/v3/media on DOMAIN_GCHAT using limit and skip, and
     * wraps each returned AttachmentDTO as a GalleryDTO.
     */
    override suspend fun getGalleryList(
        limit: Int,
        skip: Int,
        channelId: String
    ): Resource<List<GalleryDTO>> = withContext(Dispatchers.IO) {
        val args = RequestParam().apply {
            put("limit", limit)
            put("skip", skip)
            put("channel_id", channelId)
            // type is fixed to "image", so only that media kind is requested.
            put("type", "image")
        }
        val controller = baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val urlAction = "api/v3/media"
        val isShowError = false

        // Without a connection, the offline Error is shown in a dialog even though isShowError is
        // false.
        val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Nimbus, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is GET_METHOD, so only the doGet branch runs. The when names every
                // TypeRequest so that it can be used as a value.
                val serverResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(urlAction, args.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(urlAction, args.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(urlAction, args.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", urlAction, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(urlAction, args.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(urlAction, args.getBody())
                }

                val dto: BaseResponseDTO<*> = if (serverResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = serverResponse.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The body passes if success is true or shipMoney or fee is non-null;
                        // otherwise handleApiError builds the Error.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(serverResponse)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server signals an account that must change its password through this message
                            if (resultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message,
                                        resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // Non-JSONObject data is read as a typed List<AttachmentDTO>.
                                    // A mismatch becomes an Error carrying the HTTP status.
                                    val type: Type = object : TypeToken<List<AttachmentDTO>>() {}.type
                                    try {
                                        val data: List<AttachmentDTO> =
                                            Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            serverResponse.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message,
                                    resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(serverResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(serverResponse)
                }
                // isShowError is false, so errors from a completed response return without a
                // dialog.
                if (isShowError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        when (response) {
            is BaseResponseDTO.Success<*> -> {
                // Each attachment is written out by Gson and parsed again as a JSONObject for the
                // GalleryDTO constructor. Null data gives Resource.success(null).
                val attachments = response.successData as List<AttachmentDTO>?
                val galleryList = attachments?.map { attachment ->
                    val jsonStr = Gson().toJson(attachment)
                    GalleryDTO(JSONObject(jsonStr))
                }
                Resource.Companion.success(galleryList)
            }
            else -> {
                // An Error's message, or "" when missing, becomes the error text.
                Resource.Companion.error(
                    (response as BaseResponseDTO.Error<*>).exception?.message ?: "",
                    null
                )
            }
        }
    }

    /**
     * Kết nối api ghim / bỏ ghim cuộc trò chuyện
     */
    override suspend fun pinChannel(
        channelId: String,
        isPin: Boolean,
        pId: String
    ): Resource<Boolean> {
        // The block's last expression, result, is the outcome of one of the two routes, or the
        // offline or IOException Error. It is mapped to Resource.success(true) or to an error at
        // the end.
        val result = withContext(Dispatchers.IO) {
            // reason stays 0 and is passed to handleResponse in both routes, so handleResponse
            // does not show its own dialog for server-reported errors.
            var reason = 0
            var result: BaseResponseDTO<*>? = null
            var isSalesApi = false
            // The isMoShop() route is taken when that flag is true and pId is not in listIgnore.
            // isSalesApi records the choice for the branch below, and path holds the matching URL.
            val path = if (SharedPrefGChat.isMoShop() && !listIgnore.contains(pId)) {
                isSalesApi = true
                "v1/social/channel/pin"
            } else "api/v3/channel/members"

            if (isSalesApi) {

                // Gọi api mo-sales----------------------------------------------------------
                val domainType = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
                // Here isPin travels inside ReactionDetailDTO and is sent as a JSON POST body.
                val parameters = ReactionDetailDTO(channelId, pId, isPin = isPin)
                // Kiểm tra mạng
                if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    // Hiện thông báo ko có kết nối mạng
                    val msg = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error<Nothing>(
                        exception = Exception(msg),
                        message = msg
                    )
                    result = error

                    baseControllerV2.showErrorDialog(error)
                } else {
                    try {
                        // also hands the raw Response to handleResponse and stores the parsed
                        // outcome in result.
                        ServiceBuilderV2
                            .getRetrofitServiceApi(domainType)
                            .doPost(
                                "application/json",
                                path,
                                parameters)
                            .also { response ->
                                result = handleResponse(response, baseControllerV2, reason)
                            }
                    } catch (e: IOException) {
                        // An IOException on this route is shown in a dialog and becomes the
                        // result.
                        val error = BaseResponseDTO.Error<Nothing>(
                            exception = Exception(e.message)
                        )
                        baseControllerV2.showErrorDialog(error)
                        result = error
                    }
                }
            } else {

                // Gọi api chat----------------------------------------------------------

                val domainType = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                val params = RequestParam().apply {
                    put("channel_id", channelId)
                    // The chat route sends is_favorite as 1 to pin and 0 to unpin, using a PUT to
                    // api/v3/channel/members.
                    put("is_favorite", if(isPin) 1 else 0)
                }
                // Kiểm tra mạng
                if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    // Hiện thông báo ko có kết nối mạng
                    val msg = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error<Nothing>(
                        exception = Exception(msg),
                        message = msg
                    )
                    result = error

                    baseControllerV2.showErrorDialog(error)
                } else {
                    try {
                        ServiceBuilderV2
                            .getRetrofitServiceApi(domainType)
                            .doPut(
                                path, params.body
                            )
                            .also { response ->
                                result = handleResponse(response, baseControllerV2, reason)
                            }
                    } catch (e: IOException) {
                        // An IOException on the chat route is shown in a dialog and becomes the
                        // result, the same as on the other route.
                        val error = BaseResponseDTO.Error<Nothing>(
                            exception = Exception(e.message)
                        )
                        baseControllerV2.showErrorDialog(error)
                        result = error
                    }
                }
            }
            result
        }

        // Any Success means the pin change went through; the caller gets only true or an error
        // message.
        return if (result is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Xử lý response data nhận về
     *
     * @param response
     * @param baseControllerV2
     * @param reason = 0 (mặc định)
     * @return
     */
    private fun handleResponse(
        response: Response<*>,
        baseControllerV2: BaseControllerV2,
        reason: Int = 0
    ): BaseResponseDTO<*>? {
        // result starts as null and is set by exactly one branch. A handleApiError value that is
        // not a BaseResponseDTO leaves it null through as?.
        var result: BaseResponseDTO<*>? = null
        if (response.isSuccessful) {
            val gson = GsonBuilder().create()

            // A null body skips the let block, and the Elvis run branch then reports the response
            // through handleApiError.
            response.body()?.let {
                val baseResultDTO = ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(it),
                    BaseResultDTO::class.java
                )

                // The acceptance rule is the same as elsewhere: success is true, or shipMoney or
                // fee is non-null. A body that fails it goes to handleApiError.
                result = if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                    // Đối tượng statistic
                    var statisticJsonData: JSONObject? = null
                    try {
                        statisticJsonData = JSONObject(gson.toJson(it))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    // The password-change message turns an accepted reply into an Error wrapping
                    // ExpireAccountException before data is read.
                    if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                        BaseResponseDTO.Error<Nothing>(
                            ExpireAccountException(baseResultDTO.message)
                        )
                    } else {
                        if (baseResultDTO.data != null) {
                            // JSONObject data is read as Any, without after.
                            if (baseResultDTO.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java),
                                    message = baseResultDTO.message,
                                    paging = baseResultDTO.paging,
                                    jsonObject = statisticJsonData,
                                    view = baseResultDTO.view
                                )
                            } else {
                                try {
                                    // Other data is parsed as List<Any>. Data that is a single
                                    // JSON object or a scalar fails here and becomes an Error
                                    // carrying the HTTP status.
                                    val listType = object : TypeToken<List<Any>>() {}.type
                                    BaseResponseDTO.Success(
                                        Gson().fromJson(gson.toJson(baseResultDTO.data), listType),
                                        paging = baseResultDTO.paging,
                                        message = baseResultDTO.message,
                                        after = baseResultDTO.after,
                                        jsonObject = statisticJsonData,
                                        view = baseResultDTO.view
                                    )
                                } catch (e: Exception) {
                                    // Xử lý bắt lỗi exception
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(
                                        exception = Exception(e.toString()),
                                        message = e.toString(),
                                        code = response.code()
                                    )
                                }
                            }
                        } else {
                            BaseResponseDTO.Success(
                                successData = null,
                                message = baseResultDTO.message,
                                paging = baseResultDTO.paging,
                                jsonObject = statisticJsonData,
                                view = baseResultDTO.view
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response) as? BaseResponseDTO
                }
            } ?: run {
                result = ServiceUtils.handleApiError<Nothing>(response) as? BaseResponseDTO
            }
        } else {
            result = ServiceUtils.handleApiError<Nothing>(response) as? BaseResponseDTO
        }
        // A non-zero reason turns on the dialog for any Error result. pinChannel passes 0, so none
        // is shown from here.
        if (reason != 0 && result is BaseResponseDTO.Error) {
            baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error<*>)
        }

        return result
    }

    // Deletes the message history of the given channel on the server and maps the outcome to a Resource.
    override suspend fun removeHistoryChat(channelId: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD
        val path = "/api/v3/channels"
        // channelIds is given the single channel id as a string, and the request object is sent as
        // the DELETE body below.
        val body = RemoveHistoryChannelRequest().apply {
            this.channelIds =channelId
        }
        val param = RequestParam()
        val isShowError = false

        val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is DELETE_METHOD, so the RemoveHistoryChannelRequest goes out with
                // doDelete.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, body)
                    else -> throw NoWhenBranchMatchedException()
                }

                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The body is refused only when success is not true and shipMoney and fee
                        // are both null.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json
                                    )
                                } else {
                                    // Non-JSONObject data is read through a TypeToken of Unit. A
                                    // parse failure becomes an Error with the HTTP status.
                                    val type = object : TypeToken<Unit>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Unit>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }

                // isShowError is false, so errors from a completed response come back without a
                // dialog.
                if (isShowError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // A Success of any shape gives true; an Error's message, or "", becomes the error text.
        if (dto is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }

    override suspend fun blockUser(id: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        // Runs blockUserBlock on Dispatchers.IO and returns its Resource as is.
        blockUserBlock(id)
    }

    override suspend fun unBlockUser(id: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        // Runs unBlockUserBlock on Dispatchers.IO and returns its Resource as is.
        unBlockUserBlock(id)
    }

    override suspend fun getCountCommonGroup(partnerId: String): Resource<Int> = withContext(Dispatchers.IO) {
        // Runs getCountCommonGroupBlock for the partner id on Dispatchers.IO.
        getCountCommonGroupBlock(partnerId)
    }

    override suspend fun getCountPinMsg(channelId: String): Resource<Int> = withContext(Dispatchers.IO) {
        // Runs getCountPinMsgResource for the channel on Dispatchers.IO.
        getCountPinMsgResource(channelId)
    }

    override suspend fun getListUserExtend(channelId: String): Resource<List<UserDTO>> = withContext(Dispatchers.IO) {
        // Runs getListUserExtendBlock for the channel on Dispatchers.IO and returns its Resource
        // unchanged.
        getListUserExtendBlock(channelId)
    }

    override suspend fun getUserListAccessChannel(channelId: String): Resource<List<TypingUser>> = withContext(Dispatchers.IO) {
        // The helper's list may hold null entries; filterNotNull drops them. A new Resource is
        // built with the same status, message and code, and a null list stays null.
        getUserListAccessChannelBlock(channelId).let { Resource(it.status, it.data?.filterNotNull(), it.message, it.code) }
    }

    override suspend fun updateInOutChannel(channelId: String, isIn: Boolean): Resource<Boolean> = withContext(Dispatchers.IO) {
        // The request object receives this repository and is run at once through its invoke
        // operator.
        UpdateInOutChannelCall(channelId, isIn, this@ChannelDetailRepositoryImpl)()
    }

    override suspend fun adminChannel(ids: String, channelId: String, isAdmin: Boolean): Resource<Boolean> = withContext(
        Dispatchers.IO) {
        // AdminChannelRequest takes channelId before ids, the reverse of this method's parameters,
        // and isAdmin is passed through unchanged.
        AdminChannelRequest(channelId, ids, isAdmin, this@ChannelDetailRepositoryImpl)()
    }

    override suspend fun getAppointmentCount(channelId: String): Resource<Int> = withContext(Dispatchers.IO) {
        // Runs getAppointmentCountBlock for the channel on Dispatchers.IO.
        getAppointmentCountBlock(channelId)
    }

    override suspend fun removeUser(ids: String, channelId: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        // removeUserBlock also takes channelId first and ids second, the reverse of this method's
        // parameters.
        removeUserBlock(channelId, ids)
    }

    override suspend fun getListCustomerAddress(channelId: String, pid: String, page: Int): Resource<List<CustomerAddressModel>>
    = withContext(Dispatchers.IO) {
        // channelId, pid and page are passed in order to getListCustomerAddressBlock.
        getListCustomerAddressBlock(channelId, pid, page)
    }

    override suspend fun removeSaveMessage(channelId: String, pid: String, chatSaveId: String): Resource<Boolean>
    = withContext(Dispatchers.IO) {
        // RemoveSaveMessageRequest is built with this repository and run through execute().
        RemoveSaveMessageRequest(channelId, pid, chatSaveId, this@ChannelDetailRepositoryImpl).execute()
    }

    override suspend fun updateSaveMessage(
        channelId: String,
        pid: String,
        note: String,
        chatSaveId: String
    ): Resource<Boolean> = withContext(Dispatchers.IO) {
        // updateSaveMessageBlock receives the arguments in the same order, plus this repository.
        updateSaveMessageBlock(channelId, pid, note, chatSaveId, this@ChannelDetailRepositoryImpl)
    }

    override suspend fun saveNoteMessage(channelId: String, pid: String, note: String): Resource<SaveMessageModel>
    = withContext(Dispatchers.IO) {
        // saveNoteMessageBlock returns the saved note as a SaveMessageModel Resource; it runs on
        // Dispatchers.IO.
        saveNoteMessageBlock(channelId, pid, note)
    }
}

// Requests a share link for a group channel, sends it with the chosen HTTP method,
// and turns the outcome into a Resource.

// Repository for channel detail requests, among them the call that turns a
// channel's notification setting on or off and reports the outcome as a Resource.

// Channel detail calls: users, admins, saved messages and address counts. Each call
// runs its work on the IO dispatcher.
