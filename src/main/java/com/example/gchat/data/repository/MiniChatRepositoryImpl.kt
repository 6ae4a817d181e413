package com.example.gchat.data.repository

import android.content.Context
import com.example.gchat.data.constants.SocialChannelType
import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import gchat.ghtk.gservice.pref.SharedPrefGChat
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import okhttp3.RequestBody
import com.bradenex.utils.StringUtils
import retrofit2.Response
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.remote.dto.UserReactionDto
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.conversationdetails.dto.ReactDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.example.gchat.data.remote.dto.ColorDTO
import gchat.ghtk.gservice.utils.JSONUtils
import org.json.JSONArray
import com.example.gchat.data.remote.dto.BlockRequest
import javax.inject.Inject
import com.example.gchat.data.model.Notification
import com.example.gchat.data.remote.dto.NotificationDTO
import android.text.TextUtils
import com.example.gchat.data.remote.dto.TrackingPackageDTO
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import com.example.gchat.data.remote.dto.ProfileDTO
import com.example.gchat.data.remote.dto.GoldDTO
import gchat.ghtk.gservice.model.GchatUserDTO
import com.example.gchat.internalchat.moshoptempl.model.response.ChannelResponseDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.sendrequireorder.dto.PackageDetailParentDTO
import com.bradenex.sendrequireorder.model.PackageDetailsModel
import com.bradenex.sendrequireorder.utils.Mapper
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import okhttp3.MediaType
import com.example.gchat.data.remote.dto.ListMiniChatOrderDTO
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.data.remote.dto.StickerDto
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success
import com.example.gchat.data.remote.dto.NewPackageDTO
import com.example.gchat.data.remote.dto.ItemMsgInChatDTO
import gchat.ghtk.gservice.service.v2.PagingDTO
import com.example.gchat.data.remote.dto.ShareLocationDTO
import com.example.gchat.internalchat.conversationdetails.dto.DeleteMessageDTO
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.ProgressRequestBody
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.data.remote.dto.UserDTO as UserDTORemote
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.data.remote.dto.SnapshotMessageRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser


class MiniChatRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2,
    private val context: Context
) : MiniChatRepository {
    internal val serverDataMapper = ServerDataMapper()

    private val baseController = BaseController(context)

    private val invalidPage = arrayListOf(
        SocialChannelType.FACEBOOK.value,
        SocialChannelType.ZALO.value,
        SocialChannelType.INSTAGRAM.value,
        SocialChannelType.FACEBOOK_PERSONAL.value
    )

    override suspend fun getListMessages(
        conversationId: String,
        msgLimit: Int
    ): Resource<ArrayList<TextMessage>> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // The connectivity check comes before any request. When offline, the dialog is shown and
        // the error is returned without building a request.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val errorMessage = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
            val dto = BaseResponseDTO.Error<Nothing>(
                exception = Exception(errorMessage),
                message = errorMessage
            )
            baseControllerV2.showErrorDialog(dto)
            return errorOf(dto)
        }

        val dto: BaseResponseDTO<*> = try {
            val dataParam = RequestParam().apply {
                addParam("channel_id", conversationId)
                addParam("limit", msgLimit)
            }

            val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                .doGet("api/v3/messages", dataParam.getBody())

            val result = if (response.isSuccessful) {
                val resultBody = response.body()

                if (resultBody != null) {
                    // Re-serialising the body and reading it back with the Jackson objectMapper
                    // turns the untyped Retrofit body into BaseResultDTO fields.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(resultBody),
                        BaseResultDTO::class.java
                    )

                    // Fee responses carry no success flag but are still valid results
                    if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                        val gson: Gson = GsonBuilder().create()
                        var infoObj: JSONObject? = null
                        try {
                            // If Gson throws JsonIOException, infoObj stays null and the Success
                            // below is still built with info = null.
                            val infoJsonStr: String? = gson.toJson(resultBody)
                            infoObj = JSONObject(infoJsonStr)
                        } catch (ex: JsonIOException) {
                            ex.printStackTrace()
                        }
                        // A reply that passes the success check but whose message contains this
                        // fixed text becomes an ExpireAccountException error. This check runs
                        // before data is looked at, so such a reply never yields messages.
                        if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                        } else {
                            if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        successData = gson.fromJson(gson.toJson(baseResult.data), MutableList::class.java),
                                        paging = baseResult.paging,
                                        jsonObject = infoObj,
                                        message = baseResult.message,
                                        view = baseResult.view
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // TextMessageDTO objects that mapResult can hand to the
                                    // mapper.
                                    val responseType: Type = object : TypeToken<List<TextMessageDTO>>() {}.type
                                    try {

                                        // A parse failure here becomes an Error that carries the
                                        // HTTP status code, instead of escaping the call.
                                        BaseResponseDTO.Success(
                                            successData = Gson().fromJson(gson.toJson(baseResult.data), responseType),
                                            paging = baseResult.paging,
                                            jsonObject = infoObj,
                                            after = baseResult.after,
                                            message = baseResult.message,
                                            view = baseResult.view
                                        )
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        val message = "$e"
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = java.lang.Exception(message),
                                            message = "$e",
                                            code = response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    successData = null,
                                    paging = baseResult.paging,
                                    jsonObject = infoObj,
                                    message = baseResult.message,
                                    view = baseResult.view
                                )
                            }
                        }
                    } else {
                        // A parsed body with no success flag and no shipMoney or fee is handled as
                        // an API error, as are an empty body and a non-2xx status.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }

                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }

            result
        } catch (e: IOException) {
            // Only IOException is caught, and it gets the same dialog as the offline case. Other
            // exceptions propagate to the caller.
            val dto = BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
            baseControllerV2.showErrorDialog(dto)
            dto
        }

        return mapResult(dto)
    }

    /**
     * Success with null successData gives Resource.success(null). A non-null list is converted
     * item by item. Every other result goes to errorOf.
     */
    private fun mapResult(result: BaseResponseDTO<*>?): Resource<ArrayList<TextMessage>> = when (result) {
        is BaseResponseDTO.Success -> {
            val hasData = result.successData != null
            if (!hasData) {
                Resource.success(null)
            } else {
                val dtoList = result.successData as List<TextMessageDTO>?
                val domainList = dtoList?.map { serverDataMapper.convertTextMessageToDomain(it) }
                Resource.success(domainList) as Resource<ArrayList<TextMessage>>
            }
        }
        else -> errorOf(result)
    }

    private fun errorOf(result: BaseResponseDTO<*>?): Resource<ArrayList<TextMessage>> {
        // The cast requires an Error. Any other value, including null, throws ClassCastException.
        val e = (result as BaseResponseDTO.Error<*>).exception
        return Resource.error(e?.message ?: "", null)
    }

    // Fetches a chat channel's details, either from the social endpoint or the channel
    // endpoint, and maps the answer into a Resource.
    override suspend fun getChannelInfo(conversationId: String?, src: String?, isSocial: Boolean, refererScreen: String): Resource<Conversation> {


        // Both branches below fill this object before calling doRequest, which reads it through
        // the closure, so every param must be added before the call.
        val requestBody = RequestParam()

        // Sends a GET request with the current params and parses the answer into a BaseResponseDTO
        suspend fun doRequest(url: String, domain: BaseControllerV2.TypeDomain): BaseResponseDTO<ChannelDTO> {
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            // Because this is false, Error results from the server are not shown here; only the
            // offline and IOException paths below show a dialog.
            val showError = false
            // Checked before any request is built; when offline, the error is shown and returned
            // without touching the network.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                )
                baseControllerV2.showErrorDialog(error)
                return error
            }
            var dto: BaseResponseDTO<ChannelDTO>
            try {
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestBody.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestBody.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestBody.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestBody.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestBody.getBody())
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trips the body through objectMapper so the shared envelope fields
                        // can be read whatever type the body was parsed into.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as a failure only if success is not true and neither
                        // shipMoney nor fee is present; for example, success null with fee 5 still
                        // takes the success path.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            dto = ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Raw JSON of the whole body is attached to Success; it is null when
                            // Gson throws JsonIOException.
                            val json = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check comes before the data checks, so a matching reply
                            // becomes an ExpireAccountException even if it also carries data.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                dto = BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), ChannelDTO::class.java)
                                    // Unlike the branch below, this one passes null instead of
                                    // result.after.
                                    dto = BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<ChannelDTO>() {}.type
                                    // A data payload that cannot be parsed as ChannelDTO becomes
                                    // an Error with the HTTP code rather than throwing.
                                    dto = try {
                                        val data = Gson().fromJson<ChannelDTO>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                dto = BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        dto = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    dto = ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                dto = error
            }
            return dto
        }

        val baseResponse: BaseResponseDTO<*>
        // The social endpoint is used only when isMoShop() is true and src is non-empty; otherwise
        // the channel endpoint is used.
        val isSocialChannel = SharedPrefGChat.isMoShop() && !src.isNullOrEmpty()
        if (isSocialChannel) {
            requestBody.put("uid", conversationId)
            requestBody.put("pid", src)
             baseResponse = doRequest(
                "v1/social/channel/detail",
                BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            )
        }else{
            requestBody.run {
                // Null or empty values are left out of the request instead of being sent as blank
                // params.
                if (!conversationId.isNullOrEmpty()) {
                    addParam("channel_id", conversationId)
                }
                if (!src.isNullOrEmpty()) {
                    addParam("src", src)
                }
                if (refererScreen.isNotEmpty()) {
                    addParam("referer", refererScreen)
                }
            }

            baseResponse = doRequest(
                "/api/v3/channels/info",
                BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            )
        }

        when (baseResponse) {
            is BaseResponseDTO.Success<*> -> {
                // Missing data is an error on the social path but a success with null on the
                // channel path.
                if (baseResponse.successData == null) {
                    return if (isSocialChannel) {
                        Resource.error("Kh\u00f4ng l\u1ea5y \u0111\u01b0\u1ee3c th\u00f4ng tin h\u1ed9i tho\u1ea1i!", null)
                    } else {
                        Resource.success(null)
                    }
                } else {
                    val channelsResult = (baseResponse.successData as ChannelDTO?)?.let {
                        serverDataMapper.convertToDomain(it)
                    }
                    return Resource.success(channelsResult)
                }
            }

            else -> {
                // Falls back to an empty message when the Error has no exception or the exception
                // has no message.
                return Resource.error((baseResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    // Loads the users who have seen a message; any failure yields an empty list.
    override suspend fun getListSeenUser(
        skip: Int,
        conversationID: String?,
        msgId: String?,
        limitUser: Int
    ): List<UserSeenV3> {
        // Every branch below assigns this; anything other than Success at the end becomes an empty
        // list.
        var dataResult: BaseResponseDTO<*>? = null

        val mTypeDomain: TypeDomain = TypeDomain.DOMAIN_GCHAT
        val mRequestParam = RequestParam()
        mRequestParam.addParam("channel_id", conversationID)
        mRequestParam.addParam("message_id", msgId)
        mRequestParam.addParam("limit", limitUser)
        mRequestParam.addParam("skip", skip)
        // Fixed to GET, so only the doGet branch runs. The when lists every TypeRequest so it can
        // yield a response without an else.
        val typeCallingAPI = TypeRequest.GET_METHOD
        val subAPI = "api/v3/seen/messages"
        // When false, an Error built from a received response raises no dialog. The offline and
        // IOException paths show one regardless.
        val isShowError = false

        // Checked before any request is built, so no call is attempted while offline; the caller
        // still gets an empty list.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
            dataResult = BaseResponseDTO.Error<Nothing>(
                exception = error,
                message = error.message
            )
            baseControllerV2.showErrorDialog(dataResult)
        } else {
            try {
                val response = when (typeCallingAPI) {
                    TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(mTypeDomain)
                            .doPost(subAPI, mRequestParam.body)
                    }
                    TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(mTypeDomain)
                            .doGet(subAPI, mRequestParam.body)
                    }
                    TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(mTypeDomain)
                            .doDelete(subAPI, mRequestParam.body)
                    }
                    TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(mTypeDomain)
                            .doPut(subAPI, mRequestParam.body)
                    }
                    TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody = ("").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(mTypeDomain)
                            .doPost("application/json", subAPI, body)
                    }

                    TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(mTypeDomain)
                            .doPut(subAPI, mRequestParam.body)
                    }
                }
                dataResult = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    // Round-trips the body through objectMapper to read it as BaseResultDTO. A
                    // null body goes to handleApiError.
                    val baseResult = response.body()?.let { responseBody ->
                        val baseResult: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as accepted when success is true, or when shipMoney or fee
                        // is present even if success is false or null.
                        if (((baseResult.success == true)) ||
                            baseResult.shipMoney != null ||
                            baseResult.fee != null
                        ) {
                            // Stays null if Gson conversion throws JsonIOException; the Success
                            // results then carry a null raw object.
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(responseBody))
                            } catch (e1: JsonIOException) {
                                e1.printStackTrace()
                            }

                            // Case-sensitive match, checked before data, so a matching message
                            // yields an ExpireAccountException error and an empty list even when
                            // data is present.
                            if (baseResult.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)",
                                    false
                                ) == true
                            ) {
                                val ee = ExpireAccountException(baseResult.message)
                                BaseResponseDTO.Error<Nothing>(
                                    exception = ee
                                )
                            } else {
                                // Null data gives a Success with null successData, which the
                                // caller turns into an empty list.
                                baseResult.data?.run {
                                    if (baseResult.data is JSONObject) {
                                        val baseResponseDTO = gson.toJson(baseResult.data)
                                        val dataS: List<Any?> =
                                            gson.fromJson(baseResponseDTO, List::class.java)
                                        // This branch passes null for the after value that the
                                        // other branch carries.
                                        return@run BaseResponseDTO.Success(
                                            dataS,
                                            null,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, which erasure
                                        // would drop, so Gson builds UserSeenV3 objects rather
                                        // than generic maps.
                                        val type = object : TypeToken<List<UserSeenV3>>() {}.type
                                        // A parse failure becomes an Error carrying the HTTP
                                        // status code rather than throwing out of the function.
                                        return@run try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<List<UserSeenV3>>(
                                                    gson.toJson(baseResult.data),
                                                    type
                                                ), baseResult.after, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                            )
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                exception = Exception(e.toString()),
                                                message = e.toString(),
                                                errorCode = response.code()
                                            )
                                        }
                                    }
                                } ?: BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    jsonObject
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } ?: ServiceUtils.handleApiError<Nothing>(response)
                    baseResult
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }

                if (isShowError && dataResult is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dataResult)
                }
            } catch (e: IOException) {
                val error = Exception(e.message)
                dataResult = BaseResponseDTO.Error<Nothing>(exception = error)
                baseControllerV2.showErrorDialog(dataResult)
            }
        }
        return when (dataResult) {
            is BaseResponseDTO.Success<*> -> {
                // Unchecked cast of successData; a null value becomes an empty list.
                return dataResult.successData as List<UserSeenV3>? ?: emptyList()
            }

            else -> {
                emptyList()
            }
        }
    }

    /**
     * Fetches one page of a conversation's pinned messages using limit/skip paging and maps them
     * to domain TextMessages.
     */
    override suspend fun getListPins(
        conversationId: String,
        pinLimit: Int,
        skip: Int
    ): Resource<List<TextMessage>> {
        val param = RequestParam()
        param.addParam("limit", pinLimit)
        param.addParam("skip", skip)
        param.addParam("channel_id", conversationId)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val showErrorDialog = false

        // The offline check runs before any request. Its dialog is shown even though
        // showErrorDialog is false, because that flag is only consulted after a response arrives.
        val result: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // request is always GET_METHOD here, so only the first branch runs. The others
                // keep the when exhaustive so it yields a value.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("/api/v3/pins", param.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/pins", param.body as Any)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("/api/v3/pins", param.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "/api/v3/pins", body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("/api/v3/pins", param.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/pins", param.body as Any)
                }

                val dto: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is round-tripped through objectMapper so its fields can be read
                        // as BaseResultDTO, whatever concrete type Retrofit returned.
                        val responseBody = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body fails only when success is not true and neither shipMoney nor fee
                        // is set. A body with success null but a fee present still counts as a
                        // success.
                        if (responseBody.success != true && responseBody.shipMoney == null && responseBody.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is kept as a JSONObject for the Success result. If
                            // Gson throws JsonIOException it falls back to null.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expired-account message is checked before data, so it turns even
                            // a response that carries data into an ExpireAccountException error.
                            if (responseBody.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(responseBody.message))
                            } else if (responseBody.data != null) {
                                // Only the typed branch below forwards responseBody.after. This
                                // branch passes null for it and decodes into an untyped List.
                                if (responseBody.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(responseBody.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        null,
                                        responseBody.message,
                                        responseBody.view,
                                        responseBody.paging,
                                        jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<List<TextMessageDTO>>() {}.type
                                    // A payload that does not decode as a message list becomes an
                                    // Error carrying the HTTP code instead of throwing.
                                    try {
                                        val data: List<TextMessageDTO> =
                                            Gson().fromJson(gson.toJson(responseBody.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            responseBody.after,
                                            responseBody.message,
                                            responseBody.view,
                                            responseBody.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful response with no data yields a null payload, which
                                // becomes Resource.success(null) below.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    responseBody.message,
                                    responseBody.view,
                                    responseBody.paging,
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
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        if (result is BaseResponseDTO.Success) {
            if (result.successData == null) {
                return Resource.success(null)
            }
            @Suppress("UNCHECKED_CAST")
            val listData = (result.successData as List<TextMessageDTO>?)?.map {
                serverDataMapper.convertTextMessageToDomain(it)
            }
            return Resource.success(listData)
        }
        // Anything that is not Success is an Error. A missing exception message becomes an empty
        // string.
        val message = (result as BaseResponseDTO.Error<*>).exception?.message
        return Resource.error(message ?: "", null)
    }

    override suspend fun loadMore(
        conversationId: String,
        sortType: String,
        id: String,
        msgLimit: Int,
    ): Resource<List<TextMessage>> {
        val param = RequestParam().apply {
            addParam("channel_id", conversationId)
            // Without an id only channel_id and limit are sent. "desc" sends before, "asc" sends
            // after, and any other sortType sends middle.
            if (!StringUtils.isEmpty(id)) {
                when (sortType) {
                    "desc" -> addParam("before", id)
                    "asc" -> addParam("after", id)
                    else -> addParam("middle", id)
                }
            }
            addParam("limit", msgLimit)
        }

        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // Only the offline and IOException paths always show a dialog. Because this is false,
        // errors built from a server response are returned without one.
        val isShowErrorDialog = false

        // The connectivity check runs first, so no request is made offline and the caller gets
        // Resource.error with the fixed offline message.
        val result: BaseResponseDTO<*> =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    // request is fixed to GET_METHOD, so only the GET branch runs here. The when
                    // still has to cover every TypeRequest to stay exhaustive.
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v3/messages", param.body)

                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/messages", param.body)

                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("api/v3/messages", param.body)

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", "api/v3/messages", body)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete("api/v3/messages", param.body)

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/messages", param.body)
                    }

                    val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The untyped body is written out and read back through objectMapper,
                            // so its success, message and data fields can be read as
                            // BaseResultDTO.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java,
                            )
                            // A body counts as a failure only when success is not true and neither
                            // shipMoney nor fee is present. Any one of the three makes it a
                            // result.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The whole raw body travels with every Success as json. If it
                                // cannot be serialized, json is null and the call still goes on.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before the account can be used again
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)",
                                    ) == true
                                ) {
                                    // This is checked before data, so the password-change message
                                    // turns the response into an Error even when data is present.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), List::class.java),
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json,
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // TextMessageDTO objects rather than generic maps.
                                        val type = object : TypeToken<List<TextMessageDTO>>() {}.type
                                        // A parse failure becomes an Error that carries the HTTP
                                        // status code instead of throwing out of loadMore.
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<List<TextMessageDTO>>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json,
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A body with no data is still a Success, and it ends up as
                                    // Resource.success(null).
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json,
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }

                    if (isShowErrorDialog && dto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                // Missing successData gives Resource.success(null), not an empty list, so callers
                // must handle null.
                val resultData = result.successData ?: return Resource.success(null)
                Resource.success(
                    (resultData as List<TextMessageDTO>?)?.map {
                        serverDataMapper.convertTextMessageToDomain(it)
                    },
                )
            }

            is BaseResponseDTO.Error -> Resource.error(result.exception?.message ?: "", null)
        }
    }

    /**
     * The channel and message ids are sent as form parameters with a POST to the seen-messages
     * endpoint.
     */
    override suspend fun sendLastSeenMsg(conversationId: String, id: String): Resource<Any> {
        val requestParam = RequestParam()
        requestParam.addParam("message_id", id)
        requestParam.addParam("channel_id", conversationId)

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val showError = false

        val dtoCached: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            // No connection: report it without sending the request
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage)
            // The offline case always shows a dialog, whatever showError says.
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<Any> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("api/v3/seen/messages", requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v3/seen/messages", requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("api/v3/seen/messages", requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "api/v3/seen/messages", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete("api/v3/seen/messages", requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v3/seen/messages", requestParam.body)
                }

                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped body is written back to JSON and read again so that its
                        // fields can be read through BaseResultDTO.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and both
                        // shipMoney and fee are null, so a reply carrying either amount is
                        // accepted even without success set.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // If Gson throws JsonIOException, the raw JSON object is null while
                            // the parsed result is still returned.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // The server asks the user to change the password before continuing
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                // A JSONObject payload yields a Success with no after value; every
                                // other payload keeps baseResult.after.
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data, baseResult.after, baseResult.message, baseResult.view,
                                            baseResult.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A payload that cannot be converted becomes an error
                                        // carrying the HTTP status code instead of throwing.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply without data is still a Success, so callers
                                // must accept a null value.
                                BaseResponseDTO.Success(
                                    null, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }

                // showError is false here, so server and parse errors reach the caller without a
                // dialog.
                if (showError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // An error whose exception or message is null is reported with an empty message.
        return when(dtoCached) {
            is BaseResponseDTO.Success -> Resource.success(dtoCached.successData)
            is BaseResponseDTO.Error -> Resource.error(dtoCached.exception?.message ?: String(), null)
        }
    }

    override suspend fun getListUserReaction(
        type: String,
        pid: String,
        before: String?,
        limit: Int
    ): Resource<List<ReactionUser?>> {
        var searchParam =  RequestParam()
        searchParam.addParam("pid", pid)
        searchParam.addParam("type", type)
        // The cursor is sent only when present, so a null or empty before asks for the first page.
        if(before.isNullOrEmpty().not()){
            searchParam.addParam("before", before)
        }
        searchParam.addParam("limit", limit)

        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val showError = false
        val url = "api/v3/reactions"

        // Offline is checked before any call, and this dialog shows even though showError is
        // false.
        val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // This when is used as an expression, so it has to cover every TypeRequest; with
                // requestType set to GET_METHOD, only doGet runs.
                val response = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, searchParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, searchParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, searchParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, searchParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, searchParam.body)
                }

                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val objectMapper = ServiceUtils.objectMapper
                        // The body is written out and read back as BaseResultDTO, so success,
                        // message, data and paging can be read whatever type Retrofit produced.
                        val resultDto = objectMapper.readValue(
                            objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Without a success flag, ship money or fee the body is treated as an API error
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The raw body goes along with Success results; if Gson fails here it
                            // becomes null and parsing still continues.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The account-message check comes before data, so this Error is
                            // returned even when data is present.
                            if (resultDto.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDto.data), List::class.java),
                                        null,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        jsonObject
                                    )
                                } else {
                                    // TypeToken keeps the element type, so Gson builds
                                    // UserReactionDto items and not generic maps.
                                    val listType: Type = object : TypeToken<List<UserReactionDto>>() {}.type
                                    // A data payload that does not parse becomes an Error carrying
                                    // the HTTP code, not a thrown exception.
                                    try {
                                        val data = Gson().fromJson<List<UserReactionDto>>(
                                            gson.toJson(resultDto.data),
                                            listType
                                        )
                                        // after is the cursor for the next page; the JSONObject
                                        // branch passes null instead.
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
                                // Missing data still counts as success, with a null list.
                                BaseResponseDTO.Success<List<UserReactionDto>>(
                                    null,
                                    null,
                                    resultDto.message,
                                    resultDto.view,
                                    resultDto.paging,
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

                // showError is false, so an API or parse Error here returns without a dialog.
                if (showError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Anything that is not Success is cast to Error; a null exception message becomes an empty
        // string.
        return if (dto is BaseResponseDTO.Success<*>) {
            Resource.success(GMappers.convertUserReactionDtoToUserReaction(dto.successData as List<UserReactionDto>?))
        } else {
            Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    override suspend fun createReaction(mid: String, type: String): Resource<String> {
        // The network call and JSON mapping run on the IO dispatcher, so this is safe to call from
        // the main thread.
        return withContext(Dispatchers.IO) {
            val reactDTO = ReactDTO(mid, null, type, null)
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            val showError = false
            // When offline, no request is sent. The error is shown to the user and returned
            // directly.
            val createReaction: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v3/reactions", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/reactions", reactDTO)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("api/v3/reactions", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", "api/v3/reactions", reactDTO)
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete("api/v3/reactions", reactDTO)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/reactions", reactDTO)
                    }
                    val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is serialised and read back so it can be viewed as a
                            // BaseResultDTO whatever type Retrofit produced.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as a failure only if success is not true and both
                            // shipMoney and fee are null. Either field being present is enough to
                            // take the success path.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // If this conversion fails, jsonObject is null but the result is
                                // still a Success.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // The check is a substring match on the server message, so any
                                    // change to that wording stops this branch from being taken.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Unlike the other branch, this Success carries no `after`
                                    // value.
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        // TypeToken<Any> lets Gson pick maps, lists or primitives.
                                        // If parsing fails, the result becomes an Error that
                                        // carries the HTTP status code.
                                        val dataType: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(gson.toJson(resultDTO.data), dataType),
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
                                    // A successful response with no data still counts as success,
                                    // just with a null payload.
                                    BaseResponseDTO.Success(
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
                    // Because showError is false, server-side errors reach the caller without a
                    // dialog. The offline and IOException paths always show one.
                    if (showError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Callers get only a fixed marker string on success, so the parsed data is dropped
            // here. On error the message falls back to an empty string when the exception or its
            // message is null.
            when (createReaction) {
                is BaseResponseDTO.Success<*> -> Resource.success("reaction ss")
                is BaseResponseDTO.Error -> Resource.error(createReaction.exception?.message ?: "", null)
            }
        }
    }

    override suspend fun removeReaction(mid: String, type: String): Resource<String> {
        // Runs on the IO dispatcher, so callers can suspend here from the main thread.
        return withContext(Dispatchers.IO) {
            val requestBody = ReactDTO(mid, null, type, null)
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.DELETE_METHOD
            val param = RequestParam()
            // Failed responses do not open the error dialog for this request
            val showError = false
            // With no connection, no request is sent. The offline error always opens the dialog,
            // whatever showError says.
            val serviceResult: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống SHIPCO, vui lòng kiểm tra lại kết nối mạng."
                val offlineError = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(offlineError)
                offlineError
            } else {
                try {
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v3/reactions", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/reactions", requestBody)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("api/v3/reactions", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", "api/v3/reactions", requestBody)
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete("api/v3/reactions", requestBody)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/reactions", requestBody)
                    }

                    val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val obj = response.body()
                        if (obj != null) {
                            val mapper = ServiceUtils.getObjectMapper()
                            // The body is serialized and read back as BaseResultDTO, so any body
                            // type the service returns can be checked for its wrapper fields.
                            val wrapDto = mapper.readValue(
                                mapper.writeValueAsString(obj),
                                BaseResultDTO::class.java
                            )
                            // A body whose success is not true still counts as a result if it
                            // carries shipMoney or fee. Only when all three fail is it handed to
                            // handleApiError.
                            if (wrapDto.success != true && wrapDto.shipMoney == null && wrapDto.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {

                                // jObj stays null when Gson throws JsonIOException, and the
                                // Success results then carry a null jsonObject.
                                var jObj: JSONObject? = null
                                try {
                                    jObj = JSONObject(gson.toJson(obj))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // The account-expiry message is checked before data, so such a
                                // response is an Error even when it also has data.
                                if (wrapDto.message != null && wrapDto.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(wrapDto.message))
                                } else if (wrapDto.data != null) {
                                    // Only this branch leaves out wrapDto.after from the Success
                                    // result.
                                    if (wrapDto.data is JSONObject) {
                                        val resultS = gson.fromJson(
                                            gson.toJson(wrapDto.data),
                                            Any::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            resultS,
                                            message = wrapDto.message,
                                            view = wrapDto.view,
                                            paging = wrapDto.paging,
                                            jsonObject = jObj
                                        )
                                    } else {
                                        // TypeToken<Any> gives no target class, so data comes back
                                        // as Gson's generic maps, lists and primitives.
                                        val dataType: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(
                                                gson.toJson(wrapDto.data),
                                                dataType
                                            )
                                            BaseResponseDTO.Success(
                                                data,
                                                wrapDto.after,
                                                wrapDto.message,
                                                wrapDto.view,
                                                wrapDto.paging,
                                                jObj
                                            )
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A missing data field still counts as Success, with a null
                                    // payload.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = wrapDto.message,
                                        view = wrapDto.view,
                                        paging = wrapDto.paging,
                                        jsonObject = jObj
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // showError is false, so response errors from this call never open the dialog
                    // here.
                    if (showError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val ioError = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(ioError)
                    ioError
                }
            }

            // Every Success maps to the same fixed string and the payload is dropped. An Error
            // with no exception or message gives an empty error text.
            if (serviceResult is BaseResponseDTO.Success<*>) {
                Resource.success("remove reaction ss")
            } else {
                Resource.error(
                    (serviceResult as BaseResponseDTO.Error<*>).exception?.message
                        ?: "",
                    null
                )
            }
        }
    }

    // Loads the buyer colour report for a phone number; any failure yields an empty success resource.
    override suspend fun getBuyerColorInfo(phone: String, limit: Int): Resource<List<ColorDTO>> {
        val requestParam = RequestParam()
        requestParam.addParam("tel", phone)
        // Always requests the first page; limit sets the page size.
        requestParam.addParam("skip", 0)
        requestParam.addParam("limit", limit)

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val urlService = "api/gc/v3/tel/report"
        val showErrorDialog = false

        val baseResponse: BaseResponseDTO<List<ColorDTO>> =
                if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    baseControllerV2.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doGet(urlService, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPut(urlService, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost(urlService, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost("application/json", urlService, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doDelete(urlService, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPut(urlService, requestParam.body)
                        }

                        val result: BaseResponseDTO<List<ColorDTO>> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // Round-trips the untyped body through objectMapper so the
                                // envelope fields can be read as BaseResultDTO whatever concrete
                                // type Retrofit returned.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                        BaseResultDTO::class.java
                                )
                                // Treated as an API error only when success is not true and
                                // neither shipMoney nor fee is present; a null success with
                                // shipMoney or fee set still goes on to parse data.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // jsonObject is an optional raw copy of the body; it stays
                                    // null when Gson throws JsonIOException.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The fixed-message check runs before the data checks, so a
                                    // response carrying that message becomes an
                                    // ExpireAccountException even when it also has data.
                                    if (resultDTO.message?.contains(
                                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            ) == true
                                    ) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // This branch passes no after cursor to the result, unlike
                                        // the typed-list branch.
                                        if (resultDTO.data is JSONObject) {
                                            @Suppress("UNCHECKED_CAST")
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<ColorDTO>
                                            BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view,
                                                    resultDTO.paging, jsonObject)
                                        } else {
                                            // The TypeToken keeps the element type so Gson builds
                                            // ColorDTO elements; a parse failure becomes an Error
                                            // carrying the HTTP code.
                                            val type: Type = object : TypeToken<List<ColorDTO>>() {}.type
                                            try {
                                                val data: List<ColorDTO> = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message,
                                                        resultDTO.view, resultDTO.paging, jsonObject)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A response with no data is still a success, with null
                                        // data.
                                        BaseResponseDTO.Success<List<ColorDTO>>(null, null, resultDTO.message,
                                                resultDTO.view, resultDTO.paging, jsonObject)
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                        // With showErrorDialog false, HTTP and API errors produce no dialog here,
                        // unlike the offline and IOException paths.
                        if (showErrorDialog && result is BaseResponseDTO.Error) {
                            baseControllerV2.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // Only IOException is caught here; other exceptions thrown by the request
                        // or parsing propagate to the caller.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        baseControllerV2.showErrorDialog(error)
                        error
                    }
                }
        // Offline, I/O, API and parse errors all reach the caller the same way as a successful
        // response with null data: as a success resource holding null.
        return when (baseResponse) {
            is BaseResponseDTO.Success -> Resource.success(baseResponse.successData)
            else -> Resource.success(null)
        }
    }

    /**
     * Sends an SMS with the given text to the customer's phone, turns the reply into a
     * success or error result and wraps it in a [Resource].
     */
    override suspend fun sendSmsMsg(
        customerPhone: String?,
        data: String?
    ): Resource<String> {
        val baseControllerV2 = this.baseControllerV2
        val param = RequestParam()
        param.addParam("tel", customerPhone)
        param.addParam("text", data)

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        var showError = false
        // When offline, no request is sent: the error dialog is shown at once and the same message
        // becomes the result.
        var response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            ).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doGet("api/gc/v3/sms", param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPut("api/gc/v3/sms", param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPost("api/gc/v3/sms", param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val requestBody: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPost("application/json", "api/gc/v3/sms",requestBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doDelete("api/gc/v3/sms", param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPut("api/gc/v3/sms", param.body)
                    }
                }.let {
                    if (it.isSuccessful) {
                        val respToModel: JSONObject?
                        val gson = GsonBuilder().create()
                        val body = it.body()
                        if (body != null) {
                            // The body is written out and read back through the object mapper so
                            // that success, message, data and the other fields can be read
                            // whatever type the body has.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply is treated as failed only when success is not true and
                            // neither shipMoney nor fee is present, so success == null with a fee
                            // still counts as a result.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(it)
                            } else {
                                // The whole body is also kept as a JSONObject for the Success
                                // value; it is null when Gson throws JsonIOException.
                                respToModel = try {
                                    val json = gson.toJson(body)
                                    JSONObject(json)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                // This message marks an account that must change its password. It
                                // is checked before data, so it turns even a successful reply into
                                // an ExpireAccountException error.
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else {
                                    if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            val jsonString = gson.toJson(result.data)
                                            BaseResponseDTO.Success(
                                                gson.fromJson(jsonString, String::class.java),
                                                null,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                respToModel
                                            )
                                        } else {
                                            // Any data that is not a JSONObject is written to JSON
                                            // and parsed back as a String. A parse failure becomes
                                            // an Error carrying the HTTP status code.
                                            val typeOfT = object :
                                                TypeToken<String>() {}.type
                                            try {
                                                val jsonString = gson.toJson(result.data)
                                                // return@let leaves only the let block, so the value
                                                // still becomes response and goes through the checks
                                                // below.
                                                return@let BaseResponseDTO.Success(
                                                    Gson().fromJson(
                                                        jsonString,
                                                        typeOfT
                                                    ), result.after, result.message, result.view, result.paging, respToModel
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    it.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A successful reply without data still counts as success,
                                        // with null data.
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            respToModel
                                        )
                                    }
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(it)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(it)
                    }
                }
                // showError is never set to true here, so API errors reach the caller without a
                // dialog. Only the offline and IOException paths show one.
                if (showError && response is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(response)
                }
                response
            } catch (ioException: IOException) {
                BaseResponseDTO.Error<Nothing>(
                    Exception(ioException.message)
                ).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // Success data may be null. Anything other than Success is cast to Error, and a null
        // exception message becomes an empty string.
        return when (response) {
            is BaseResponseDTO.Success -> {
                val data = response.successData
                Resource.success(data)
            }
            else -> Resource.Companion.error(
                (response as BaseResponseDTO.Error<*>).exception?.message ?: "",
                null
            )
        }
    }

    /**
     * Fetches the SMS invite info from the GCHAT domain and returns its "text" field, or the error
     * message on failure.
     */
    override suspend fun getSmsInfo(): Resource<String> {
        var isShowDialogError = false
        var result: BaseResponseDTO<*>? = null
        val domainType = TypeDomain.DOMAIN_GCHAT
        val typeRequest = TypeRequest.GET_METHOD

        val requestParam = RequestParam()
        val gson = GsonBuilder().create()
        val objectMapper = ServiceUtils.getObjectMapper()

        // When offline, no request is made, and the error dialog is shown before returning.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            result = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(result)
        } else {
            try {
                @Suppress("IMPLICIT_CAST_TO_ANY")
                val r: Response<*> = when (typeRequest) {
                    TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doGet("api/gc/v3/sms/invite", requestParam.getBody())

                    TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doPost("api/gc/v3/sms/invite", requestParam.getBody())

                    TypeRequest.POST_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doPost(
                                "application/json",
                                "api/gc/v3/sms/invite",
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )

                    TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doPut("api/gc/v3/sms/invite", requestParam.getBody())

                    TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doPut("api/gc/v3/sms/invite", requestParam.getBody())

                    TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doDelete("api/gc/v3/sms/invite", requestParam.getBody())
                }
                val data = r.body()

                result = if (r.isSuccessful && data != null) {
                    // The raw body is round-tripped through the object mapper so that the envelope
                    // fields can be read as a BaseResultDTO.
                    val json = objectMapper.writeValueAsString(data)
                    val jsonResult = objectMapper.readValue(json, BaseResultDTO::class.java)
                    // The body counts as usable when the success flag is true, or when shipMoney
                    // or fee is present, even if success is false or missing.
                    if (jsonResult.success == true || (jsonResult.shipMoney != null || jsonResult.fee != null)) {
                        val mJsonObject = try {
                            // The whole body is kept as a JSONObject for jsonObjectResponse, and
                            // it is null if Gson throws JsonIOException.
                            JSONObject(gson.toJson(data))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }

                        when {
                            // This check comes before the null-data check, so a password-change
                            // prompt becomes an ExpireAccountException even when data is empty.
                            jsonResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true ->
                                BaseResponseDTO.Error<Nothing>(exception = ExpireAccountException(jsonResult.message)) as BaseResponseDTO<*>
                            jsonResult.data == null ->
                                BaseResponseDTO.Success(successData = null, message = jsonResult.message, view = jsonResult.view, paging = jsonResult.paging, jsonObject = mJsonObject)
                            jsonResult.data is JSONObject -> {
                                val dataJson = gson.toJson(jsonResult.data)
                                val projectsItems = gson.fromJson(dataJson, Any::class.java)
                                BaseResponseDTO.Success(successData = projectsItems, after = null, message = jsonResult.message, view = jsonResult.view, paging = jsonResult.paging, jsonObject = mJsonObject)
                            }
                            else -> {
                                // Deserializing to Any makes Gson produce generic maps, lists,
                                // strings and numbers rather than typed objects.
                                val projectType: Type = object : TypeToken<Any>() {}.type
                                try {
                                    val json1 = gson.toJson(jsonResult.data)
                                    val projectsItems =
                                        com.google.gson.Gson().fromJson<Any>(json1, projectType)
                                    BaseResponseDTO.Success(successData = projectsItems, after = jsonResult.after, message = jsonResult.message, view = jsonResult.view, paging = jsonResult.paging, jsonObject = mJsonObject)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(message = e.toString(), exception = java.lang.Exception(e.toString()), code = r.code())
                                }
                            }
                        }
                    } else {
                        // A reply that is not a success, with no shipMoney or fee, is mapped by
                        // ServiceUtils.handleApiError.
                        ServiceUtils.handleApiError<Nothing>(response = r)
                    }
                } else {
                    // A non-2xx status or an empty body is mapped the same way.
                    ServiceUtils.handleApiError<Nothing>(response = r)
                }

                if (isShowDialogError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
            } catch (e: IOException) {
                result = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.message)
                )
                baseControllerV2.showErrorDialog(result)
            }
        }

        // Success data is serialized back to JSON and only its "text" field is returned to the
        // caller.
        return if (result is BaseResponseDTO.Success) {
            val json = com.google.gson.Gson().toJson(result.successData)
            val jsonObject = JSONObject(json)
            Resource.success(JSONUtils.getStringFromJSON("text", jsonObject))
        } else {
            // The cast relies on every non-Success result being an Error, and each branch above
            // assigns one or the other.
            val exception = (result as BaseResponseDTO.Error<*>).exception
            Resource.error(exception?.message ?: "", null)
        }
    }

    /**
     * Sends the number as "tel" and returns the "standard" field of the first element of the
     * returned data array.
     */
    override suspend fun getStandardPhoneNumber(customerPhoneNumber: String?): Resource<String> {
        val requestParam = RequestParam().apply {
            addParam("tel", customerPhoneNumber)
        }

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeApi = BaseControllerV2.TypeRequest.GET_METHOD
        val apiPath = "api/v3/plus/standard"
        // Mapping errors are returned without showing a dialog
        val showErrorDialog = false

        // The connectivity check runs before any request. Offline always shows a dialog, unlike
        // mapping errors.
        val resultDTO: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeApi is fixed to GET, so only the first branch is taken here.
                val response: Response<*> = when (typeApi) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(apiPath, requestParam.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiPath, requestParam.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(apiPath, requestParam.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", apiPath, body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(apiPath, requestParam.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiPath, requestParam.body)
                }

                val dto: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trips the body through Jackson so any declared body type can be
                        // read as BaseResultDTO.
                        val objectMapper = ServiceUtils.objectMapper
                        val baseResult = objectMapper.readValue(
                            objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and both
                        // shipMoney and fee are absent. A success=false reply that carries either
                        // field is still mapped as data.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // A message containing this fixed text becomes an
                            // ExpireAccountException instead of data, even when data is present.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        // Gson maps the data into generic maps and lists. A parse
                                        // failure becomes an Error that carries the HTTP status
                                        // code.
                                        val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply with no data still yields Success, carrying
                                // only the message, view and paging.
                                BaseResponseDTO.Success(
                                    null, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }

                // Because showErrorDialog is false, this never fires. Only the offline and
                // IOException paths show a dialog.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        return when (resultDTO) {
            is BaseResponseDTO.Success -> {
                // successData is expected to serialize to a JSON array.
                val jsonData = Gson().toJson(resultDTO.successData)
                val data = JSONArray(jsonData)
                // An empty array is reported as an error rather than returning a null number.
                if (data.length() == 0) return Resource.error(
                    "Kh\u00f4ng l\u1ea5y \u0111\u01b0\u1ee3c th\u00f4ng tin S\u0110T",
                    null
                )
                val jsonObject = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, data)
                Resource.success(
                    data = JSONUtils.getStringFromJSON("standard", jsonObject)
                )
            }

            else -> {
                // An Error without an exception message yields an empty error text.
                Resource.error((resultDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Returns the new channel's channelId on success. It yields a null id when the server sends no
     * data, and an error message string otherwise.
     */
    override suspend fun chatDeliveryCOD(order: String, packageStatusId: String, conversationId: String): Resource<String> {
        val param = RequestParam()
        // A missing user object falls through to "shop" mode, as does a user that is not a
        // marketplace shop.
        if (SharedPrefGChat.getUserGChatObj() != null &&
            SharedPrefGChat.getUserGChatObj().isShopMarketPlace
        ){
            param.addParam("mode", "mp")
        }else{
            param.addParam("mode", "shop")
        }
        param.addParam("type", "cod")
        param.addParam("sub_type", packageStatusId)
        param.addParam("order", order)


        // The request type is fixed to POST here, so only the POST branch of the method switch
        // below runs.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        var dto: BaseResponseDTO<*>? = null

        // The connectivity check runs before any network call. When offline, the error dialog is
        // shown and the error result is returned without contacting the server.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val ex = java.lang.Exception("Không thể kết nối với hệ thống Nexaro, vui lòng kiểm tra lại kết nối mạng.")
            dto = BaseResponseDTO.Error<Nothing>(
                ex,
                "Không thể kết nối với hệ thống Nexaro, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(dto)
        } else {
            var response: Response<*>? = null
            val isLoading = false
            try {
                response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        domain
                    )
                        .doGet("api/gc/v3/channels", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        domain
                    )
                        .doPut("api/gc/v3/channels", param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        domain
                    )
                        .doPost(
                            "api/gc/v3/channels",
                            param.body
                        )
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val emptyText = ""
                        val mediaType =
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        val emptyRequestBody: RequestBody = emptyText.toRequestBody(mediaType)
                        ServiceBuilderV2
                            .getRetrofitServiceApi(domain)
                            .doPost(
                                "application/json",
                                "api/gc/v3/channels", emptyRequestBody
                            )
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete(
                                "api/gc/v3/channels", param.body
                            )
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        domain
                    )
                        .doPut("api/gc/v3/channels", param.body)
                }

                // A non-2xx status, an empty body, and a result that fails the acceptance test
                // below all go to handleApiError.
                if (response.isSuccessful()) {
                    val gson = GsonBuilder().create()
                    if (response.body() != null) {
                        // The body is written out and read back through the object mapper, so
                        // whatever runtime type Retrofit produced ends up as a BaseResultDTO.
                        val baseResultDTO = ServiceUtils.getObjectMapper().readValue(
                            ServiceUtils.getObjectMapper()
                                .writeValueAsString(response.body()),
                            BaseResultDTO::class.java
                        )
                        // A result is accepted when success is true, or when shipMoney or fee is
                        // present even if success is not true.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            // The raw body is also kept as a JSONObject and passed into Success.
                            // If Gson throws JsonIOException, it stays null.
                            var jsonObj: JSONObject? = null
                            try {
                                val jsonInString = gson.toJson(response.body())
                                jsonObj = JSONObject(jsonInString)
                            } catch (e1: JsonIOException) {
                                e1.printStackTrace()
                            }
                            // The password-change message is checked before data, so it produces
                            // an ExpireAccountException even when data is present.
                            if (baseResultDTO.message
                                    ?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val ex =
                                    ExpireAccountException(baseResultDTO.message)
                                dto = BaseResponseDTO.Error<Nothing>(
                                    ex
                                )
                            } else if (baseResultDTO.data != null) {
                                // When data is already a JSONObject, the after cursor is passed as
                                // null. The other branch carries baseResultDTO.after.
                                if (baseResultDTO.data is JSONObject) {
                                    val json = gson.toJson(baseResultDTO.data)
                                    val o = gson.fromJson(json, ChannelDTO::class.java)
                                    dto = BaseResponseDTO.Success(
                                        o,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonObj
                                    )
                                } else {
                                    val calendaResponseType: Type =
                                        object : TypeToken<ChannelDTO>() {}.type
                                    // A failure converting data to ChannelDTO becomes an Error
                                    // that carries the exception text and the HTTP status code.
                                    try {

                                        val data = gson.toJson(baseResultDTO.data)
                                        val o = Gson().fromJson<Any>(data, calendaResponseType)

                                        dto = BaseResponseDTO.Success(
                                            o,
                                            baseResultDTO.after,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonObj
                                        )
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        dto = BaseResponseDTO.Error<Nothing>(
                                            java.lang.Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // No data still counts as success. The cast at the end then yields
                                // null, and the returned channelId is null.
                                dto = BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    jsonObj
                                )
                            }
                        } else {
                            dto = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        dto = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    dto = ServiceUtils.handleApiError<Nothing>(response)
                }
                if (isLoading && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
            } catch (e: IOException) {
                val ex = java.lang.Exception(e.message)
                dto = BaseResponseDTO.Error<Nothing>(ex)
                baseControllerV2.showErrorDialog(dto)
            }
        }
        if(dto is BaseResponseDTO.Success<*>){
            // successData is cast to ChannelDTO, which holds for every Success built above because
            // each one carries a ChannelDTO or null.
            val channelDTO = dto.successData as ChannelDTO?
            return Resource.success(channelDTO?.channelId)
        }else{
            val ex= dto  as BaseResponseDTO.Error<*>
            // An exception without a message is reported as an empty string.
            return Resource.error(ex.exception?.message ?: "",null)
        }
    }

    /**
     * Requests a "consult" channel in "shop" mode and reduces the outcome to the new channel's
     * channelId, or to an error message.
     */
    override suspend fun chatCSKHIssueC2C(): Resource<String> {
        val param = RequestParam()
        param.addParam("mode", "shop")
        param.addParam("type", "consult")
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val showErrorDialog = false
        // The offline check runs before any request is built, so no call is made without a
        // connection. This path always shows the dialog, whatever showErrorDialog holds.
        val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val httpResponse: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/gc/v3/channels", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/gc/v3/channels", param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("api/gc/v3/channels", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "api/gc/v3/channels", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/gc/v3/channels", param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/gc/v3/channels", param.body)
                }
                val result = if (httpResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = httpResponse.body()
                    if (body != null) {
                        // The untyped body is written out and read back through objectMapper to
                        // get a typed BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as failed only when success is not true and both shipMoney
                        // and fee are null. Any one of them is enough to treat it as usable.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(httpResponse)
                        } else {
                            // If Gson cannot serialise the body, jsonObject is null and the
                            // success path still continues without the raw JSON.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before the account can be used
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // Only this branch carries resultDTO.after into the Success.
                                    val type = object : TypeToken<ChannelDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<ChannelDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error carrying the HTTP
                                        // status code, even though the request itself succeeded.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), httpResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(httpResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(httpResponse)
                }
                // Errors from the response only raise a dialog when showErrorDialog is set. The
                // offline and IOException paths always show one.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // Anything that is not a Success is cast to Error. An exception with no message yields an
        // empty string.
        return if (response is BaseResponseDTO.Success<*>) {
            // A Success with no data gives Resource.success(null).
            val channelDTO = response.successData as ChannelDTO?
            Resource.success(channelDTO?.channelId)
        } else {
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    override suspend fun chatSessionToCOD(
        ssId: String?,
        ssType: String?
    ): Resource<String> {
        var resultDTO: BaseResponseDTO<*>
        var exception: IOException? = null

        // Error dialogs for failed server replies are turned off for this request
        val isDisplayFailMessageDialog = false
        val paramRequest = RequestParam().apply {
            this.addParam("session_id", ssId)
            this.addParam("session_type", ssType)
        }
        val url = "api/channel/session/shop/cod"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD

        try {
            // The connectivity check runs before any request is built.
            resultDTO = if (NetworkUtils.isOnline(baseControllerV2.context)) {
                val request = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, paramRequest.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, paramRequest.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, paramRequest.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", url, jsonBody)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, paramRequest.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, paramRequest.body)
                }

                // A non-2xx status, a null body and a rejected success check all end in
                // handleApiError.
                val responseDTO: BaseResponseDTO<*> = if (request.isSuccessful) {
                    val builder = GsonBuilder()
                    val gson = builder.create()
                    val result = request.body()
                    if (result != null) {
                        // The body is written to a string and read back so it can be treated as
                        // BaseResultDTO whatever type Retrofit produced.
                        val success = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(result),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as a success when the success flag is true, or when
                        // shipMoney or fee is present even without that flag. Any other reply goes
                        // to handleApiError.
                        if (success.success == true ||
                            success.shipMoney != null || success.fee != null
                        ) {
                            var inputData: JSONObject?
                            try {
                                // inputData is the whole reply serialized again. If Gson fails
                                // here, inputData is null and the success result is still built.
                                val inputJson = gson.toJson(result)
                                inputData = JSONObject(inputJson)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                inputData = null
                            }
                            // This message check comes before the data is read, so a matching
                            // message turns an otherwise successful reply into an
                            // ExpireAccountException error.
                            if (success.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(
                                    exception = ExpireAccountException(success.message)
                                )
                            } else {
                                if (success.data != null) {
                                    if (success.data is JSONObject) {
                                        val gJson = gson.toJson(success.data)
                                        val data: ChannelDTO? =
                                            gson.fromJson(gJson, ChannelDTO::class.java)
                                        BaseResponseDTO.Success(
                                            successData = data,
                                            message = success.message,
                                            paging = success.paging,
                                            view = success.view,
                                            jsonObject = inputData
                                        )
                                    } else {
                                        // Data that is not a JSONObject is converted through its
                                        // JSON form. If parsing fails, the result is an Error that
                                        // carries the HTTP status code.
                                        val mapType = object : TypeToken<ChannelDTO>() {}.type
                                        try {
                                            val gJson = gson.toJson(success.data)
                                            val data = Gson().fromJson<ChannelDTO>(gJson, mapType)
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                after = success.after,
                                                paging = success.paging,
                                                message = success.message,
                                                view = success.view,
                                                jsonObject = inputData
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                exception = Exception(e.toString()),
                                                message = e.toString(),
                                                code = request.code()
                                            )
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = success.message,
                                        paging = success.paging,
                                        view = success.view,
                                        jsonObject = inputData
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(request)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(request)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(request)
                }
                if (isDisplayFailMessageDialog && responseDTO is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(responseDTO)
                }
                responseDTO
            } else {
                // The offline path makes no network call and always shows the dialog, whatever
                // isDisplayFailMessageDialog says.
                val e = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                val err = BaseResponseDTO.Error<Nothing>(
                    exception = e,
                    message = e.message
                )
                baseControllerV2.showErrorDialog(err)
                err
            }
        } catch (e: IOException) {
            exception = e
            resultDTO = BaseResponseDTO.Error<Nothing>(exception = e)
        }
        // exception is set only by the IOException catch. That error is replaced with one holding
        // just the message, and the dialog is shown whatever isDisplayFailMessageDialog says.
        if (exception != null) {
            val e = Exception(exception.message)
            val err = BaseResponseDTO.Error<Nothing>(
                exception = e
            )
            baseControllerV2.showErrorDialog(err)
            resultDTO = err
        }

        return when (resultDTO) {
            is BaseResponseDTO.Success<*> -> {
                val result = resultDTO as BaseResponseDTO.Success<*>
                // successData must be a ChannelDTO or null; any other type throws
                // ClassCastException here. Null data gives Resource.success(null).
                val data = result.successData as ChannelDTO?
                Resource.success(data?.channelId)
            }

            else -> {
                val result = resultDTO as BaseResponseDTO.Error<*>
                // When the exception has no message, the error message falls back to an empty
                // string.
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }

    /**
     * The order's channel is looked up as the request-package screen does; a success without a
     * channel is reported as an error, as the interface asks.
     */
    override suspend fun getChannelFromOrder(orderId: String, isStartFromEz: Boolean): Resource<Conversation> {
        val resource = RequestPackageV2RepositoryImpl(baseControllerV2).getChannelFromOrder(orderId, isStartFromEz)
        val channel = resource.data
        return if (resource.status == Status.SUCCESS && channel != null) Resource.success(channel)
        else Resource.error(resource.message.orEmpty(), null)
    }

    /**
     * Every path returns Resource.success, so offline, HTTP errors and parse failures all surface
     * as a null Conversation rather than an error.
     */
    override suspend fun getChannelFromPhoneNumber(userKey: String): Resource<Conversation?> {
        val params = RequestParam()
        params.addParam("partner_id", userKey)
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // With this false, the dialog check after parsing never fires; only the offline and
        // IOException paths show a dialog.
        val showError = false
        val dto: BaseResponseDTO<*>
        // Offline is detected before any request, so no call is made and the user sees the dialog
        // at once.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            dto = error
        } else {
            dto = try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v31/channels/direct", params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v31/channels/direct", params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("api/v31/channels/direct", params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "api/v31/channels/direct", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/v31/channels/direct", params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v31/channels/direct", params.body)
                }
                val result: BaseResponseDTO<*>
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Serialising the body and reading it back gives a typed BaseResultDTO
                        // view whatever runtime type Retrofit produced.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as failed only when it is not successful and carries no fee data
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            result = ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // A raw JSON copy of the body travels with Success; if Gson cannot
                            // write it, the result carries null instead of failing.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // This message check runs before the data check, so a matching message
                            // yields ExpireAccountException even when data is present.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                result = BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    result = BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, which erasure would
                                    // otherwise drop, so Gson builds ChannelDTO items.
                                    val type: Type = object : TypeToken<List<ChannelDTO>>() {}.type
                                    result = try {
                                        val data: List<ChannelDTO>? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error that keeps the HTTP
                                        // status code of an otherwise successful response.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                result = BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        result = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    result = ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // An Error result falls to the last branch and becomes success(null), the same as "no
        // channel found".
        return if (dto is BaseResponseDTO.Success<*>) {
            val data = dto.successData
            if (data == null) {
                Resource.success(null)
            } else {
                val list = data as List<*>?
                val result : Conversation? = if (list != null && list.isNotEmpty()){
                    val channel = list[0] as ChannelDTO
                    serverDataMapper.convertToDomain(channel)
                } else null
                Resource.success(result)
            }
        } else {
            Resource.success(null)
        }
    }

    /**
     * Network and API failures come back as an error Resource; only exceptions other than
     * IOException escape.
     */
    override suspend fun blockFriend(id: String, isBlock: Boolean): Resource<Any> {
        val body = BlockRequest()
        body.friendId = id
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val gson = GsonBuilder().create()
        var result: BaseResponseDTO<Any>
        val map: RequestParam = RequestParam()
        if(NetworkUtils.isOnline(baseControllerV2.context)){
            try {
                val call: Response<Any>
                // Blocking posts the (empty) request params; unblocking sends the request body with DELETE
                if (isBlock) {
                    call = ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                        "api/v3/blocks", map.getBody())
                } else {
                    call = ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/v3/blocks", body)
                }
                if(call.isSuccessful) {
                    val baseResp = call.body()
                    if (baseResp != null) {
                        // Round-trips the raw body through the object mapper so the envelope
                        // fields can be read as a BaseResultDTO.
                        val baseRespDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(baseResp),
                            BaseResultDTO::class.java
                        )
                        // A response counts as accepted if success is true or either shipMoney or
                        // fee is present, even when success is false.
                        if (baseRespDTO.success == true || baseRespDTO.shipMoney != null || baseRespDTO.fee != null) {
                            val json = baseRespDTO.data
                            var jsonExt: JSONObject? = null
                            try {
                                // jsonExt stays null if Gson fails writing the raw body, and the
                                // result is still built.
                                jsonExt = JSONObject(gson.toJson(baseResp))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // A message containing this text becomes an ExpireAccountException,
                            // even on an accepted response.
                            if (baseRespDTO.message!= null && baseRespDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                result = BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseRespDTO.message))
                            } else {
                                if (baseRespDTO.data != null) {
                                    if (json is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(baseRespDTO.data), Any::class.java)
                                        result = BaseResponseDTO.Success(data, null, baseRespDTO.message, baseRespDTO.view, baseRespDTO.paging, jsonExt)
                                    } else {
                                        val type: Type =
                                            object : TypeToken<Any>() {}.getType()
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(baseRespDTO.data), type)
                                            result = BaseResponseDTO.Success( data, baseRespDTO.after,baseRespDTO.message, baseRespDTO.view, baseRespDTO.paging, jsonExt)
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            // A conversion failure becomes an error carrying the
                                            // HTTP status code.
                                            result = BaseResponseDTO.Error<Nothing>(Exception(ex.toString()), ex.toString(), call.code())
                                        }
                                    }
                                } else {
                                    result = BaseResponseDTO.Success( null, null, baseRespDTO.message, baseRespDTO.view, baseRespDTO.paging, jsonExt)
                                }
                            }
                        } else {
                            // A rejected envelope, an empty body and a non-2xx status all go
                            // through handleApiError.
                            result = ServiceUtils.handleApiError<Nothing>(call) as BaseResponseDTO<Any>
                        }
                    } else {
                        result = ServiceUtils.handleApiError<Nothing>(call) as BaseResponseDTO<Any>
                    }
                } else {
                    result = ServiceUtils.handleApiError<Nothing>(call) as BaseResponseDTO<Any>
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                // Only transport failures and the offline case show a dialog here; API errors do
                // not.
                baseControllerV2.showErrorDialog(error)
                result = error
            }
        } else{
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.",
                0
            )
            result = error
            baseControllerV2.showErrorDialog(error)
        }
        // An error keeps only its exception message, or an empty string if there is none.
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(result.successData)
            else -> Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Lấy cấu hình quyền riêng tư
     */
    override suspend fun getPrivacySettings(partnerUserKey: String?): Resource<Boolean> {
        val params = RequestParam().apply {
            // With no partner key, friend_key is omitted and the request carries no parameters.
            partnerUserKey?.let { put("friend_key", it) }
        }

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "api/v3/settings/privacy"
        val showErrorDialog = false

        // When offline, no request is sent and the dialog is always shown, even though
        // showErrorDialog is false.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // requestType is fixed to GET above, so doGet with the query params is the call
                // made.
                val response = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        api.doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, params.body)
                }

                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is written to a string and read back so the untyped response
                        // maps onto BaseResultDTO's fields.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and neither
                        // shipMoney nor fee is present.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // A JsonIOException leaves the raw object null instead of failing the
                            // whole call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password: the account is expired
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Only this branch passes null for "after"; the other passes
                                // resultDTO.after through.
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data conversion failure becomes an Error carrying the
                                        // HTTP status code.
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

                // With showErrorDialog false, server and HTTP errors return silently. Only the
                // offline and IOException paths show a dialog.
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

        return when (result) {
            is BaseResponseDTO.Success -> {
                val returnValue = result as BaseResponseDTO.Success<*>
                val successData: Any? = returnValue.successData
                // A success without data returns success(null) rather than false, so callers can
                // tell "no setting" from "disabled".
                if (successData == null) {
                    return Resource.success(null)
                }
                // The data must serialize to a JSON array. Only the first element's "status"
                // counts: 1 gives true, any other value gives false, and an empty array gives
                // false.
                val json = JSONArray(Gson().toJson(successData))
                if (json.length() > 0) {
                    val status = JSONUtils.getIntFromJSON(
                        "status",
                        JSONUtils.getJSONObjectInJSONArrayAtIndex(0, json)
                    )
                    Resource.success(status == 1)
                } else {
                    Resource.success(false)
                }
            }

            is BaseResponseDTO.Error -> {
                // A null exception message becomes an empty error string.
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }

    override suspend fun sayHiFriend(conversationId: String, greeting: Int): Resource<Any> {
        // Greeting a friend is always sent as PUT.
        return doRequest(conversationId, greeting, BaseControllerV2.TypeRequest.PUT_METHOD)
    }

    private suspend fun doRequest(channelId: String, greeting: Int, request: BaseControllerV2.TypeRequest): Resource<Any> {
        val param = RequestParam()
        param.addParam("channel_id", channelId)
        param.addParam("greeting", greeting)
        // showDialog is false, so server errors show no dialog here, but offline and IO errors
        // still do.
        val res = when (val result = sendRequest(BaseControllerV2.TypeDomain.DOMAIN_GCHAT, request, param, false, Any::class.java)) {
            is BaseResponseDTO.Error -> {
                // An error with no exception or message maps to an empty message.
                Resource.error(result.exception?.message ?: "", null)
            }

            is BaseResponseDTO.Success -> {
                Resource.success(result.successData)
            }
        }
        return res
    }

    // Inlined so that the TypeToken below captures the concrete type of T
    private suspend inline fun <reified T> sendRequest(typeDomain: BaseControllerV2.TypeDomain, request: BaseControllerV2.TypeRequest, param: RequestParam, showDialog: Boolean, cls: Class<T>): BaseResponseDTO<T> {
        // The connectivity check runs before any call is built. The offline dialog is shown
        // whatever showDialog says.
        return if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val errorMsg = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            val exception = Exception(errorMsg)
            val err = BaseResponseDTO.Error<T>(exception, errorMsg)
            baseControllerV2.showErrorDialog(err)
            err
        } else {
            var response: BaseResponseDTO<T>
            try {
                // Every branch targets the same path; only the HTTP verb and body format differ.
                val response1 =
                    when (request) {
                        TypeRequest.GET_METHOD -> {
                            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            retrofitServiceApi.doGet("/api/v3/channel/members", param.getBody())
                        }

                        TypeRequest.PUT_METHOD -> {
                            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            retrofitServiceApi.doPut("/api/v3/channel/members", param.getBody())
                        }

                        TypeRequest.POST_METHOD -> {
                            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            retrofitServiceApi.doPost("/api/v3/channel/members", param.getBody())
                        }

                        TypeRequest.POST_JSON_METHOD -> {
                            val jsonString = ""
                            val requestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            retrofitServiceApi.doPost("application/json", "/api/v3/channel/members", requestBody)
                        }

                        TypeRequest.DELETE_METHOD -> {
                            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            retrofitServiceApi.doDelete("/api/v3/channel/members", param.getBody())
                        }

                        TypeRequest.PUT_JSON_METHOD -> {
                            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            retrofitServiceApi.doPut("/api/v3/channel/members", param.getBody())
                        }

                    }
                response =
                    if (response1.isSuccessful()) {
                        val gsonService = GsonBuilder().create()
                        val body = response1.body()
                        if (body != null) {
                            // Round-tripping through objectMapper gives a BaseResultDTO whatever
                            // runtime type the body was decoded into.
                            val resultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                            // The response counts as usable when the success flag is true, or when
                            // shipMoney or fee is present even if success is false or null;
                            // anything else goes to handleApiError.
                            if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                var rawData: JSONObject? = null
                                try {
                                    // If Gson fails, rawData stays null and the response is still
                                    // built.
                                    rawData = JSONObject(gsonService.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // This check runs before the data is read, so a body carrying this
                                // fixed message becomes an ExpireAccountException error even when
                                // success is true.
                                if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    val exception = ExpireAccountException(resultDTO.message)
                                    val err = BaseResponseDTO.Error<T>(exception)
                                     err
                                } else if (resultDTO.data != null) {
                                    // Object data is decoded with cls; any other data goes through
                                    // TypeToken<T>, which needs the reified T of the inline
                                    // function.
                                    if (resultDTO.data is JSONObject) {
                                        val jsonData: T = gsonService.fromJson(gsonService.toJson(resultDTO.data), cls)
                                        BaseResponseDTO.Success(jsonData, null, resultDTO.message, resultDTO.view, resultDTO.paging, rawData)
                                    } else {
                                        val typecls = object :
                                            TypeToken<T>() {}.type
                                        try {
                                            val listData: T = Gson().fromJson(gsonService.toJson(resultDTO.data), typecls)
                                            // Only this branch passes resultDTO.after; the object
                                            // branch always passes null.
                                            BaseResponseDTO.Success(listData, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, rawData)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A decode failure becomes an Error carrying the HTTP
                                            // status code, not an exception thrown to the caller.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()),e.toString() , response1.code())

                                        }
                                    }
                                } else {
                                    // No data is still a success, with null as the payload.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, rawData)

                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response1)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response1)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response1)
                    }
                // A server or parse error shows a dialog only when showDialog is true.
                if (showDialog && response is BaseResponseDTO.Error<*>) baseControllerV2.showErrorDialog(
                    response
                )
            } catch (e: IOException) {
                val err = BaseResponseDTO.Error<T>(Exception(e.message))
                baseControllerV2.showErrorDialog(err)
                response = err
            }
            response
        }
    }

    /**
     * skip and msgLimit are sent as the "skip" and "limit" paging params. The result is either a
     * mapped list or an error carrying the exception message, or "" when there is none.
     */
    override suspend fun getListNotifications(
        skip: Int,
        msgLimit: Int
    ): Resource<List<Notification>> {
        // Every branch below assigns this before the final return, and the casts there rely on
        // that.
        var response: BaseResponseDTO<*>? = null
        val param = RequestParam().apply {
            addParam("skip", skip)
            addParam("limit", msgLimit)
        }
        // Fixed to GET, so only the doGet branch of the when below runs. The other branches run
        // only if this value changes.
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // When offline, no request is made. An error dialog is shown and an Error is built
        // directly.
        if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                val retService =
                    ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                val result = when (typeRequest) {
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        retService.doPut(
                            "api/v3/notifications",
                            param.body
                        )
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        retService.doPut(
                            "api/v3/notifications",
                            param.body
                        )
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        retService.doPost(
                            "api/v3/notifications",
                            param.body
                        )
                    }
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        retService.doGet(
                            "api/v3/notifications",
                            param.body
                        )
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        retService.doDelete(
                            "api/v3/notifications",
                            param.body
                        )
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // This branch sends an empty JSON body, so the skip and limit params are
                        // not included.
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        retService.doPost(
                            "application/json",
                            "api/v3/notifications",
                            body
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                if (result.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = result.body()
                    if (responseBody != null) {
                        // The body is written out and read back through objectMapper to get the
                        // envelope fields as a BaseResultDTO.
                        val br = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // An HTTP 2xx reply is treated as usable only if success is true or
                        // shipMoney or fee is present. Otherwise it goes to handleApiError like a
                        // failed call.
                        if (br.success == true || br.shipMoney != null || br.fee != null) {
                            // If serialization fails this is null, and null is passed on as meta.
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            when {
                                // A message containing this text becomes an
                                // ExpireAccountException. It is checked before data, so it wins
                                // even when data is present.
                                br.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                    response = BaseResponseDTO.Error<Nothing>(
                                        exception  = ExpireAccountException(br.message!!)
                                    )
                                }
                                br.data != null -> {
                                    // Object-shaped data is parsed as a raw List without an
                                    // element type.
                                    if (br.data is JSONObject) {
                                        response = BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(br.data),
                                                List::class.java
                                            ),
                                            message = br.message,
                                            view = br.view,
                                            paging = br.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the NotificationDTO element type.
                                        // Without it Gson would give generic maps.
                                        val listType = object : TypeToken<List<NotificationDTO>>() {}.type
                                        try {
                                            response = BaseResponseDTO.Success(
                                                successData = Gson().fromJson<List<NotificationDTO>>(
                                                    gson.toJson(br.data),
                                                    listType
                                                ),
                                                after = br.after,
                                                paging = br.paging,
                                                message = br.message,
                                                view = br.view,
                                                jsonObject = jsonObject
                                            )
                                        } catch (ex: Exception) {
                                            // A parse failure becomes an Error that keeps the HTTP
                                            // status code of the reply.
                                            ex.printStackTrace()
                                            response = BaseResponseDTO.Error<Nothing>(
                                                exception  = Exception(ex.toString()),
                                                message = ex.toString(),
                                                code = result.code()
                                            )
                                        }
                                    }
                                }
                                else -> { // Just Base Result
                                    // With no data, this is a Success whose successData is null.
                                    response = BaseResponseDTO.Success(
                                        successData = null,
                                        message = br.message,
                                        view = br.view,
                                        paging = br.paging,
                                        jsonObject = jsonObject
                                    )
                                }
                            }
                        } else {
                            response = ServiceUtils.handleApiError<Nothing>(result)
                        }
                    } else {
                        response = ServiceUtils.handleApiError<Nothing>(result)
                    }
                } else {
                    response = ServiceUtils.handleApiError<Nothing>(result)
                }
            } catch (e: IOException) {
                // Only IOException is caught here and shown in a dialog. Other exceptions
                // propagate to the caller.
                response = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.message)
                )
                baseControllerV2.showErrorDialog(response as BaseResponseDTO.Error<*>)
            }
        } else {
            response = BaseResponseDTO.Error<Nothing>(
                exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(response as BaseResponseDTO.Error<*>)
        }
        // A Success is mapped to domain Notification objects. Anything else is an Error whose
        // exception message becomes the Resource message.
        return if (response is BaseResponseDTO.Success<*>) {
            Resource.success(
                GMappers.convertNotificationDTOListToNotificationList(
                    (response as BaseResponseDTO.Success<*>).successData as List<NotificationDTO>
                )
            )
        } else {
            Resource.error(
                message = (response as BaseResponseDTO.Error<*>).exception?.message ?: ""
            )
        }
    }

    override suspend fun getChannelFromSessionId(sessionId: String): Resource<out Conversation> {
        val postKeys: RequestParam = RequestParam().apply {
            addParam("session_id", sessionId)
            addParam("mode", "shop")
            addParam("type", "session")
        }
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val uri = "api/gc/v3/channels"
        val showErrorDialog = false
        // Offline is checked first, so no request is built and the offline error is shown even
        // with showErrorDialog false.
        val result: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to POST_METHOD, so only the doPost branch runs; the when
                // still lists every TypeRequest so that it stays exhaustive.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(uri, postKeys.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(uri, postKeys.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(uri, postKeys.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", uri, jsonBody)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(uri, postKeys.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(uri, postKeys.body)
                }

                // Non-2xx responses, null bodies and unsuccessful bodies all go through
                // handleApiError.
                val mapped: BaseResponseDTO<ChannelDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The raw body is serialised and read back as BaseResultDTO so its
                        // success, data and message fields can be read whatever type Retrofit
                        // returned.
                        val responseDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java,
                        )

                        // check success
                        if (responseDTO.success == true || responseDTO.shipMoney != null || responseDTO.fee != null) {
                            // containerObject stays null if serialising the body fails, and the
                            // Success results still carry it.
                            var containerObject: JSONObject? = null
                            try {
                                val json = gson.toJson(body)
                                containerObject = JSONObject(json)
                            } catch ( e: JsonIOException ) {
                                e.printStackTrace()
                            }
                            // This message check runs before the data check, so an otherwise
                            // successful body carrying this text becomes an ExpireAccountException
                            // error.
                            if (responseDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val e = ExpireAccountException(responseDTO.message)
                                BaseResponseDTO.Error<Nothing>(e)
                            } else if (responseDTO.data != null) {
                                // This branch passes no after value, unlike the TypeToken branch
                                // below.
                                if (responseDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        successData = gson.fromJson(
                                            gson.toJson(responseDTO.data),
                                            ChannelDTO::class.java
                                        ),
                                        message = responseDTO.message,
                                        view = responseDTO.view,
                                        paging = responseDTO.paging,
                                        jsonObject = containerObject
                                    )

                                } else {

                                    val type = object : TypeToken<ChannelDTO>() {}.type

                                    // A data payload that Gson cannot parse as ChannelDTO becomes
                                    // an Error carrying the HTTP status code, rather than an
                                    // exception.
                                    try {
                                        BaseResponseDTO.Success(
                                            successData = Gson().fromJson<ChannelDTO>(gson.toJson(responseDTO.data), type),
                                            after = responseDTO.after,
                                            paging = responseDTO.paging,
                                            message = responseDTO.message,
                                            view = responseDTO.view,
                                            jsonObject = containerObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            exception =  Exception(e.toString()),
                                            message = e.toString(),
                                            code = response.code(),
                                        )
                                    }
                                }
                            } else {
                                // Missing data is still a success, and the caller receives
                                // Resource.success(null).
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = responseDTO.message,
                                    paging = responseDTO.paging,
                                    view = responseDTO.view,
                                    jsonObject = containerObject
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // showErrorDialog is false here, so mapped errors are returned silently, while the
                // offline and IOException paths always show the dialog.
                if (showErrorDialog && mapped is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(mapped)
                }
                mapped
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        return when (result) {
            is BaseResponseDTO.Success -> {
                val dto = result.successData
                // A null successData skips the mapper and returns success with null.
                return if (dto != null) {
                    val domain = serverDataMapper.convertToDomain(dto)
                    Resource.success(domain)
                } else {
                    Resource.success(null)
                }
            }

            else -> {
                // An Error with no exception or message yields an empty error string, never null.
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
            }
        }
    }

    override suspend fun getPreviewOrder(orders: List<String>): List<TrackingPackageDTO>? =
        withContext(Dispatchers.IO) {
            // Non-admin shop members and marketplace shops get no tracking preview
            if (SharedPrefGChat.isMoShop() && !SharedPrefGChat.isShopAdmin() || SharedPrefOrder.isTypeMarketPlaceShop(
                    context
                )
            ) {
                return@withContext arrayListOf()
            }
            val param: RequestParam = RequestParam().apply {
                this.put("pkg_orders", TextUtils.join(",", orders))
            }
            val data: BaseResponseDTO<List<TrackingPackageDTO>> = baseControllerV2.doRequest(
                typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
                url = "api/gc/v3/package/tracking",
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                param = param
            )
            return@withContext (data as? BaseResponseDTO.Success<List<TrackingPackageDTO>>)?.successData
        }

    // Tra ve danh sach tai lieu cua ung vien
    override suspend fun getListCandidateDocument(textMessage: TextMessage): Resource<List<CandidateDocument>> {
        val params = HashMap<String, String>()
        params["candidateId"] = textMessage.candidateDesDTO.candidateId
        params["jobId"] = textMessage.candidateDesDTO.jobId
        var resultData: ArrayList<CandidateDocument>? = null
        var error: String = ""
        val commonDTO = baseController.getCandidateDocuments(
            BaseController.TYPE_DOMAIN.DOMAIN_CANDIDATE,
            params
        )
        // Only the presence of "documents" makes the result a success, so an empty array gives an
        // empty list, not an error.
        if (commonDTO.jsonObject.has("documents")) {
            val data = JSONUtils.getJSONArrayFromJSON("documents", commonDTO.jsonObject)
            resultData = arrayListOf()
            (0 until data.length()).forEach { index ->
                val doc = JSONUtils.getJSONObjectInJSONArrayAtIndex(index, data)
                resultData.add(CandidateDocument(doc))
            }
        } else if (!commonDTO.msg.isNullOrEmpty()) {
            error = commonDTO.msg
        }
        // resultData stays null only when "documents" was absent; the error text is empty if msg
        // was also missing.
        return if (resultData == null) {
            Resource.error(error, null)
        } else {
            Resource.success(resultData)
        }
    }

    override suspend fun sendMessageWithParam(requestParam: RequestParam): Resource<TextMessage> {
    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
    // Errors returned by the server are not shown as a dialog for this request
    val showError = false
    // Offline is detected before any request is built, and its dialog is shown regardless of
    // showError.
    val baseDT: BaseResponseDTO<TextMessageDTO> = if (!NetworkUtils.isOnline(controller.context)) {
        val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            // typeRequest is fixed to POST_METHOD above, so only the doPost branch runs; the other
            // branches keep the when expression exhaustive.
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doGet("/api/v3/messages", requestParam.body)
                }
                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPut("/api/v3/messages", requestParam.body)
                }
                BaseControllerV2.TypeRequest.POST_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPost("/api/v3/messages", requestParam.body)
                }
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPost("application/json", "/api/v3/messages", body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doDelete("/api/v3/messages", requestParam.body)
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPut("/api/v3/messages", requestParam.body)
                }
            }
            val dto: BaseResponseDTO<TextMessageDTO> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written to a string and read back to get the shared envelope
                    // fields (success, message, data, paging) whatever its runtime type.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A response counts as failed only when success is not true and neither
                    // shipMoney nor fee is present; a body with either field goes down the success
                    // path even if success is false.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // If Gson throws, the raw JSON is null but the result can still be a
                        // Success.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = baseResult.message
                        // The account has to change its password before it can go on
                        if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                        } else if (baseResult.data != null) {
                            // This branch passes null for `after`, while the branch below passes
                            // baseResult.after.
                            if (baseResult.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(baseResult.data), TextMessageDTO::class.java)
                                BaseResponseDTO.Success(
                                    data, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                )
                            } else {
                                val type = object : TypeToken<TextMessageDTO>() {}.type
                                try {
                                    val data = Gson().fromJson<TextMessageDTO>(gson.toJson(baseResult.data), type)
                                    BaseResponseDTO.Success(
                                        data, baseResult.after, baseResult.message, baseResult.view,
                                        baseResult.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A body that cannot be read as TextMessageDTO becomes an
                                    // Error carrying the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // No data still counts as success, which reaches the caller as
                            // Resource.success(null).
                            BaseResponseDTO.Success(
                                null, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // With showError false, dialogs appear only when offline or on an IOException, never
            // for server errors.
            if (showError && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    val result = baseDT

    if (result is BaseResponseDTO.Success) {
        val messageResult = result.successData as TextMessageDTO?
        return Resource.success(messageResult?.let { serverDataMapper.convertTextMessageToDomain(it) })
    } else {
        // An Error whose exception has no message reaches the caller as an empty string.
        return Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }
}

    override suspend fun sendMessage(sendMessageDTO: SendMessageDTO?): Resource<TextMessage> {
        // The network call and JSON work run on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val endpoint = "/api/v3/messages"
            val jsonPayload: Any? = sendMessageDTO
            val param = RequestParam()
            val showErrorDialog = false

            // Connectivity is checked before any request is built, and the offline error always
            // shows a dialog even though showErrorDialog is false.
            val result: BaseResponseDTO<TextMessageDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    // typeRequest is fixed to POST_JSON_METHOD, so only that branch runs, but the
                    // when must still cover every TypeRequest.
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            api.doGet(endpoint, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            api.doPut(endpoint, jsonPayload ?: param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            api.doPost(endpoint, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (jsonPayload != null) {
                                api.doPost("application/json", endpoint, jsonPayload)
                            } else {
                                api.doPost("application/json", endpoint, "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (jsonPayload != null) {
                                api.doDelete(endpoint, jsonPayload)
                            } else {
                                api.doDelete(endpoint, param.body)
                            }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            api.doPut(endpoint, jsonPayload ?: param.body)
                    }

                    val parsed: BaseResponseDTO<TextMessageDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back to get the shared envelope
                            // fields before the data is mapped to TextMessageDTO.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and both
                            // shipMoney and fee are null, so a response carrying either fee field
                            // is parsed even when success is false.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // If Gson fails here, rawJson is null but the result can still be
                                // a Success.
                                val rawJson: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // The server flags an expired account by this message text
                                if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // This branch passes null for after, while the other branch
                                    // passes resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), TextMessageDTO::class.java)
                                        BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, rawJson)
                                    } else {
                                        val type: Type = object : TypeToken<TextMessageDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<TextMessageDTO>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, rawJson)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A data payload that can't be mapped becomes an Error
                                            // that carries the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A success with no data maps to Resource.success(null) below.
                                    BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, rawJson)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // With showErrorDialog false, HTTP and parsing errors return without a dialog,
                    // unlike the offline and IOException paths.
                    if (showErrorDialog && parsed is BaseResponseDTO.Error) {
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
                Resource.success(data?.let { serverDataMapper.convertTextMessageToDomain(it) })
            } else {
                // Any result that is not a Success is cast to Error; an exception without a
                // message gives an empty error string.
                val errorMessage = (result as BaseResponseDTO.Error<*>).exception?.message
                Resource.error(errorMessage ?: "", null)
            }
        }
    }

    /**
     * Sends the message update as a PUT to the messages endpoint and maps the reply
     * to a domain [Resource]; connection and I/O errors are also shown in a dialog.
     */
    override suspend fun updateMess(
        requestParams: RequestParam,
    ): Resource<TextMessage> {
        val typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // This value is fixed, so the dispatch below always takes the doPut branch.
        val typeRequestEnum: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
        val rs: BaseResponseDTO<TextMessageDTO>
        // When offline, no request is sent. The dialog is shown and the same Error is returned.
        rs = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            val errorDialogData =
                BaseResponseDTO.Error<Nothing>(exception, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(errorDialogData)
            errorDialogData
        } else {
            try {
                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                val response =
                    when (typeRequestEnum) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet("/api/v3/messages", requestParams.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut("/api/v3/messages", requestParams.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost("/api/v3/messages", requestParams.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", "/api/v3/messages", "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete("/api/v3/messages", requestParams.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut("/api/v3/messages", requestParams.body)
                    }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is serialized and read back as BaseResultDTO so the envelope
                        // fields (success, message, data, paging, view, after) can be read
                        // whatever type Retrofit produced.
                        val temp =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java,
                            )
                        // A reply counts as accepted when success is true or when shipMoney or fee
                        // is present, even with success false. Any other parsed reply goes to
                        // handleApiError.
                        if (temp?.success == true || temp?.shipMoney != null || temp?.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                // Keeps the raw body as a JSONObject for callers. It stays null if
                                // Gson throws JsonIOException.
                                jsonObject = JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // A message containing this fixed text turns an accepted reply into an
                            // Error carrying ExpireAccountException. This check runs before data
                            // is looked at, so any data is dropped.
                            temp?.message?.takeIf {
                                it.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            }?.let {
                                val exception =
                                    ExpireAccountException(temp.message)
                                BaseResponseDTO.Error<Nothing>(
                                    exception,
                                )
                            } ?: run {
                                if (temp?.data != null) {
                                    if (temp.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            successData =
                                            gson.fromJson(
                                                gson.toJson(temp.data),
                                                TextMessageDTO::class.java,
                                            ),
                                            message = temp.message,
                                            paging = temp.paging,
                                            jsonObject = jsonObject,
                                            view = temp.view,
                                        )
                                    } else {
                                        val type =
                                            object : TypeToken<TextMessageDTO>() {}.type
                                        // Only this branch catches conversion failures, returning
                                        // an Error with the exception text and the HTTP status
                                        // code.
                                        try {
                                            BaseResponseDTO.Success(
                                                successData =
                                                Gson().fromJson(
                                                    gson.toJson(temp.data),
                                                    type,
                                                ),
                                                message = temp.message,
                                                paging = temp.paging,
                                                jsonObject = jsonObject,
                                                after = temp.after,
                                                view = temp.view,
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code(),
                                            )
                                        }
                                    }
                                } else {
                                    // A missing data field is still a Success, and finish then
                                    // yields a success Resource with null data.
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = temp?.message,
                                        paging = temp?.paging,
                                        jsonObject = jsonObject,
                                        view = temp?.view,
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else { //(body == null)
                        // A successful status with an empty body is treated like a failed
                        // response.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else { //!isSuccessful
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (ex: IOException) {
                // Only IOException is turned into an Error with a dialog. Other exceptions leave
                // this method.
                BaseResponseDTO.Error<Nothing>(Exception(ex.message)).apply {
                    baseControllerV2.showErrorDialog(this)
                }
            }
        }
        return finish(rs)
    }

    private fun finish(rs: BaseResponseDTO<TextMessageDTO>): Resource<TextMessage> {
        return if (rs is BaseResponseDTO.Success) {
            resource(rs.successData)
        } else {
            // This cast assumes every BaseResponseDTO is either Success or Error. Any other
            // subtype would throw ClassCastException here.
            rs as BaseResponseDTO.Error<*>
            // Falls back to an empty message when the exception or its message is null. No data is
            // returned on error.
            Resource.error(rs.exception?.message ?: "", null)
        }
    }

    private fun resource(data: TextMessageDTO?): Resource<TextMessage> {
        return Resource.success(
            data = data?.let {
                // The mapper is only called with a non-null DTO.
                serverDataMapper.convertTextMessageToDomain(
                    it
                )
            }
        )
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getProfiles(friendId: String): Resource<List<ProfileDTO>> {
        val params = RequestParam()
        params["uid"] = friendId

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "api/v3/profiles"
        val showErrorDialog = false

        val apiResponse: BaseResponseDTO<List<ProfileDTO>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val networkErrorMessage =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(networkErrorMessage), networkErrorMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET, so only the first branch runs; the others keep the
                // when exhaustive.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, params.body)
                }

                val result: BaseResponseDTO<List<ProfileDTO>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The raw body is written back to JSON and read as BaseResultDTO so the
                        // shared envelope fields can be read, whatever type Retrofit returned.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Only a body whose success is not true and that has neither shipMoney nor
                        // fee counts as an API error; either field alone is enough to treat the
                        // body as a result.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // jsonObject is null when Gson fails; Success is still built and
                            // carries the null.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // This check comes before the data checks, so a message with this text
                            // gives an ExpireAccountException error even when data is present.
                            if (message != null && message.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // The cast below is unchecked, which is why the method suppresses
                                // UNCHECKED_CAST.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data as List<ProfileDTO>?,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the List<ProfileDTO> element type for
                                    // Gson, which a plain List class would lose.
                                    val type: Type = object : TypeToken<List<ProfileDTO>>() {}.type
                                    try {
                                        val data: List<ProfileDTO>? =
                                            Gson().fromJson(gson.toJson(resultDTO.data), type)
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
                                // A successful body with no data still yields Success, with a null
                                // list.
                                BaseResponseDTO.Success(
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
                // showErrorDialog is false here, so API and parse errors reach the caller without
                // a dialog, while the offline and IOException paths always show one.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        return when (apiResponse) {
            is BaseResponseDTO.Success -> {
                Resource.success(data = apiResponse.successData)
            }
            is BaseResponseDTO.Error -> {
                // The Resource gets the exception message, or an empty string when there is none,
                // and never any data.
                Resource.error(apiResponse.exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Fetches the gold balance with a GET on the chat domain and converts the outcome to a
     * Resource.
     */
    override suspend fun getCurrentGold(): Resource<GoldDTO> {
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val urlRequest = "api/inc/v3/loyalty/transfer/gold"
        val params = RequestParam()
        var response: BaseResponseDTO<*>
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // API errors of this request are not shown in a dialog
        val validate = false
        // When offline, no request is sent and the user gets a dialog right away.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            response = BaseResponseDTO.Error<Nothing>(exception = error, message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(response as BaseResponseDTO.Error<*>)
        } else {
            try {
                val result = when (typeRequest) {
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(urlRequest, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlRequest, params.body)
                    }
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(urlRequest, params.body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlRequest, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlRequest, params.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val body = "".toRequestBody(mediaType)
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", urlRequest, body)
                    }
                }
                response = if (result.isSuccessful) {
                    val gson = GsonBuilder().create()

                    val body = result.body()
                    if (body != null) {
                        // The body is serialized to a string and read back so it can be inspected
                        // as BaseResultDTO before the data is mapped to GoldDTO.
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java)

                        // A body counts as a payload when success is true or when shipMoney or fee
                        // is present. Anything else goes to handleApiError.
                        if ((baseResultDTO.success == true) || (baseResultDTO.shipMoney != null) || (baseResultDTO.fee != null)) {
                            var jsonResponse: JSONObject? = null

                            // If Gson throws JsonIOException, jsonResponse stays null and the
                            // Success below still carries a null raw JSON.
                            try {
                                val json: String? = gson.toJson(result.body())
                                jsonResponse = JSONObject(json)

                            } catch (jux: JsonIOException) {
                                jux.printStackTrace()
                            }

                            // This exact substring in the message turns the response into an
                            // ExpireAccountException error, even when success is true. If the
                            // server wording changes, the check no longer matches.
                            if (baseResultDTO.message != null &&  baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message) as Exception)
                            } else {
                                if ((baseResultDTO.data) != null) {
                                    // A JSONObject payload is re-mapped without `after`; other
                                    // payload shapes keep `after`.
                                    if (baseResultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(baseResultDTO.data), GoldDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonResponse
                                        )
                                    } else {
                                        val typeToken = object : TypeToken<GoldDTO>() {}

                                        // A payload that cannot be mapped to GoldDTO becomes an
                                        // Error carrying the HTTP status code instead of throwing.
                                        try {
                                            val data = Gson().fromJson<GoldDTO>(gson.toJson(baseResultDTO.data), typeToken.type)
                                            BaseResponseDTO.Success(
                                                data,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                jsonResponse
                                            )
                                        } catch (ex: java.lang.Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                exception = Exception(ex.toString()),
                                                message = ex.toString(),
                                                code = result.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A success with no data yields a Success whose successData is
                                    // null.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonResponse
                                    )
                                }
                            }
                        }  else {
                            ServiceUtils.handleApiError<Nothing>(result) as BaseResponseDTO<*>
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(result) as BaseResponseDTO<*>
                    }

                } else {
                    ServiceUtils.handleApiError<Nothing>(result) as BaseResponseDTO<*>
                }

                // validate is false, so API errors stay silent here. The offline and IOException
                // paths below still show a dialog.
                if (validate && response is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(response as BaseResponseDTO.Error<*>)
                }

            } catch (ioe: IOException) {
                response = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(ioe.message)
                )

                baseControllerV2.showErrorDialog(response as BaseResponseDTO.Error<*>)
            }

        }

        // Only successData survives the conversion; message, view, paging and the raw JSON are
        // dropped.
        return if (response is BaseResponseDTO.Success) {
            Resource.success(response.successData as GoldDTO?)
        } else {
            // The error text is the exception's message, or an empty string when either is null.
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /*
     * Calls the access-token endpoint and turns the reply into a success or error
     * result. Offline and I/O failures also show an error dialog.
     */
    override suspend fun getCurrentUserInfo(): Resource<GchatUserDTO> {
        var resObject: BaseResponseDTO<GchatUserDTO>
        if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                val requestParam = RequestParam()

                val apiServiceGHTKV2 =
                    ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)

                val response = apiServiceGHTKV2.doGet(
                    "api/v3/auth/access_token", requestParam.body
                )

                when {
                    response.isSuccessful -> {
                        val gson = GsonBuilder().create()
                        val bodyResponse = response.body()
                        if (bodyResponse != null) {
                            // Round-trips the body through Jackson to read the common envelope
                            // fields. Jackson parse errors are IOExceptions, so they land in the
                            // outer catch and show the dialog.
                            val myResponse: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(bodyResponse),
                                BaseResultDTO::class.java
                            )

                            // Only a reply that is not successful and has neither shipMoney nor
                            // fee counts as a failure. So success=false with either of those
                            // fields set still goes down the success path.
                            if (myResponse.success != true && myResponse.shipMoney == null && myResponse.fee == null) {
                                resObject = ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                var jsonObject: JSONObject? = null
                                try {
                                    // The whole body is kept as rawBodyResponse. If Gson throws
                                    // JsonIOException, it stays null and the result is still
                                    // built.
                                    jsonObject = JSONObject(gson.toJson(bodyResponse))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // A message containing this phrase becomes ExpireAccountException.
                                // This check runs before the data check, so such a reply is an
                                // Error even when data is present.
                                if (myResponse.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    val exError =
                                        ExpireAccountException(myResponse.message)
                                    resObject = BaseResponseDTO.Error<Nothing>(exError)
                                } else if (myResponse.data != null) {
                                    if (myResponse.data is JSONObject) {
                                        val listDTO = gson.fromJson(
                                            gson.toJson(myResponse.data),
                                            GchatUserDTO::class.java
                                        )
                                        resObject =
                                            BaseResponseDTO.Success<GchatUserDTO>(
                                                successData = listDTO,
                                                message = myResponse.message,
                                                view = myResponse.view,
                                                paging = myResponse.paging,
                                                jsonObject = jsonObject
                                            )
                                    } else {
                                        val typeToken: Type =
                                            object : TypeToken<GchatUserDTO>() {}.type
                                        // A conversion failure here becomes an Error carrying the
                                        // HTTP status code instead of propagating.
                                        try {
                                            val listDTO =
                                                Gson().fromJson<GchatUserDTO>(
                                                    gson.toJson(myResponse.data),
                                                    typeToken
                                                )
                                            resObject =
                                                BaseResponseDTO.Success<GchatUserDTO>(
                                                    successData = listDTO,
                                                    after = myResponse.after,
                                                    message = myResponse.message,
                                                    view = myResponse.view,
                                                    paging = myResponse.paging,
                                                    jsonObject = jsonObject
                                                )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            resObject = BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A reply with no data is still a Success, so callers get
                                    // Resource.success(null).
                                    resObject =
                                        BaseResponseDTO.Success<GchatUserDTO>(
                                            successData = null,
                                            message = myResponse.message,
                                            view = myResponse.view,
                                            paging = myResponse.paging,
                                            jsonObject = jsonObject
                                        )
                                }
                            }
                        } else {
                            // A 2xx reply with an empty body is treated like a failed call.
                            resObject = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    }

                    else -> resObject = ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here. Any other exception from the call propagates to
                // the caller without a dialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                resObject = error
            }
        } else {
            // When offline, no request is sent. The caller gets this message and a dialog is
            // shown.
            val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            val error = BaseResponseDTO.Error<Nothing>(
                exception,
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            )
            resObject = error
            baseControllerV2.showErrorDialog(error)
        }

        // Every branch assigns either Success or Error, so the cast below holds. A null exception
        // message becomes an empty string.
        return if (resObject is BaseResponseDTO.Success)
            Resource.success(resObject.successData)
        else
            Resource.error((resObject as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
    }

    /**
     * Returns an error Resource for offline, I/O and server failures; a success may hold a null
     * Conversation.
     */
    override suspend fun getChannelFromResouceKey(
        resourceKey: String,
    ): Resource<Conversation?> {
        val input = RequestParam().apply {
            // The resource key is sent under the "link" parameter.
            addParam("link", resourceKey)
        }

        val typeDomain = TypeDomain.DOMAIN_GCHAT
        val typeRequest = TypeRequest.POST_METHOD
        // Failed replies from the server are returned without showing an error dialog
        val isShowErrorDialog = false

        // Offline and IOException failures always show the error dialog, whatever
        // isShowErrorDialog says; only failures coming back from the server are governed by that
        // flag.
        val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
                .let {
                    BaseResponseDTO.Error<Nothing>(
                        it,
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                }
                .also { baseControllerV2.showErrorDialog(it) }
        } else {
            try {
                val serviceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // The when is an expression, so it needs a branch for every TypeRequest, but with
                // typeRequest fixed to POST_METHOD above, only the doPost branch with input.body
                // runs.
                val response = when (typeRequest) {

                    TypeRequest.GET_METHOD -> serviceApi.doGet(
                        "/api/v3/channels",
                        (input.body)
                    )

                    TypeRequest.PUT_METHOD -> serviceApi.doPut(
                        "/api/v3/channels",
                        (input.body)
                    )

                    TypeRequest.POST_METHOD -> serviceApi.doPost(
                        "/api/v3/channels",
                        (input.body)
                    )

                    TypeRequest.POST_JSON_METHOD -> serviceApi.doPost(
                        "application/json",
                        "/api/v3/channels",
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )

                    TypeRequest.DELETE_METHOD -> serviceApi.doDelete(
                        "/api/v3/channels",
                        (input.body)
                    )

                    TypeRequest.PUT_JSON_METHOD -> serviceApi.doPut(
                        "/api/v3/channels",
                        (input.body)
                    )
                }

                // A non-2xx status or an empty body goes straight to the shared API error
                // handling.
                val result = if (!response.isSuccessful || response.body() == null) {
                    ServiceUtils.handleApiError<Nothing>(response)
                } else {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()!!

                    // The body is written out and read back through objectMapper to turn it into
                    // BaseResultDTO.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    ).let {
                        // The reply counts as failed only when success is not true (null included)
                        // and neither shipMoney nor fee is present, so a reply carrying either
                        // field is still parsed as data.
                        if (it.success != true && it.shipMoney == null && it.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            var extras: JSONObject? = null
                            // If extras cannot be built it stays null and the reply is still
                            // processed, not turned into an error.
                            try {
                                extras = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // This message check runs before any data is read, so a reply with
                            // that text becomes an ExpireAccountException error even when it also
                            // carries data.
                            if (it.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(it.message))
                            } else {
                                if (it.data != null) {

                                    if (it.data is JSONObject) {
                                        val successData = gson.fromJson(
                                            gson.toJson(it.data),
                                            ChannelDTO::class.java
                                        )

                                        BaseResponseDTO.Success(
                                            successData,
                                            message = it.message,
                                            view = it.view,
                                            paging = it.paging,
                                            jsonObject = extras
                                        )
                                    } else {
                                        val type =
                                            object : TypeToken<ChannelDTO>() {}.type

                                        // A failed conversion here becomes an Error carrying the
                                        // HTTP status code, not an exception thrown to the caller.
                                        try {
                                            val successData = Gson().fromJson<Any>(
                                                gson.toJson(it.data),
                                                type
                                            )

                                            // Unlike the JSONObject branch, this result also
                                            // carries after.
                                            BaseResponseDTO.Success(
                                                successData,
                                                message = it.message,
                                                after = it.after,
                                                view = it.view,
                                                paging = it.paging,
                                                jsonObject = extras
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()

                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                code = response.code()
                                            )
                                        }

                                    }

                                } else {
                                    // A successful reply with no data is still a success, just
                                    // with null successData.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = it.message,
                                        view = it.view,
                                        paging = it.paging,
                                        jsonObject = extras
                                    )
                                }
                            }
                        }
                    }

                    resultDTO
                }

                if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }

                result

            } catch (e: IOException) {
                Exception(e.message)
                    .let { BaseResponseDTO.Error<Nothing>(it) }
                    .also { baseControllerV2.showErrorDialog(it) }
            }
        }

        return when (response) {
            is BaseResponseDTO.Error -> Resource.error(response.exception?.message ?: "", null)
            is BaseResponseDTO.Success -> {

                (response.successData as ChannelDTO?)?.let {
                    val domainData = serverDataMapper.convertToDomain(it)
                    Resource.success(domainData)
                }

                // A null successData gives Resource.success(null); anything else is cast to
                // ChannelDTO before being mapped to the domain Conversation.
                if (response.successData == null) {
                    Resource.success(null)
                } else {
                    val domainData = serverDataMapper.convertToDomain(response.successData!! as ChannelDTO)
                    Resource.success(domainData)
                }
            }
        }
    }


    override suspend fun shopConfirmRequest(
        packageId: Int,
        subTotal: String?,
        shipFee: String?,
        username: String?
    ): Resource<Any> {
        var result: BaseResponseDTO<*>? = null
        val params = RequestParam()
        params.put("id", packageId)
        params.put("subtotal", subTotal)
        params.put("shop_code", username)
        params.put("shipping_fee", shipFee)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val type = BaseControllerV2.TypeRequest.PUT_METHOD

        // When offline, no request is sent, and the error dialog is shown before returning.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(error)
            result = error
        } else {
            try {
                lateinit var response: Response<*>

                // type is fixed to PUT_METHOD above, so only the doPut branch runs.
                response = when (type){
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/inc/v3/external/purchase-requests/shop-confirm", params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/inc/v3/external/purchase-requests/shop-confirm", params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("api/inc/v3/external/purchase-requests/shop-confirm", params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val rb: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", "api/inc/v3/external/purchase-requests/shop-confirm", rb)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/inc/v3/external/purchase-requests/shop-confirm", params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/inc/v3/external/purchase-requests/shop-confirm", params.body)
                }

                if (response.isSuccessful) {
                    // Handle api success
                    val mGson = GsonBuilder().create()
                    if (response.body() != null) {
                        // The body is round-tripped through objectMapper so the flags can be read
                        // whatever runtime type Retrofit returned.
                        val temp = ServiceUtils.objectMapper.writeValueAsString(response.body()!!)
                        val responseDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(temp, BaseResultDTO::class.java)
                        // Handle khi success là false
                        if(responseDTO.success == true || responseDTO.shipMoney != null|| responseDTO.fee != null){
                            // Convert data
                            var json: JSONObject? = null
                            try {
                                // json holds the whole raw body. If Gson fails it stays null, and
                                // Success is still built.
                                val success = mGson.toJson(response.body()!!)
                                json = JSONObject(success)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // Check lỗi
                            if(responseDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true)
                                // The password-change message becomes ExpireAccountException even
                                // when success is true, so it takes precedence over any data in
                                // the body.
                                result = BaseResponseDTO.Error<Nothing>(ExpireAccountException(responseDTO.message))
                            else{
                                if (responseDTO.data != null) {
                                    // Trong trường hợp data là JsonObject
                                    if (responseDTO.data is JSONObject) {
                                        // Convert to List object
                                        val data: List<*> = mGson.fromJson(mGson.toJson(responseDTO.data), List::class.java)
                                        result = BaseResponseDTO.Success(successData = data,
                                            paging = responseDTO.paging, view = responseDTO.view, message = responseDTO.message, jsonObject = json)
                                    } else {
                                        // Convert to case object
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data: Any? = Gson().fromJson(mGson.toJson(responseDTO.data), type)
                                            result = BaseResponseDTO.Success(successData = data, after = responseDTO.after,
                                                paging = responseDTO.paging, message = responseDTO.message, view = responseDTO.view, jsonObject = json)
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            // A conversion failure is reported with the HTTP code
                                            // of a response that was itself successful.
                                            result = BaseResponseDTO.Error<Nothing>(exception = Exception(e.toString()),
                                                message = e.toString(), code = response.code())
                                        }
                                    }
                                } else {
                                    // Return object
                                    result = BaseResponseDTO.Success(successData = null,
                                        paging = responseDTO.paging, message = responseDTO.message, view = responseDTO.view, jsonObject = json)
                                }
                            }
                        }else
                            result = ServiceUtils.handleApiError<Nothing>(response)
                    }else
                        result = ServiceUtils.handleApiError<Nothing>(response)
                } else {
                    // Handle api lỗi
                    result = ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here. Any other exception propagates to the caller.
                // The dialog is shown the same way as in the offline case.
                result = BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
                baseControllerV2.showErrorDialog(result)
            }
        }
        // Any result that is not Success is cast to Error. The message falls back to an empty
        // string, and the error data is always null.
        return when(result){
            is BaseResponseDTO.Success<*> -> Resource.success(result.successData)
            else -> Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    private fun updateChannelDefault(channelDefault : String?): List<String>?{
        // Each comma-separated code is mapped one for one, so "1,4,9" becomes ["30,31", "27",
        // "9"]. A mapped "1" stays a single entry that still holds a comma, and unknown codes pass
        // through unchanged. An empty string gives [""], not null.
        channelDefault?.split(",")?.map { item ->
            when(item){
                "1" -> "30,31"
                "2" -> "30"
                "3" -> "31"
                "4" -> "27"
                else -> item
            }
        }?.let {
            return it
        }
        // Reached only when channelDefault is null.
        return null
    }

    /**
     * v1/social/channel/get-channels-by-phone
     */
    override suspend fun getSocialChannel(
        customerPhoneNumber: String,
        parentID: String,
    ): Resource<List<ChannelDTO>> {
        // Cached pages come from shared preferences. If none are stored, the method returns a
        // successful empty list and makes no request.
        val list: List<ChannelResponseDTO>? = Gson().fromJson(
            SharedPrefGChat.getUserSocialPagesV3(),
            object : TypeToken<List<ChannelResponseDTO>>() {}.type
        )
        if (list.isNullOrEmpty()) {
            return Resource.success(arrayListOf())
        }
        val params = RequestParam().apply {
            addParam("phone", customerPhoneNumber)
        }

        val blackListPage = StringBuilder()
        list.forEach {
            if (invalidPage.contains(it.type)) {
                if (!blackListPage.isBlank()) {
                    blackListPage.append(",")
                }
                blackListPage.append(it.id)
            }
        }

        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/v1/social/channel/get-channels-by-phone"
        // API errors are returned without showing the error dialog
        val showErrorDialog = false

        // The online check runs before any request. When offline, the error dialog is shown even
        // though showErrorDialog is false, and the result still maps to an empty list.
        val loadResult: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (request) {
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

                val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is serialized and read back through objectMapper, so the common
                        // envelope fields are read whatever the body's declared type.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response is treated as a failure only when success is not true and
                        // neither shipMoney nor fee is present.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // A JSON copy of the whole body is passed to Success as the raw
                            // payload. It is null if serialization throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // This message check runs before data is inspected, so a message
                            // containing this text always yields ExpireAccountException, even when
                            // data is present.
                            if (message != null && message.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                            } else if (result.data != null) {
                                // JSONObject data is decoded as a plain List, and the after cursor
                                // is not passed on.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, json
                                    )
                                } else {
                                    val type = object : TypeToken<List<ChannelDTO>>() {}.type
                                    // A parse failure becomes an Error carrying the HTTP status
                                    // code, which then maps to an empty list.
                                    try {
                                        val data: List<ChannelDTO>? =
                                            Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // Success with no data carries null successData, which reaches
                                // Resource.success as null rather than an empty list.
                                BaseResponseDTO.Success<List<ChannelDTO>>(
                                    null, null, result.message, result.view, result.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // showErrorDialog is false here, so API errors never show the dialog. Only the
                // offline and IOException paths show it.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Every Error maps to a successful empty list, so callers see failures the same as having
        // no channels.
        when (loadResult) {
            is BaseResponseDTO.Success<*> -> {
                val channelList = loadResult.successData as List<ChannelDTO>?
                return Resource.success(channelList)
            }

            else -> {
                return Resource.success(arrayListOf())
            }
        }
    }

    override suspend fun sendLinkMessage(
        conversationID: String,
        data: String
    ): Resource<Boolean> {
        val params = RequestParam().apply {
            addParam("desc", data)
            addParam("msg_type", "link")
            addParam("channel_id", conversationID)
        }

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestType = BaseControllerV2.TypeRequest.POST_METHOD
        val path = "/api/v3/messages"
        // With this false, server and parse errors are returned without a dialog. The offline and
        // IOException paths below still always show one.
        val showError = false

        // The connectivity check runs before any request is built, so no call goes out while
        // offline.
        val dto: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Nordwind, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doGet(path, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPut(path, params.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPost(path, params.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doDelete(path, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPut(path, params.body)
                    }
                }

                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val utils = ServiceUtils
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // This round trip through objectMapper maps the untyped body onto
                        // BaseResultDTO.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body with success not true still passes as long as shipMoney or fee is
                        // present. It fails only when all three indicate failure.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body as a JSONObject is attached to every Success. It is
                            // null if Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before going on
                            if (resultDto.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                // This branch passes null for after, while the other branch passes
                                // resultDto.after.
                                if (resultDto.data is JSONObject) {
                                    val value = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        value, null, resultDto.message,
                                        resultDto.view, resultDto.paging, json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val value: Any = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            value, resultDto.after, resultDto.message,
                                            resultDto.view, resultDto.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A failure to convert data becomes an Error that carries
                                        // the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A missing data field still counts as success, so a link send
                                // with no data returns true.
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message,
                                    resultDto.view, resultDto.paging, json
                                )
                            }
                        }
                    } else {
                        utils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }

                if (showError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // The Resource is always a success. The Boolean carries the outcome: true only when dto is
        // a Success, so callers must check the value rather than the Resource status.
        return Resource.success(dto is BaseResponseDTO.Success)
    }

    // Loads the package detail from the endpoint that matches the shop type and maps it to a Resource.
    override suspend fun getOrderDetailNew(orderId: String): Resource<PackageDetailsModel> {
        val param = RequestParam()
        // Branch order matters. isMoShop() is checked before the marketplace flag, so a MoShop
        // user who is also a marketplace shop always takes the DOMAIN_X path.
        when {
            SharedPrefGChat.isMoShop() -> {
                // MoShop and the default branch send the order id as "alias", while the
                // marketplace branch sends it as "package_order".
                param.addParam("alias", orderId)
                val domain = BaseControllerV2.TypeDomain.DOMAIN_X
                val responseDTO: BaseResponseDTO<PackageDetailParentDTO> =
                    if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                        val error = BaseResponseDTO.Error<Nothing>(
                            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
                        )
                        baseControllerV2.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("/api/fulfilment/v1/wrap-fancy/package/package-detail", param.body)
                            if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    // Re-serialising the body and reading it back as BaseResultDTO
                                    // gives typed access to the envelope fields (success, message,
                                    // data, after, paging) whatever type doGet returns.
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java,
                                    )
                                    // The call counts as failed only when all three hold: success
                                    // is not true, shipMoney is null and fee is null. For example,
                                    // success=false with fee=0 still goes on to parse, while
                                    // success=false with no fee and no shipMoney goes to
                                    // handleApiError.
                                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(response)
                                    } else {
                                        // The whole body is kept as a JSONObject alongside the
                                        // typed data. If Gson raises JsonIOException, json is null
                                        // and the response is still returned.
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = baseResult.message
                                        // The fixed-text match runs before the data check, so a
                                        // body whose message carries this text becomes
                                        // ExpireAccountException even when data is present.
                                        if (message != null &&
                                            message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                                        ) {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            // Only this path drops the "after" cursor by passing
                                            // null. The other path below forwards
                                            // baseResult.after.
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(gson.toJson(baseResult.data), PackageDetailParentDTO::class.java)
                                                BaseResponseDTO.Success(data, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                            } else {
                                                val type: Type = object : TypeToken<PackageDetailParentDTO>() {}.type
                                                try {
                                                    val data = Gson().fromJson<PackageDetailParentDTO>(gson.toJson(baseResult.data), type)
                                                    BaseResponseDTO.Success(data, baseResult.after, baseResult.message, baseResult.view, baseResult.paging, json)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    // A payload that cannot be parsed into the DTO
                                                    // becomes an Error that carries the HTTP status
                                                    // code, instead of throwing to the caller.
                                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                                }
                                            }
                                        } else {
                                            // With no data, the call still counts as success, so
                                            // the caller gets Resource.success(null) rather than
                                            // an error.
                                            BaseResponseDTO.Success(null, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                        }
                                    }
                                } else {
                                    // A 2xx response with an empty body is handled the same way as
                                    // a non-2xx response.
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
                val result =
                    if (responseDTO is BaseResponseDTO.Success) {
                        Resource.success(responseDTO.successData?.let { Mapper.converToModel(it) })
                    } else {
                        // Any non-Success result must be an Error for this cast to hold. A missing
                        // exception or message becomes an empty error string, never null.
                        Resource.error((responseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
                    }
                return result
            }
            // A null userGChatObj fails this check and falls through to the DOMAIN_NEW branch.
            SharedPrefGChat.getUserGChatObj()?.isShopMarketPlace == true -> {
                val domain = BaseControllerV2.TypeDomain.DOMAIN_MKP
                param.addParam("package_order", orderId)
                // The marketplace endpoint returns a PackageDTO rather than a
                // PackageDetailParentDTO, so its parsing targets that type.
                val responseDTO: BaseResponseDTO<PackageDTO> =
                    if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                        val error = BaseResponseDTO.Error<Nothing>(
                            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
                        )
                        baseControllerV2.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v1/package/detail", param.body)
                            if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java,
                                    )
                                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(response)
                                    } else {
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = baseResult.message
                                        if (message != null &&
                                            message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                                        ) {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(gson.toJson(baseResult.data), PackageDTO::class.java)
                                                BaseResponseDTO.Success(data, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                            } else {
                                                val type: Type = object : TypeToken<PackageDTO>() {}.type
                                                try {
                                                    val data = Gson().fromJson<PackageDTO>(gson.toJson(baseResult.data), type)
                                                    BaseResponseDTO.Success(data, baseResult.after, baseResult.message, baseResult.view, baseResult.paging, json)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                                }
                                            }
                                        } else {
                                            BaseResponseDTO.Success(null, null, baseResult.message, baseResult.view, baseResult.paging, json)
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
                val result =
                    if (responseDTO is BaseResponseDTO.Success) {
                        val data = PackageDetailsModel()
                        // Unlike the other branches, the marketplace result is always a non-null
                        // PackageDetailsModel. Missing data shows up as a null packageModel, not a
                        // null model.
                        data.packageModel = responseDTO.successData?.let { Mapper.converToModel(it) }
                        Resource.success(data)
                    } else {
                        Resource.error((responseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
                    }
                return result
            }
            else -> {
                // This is the fallback for shops that are neither MoShop nor marketplace. Apart
                // from its domain and path, it parses exactly like the MoShop branch.
                val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                param.addParam("alias", orderId)
                val responseDTO: BaseResponseDTO<PackageDetailParentDTO> =
                    if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                        val error = BaseResponseDTO.Error<Nothing>(
                            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
                        )
                        baseControllerV2.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v1/package/package-detail", param.body)
                            if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java,
                                    )
                                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(response)
                                    } else {
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = baseResult.message
                                        if (message != null &&
                                            message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                                        ) {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(gson.toJson(baseResult.data), PackageDetailParentDTO::class.java)
                                                BaseResponseDTO.Success(data, null, baseResult.message, baseResult.view, baseResult.paging, json)
                                            } else {
                                                val type: Type = object : TypeToken<PackageDetailParentDTO>() {}.type
                                                try {
                                                    val data = Gson().fromJson<PackageDetailParentDTO>(gson.toJson(baseResult.data), type)
                                                    BaseResponseDTO.Success(data, baseResult.after, baseResult.message, baseResult.view, baseResult.paging, json)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                                }
                                            }
                                        } else {
                                            BaseResponseDTO.Success(null, null, baseResult.message, baseResult.view, baseResult.paging, json)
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
                val result =
                    if (responseDTO is BaseResponseDTO.Success) {
                        Resource.success(responseDTO.successData?.let { Mapper.converToModel(it) })
                    } else {
                        Resource.error((responseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
                    }
                return result
            }
        }
    }

    override suspend fun getConfigShop(): Resource<out ShopConfigPolicyResponse> {
        val body = RequestParam().body
        val endPoint: String
        var responseDTO: BaseResponseDTO<ShopConfigPolicyResponse>
        val typeDomain: BaseControllerV2.TypeDomain

        // The domain and endpoint are chosen as a pair, so change them together or requests will
        // hit a path the other domain does not serve.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X

            endPoint = "api/fulfilment/v1/package/services/shops/config"

        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW

            endPoint = "api/v1/shop/config"

        }

        val typeRequest: BaseControllerV2.TypeRequest= BaseControllerV2.TypeRequest.GET_METHOD;


        // When offline, no request is sent. The error dialog is shown here and the caller gets an
        // error carrying this message.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            responseDTO = BaseResponseDTO.Error<Nothing>(exception, exception.message)

            baseControllerV2.showErrorDialog(responseDTO)
        } else {
            try {
                val tempResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(endPoint, body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endPoint, body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(endPoint, body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val data = RequestBody.create(mediaType, "")

                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", endPoint, data)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(endPoint, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endPoint, body)
                }

                if (tempResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = tempResponse.body()
                    if (responseBody != null) {
                        // The body is written out and read back as BaseResultDTO so the common
                        // fields can be read whatever the body's declared type is.
                        val baseResponseTempDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        // A body counts as failed only if success is not true and both shipMoney
                        // and fee are null. A body with shipMoney or fee set goes on even without
                        // the success flag.
                        if (baseResponseTempDTO.success != true && baseResponseTempDTO.shipMoney == null && baseResponseTempDTO.fee == null) {
                            responseDTO = ServiceUtils.handleApiError<Nothing>(tempResponse)
                        } else {
                            // This is a JSON copy of the whole body, passed along with the result.
                            // It is null if Gson fails.
                            val data: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // The server asks the user to change the password before going on
                            if (baseResponseTempDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                // This check runs before data is read, so the password prompt wins
                                // even when data is present.
                                val exception = ExpireAccountException(baseResponseTempDTO.message)
                                responseDTO = BaseResponseDTO.Error<Nothing>(exception)
                            } else if (baseResponseTempDTO.data != null) {
                                if (baseResponseTempDTO.data is JSONObject) {
                                    val successData = gson.fromJson<ShopConfigPolicyResponse>(gson.toJson(baseResponseTempDTO.data), ShopConfigPolicyResponse::class.java)
                                    responseDTO = BaseResponseDTO.Success(successData, null, baseResponseTempDTO.message, baseResponseTempDTO.view, baseResponseTempDTO.paging, data)
                                } else {
                                    val type = object : TypeToken<ShopConfigPolicyResponse>() {}.type
                                    // A parse failure here becomes an error with the HTTP code.
                                    // The JSONObject branch above has no such catch.
                                    try {
                                        val successData: ShopConfigPolicyResponse? = Gson().fromJson(gson.toJson(baseResponseTempDTO.data), type)
                                        responseDTO = BaseResponseDTO.Success(successData, baseResponseTempDTO.after, baseResponseTempDTO.message, baseResponseTempDTO.view, baseResponseTempDTO.paging, data)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        responseDTO = BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), tempResponse.code())
                                    }

                                }
                            } else {
                                // A success with no data still ends as Resource.error with an
                                // empty message at the end of this method.
                                responseDTO = BaseResponseDTO.Success(null, null, baseResponseTempDTO.message, baseResponseTempDTO.view, baseResponseTempDTO.paging, data)
                            }
                        }
                    } else {
                        responseDTO = ServiceUtils.handleApiError<Nothing>(tempResponse)
                    }
                } else {
                    responseDTO = ServiceUtils.handleApiError<Nothing>(tempResponse)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                responseDTO = BaseResponseDTO.Error<Nothing>(exception)
                baseControllerV2.showErrorDialog(responseDTO)
            }

        }

        if (responseDTO is BaseResponseDTO.Success) {
            responseDTO.successData?.let { return Resource.success(it) }
        }
        // A Success whose successData is null is not an Error, so it maps to an empty message.
        return Resource.error((responseDTO as? BaseResponseDTO.Error<*>)?.exception?.message ?:"", null)

    }

    // Creates an order link and returns the "code" of the first link in the response.
    override suspend fun createLinkOrder(): Resource<String> {
        var dto: BaseResponseDTO<*>? = null
        // Errors decoded from the server response return without a dialog. Only the offline and
        // IOException paths below show one.
        var isShowErrorDialog = false
        var url = ""
        val requestParams = RequestParam()
        requestParams.addParam("type", "order")
        // The request kind is fixed to POST, so only the form-body POST branch below runs, sending
        // type=order.
        val request = TypeRequest.POST_METHOD
        val typeDomain = TypeDomain.DOMAIN_GCHAT

        // The connectivity check runs before any request is built. When offline, no call is made
        // and the error carries the connectivity message.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val e = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng NorthPost, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            dto = BaseResponseDTO.Error<Nothing>(e, e.message)
            baseControllerV2.showErrorDialog(dto)
        } else {
            try {
                val response: Response<*>
                when (request) {
                    TypeRequest.PUT_METHOD -> {
                        url = "api/v3/links"
                        val retrofitServiceApi: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        response = retrofitServiceApi.doPut(url, requestParams.getBody())
                    }

                    TypeRequest.POST_JSON_METHOD -> {
                        url = "api/v3/links"
                        val emptyRequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val retrofitServiceApi: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        response = retrofitServiceApi.doPost(
                            "application/json", url, emptyRequestBody
                        )
                    }

                    TypeRequest.GET_METHOD -> {
                        url = "api/v3/links"
                        val retrofitServiceApi: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        response = retrofitServiceApi.doGet(url, requestParams.getBody())
                    }

                    TypeRequest.POST_METHOD -> {
                        url = "api/v3/links"
                        val retrofitServiceApi: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        response = retrofitServiceApi.doPost(url, requestParams.getBody())
                    }

                    TypeRequest.DELETE_METHOD -> {
                        url = "api/v3/links"
                        val retrofitServiceApi: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        response = retrofitServiceApi.doDelete(url, requestParams.getBody())
                    }

                    TypeRequest.PUT_JSON_METHOD -> {
                        url = "api/v3/links"
                        val retrofitServiceApi: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        response = retrofitServiceApi.doPut(url, requestParams.getBody())
                    }
                }
                val responseBody = response.body()

                dto = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    // A successful HTTP status with a null body falls through to handleApiError,
                    // the same as a non-2xx status.
                    responseBody?.let {
                        val baseResultDTO: BaseResultDTO =
                            ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(responseBody), BaseResultDTO::class.java)
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are null. A body with either field set is treated as a
                        // success even without success=true.
                        if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO?
                        } else {
                            var bodyJson: JSONObject? = null
                            // bodyJson stays null if Gson throws JsonIOException, and the
                            // result is still built without the raw body.
                            try {
                                val json = gson.toJson(responseBody)
                                bodyJson = JSONObject(json)
                            } catch (e2: JsonIOException) {
                                e2.printStackTrace()
                            }
                            // This message check runs before the data check. A body carrying this
                            // phrase becomes an ExpireAccountException even when it also has data.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )) {
                                BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(baseResultDTO.message)
                                )
                            } else if (baseResultDTO.data != null) {
                                // An object payload drops the "after" cursor by passing null. Any
                                // other payload keeps baseResultDTO.after.
                                if (baseResultDTO.data is JSONObject) {
                                    val dataJson = gson.toJson(baseResultDTO.data)
                                    val data = gson.fromJson(
                                        dataJson,
                                        Any::class.java,
                                    )
                                    BaseResponseDTO.Success(
                                        data,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        bodyJson
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val dataStr = gson.toJson(baseResultDTO.data)
                                        val data = Gson().fromJson<Any>(dataStr, type)
                                        BaseResponseDTO.Success(
                                            data,
                                            baseResultDTO.after,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            bodyJson
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    bodyJson
                                )
                            }
                        }
                    }
                        ?: ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO?
                } else {
                    ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO?
                }
                if (isShowErrorDialog && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
            } catch (e3: IOException) {
                dto = BaseResponseDTO.Error<Nothing>(Exception(e3.message))
                baseControllerV2.showErrorDialog(dto)
            }
        }

        if (dto is BaseResponseDTO.Success) {

            // successData must serialize to a JSON array, and only the first element's "code" is
            // returned. For example, [{"url":"u1","code":"ab12"},{"code":"cd34"}] yields "ab12". A
            // null payload or an empty array yields "" as a success, not an error.
            val data = if (dto.successData == null) {
                Resource.success("")
            } else {
                val gson = Gson()
                val jSONArray = JSONArray(gson.toJson(dto.successData))
                if (jSONArray.length() > 0) {
                    val firstJObj = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, jSONArray)
                    JSONUtils.getStringFromJSON("url", firstJObj)
                    val code = JSONUtils.getStringFromJSON("code", firstJObj)
                    Resource.success(code)
                } else {
                    Resource.success("")
                }
            }
            return data
        } else {
            // Every non-Success result is read as an Error. A missing exception message yields an
            // empty error string.
            return Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    override suspend fun getListMiniChatOrder(skip: Int, tel: String?, shopCode: String?)
            : Resource<ListMiniChatOrderDTO> {
        val paramApi = RequestParam()
        // The page size is fixed at 10; skip is passed through unchanged, so with skip 20 the
        // server is asked for items 21 to 30.
        paramApi.addParam("limit", 10)
        paramApi.addParam("skip", skip)
        // A non-empty tel takes precedence, and shop_code is sent only when tel is empty, so the
        // two filters never go out together.
        if (!StringUtils.isEmpty(tel)) {
            paramApi.addParam("tel", tel)
        } else {
            paramApi.addParam("shop_code", shopCode)
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val url = "api/gc/v3/customer/packages"
        // Error dialogs for failed responses are not shown for this request
        val showError = false
        val dto: BaseResponseDTO<ListMiniChatOrderDTO> =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, paramApi.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, paramApi.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, paramApi.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, paramApi.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, paramApi.body)
                    }
                    val result: BaseResponseDTO<ListMiniChatOrderDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The body is serialized and read back as BaseResultDTO so the shared
                            // envelope fields (success, shipMoney, fee, message, data) can be
                            // checked before the payload is typed.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // Treated as an API error unless success is true or ship money or fee is present
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // If the body cannot be turned into a JSONObject, the result is
                                // still built with a null jsonObject.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // This check runs before the data check, so a response carrying
                                // this message becomes an ExpireAccountException error even when
                                // data is present.
                                if (message != null && message.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both branches re-serialize data with Gson and parse it into
                                    // ListMiniChatOrderDTO; only the JSONObject branch omits
                                    // resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), ListMiniChatOrderDTO::class.java),
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<ListMiniChatOrderDTO>() {}.type
                                        try {
                                            val data: ListMiniChatOrderDTO? =
                                                Gson().fromJson(gson.toJson(resultDTO.data), type)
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
                                            // A payload that fails to parse becomes an error
                                            // carrying the HTTP status code instead of being
                                            // thrown.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful envelope with no data yields a Success whose
                                    // payload is null.
                                    BaseResponseDTO.Success(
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
                    // Because showError is false, failed responses show no dialog here; only the
                    // offline and IOException paths show one.
                    if (showError && result is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

        // Only the exception message survives on failure; the status code, view and paging are not
        // passed on to the Resource.
        return when (dto) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(dto.successData as ListMiniChatOrderDTO?)
            }
            else -> Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    // Loads the package orders of a customer (by phone) or of a shop and maps them to domain models.
    // Any failure ends in an empty list.
    override suspend fun getMiniChatOrders(
        skip: Int,
        tel: String?,
        shopCode: String?
    ): Resource<List<OrderModel>> {
        val requestParam = RequestParam()
        // The page size is fixed at 10, and skip is passed through unchanged.
        requestParam.addParam("limit", 10)
        requestParam.addParam("skip", skip)
        // The phone number takes precedence: shop_code is sent only when tel is null or empty, and
        // it may itself be null.
        if (!StringUtils.isEmpty(tel))
            requestParam.addParam("tel", tel)
        else
            requestParam.addParam("shop_code", shopCode)
        return try {
            val url = "api/gc/v3/customer/packages"
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val showError = false
            // When offline, no request is made, and the dialog is shown even though showError is
            // false.
            val responseBaseDTO: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body as Any)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, jsonBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body as Any)
                    }
                    val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body's runtime type is not known here, so it is written out and
                            // read back with Jackson to reach the common envelope fields.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body whose success flag is not true still counts as a result if it
                            // carries shipMoney or fee. It becomes an API error only when all
                            // three checks fail.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                            } else {
                                // If Gson throws JsonIOException, json is left null and the
                                // response is still built. A JSONException from the constructor is
                                // not caught here and reaches the outer catch, which returns an
                                // empty list.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // This message is checked before data, so a response that carries
                                // data but also this text becomes an expired-account error.
                                if (message != null && message.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // Data is round-tripped through Gson to turn the generic
                                    // structure into ListMiniChatOrderDTO. This branch passes null
                                    // for after, while the other branch passes result.after.
                                    if (result.data is JSONObject) {
                                        BaseResponseDTO.Success<ListMiniChatOrderDTO>(
                                            gson.fromJson(gson.toJson(result.data), ListMiniChatOrderDTO::class.java),
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<ListMiniChatOrderDTO>() {}.type
                                        try {
                                            BaseResponseDTO.Success<ListMiniChatOrderDTO>(
                                                Gson().fromJson(gson.toJson(result.data), type),
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error that keeps the HTTP
                                            // status code. The final mapping below still turns it
                                            // into an empty list.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success<ListMiniChatOrderDTO>(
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
                            ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                    }
                    if (showError && dto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    // Network I/O failures always show the dialog, whatever showError says.
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            // Every outcome other than Success with data resolves to Resource.success with an
            // empty list. Callers therefore see errors and "no orders" the same way.
            when (responseBaseDTO) {
                is BaseResponseDTO.Success -> {
                    if (responseBaseDTO.successData != null) {
                        val response =
                            responseBaseDTO.successData as ListMiniChatOrderDTO
                        // A null packageOrders gives an empty list. Each order is mapped in server
                        // order.
                        val orders = response.packageOrders?.map {
                            serverDataMapper.convertOrderToDomain(
                                it
                            )
                        }
                        Resource.success(orders ?: arrayListOf())
                    } else {
                        Resource.success(arrayListOf())
                    }
                }
                else -> Resource.success(arrayListOf())
            }
        } catch (e: Exception) {
            // Any other exception, including a failed cast of successData, also yields an empty
            // list instead of propagating.
            Resource.success(arrayListOf())
        }

    }

    /**
     * Inline and reified so that T reaches doRequest at run time. Nothing is caught here; each
     * caller wraps the call in its own try.
     */
    private suspend inline fun <reified T> safeApiCall(
        typeDomain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        isShowErrorUI: Boolean,
        endpoint: String,
        params: RequestParam?
    ): BaseResponseDTO<*> {
        val response = baseControllerV2.doRequest<T>(
            domain = typeDomain,
            typeRequest = typeRequest,
            url = endpoint,
            param = params
        )
        if (isShowErrorUI && response is BaseResponseDTO.Error) {
            baseControllerV2.showErrorDialog(response)
        }
        return response
    }

    /* ------------------------------------------------------------------
     * GET RANDOM STICKER
     * ------------------------------------------------------------------ */
    override suspend fun getRandomSticker(): Resource<StickerDto> {

        val params = RequestParam().apply {
            put("type", "random")
        }

        // The server answers with a list, so T must be List<StickerDto>; only its first element is
        // returned, and an empty or null list yields success with null data.
        val response = safeApiCall<List<StickerDto>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
            isShowErrorUI = false,
            endpoint = "api/gc/v3/sticker",
            params = params
        )

        return when (response) {
            is Success -> {
                @Suppress("UNCHECKED_CAST")
                val data = response.successData as List<StickerDto>?
                Resource.success(data?.firstOrNull())
            }
            is Error -> Resource.error(response.exception?.message.orEmpty())
        }
    }

    override suspend fun getPurchaseRequests(key: String, isDraft: Boolean):
			Resource<List<OrderModel>> {
		val params = RequestParam()
		params.addParam("tel", key)
		params.addParam("only_draft", isDraft)
		var responseDTO: BaseResponseDTO<*>? = null
		// When offline, no request is made: the error dialog is shown and the result becomes that
		// error.
		if (!NetworkUtils.isOnline(baseControllerV2.context)) {
			val exception = Exception(
				"Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại " +
						"kết nối mạng."
			)
			val error = BaseResponseDTO.Error<Nothing>(exception,
				"Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
			baseControllerV2.showErrorDialog(error)
			responseDTO = error
		} else {
			try {
				val baseService: ApiServiceV2 =
					ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
				val response =
					when(BaseControllerV2.TypeRequest.GET_METHOD){
						BaseControllerV2.TypeRequest.GET_METHOD ->
							baseService.doGet("api/inc/v3/external/purchase-requests",
											params.body)
						BaseControllerV2.TypeRequest.PUT_METHOD ->
							baseService.doPut("api/inc/v3/external/purchase-requests",
											params.body)
						BaseControllerV2.TypeRequest.POST_METHOD ->
							baseService.doPost("api/inc/v3/external/purchase-requests",
											params.body)
						BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
							baseService.doPost("application/json",
											"api/inc/v3/external/purchase-requests",
											"".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())) // Using extension function
						BaseControllerV2.TypeRequest.DELETE_METHOD ->
							baseService.doDelete("api/inc/v3/external/purchase-requests",
											params.body)
						BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
							baseService.doPut("api/inc/v3/external/purchase-requests",
											params.body)
						else -> throw NoWhenBranchMatchedException()
					}
				if (response.isSuccessful) {
					val responseBody = response.body()
					if (responseBody != null) {
						// The body is written out and read back through the shared object mapper
						// so its fields land on BaseResultDTO, whatever type Retrofit returned.
						val result = ServiceUtils.getObjectMapper().readValue(
								ServiceUtils.getObjectMapper().writeValueAsString(responseBody),
								BaseResultDTO::class.java)
						// A reply counts as valid when flagged successful or when it carries a fee
						if (result.success == true || result.shipMoney != null || result.fee != null) {
							// objInfo stays null when Gson cannot serialize the body, and the
							// Success values then carry no raw info.
							var objInfo: JSONObject? = null
							val gson = GsonBuilder().create()
							try {
								val strValue = gson.toJson(responseBody)
								objInfo = JSONObject(strValue)
							} catch (e: JsonIOException) {
								e.printStackTrace()
							}
							// This message turns even a reply flagged successful into an
							// ExpireAccountException error, and it is checked before any data is
							// read.
							if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
							) {
								val expireAccountException = ExpireAccountException(result.message)
								responseDTO = BaseResponseDTO.Error<Nothing>(
									expireAccountException
								)
							} else if (result.data != null) {
								// Only this branch drops result.after from the Success value; the
								// other keeps it.
								if (result.data is JSONObject) {
									val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
									responseDTO = BaseResponseDTO.Success(data,
										null,
										result.message,
										result.view,
										result.paging,
										objInfo)
								} else {
									val type: Type = object : TypeToken<Any?>() {}.type
									try {
										val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
										responseDTO = BaseResponseDTO.Success(data,
											result.after,
											result.message,
											result.view,
											result.paging,
											objInfo)
									} catch (e: Exception) {
										e.printStackTrace()
										val message = e.toString()
										val exception = Exception(message)
										val exceptionMessage = e.toString()
										val statusCode = response.code()
										responseDTO = BaseResponseDTO.Error<Nothing>(exception,
											exceptionMessage,
											statusCode)
									}
								}
							} else {
								responseDTO = BaseResponseDTO.Success(null,
									null,
									result.message,
									result.view,
									result.paging,
									objInfo)
							}
						} else {
							responseDTO = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
						}
					} else {
						responseDTO = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
					}
				} else {
					responseDTO = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
				}
			} catch (e: IOException) {
				val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
				baseControllerV2.showErrorDialog(error)
				responseDTO = error
			}
		}
		if (responseDTO is BaseResponseDTO.Success){
			if(responseDTO.successData == null){
				// No payload counts as an empty list, not as an error.
				return Resource.success(mutableListOf())
			}
			// The success payload is serialized again so the "data" array and "total" count can be
			// read from it; a parse failure here is not caught and escapes this function.
			val parentObject = JSONObject(Gson().toJson(responseDTO.successData))
			val jsonArray = JSONUtils.getJSONArrayFromJSON("data", parentObject)
			val totalOrder = JSONUtils.getIntFromJSON("total", parentObject)
			val newPackageDtos =
				Gson().fromJson<List<NewPackageDTO>>(jsonArray.toString(),
					object : TypeToken<List<NewPackageDTO?>?>() {}.type)
			val listOrder = mutableListOf<OrderModel>()
			newPackageDtos.forEach {
				listOrder.add(serverDataMapper.convertNewPackageOrderToDomain(it))
			}

			// The first order carries the list header and the server's total count
			if (listOrder.isNotEmpty()){
				listOrder[0].isHeader = true
				listOrder[0].orderCount = totalOrder
			}
			return Resource.success(listOrder)
		}
		// Any non-Success result lands here; a missing exception message becomes an empty string.
		return Resource.error((responseDTO as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
	}

    override suspend fun getPackageOrders(tel: String?, shopCode: String?): Resource<ListMiniChatOrderDTO> {
        var requestParam = RequestParam()
        requestParam.addParam("limit", 10)
        // shop_code is sent only when StringUtils.isEmpty(tel) holds, so tel wins when both are
        // given.
        if (!StringUtils.isEmpty(tel)) {
            requestParam.addParam("tel", tel)
        } else {
            requestParam.addParam("shop_code", shopCode)
        }
        var typeDomain: TypeDomain = TypeDomain.DOMAIN_GCHAT
        var methodRequest: TypeRequest = TypeRequest.GET_METHOD
        var path: String = "api/gc/v3/customer/packages"
        var contentTypeHeader: String = ""
        // The controller dialog is turned off so the caller receives the failure as
        // Resource.error.
        val response = doRequest<ListMiniChatOrderDTO>(
            requestParam = requestParam,
            typeDomain = typeDomain,
            methodRequest = methodRequest,
            path = path,
            paging = null,
            contentTypeHeader = contentTypeHeader,
            handleResponse = {resp ->  },
            enableShowErrorDialog = false
        )
        if (response is BaseResponseDTO.Success<*>) {
            if (response.successData != null) {
                // Success is matched with a star projection, so successData must be cast back to
                // the requested DTO.
                return Resource.success(response.successData as ListMiniChatOrderDTO)
            } else {
                return Resource.success(null)
            }
        } else {
            // If the exception or its message is null, the error text becomes "". Error results
            // never carry data.
            return Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
        
    }

    /**
     * Hàm dùng chung để gọi API, không cần truyền lại paging
     * @param requestParam Các parameter cho request
     * @param typeDomain Loại domain
     * @param methodRequest Phương thức request (GET, POST, PUT, DELETE...)
     * @param path Đường dẫn API
     * @param paging Thông tin phân trang (nếu có)
     * @param enableShowErrorDialog Có hiển thị dialog lỗi mặc định của controller khi lỗi hay không
     * @return BaseResponseDTO<T>
     */
    private suspend inline fun <reified T : Any> doRequest(
        requestParam: RequestParam,
        typeDomain: TypeDomain,
        methodRequest: TypeRequest,
        path: String,
        paging: PagingDTO? = null,
        contentTypeHeader: String? = "",
        handleResponse: (Any?) -> Unit = {},
        enableShowErrorDialog: Boolean? = true
    ): BaseResponseDTO<T> {
        var result: BaseResponseDTO<T>
        // Kiểm tra kết nối mạng trước khi gọi API
        if (!com.bradenex.utils.NetworkUtils.isOnline(baseControllerV2.context)) {
            val ex = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            result = BaseResponseDTO.Error<T>(ex, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(result)
            return result
        }
        try {
            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            val response: retrofit2.Response<*> = when (methodRequest) {
                TypeRequest.DELETE_METHOD -> retrofitServiceApi.doDelete(path, requestParam.body)
                TypeRequest.GET_METHOD -> retrofitServiceApi.doGet(path, requestParam.body)
                TypeRequest.PUT_METHOD -> retrofitServiceApi.doPut(path, requestParam.body)
                TypeRequest.POST_METHOD -> retrofitServiceApi.doPost(path, requestParam.body)
                TypeRequest.POST_JSON_METHOD -> retrofitServiceApi.doPost(
                    "application/json",
                    path,
                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                TypeRequest.PUT_JSON_METHOD -> retrofitServiceApi.doPut(path, requestParam.body)
            }
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written out and read back through objectMapper, so any body type
                    // maps onto the common BaseResultDTO fields.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                    ) as BaseResultDTO
                    // A body counts as a success if success is true, or if shipMoney or fee is
                    // present even when success is not true. Anything else goes to
                    // ServiceUtils.handleApiError.
                    if (resultDto.success == true || resultDto.shipMoney != null || resultDto.fee != null) {
                        var extraData: JSONObject? = null
                        try {
                            // The whole body is kept as extraData next to the parsed data. If Gson
                            // throws JsonIOException, extraData stays null and the response is
                            // still handled.
                            extraData = JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        // This check runs before the data is looked at. A successful body whose
                        // message contains this password-change phrase becomes an
                        // ExpireAccountException error, even if it carries data.
                        if (resultDto.message != null && resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            val ex = ExpireAccountException(resultDto.message)
                            result = BaseResponseDTO.Error<Nothing>(ex)
                        } else if (resultDto.data == null) {
                            result = BaseResponseDTO.Success<T>(null, null,resultDto.message, resultDto.view, resultDto.paging, extraData)
                        } else {
                            // The JSONObject case parses straight into T::class.java, so generic
                            // arguments of T are not kept here.
                            if (resultDto.data is JSONObject) {
                                val successData = gson.fromJson(gson.toJson(resultDto.data), T::class.java)
                                result = BaseResponseDTO.Success(successData, null,resultDto.message, resultDto.view, resultDto.paging, extraData)
                            } else {
                                try {
                                    // T is reified, so TypeToken keeps generic arguments such as
                                    // List<X>. If parsing fails, the result is an Error that
                                    // carries the HTTP status code.
                                    val dataType: Type = object : TypeToken<T>() {}.type
                                    val successData = Gson().fromJson<T>(gson.toJson(resultDto.data), dataType)
                                    result = BaseResponseDTO.Success(successData, resultDto.after,
                                        resultDto.message, resultDto.view, resultDto.paging, extraData)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    result = BaseResponseDTO.Error<Nothing>(
                                        Exception(ex.toString()),
                                        ex.toString(),
                                        response.code()
                                    )
                                }
                            }
                        }
                    } else {
                        result = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    result = ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                result = ServiceUtils.handleApiError<Nothing>(response)
            }
            // With the flag on, only Error results open the controller dialog. Success results
            // never do.
            if (enableShowErrorDialog == true && result is BaseResponseDTO.Error)
                baseControllerV2.showErrorDialog(result)
        } catch (e: IOException) {
            val ex = Exception(e.message)
            result = BaseResponseDTO.Error<Nothing>(ex)
            baseControllerV2.showErrorDialog(result)
        }
        return result
    }

    override suspend fun getPackageOrdersAppShop(tel: String?, shopCode: String?): Resource<List<OrderModel>> {
        val params = RequestParam().apply {
            // At most 10 orders are requested per call.
            addParam("limit", 10)
            when {
                // A non-empty tel takes precedence; otherwise shop_code is sent, even when it is
                // null or empty.
                !StringUtils.isEmpty(tel) -> addParam("tel", tel)
                else -> addParam("shop_code", shopCode)
            }
        }

        val path = "api/gc/v3/customer/packages"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors parsed from a completed response are not shown as a dialog for this request
        val showErrorDialog = false

        val dto: BaseResponseDTO<ListMiniChatOrderDTO>
        // Offline is detected before any request is built, and that error dialog is shown whatever
        // showErrorDialog says.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            dto = error
            baseControllerV2.showErrorDialog(error)
        } else {
            dto = try {
                // typeRequest is fixed to GET above, so only the doGet branch runs.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.getBody())
                }

                val parsed: BaseResponseDTO<ListMiniChatOrderDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-tripping through objectMapper reads the envelope fields into
                        // BaseResultDTO whatever runtime type Retrofit returned the body as.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as an API error only when success is not true and both
                        // shipMoney and fee are absent; any one of the three lets it be parsed as
                        // data.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // json is null when Gson throws JsonIOException, and the Success still
                            // goes ahead without it.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            val data = result.data
                            // The fixed account message is checked before data, so it yields
                            // ExpireAccountException even when success is true and data is
                            // present.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (data != null) {
                                if (data is JSONObject) {
                                    val orders = gson.fromJson(gson.toJson(data), ListMiniChatOrderDTO::class.java)
                                    BaseResponseDTO.Success(
                                        orders,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ListMiniChatOrderDTO>() {}.type
                                    try {
                                        // A parse failure becomes an Error carrying the HTTP
                                        // status code, not an exception.
                                        val orders: ListMiniChatOrderDTO = Gson().fromJson(gson.toJson(data), type)
                                        BaseResponseDTO.Success(
                                            orders,
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful envelope with no data still counts as Success, with
                                // null payload.
                                BaseResponseDTO.Success(
                                    null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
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

                // With showErrorDialog false, errors parsed from a response are returned without a
                // dialog.
                if (showErrorDialog && parsed is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(parsed)
                }
                parsed
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        if (dto is BaseResponseDTO.Success<*>) {
            val listModel = ArrayList<OrderModel>()
            // Null payload maps to success(null), which differs from an empty list.
            if (dto.successData == null) {
                return Resource.success(null)
            }
            // Missing packageOrders leaves listModel empty, so the result is success with an empty
            // list.
            val orders = dto.successData as ListMiniChatOrderDTO?
            orders?.packageOrders?.forEach { item ->
                listModel.add(serverDataMapper.convertOrderToDomain(item))
            }
            return Resource.success(listModel)
        }

        // Anything that is not Success is an Error here; a null exception message falls back to an
        // empty message.
        val message = (dto as BaseResponseDTO.Error<*>).exception?.message
        return Resource.error(message ?: "", null)
    }

    // Fetches the shared locations of a channel. Offline and I/O failures are shown as an
    // error dialog; both end up as an error resource.
    @Suppress("UNCHECKED_CAST")
    override suspend fun getListShareLocation(conversationId: String): Resource<List<ShareLocationDTO>> {
        val requestParam: RequestParam = RequestParam()
        requestParam.put("channel_id", conversationId)
        val controller = baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "api/inc/v3/share/location"
        // Errors parsed from a received response are not shown as a dialog here.
        val showErrorDialog = false
        val response: BaseResponseDTO<List<ShareLocationDTO>>
        // When offline, no request is sent, and the offline message is used both for the dialog
        // and for the returned error.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            response = error
            controller.showErrorDialog(error)
        } else {
            response = try {
                // This when has no else branch, so a new TypeRequest value will not compile until
                // it gets a branch here. With typeRequest fixed to GET_METHOD, only doGet runs.
                val httpResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                }
                val result: BaseResponseDTO<List<ShareLocationDTO>> = if (httpResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = httpResponse.body()
                    if (body != null) {
                        // The body is serialized and read back as BaseResultDTO, so the envelope
                        // fields can be read whatever type Retrofit produced.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Only a body whose success is not true and has neither shipMoney nor fee
                        // counts as an API error; a null success also counts as not true.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(httpResponse)
                        } else {
                            // The whole body is kept as a JSONObject for the result; it is null
                            // when Gson throws JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The message check runs before the data check, so a response with
                            // this message becomes an ExpireAccountException error even when it
                            // carries data.
                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<ShareLocationDTO>?
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // ShareLocationDTO items instead of generic maps.
                                    val type = object : TypeToken<List<ShareLocationDTO>>() {}.type
                                    try {
                                        val data: List<ShareLocationDTO>? = Gson().fromJson(gson.toJson(resultDTO.data), type)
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
                                        // A parse failure becomes an error carrying the HTTP
                                        // status code instead of being thrown.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), httpResponse.code())
                                    }
                                }
                            } else {
                                // A successful envelope with no data still yields success, with
                                // null data.
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(httpResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(httpResponse)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        val result = response
        if (result is BaseResponseDTO.Success) {
            return Resource.success(result.successData)
        }
        // Anything that is not Success is cast to Error. A null exception or message gives an
        // error with an empty message.
        return Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }

    /** Sends a delete call for the message to the server and turns the reply into a Resource. */
    override suspend fun deleteMessage(
        msgId: String,
        conversationId: String
    ): Resource<TextMessage> {
        val param = DeleteMessageDTO()
        param.messageId = msgId
        param.channelId = conversationId
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.DELETE_METHOD
        val requestParam = RequestParam()
        val path = "/api/v3/messages"
        // When offline, no request is sent. The dialog is shown and the same Error flows into
        // Resource.error below.
        val result: BaseResponseDTO<TextMessageDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<TextMessageDTO>(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // The request type is fixed to DELETE_METHOD, so only doDelete runs. As an
                // expression, this when must still cover every TypeRequest.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, param)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", path, param)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, param)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, param)
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val mapper = ServiceUtils.objectMapper
                        // The body is round-tripped through objectMapper so the shared envelope
                        // fields (success, message, data, paging) can be read whatever the body's
                        // declared type is.
                        val resultDto = mapper.readValue(mapper.writeValueAsString(body), BaseResultDTO::class.java)
                        // A reply counts as a failure only when success isn't true and neither
                        // shipMoney nor fee is set. For example, success=false with a fee present
                        // still takes the success path.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is kept as raw JSON on the Success. If conversion
                            // fails, null is passed instead.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            // The server asks the user to change the password before going on
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                // The message match is checked before data, so a reply carrying
                                // both the password notice and data ends up as an Error.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), TextMessageDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<TextMessageDTO>() {}.type
                                    try {
                                        // A parse failure here becomes an Error carrying the HTTP
                                        // status code, not a thrown exception.
                                        val data: TextMessageDTO? = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDto.after, resultDto.message, resultDto.view,
                                            resultDto.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A success with no data gives Resource.success(null), since the
                                // mapper is skipped for null.
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message, resultDto.view, resultDto.paging, json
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
                val error = BaseResponseDTO.Error<TextMessageDTO>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        if (result is BaseResponseDTO.Success) {
            val data = result.successData
            return Resource.success(data?.let { serverDataMapper.convertTextMessageToDomain(it) })
        }
        // Every branch above yields either Success or Error, which this cast depends on.
        val exception = (result as BaseResponseDTO.Error<*>).exception
        return Resource.error(exception?.message ?: "", null)
    }

    // Asks the member-extends API whether the user has messages in the channel.
    override suspend fun hasMsgInChat(userId: String, channelId: String): Resource<Boolean> {
        // Every branch below assigns result before the final mapping reads it.
        var result: BaseResponseDTO<*>
        val params = RequestParam().apply {
            addParam("channel_id", channelId)
            addParam("user_id", userId)
        }

        // The context and showErrorDialog used below come from baseControllerV2 through this
        // scope.
        with(baseControllerV2) {
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // The offline check runs before any request. Without a connection the call shows the
            // error dialog and returns an error, and nothing is sent.
            if (!NetworkUtils.isOnline(context)) {
                val noConnectionErrorMsg = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                val noConnectionError = BaseResponseDTO.Error<Nothing>(
                    Exception(noConnectionErrorMsg),
                    noConnectionErrorMsg
                )
                result = noConnectionError
                showErrorDialog(noConnectionError)
            } else {
                var shouldShowErrorDialogIfError = false
                try {
                    val response: Response<Any>?
                    val path = "api/v3/channel/member/extends"
                    when (typeRequest) {
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(path, params.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(path, params.body)
                        }
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(path, params.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(path, params.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", path, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete(path, params.body)
                        }
                    }

                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        result = if (response.body() != null) {
                            val resultStr = response.body()
                            // The body arrives untyped as Any. Writing it back to JSON and reading
                            // it again turns it into a BaseResultDTO.
                            val baseResult = ServiceUtils.getObjectMapper().readValue(ServiceUtils.getObjectMapper().writeValueAsString(resultStr), BaseResultDTO::class.java)
                            // The body counts as a success if success is true or if shipMoney or
                            // fee is present. Otherwise handleApiError builds the result.
                            if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                                var jsonObject: JSONObject? = null
                                try {
                                    jsonObject = JSONObject(gson.toJson(resultStr))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // A message containing the change-password notice becomes an
                                // ExpireAccountException error, even when the body is marked
                                // successful.
                                if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    // Trường hợp Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)
                                    val error: Exception =
                                        ExpireAccountException(baseResult.message)
                                    BaseResponseDTO.Error<Nothing>(error)
                                } else if (baseResult.data != null) {
                                    // When data is a JSONObject it is re-read as a plain List. Any
                                    // other shape is read as a list of ItemMsgInChatDTO.
                                    if (baseResult.data is JSONObject) {
                                        val successData = gson.fromJson(
                                            gson.toJson(baseResult.data),
                                            List::class.java
                                        )
                                        val paging: PagingDTO? = baseResult.paging
                                        val message = baseResult.message
                                        val view: Int? = baseResult.view
                                        BaseResponseDTO.Success(
                                            successData,
                                            message = message,
                                            view = view,
                                            paging = paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        val token = object : TypeToken<MutableList<ItemMsgInChatDTO>>() {}
                                        // If the item list cannot be parsed, the result is an
                                        // error carrying the exception text and the HTTP status
                                        // code.
                                        try {
                                            val successData = Gson().fromJson<Any>(
                                                gson.toJson(baseResult.data),
                                                token.type
                                            )
                                            val after = baseResult.after
                                            val paging: PagingDTO? = baseResult.paging
                                            val message: String? = baseResult.message
                                            val view: Int? = baseResult.view
                                            BaseResponseDTO.Success(
                                                successData,
                                                after,
                                                message,
                                                view,
                                                paging,
                                                jsonObject
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(ex.toString()),
                                                ex.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    val message = baseResult.message
                                    val paging: PagingDTO? = baseResult.paging
                                    val view: Int? = baseResult.view
                                    // A success with no data carries null successData. The mapping
                                    // below turns that into false.
                                    BaseResponseDTO.Success(null, message = message, paging = paging, view = view, jsonObject = jsonObject)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            // This branch handles a successful HTTP status with a null body, which
                            // is treated as an API error.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        result = ServiceUtils.handleApiError<Nothing>(response)
                    }

                    // shouldShowErrorDialogIfError is never set to true, so this dialog never
                    // opens here. Only the offline path and the IOException path show a dialog.
                    if (shouldShowErrorDialogIfError && result is BaseResponseDTO.Error) {
                        showErrorDialog(result)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    showErrorDialog(error)
                    result = error
                }
            }

            return when(val result = result) {
                is BaseResponseDTO.Success -> {
                    // Both parse branches produce a list, so the cast holds. A null or empty list
                    // gives false, and one or more items give true.
                    val list = result.successData as Collection<*>?
                    Resource.success(!list.isNullOrEmpty())
                }

                is BaseResponseDTO.Error -> {
                    // A missing exception message becomes an empty error string rather than null.
                    Resource.error(result.exception?.message.orEmpty(), null)
                }
            }
        }
    }

    /**
     * Sends a PUT to the GCHAT domain with id and buyer_phone. Returns success with the parsed
     * data (possibly null), or an error carrying only a message.
     */
    override suspend fun buyerConfirmPackage(packageId: Int, username: String): Resource<Any> {
        val params = RequestParam()
        params.put("id", packageId)
        params.put("buyer_phone", username)
        val url = "api/inc/v3/external/purchase-requests/buyer-confirm"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.PUT_METHOD
        // Errors returned by the server are not shown as a dialog for this request
        val showError = false
        // When offline, no request is sent and the dialog is shown even though showError is false.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doGet(url, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPut(url, params.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPost(url, params.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val body: RequestBody = "".toRequestBody(mediaType)
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doDelete(url, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPut(url, params.body)
                    }
                }
                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Round-trips the body through objectMapper so the common fields can be
                        // read whatever runtime type Retrofit returned.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only if success is not true and neither
                        // shipMoney nor fee is present. A body with a fee but success false still
                        // takes the success path.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is also kept as a JSONObject for the result. It is
                            // null if Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check runs before data is looked at, so a matching
                            // message yields ExpireAccountException even when data is present.
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(baseResult.data), List::class.java),
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        json
                                    )
                                } else {
                                    // With TypeToken<Any>, Gson chooses maps, lists and strings
                                    // itself, and JSON numbers come back as Double, so 5 becomes
                                    // 5.0.
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data: Any = Gson().fromJson(gson.toJson(baseResult.data), type)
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
                                // A successful body without data still succeeds, with null data.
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
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // Only successData or the exception message survives. Message, view and paging are
        // dropped, and a null message becomes "".
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(result.successData)
            is BaseResponseDTO.Error -> Resource.error(data = null, message = result.exception?.message ?: "")
        }
    }

    override suspend fun buyerSavePackage(
        packageId: Int,
        username: String?,
        customerAcknowledged: Boolean
    ): Resource<Any?> {

        val param = RequestParam()
        param.put("id", packageId)
        param.put("buyer_phone", username)
        param.addParam("customer_acknowledged", customerAcknowledged)
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.PUT_METHOD
        val path = "api/inc/v3/external/purchase-requests"
        val showErrorDialog = false
        val responseDTO: BaseResponseDTO<Any?>
        // When offline, no request is sent and the error dialog is always shown, whatever
        // showErrorDialog says.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            responseDTO = error
        } else {
            responseDTO = try {
                // The request type is fixed to PUT above, so only the PUT branch runs; the other
                // branches keep the when exhaustive.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.getBody())

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.getBody())

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.getBody())

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.getBody())

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.getBody())
                }
                val result: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Re-read the raw body as the common result envelope
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Counts as a failure only if success is not true and both shipMoney and
                        // fee are null, so a body carrying either amount takes the success path
                        // even when success is false.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is attached to the result as a JSONObject; a
                            // JsonIOException while serializing leaves it null instead of failing
                            // the call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The account-expiry check runs before the data checks, so a matching
                            // message yields an ExpireAccountException error even when data is
                            // present.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // With a TypeToken of Any?, Gson yields generic maps, lists
                                    // and primitives rather than a typed model.
                                    val type: Type = object : TypeToken<Any?>() {}.type
                                    try {
                                        // A parse failure here becomes an Error carrying the HTTP
                                        // status code, not a thrown exception.
                                        val data = Gson().fromJson<Any?>(gson.toJson(resultDTO.data), type)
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
                                // A successful envelope with no data is still a Success, with null
                                // successData.
                                BaseResponseDTO.Success(
                                    successData = null,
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
                // showErrorDialog is fixed to false, so API errors never show a dialog here and
                // reach the caller only through Resource.error.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        when (responseDTO) {
            is BaseResponseDTO.Success -> {
                // Only successData is returned; message, paging, view and jsonObject are dropped.
                return Resource.success(responseDTO.successData)
            }

            else -> {
                // Every non-Success result is treated as an Error; a missing exception or message
                // falls back to an empty string.
                val exception = (responseDTO as BaseResponseDTO.Error<*>).exception
                return Resource.error(exception?.message ?: "", null)
            }
        }
    }

    // Cancels a purchase request, as buyer or as shop depending on the app, and maps the response to a Resource.
    override suspend fun cancelPackage(
        purchaseRequestId: Int,
        username: String?,
        reason: String?
    ): Resource<Any> {
        val param = RequestParam()
        param.put("id", purchaseRequestId)

        val url: String
        // The same username is sent as buyer_phone or as shop_code, and the endpoint changes with
        // it.
        if (SharedPrefGChat.isIGHTK()) {
            param.put("buyer_phone", username)
            url = "api/inc/v3/external/purchase-requests/buyer-cancel"
        } else {
            param.put("shop_code", username)
            url = "api/inc/v3/external/purchase-requests/shop-cancel"
        }
        // reason is left out of the body when null rather than sent empty.
        if (reason != null) {
            param.put("reason", reason)
        }
        val type: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        var baseResponseDTO: BaseResponseDTO<*>
        // When offline no request is sent; the dialog is shown and the offline error is returned.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val e: Exception = Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
            val error = BaseResponseDTO.Error<Nothing>(
                e,
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            )
            baseResponseDTO = error
            baseControllerV2.showErrorDialog(error)
        } else {
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(type)
                    .doPut(url, param.body)
                if (response.isSuccessful) {
                    var jsonObject: JSONObject?
                    val objectMapper = ServiceUtils.objectMapper
                    val gson = GsonBuilder().create()
                    if (response.body() != null) {
                        // The body is serialized and read back as BaseResultDTO so its typed
                        // fields can be read whatever type the body arrived as.
                        val bodyJson = objectMapper.writeValueAsString(response.body())
                        val baseResultDTO = objectMapper.readValue(
                            bodyJson,
                            BaseResultDTO::class.java
                        )

                        // Success is accepted when the flag is true or when shipMoney or fee is
                        // present, so a payload with either field counts as success even if
                        // success is false or null.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            try {
                                // The whole body is kept as a JSONObject and handed to Success; if
                                // the Gson conversion throws JsonIOException it becomes null
                                // instead of failing the call.
                                jsonObject = JSONObject(gson.toJson(response.body()))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                jsonObject = null
                            }

                            val message = baseResultDTO.message
                            // A payload that passed the success check but whose message contains
                            // this phrase is still turned into an ExpireAccountException error.
                            if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val e: Exception = ExpireAccountException(message)
                                baseResponseDTO = BaseResponseDTO.Error<Nothing>(e)
                            } else if (baseResultDTO.data != null) {
                                baseResponseDTO = if (baseResultDTO.data is JSONObject) {
                                    val json = gson.toJson(baseResultDTO.data)
                                    val new_ds = gson.fromJson(json, List::class.java)
                                    BaseResponseDTO.Success(
                                        new_ds,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonObject
                                    )
                                } else {
                                    val dataType: Type = object : TypeToken<Any>() {
                                    }.type
                                    try {
                                        // Only this branch passes baseResultDTO.after; the other
                                        // Success results leave it null.
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(
                                                gson.toJson(baseResultDTO.data),
                                                dataType
                                            ),
                                            baseResultDTO.after,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        // A data parse failure becomes an Error that keeps the
                                        // HTTP status code.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                baseResponseDTO = BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    jsonObject
                                )
                            }
                        } else {
                            baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // Network I/O failures also show the dialog; errors from handleApiError are
                // returned without one.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                baseResponseDTO = error
            }
        }
        if (baseResponseDTO is BaseResponseDTO.Success<*>) {
            return Resource.success(baseResponseDTO.successData)
        }
        // Anything that is not Success is read as Error here.
        val err = (baseResponseDTO as BaseResponseDTO.Error<*>).exception
        // An error without a message reaches the caller as an empty string.
        return Resource.error(err?.message ?: "", null)

    }

    /**
     * A non-numeric packageOrder throws NumberFormatException before any request. Offline, HTTP,
     * body-parse and IOException failures come back as Resource.error.
     */
    override suspend fun sendPackageDetailsMsg(
        feedbackId: String?,
        packageOrder: String?,
        conversationId: String?,
        content: String?
    ): Resource<Any> {
        val dto = run {

            val jsonDesc = JSONObject()
            // A null packageOrder goes to the Object overload of put, and org.json drops the key
            // instead of writing null.
            jsonDesc.put("package_order", packageOrder?.toLong())
            if (content != null) {
                jsonDesc.put("text", content)
            }

            val sendMessageDTO = SendMessageDTO()
            sendMessageDTO.channelId = conversationId
            sendMessageDTO.desc = jsonDesc.toString()
            // desc leaves out "text" when content is null, but messageContent still gets "" here.
            sendMessageDTO.messageContent = content ?: ""
            sendMessageDTO.msgType = "package_external"

            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val param = RequestParam()
            val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            // The connectivity check runs first, so an offline call shows the dialog and returns
            // an Error without touching the network.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
                val exception = Exception(offlineMessage)
                val response = BaseResponseDTO.Error<Nothing>(exception = exception, errorMessage = offlineMessage)
                baseControllerV2.showErrorDialog(response)
                return@run response

            } else {
                try {
                    // As an expression this when must list every TypeRequest. With request fixed
                    // above, only the POST_JSON_METHOD branch runs, sending sendMessageDTO as
                    // JSON.
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("/api/v3/messages", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/messages", sendMessageDTO)
                        BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("/api/v3/messages", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", "/api/v3/messages", sendMessageDTO)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("/api/v3/messages", sendMessageDTO)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/messages", sendMessageDTO)
                    }

                    if (!response.isSuccessful) {
                        return@run ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // Thực hiện việc chuyển đổi dữ liệu từ JSON thành đối tượng Java bằng cách sử dụng Gson
                    val gson = GsonBuilder().create()
                    val responseBody = response.body() ?: return@run ServiceUtils.handleApiError<Nothing>(response)

                    // Round-tripping through objectMapper turns whatever body type Retrofit
                    // returned into BaseResultDTO.
                    val responseModel = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A reply carrying shipMoney or fee is accepted even when success is not true.
                    if (responseModel.success != true && responseModel.shipMoney == null && responseModel.fee == null) {
                        return@run ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // Stays null if Gson fails to serialize the body, and the success results then
                    // carry null.
                    var userModelSpecial: JSONObject? = null
                    try {
                        userModelSpecial =
                            JSONObject(gson.toJson(responseBody))
                    } catch (ex: JsonIOException) {
                        ex.printStackTrace()
                    }
                    when {
                        // Matched on the exact server text and checked before data, so this wins
                        // even when data is present.
                        responseModel.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                            val errorBaseResp = BaseResponseDTO.Error<Nothing>(
                                exception = ExpireAccountException(responseModel.message!!)
                            )
                            return@run errorBaseResp
                        }
                        responseModel.data != null -> {
                            when (responseModel.data) {
                                is JSONObject -> {
                                    // Gson reads JSON into Any as maps, lists, strings and
                                    // Doubles, so integer ids come back as Double.
                                    val data = gson.fromJson(gson.toJson(responseModel.data), Any::class.java)
                                    val successResponse = BaseResponseDTO.Success(
                                        successData = data,
                                        view = responseModel.view,
                                        message = responseModel.message,
                                        paging = responseModel.paging,
                                        jsonObject = userModelSpecial
                                    )
                                    return@run successResponse
                                }
                                else -> {
                                    val orderResponse = object : TypeToken<Any>(){}.type
                                    try {
                                        val messageObject = Gson().fromJson<Any>(gson.toJson(responseModel.data), orderResponse)
                                        val successResponse = BaseResponseDTO.Success(
                                            successData = messageObject,
                                            after = responseModel.after,
                                            paging = responseModel.paging,
                                            message = responseModel.message,
                                            view = responseModel.view,
                                            jsonObject = userModelSpecial

                                        )
                                        return@run successResponse
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val errorBaseResp =
                                            BaseResponseDTO.Error<Nothing>(
                                                exception = Exception(e.toString()),
                                                errorMessage = e.toString(),
                                                code = response.code()
                                            )
                                        return@run errorBaseResp
                                    }
                                }
                            }
                        }
                        else -> {
                            val successResponse = BaseResponseDTO.Success(
                                successData = null,
                                message = responseModel.message,
                                paging = responseModel.paging,
                                view = responseModel.view,
                                jsonObject = userModelSpecial
                            )
                            return@run successResponse
                        }
                    }
                } catch (e: IOException) {
                    val errorResp = BaseResponseDTO.Error<Nothing>(
                        exception = Exception(e.message)
                    )
                    baseControllerV2.showErrorDialog(errorResp)
                    return@run errorResp
                }
            }
        }
        // Only successData survives; view, paging, after, message and userModelSpecial are
        // dropped.
        return when (dto) {
            is BaseResponseDTO.Success -> {
                val successDto = dto as BaseResponseDTO.Success<*>
                Resource.success(successDto.successData)
            }
            else -> {
                // Assumes every non-Success result is BaseResponseDTO.Error.
                val errorDto = dto as BaseResponseDTO.Error<*>

                // The text comes from the exception message, not errorMessage, and is "" when the
                // exception has none.
                Resource.error(errorDto.exception?.message ?: "", null)
            }
        }

    }

    override suspend fun sendMedia(
        param: RequestParam,
        mediaPaths: MutableList<String>,
        callback: ProgressRequestBody.UploadCallbacks
    ): Resource<TextMessageDTO?> {
        // One multipart key per media path
        val keys: MutableList<String> = mutableListOf()
        for (i in mediaPaths.indices) {
            keys.add("attachment")
        }
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val path = "/api/v3/messages"
        val files: List<File> = arrayListOf()

        val baseData: BaseResponseDTO<TextMessageDTO>
        // When offline, no request is built or sent; the error is shown once here and returned as
        // a failed Resource.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            )
            controller.showErrorDialog(error)
            baseData = error
        } else {
            val partMap: MutableMap<String, RequestBody> = HashMap()
            for ((key, value) in param.body) {
                // Each body field becomes a part with media type multipart/form-data, for the PUT
                // upload call.
                partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            val parts: MutableList<MultipartBody.Part> = ArrayList()
            val fileList = ArrayList<File>()
            if (files.isNotEmpty()) {
                fileList.addAll(files)
            } else {
                // A path for which getPathFile returns null is skipped, so fileList can be shorter
                // than mediaPaths but never longer.
                for (i in mediaPaths.indices) {
                    val pathFile = controller.getPathFile(mediaPaths[i])
                    if (pathFile != null) {
                        fileList.add(pathFile)
                    }
                }
            }
            for (file in fileList) {
                file.length()
            }
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((key, value) in param.body) {
                builder.addFormDataPart(key, value)
            }
            for (i in 0 until fileList.size) {
                val file = fileList[i]
                // Safe to index by i because keys has one entry per media path and fileList never
                // exceeds that count. Every key is the same, so skipped paths do not shift any
                // file onto the wrong key.
                val key = keys[i]
                // The file name is read on the IO dispatcher.
                val fileName = withContext(Dispatchers.IO) {
                    file.name
                }
                builder.addFormDataPart(key, fileName, file.asRequestBody())
            }
            val body = builder.build()
            val progressBody = BodyWithProgress(body, null)
            // PUT sends the field map and parts separately; every other method sends the single
            // multipart body.
            val response = if (request != BaseControllerV2.TypeRequest.PUT_METHOD) {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doUploadMultiFile(path, progressBody)
            } else {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(path, partMap, parts)
            }

            baseData = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The body is re-serialised and read back as BaseResultDTO so that success,
                    // fee, shipMoney, message and data can be checked whatever type Retrofit
                    // produced.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A response counts as an API error only if all three hold. For example,
                    // success=false with fee=0 still takes the success path.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // If building the JSONObject throws JsonIOException, jsonObject is null
                        // and the raw JSON is simply not attached.
                        val jsonObject = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed text becomes ExpireAccountException even
                        // when success is true.
                        if (result.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            // This branch passes null for the after value, while the other branch
                            // forwards result.after.
                            if (result.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(result.data), TextMessageDTO::class.java),
                                    null,
                                    result.message,
                                    result.view,
                                    result.paging,
                                    jsonObject
                                )
                            } else {
                                val type: Type = object : TypeToken<TextMessageDTO>() {}.type
                                try {
                                    val data: TextMessageDTO = Gson().fromJson(gson.toJson(result.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        result.after,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A payload that cannot be mapped to TextMessageDTO becomes an
                                    // Error carrying the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A success with no data still yields Resource.success, with a null
                            // payload.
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
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // Both the API error and the parse error reach the dialog here, so each failure shows
            // the dialog exactly once.
            if (baseData is BaseResponseDTO.Error) {
                controller.showErrorDialog(baseData)
            }
        }

        // Anything that is not Success is treated as Error. A missing exception or message gives
        // an empty error string.
        return when (baseData) {
            is BaseResponseDTO.Success -> Resource.success(baseData.successData)
            else -> {
                val error = baseData as BaseResponseDTO.Error<*>
                Timber.e(error.exception?.message ?: "")
                Resource.error(error.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Returns the first email found for message_id in any folder, or success(null) when none is
     * found. Failures come back as Resource.error with the exception message.
     */
    override suspend fun getEmailDetailFromChannel(mid: String?): Resource<Email?> {
        val requestParam = RequestParam().apply {
            addParam("folder", "all")
            addParam("types", "conversation")
            addParam("message_id", mid)
        }

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        val baseResponseDTO: BaseResponseDTO<*> = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                val requestBody = requestParam.body
                // typeRequest is fixed to GET_METHOD, so only the doGet branch runs. The when must
                // stay exhaustive over TypeRequest because its value is assigned.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        retrofitServiceApi.doGet("api/mail/v3/channels", requestBody)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        retrofitServiceApi.doPut("api/mail/v3/channels", requestBody)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        retrofitServiceApi.doPost("api/mail/v3/channels", requestBody)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {

                        val requestBodyJson =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        retrofitServiceApi.doPost("application/json", "api/mail/v3/channels", requestBodyJson)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        retrofitServiceApi.doDelete("api/mail/v3/channels", requestBody)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        retrofitServiceApi.doPut("api/mail/v3/channels", requestBody)
                    }
                }

                if (response.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    response.body()?.let {
                        val mapper = ServiceUtils.objectMapper
                        val jsonString = mapper.writeValueAsString(it)

                        val responseDTO = mapper.readValue(jsonString, BaseResultDTO::class.java)

                        // An HTTP 2xx counts as success when the success flag is true or when
                        // shipMoney or fee is present. Otherwise the response goes to
                        // handleApiError despite the 2xx code.
                        if (responseDTO.success == true || responseDTO.shipMoney != null || responseDTO.fee != null) {
                            val dataJson: JSONObject? = try {
                                val json = gson.toJson(it)
                                JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // This matches the exact server message text, so any change in that
                            // wording falls through to normal data handling. The check runs before
                            // data is looked at, so an expired account yields Error even when data
                            // is present.
                            if (responseDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                ExpireAccountException(responseDTO.message).let { BaseResponseDTO.Error<Nothing>(it) }
                            } else if (responseDTO.data != null) {
                                // Both branches round-trip data through Gson into plain objects.
                                // This branch passes null for after, while the other passes
                                // responseDTO.after.
                                if (responseDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(
                                            gson.toJson(responseDTO.data),
                                            Any::class.java
                                        ),
                                        null, responseDTO.message, responseDTO.view, responseDTO.paging,
                                        dataJson
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val json = gson.toJson(responseDTO.data)
                                        BaseResponseDTO.Success(Gson().fromJson(json, type), responseDTO.after,
                                            responseDTO.message, responseDTO.view,
                                            responseDTO.paging,
                                            dataJson
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A Gson failure becomes an Error that carries the HTTP
                                        // code, so a 2xx response can still produce Error.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, responseDTO.message, responseDTO.view, responseDTO.paging, dataJson)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } ?: ServiceUtils.handleApiError<Nothing>(response)
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here and shown in the dialog. Other exceptions
                // propagate to the caller, and errors built by handleApiError do not trigger the
                // dialog here.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        } else {
            BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống Examplesoft, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Examplesoft, vui lòng kiểm tra lại kết nối mạng."
            ).also {
                baseControllerV2.showErrorDialog(it)
            }
        }

        // Success and Error are the only cases handled, and the returned when relies on them
        // covering every BaseResponseDTO.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                if (baseResponseDTO.successData == null) {
                    Resource.success(null)
                } else {
                    // successData is serialized back to JSON and walked Body -> SearchResponse.
                    // The array under "c" is preferred, and "m" is read only when "c" is absent.
                    val json = Gson().toJson(baseResponseDTO.successData)
                    var jsonbody = JSONObject(json)
                    jsonbody = JSONUtils.getJSONFromJSON("Body", jsonbody)
                    jsonbody = JSONUtils.getJSONFromJSON("SearchResponse", jsonbody)
                    val jSONArray = if (jsonbody.has("c")) {
                        JSONUtils.getJSONArrayFromJSON("c", jsonbody)
                    } else {
                        JSONUtils.getJSONArrayFromJSON("m", jsonbody)
                    }
                    val jsonObjectList: List<Email?> = Gson().fromJson(
                        jSONArray.toString(),
                        object : TypeToken<ArrayList<Email?>?>() {}.type
                    )

                    // Only the first element is returned. An empty array gives success(null), the
                    // same result as a response with no data.
                    Resource.success(jsonObjectList.firstOrNull())
                }
            }
            is BaseResponseDTO.Error -> {
                Resource.error(baseResponseDTO.exception?.message.orEmpty(), null)
            }
        }

    }

    override suspend fun searchMessage(
        keyword: String,
        channelId: String,
        limit: Int
    ): Resource<List<TextMessage>> = searchMessageRequest(keyword, channelId, limit)

    /**
     * The unchecked cast is on the final conversion of successData to List<AttachmentDTO>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun uploadAttachment(path: String, callback: BodyWithProgress.UploadCallbacks?): Resource<List<AttachmentDTO>> {
        // The single path is wrapped in a list so the multi-file upload steps can run unchanged,
        // giving exactly one file part.
        val paths: MutableList<String> = ArrayList()
        paths.add(path)
        val controller = baseControllerV2
        val domain = TypeDomain.DOMAIN_GCHAT
        val param = RequestParam()
        // This holds one "attachment" name per path. Files whose path gives null from getPathFile
        // are dropped, so files.size never exceeds paths.size and parameterNames[i] stays in
        // range.
        val parameterNames = paths.map { "attachment" }
        val typeRequest = TypeRequest.POST_METHOD
        val uploadPath = "api/v3/public/upload"
        val providedFiles: MutableList<File> = ArrayList()

        val dto: BaseResponseDTO<*>
        // When offline, no request is made. The error dialog is shown here, and the result becomes
        // Resource.error with this message.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            )
            dto = error
            controller.showErrorDialog(error)
        } else {
            val partMap: MutableMap<String, RequestBody> = HashMap()
            for ((key, value) in param.body) {
                partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            val parts: MutableList<MultipartBody.Part> = ArrayList()
            val files = ArrayList<File>()
            if (providedFiles.isNotEmpty()) {
                files.addAll(providedFiles)
            } else {
                for (i in 0 until paths.size) {
                    val pathFile = controller.getPathFile(paths[i])
                    if (pathFile != null) {
                        files.add(pathFile)
                    }
                }
            }
            for (file in files) {
                file.length()
            }
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((key, value) in param.body) {
                builder.addFormDataPart(key, value)
            }
            // Each file goes in as a form part named after its parameter name
            for (i in 0 until files.size) {
                val file = files[i]
                val name = parameterNames[i]
                val fileName = withContext(Dispatchers.IO) { file.name }
                builder.addFormDataPart(name, fileName, file.asRequestBody())
            }
            val body = builder.build()
            // The whole multipart body is wrapped so that callback receives upload progress for
            // the POST request.
            val progress = BodyWithProgress(body, callback)
            val response: Response<*> = if (typeRequest != TypeRequest.PUT_METHOD) {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doUploadMultiFile(uploadPath, progress)
            } else {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(uploadPath, partMap, parts)
            }

            var result: BaseResponseDTO<*>
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The body is round-tripped through objectMapper so its fields can be read as
                    // BaseResultDTO, whatever type Retrofit produced.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // The call counts as failed only when success is not true and both shipMoney
                    // and fee are null.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        result = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                    } else {
                        // This raw JSON copy of the body is attached to every Success built below.
                        // It is null if Gson throws JsonIOException.
                        val json: JSONObject? = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = resultDTO.message
                        // A message containing this fixed phrase becomes ExpireAccountException,
                        // even though the response was otherwise accepted.
                        if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                            result = BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                result = BaseResponseDTO.Success(
                                    data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            } else {
                                val type: Type = object : TypeToken<List<AttachmentDTO>>() {}.type
                                result = try {
                                    // If the payload cannot be mapped to the attachment list, the
                                    // result is an Error carrying the HTTP code, and nothing is
                                    // thrown.
                                    val data: List<AttachmentDTO> = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A success with no data still yields Success, so the caller gets
                            // Resource.success(null).
                            result = BaseResponseDTO.Success(
                                null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                            )
                        }
                    }
                } else {
                    result = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                }
            } else {
                result = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
            }
            // Every error from the online path shows the dialog once, as the offline path does
            // above.
            if (result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            dto = result
        }

        return if (dto is BaseResponseDTO.Success) {
            Resource.success(dto.successData as List<AttachmentDTO>?)
        } else {
            val error = dto as BaseResponseDTO.Error<*>
            Timber.e(error.exception?.message ?: "")
            // An exception without a message gives an empty error string, and the data is always
            // null here.
            Resource.error(error.exception?.message ?: "", null)
        }
    }

    override suspend fun sendSessionMessage(
        channelId: String,
        content: String
    ): Resource<out TextMessage> = withContext(Dispatchers.IO) {
        sendSessionMessageRequest(this@MiniChatRepositoryImpl, channelId, content)
    }

    /**
     * Covers the unchecked List cast in the JSONObject branch.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getUserListWithParam(requestParam: RequestParam): Resource<List<UserDTO>> =
        withContext(Dispatchers.IO) {
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val showDialogError = false
            val path = "api/gc/v3/users"
            // Being offline is checked before any request, and that error always shows a dialog,
            // whatever showDialogError says.
            val response: BaseResponseDTO<List<UserDTORemote>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is fixed to GET_METHOD, so only the doGet branch runs.
                    val apiResponse: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, jsonBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                    }
                    val dto: BaseResponseDTO<List<UserDTORemote>> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // The body is written out and read back through objectMapper so the
                            // shared envelope fields can be read whatever runtime type Retrofit
                            // gave the body.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and neither
                            // shipMoney nor fee is present, so a body carrying a fee or shipMoney
                            // goes down the success path even with success false.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            } else {
                                // If the body can't be turned into JSON, jsonObject is null and
                                // the Success still goes ahead with it.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDto.message
                                // The server asks the user to change the password before going on
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<UserDTORemote>?
                                        BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // UserDTORemote items instead of untyped maps.
                                        val type: Type = object : TypeToken<List<UserDTORemote>>() {}.type
                                        try {
                                            val data: List<UserDTORemote>? = Gson().fromJson(gson.toJson(resultDto.data), type)
                                            // Only this branch passes resultDto.after; the
                                            // JSONObject branch passes null.
                                            BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // A missing data field is still a Success, with a null
                                    // payload.
                                    BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                    // showDialogError is false, so server-side errors never open a dialog here.
                    if (showDialogError && dto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            when (response) {
                is BaseResponseDTO.Success -> {
                    return@withContext Resource.success(
                        GMappers.convertUserDtoListRemoteToUserDtoInternalList(response.successData)
                    )
                }
                is BaseResponseDTO.Error -> {
                    // A null exception or message becomes an empty error string.
                    return@withContext Resource.error(response.exception?.message ?: "")
                }
            }
        }

    /**
     * Asks the server to snapshot messages from channelIdSrc to channelIDTarget and reduces the
     * outcome to true or an error message.
     */
    override suspend fun snapshotMessageList(
        channelIdSrc: String,
        channelIDTarget: String
    ): Resource<Boolean> {
        val endPoint = "api/v3/message/snapshots"
        val param = RequestParam()
        val request = SnapshotMessageRequest()
        request.channelSrc = channelIdSrc
        request.channelDest = channelIDTarget

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        // Errors returned by the server are not shown as a dialog for this request
        val isShowError = false

        // The online check runs before any request. The offline error always shows a dialog,
        // whatever isShowError says.
        val resultDTO: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        retrofitServiceApi.doGet(endPoint, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        retrofitServiceApi.doPut(endPoint, request)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        retrofitServiceApi.doPost(endPoint, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        retrofitServiceApi.doPost("application/json", endPoint, request)
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        retrofitServiceApi.doDelete(endPoint, request)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        retrofitServiceApi.doPut(endPoint, request)
                }

                val dto: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Serialising the body and reading it back maps whatever Retrofit produced
                        // onto BaseResultDTO.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are null. A non-null shipMoney or fee is taken as
                        // success even when success is false.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Only JsonIOException is caught here. In that case the result carries
                            // a null jsonObject.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // A message containing this fixed text turns the reply into an
                            // ExpireAccountException, even when success is true.
                            if (message != null &&
                                message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        message = baseResult.message,
                                        view = baseResult.view,
                                        paging = baseResult.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // Parses the data field with the generic type of the result
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data field that Gson cannot parse becomes an error
                                        // that carries the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply with null data is still a success, so the
                                // method returns true.
                                BaseResponseDTO.Success(
                                    null,
                                    message = baseResult.message,
                                    view = baseResult.view,
                                    paging = baseResult.paging,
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
                // Because isShowError is false, server and parse errors return without a dialog.
                // The offline and IOException paths still show one.
                if (isShowError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Any Success yields true, whatever its data. An error whose exception or message is null
        // yields an empty message.
        return if (resultDTO is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            return Resource.error(
                (resultDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null
            )
        }
    }

    // Requests the shop's CSKH channels and turns the reply or any failure into a resource.
    override suspend fun getCskhChannel(currentShopId: String): Resource<List<ChannelDTO>?> {
        // For shop id 42 this gives "/api/v3/channels?src=shop_cskh_shop_42/v3".
        val urlRequest: String = "/api/v3/channels?src=" + "shop_cskh_shop_" + currentShopId + "/v3"
        // Connectivity checks, the request and JSON parsing all run on the IO dispatcher, off the
        // caller's thread.
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val param = RequestParam()
            // API errors are not shown in a dialog; offline and I/O failures always are
            val showError = false
            // Being offline is checked before any request is built, so no call is attempted
            // without a connection.
            val baseResponseDTO: BaseResponseDTO<List<ChannelDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlRequest, param.body as Any)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", urlRequest, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlRequest, param.body as Any)
                    }
                    val dto: BaseResponseDTO<List<ChannelDTO>> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The body is written out and read back through the shared object
                            // mapper so its untyped shape can be read as the common result
                            // envelope.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // A body counts as a result when success is true or when either
                            // shipMoney or fee is present. Only when all three checks fail is it
                            // handed to the shared API error handler.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The whole body is attached to every success as a JSONObject. A
                                // Gson I/O failure only leaves it null and does not fail the
                                // request.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // A message containing this fixed text becomes an
                                // ExpireAccountException error, even when data is also present.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<ChannelDTO>
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // ChannelDTO items. Any parsing failure becomes an error
                                        // that carries the HTTP status code.
                                        val type: Type = object : TypeToken<List<ChannelDTO>>() {}.type
                                        try {
                                            val data: List<ChannelDTO> = Gson().fromJson(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(
                                                data, result.after, result.message, result.view, result.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A reply that passes the checks but has no data is still a
                                    // success, with a null list.
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (showError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> {
                    Resource.success(baseResponseDTO.successData)
                }
                else -> {
                    // Only the exception message survives into the resource. The status code and
                    // the exception itself are dropped.
                    Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
                }
            }
        }
    }

    // Sends the report channel parameters to the channels endpoint and maps the reply to a Resource.
    override suspend fun createReportChannel(
        channelMode: String,
        channelType: String,
        resourceKey: String
    ): Resource<ChannelDTO> {

        // Fixed to POST_METHOD, so the when below only ever takes the POST branch; the other arms
        // keep the when exhaustive over TypeRequest.
        val requestType=BaseControllerV2.TypeRequest.POST_METHOD
        val typeDomain= BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestParam= RequestParam().apply {
            addParam("channel_mode",channelMode)
            addParam("channel_type",channelType)
            addParam("resource_key",resourceKey)
        }


        val messagePdt = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."

        val ghttpResponse: BaseResponseDTO<ChannelDTO?>?
        val isShowDialog = false

        // When offline, no request is sent and the error dialog is shown right away with
        // messagePdt.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception(messagePdt)
            val errorResponse = BaseResponseDTO.Error<Nothing>(error, messagePdt)
            ghttpResponse = errorResponse
            baseControllerV2.showErrorDialog(errorResponse)
        } else {
            ghttpResponse = try {
                val response: Response<Any>
                response = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val postRequest = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet("/api/v3/channels",requestParam.body)
                        postRequest
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val postRequest = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut("/api/v3/channels",requestParam.body)
                        postRequest
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val postRequest = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("/api/v3/channels",requestParam.body)
                        postRequest
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = ("").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val postRequest = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", "/api/v3/channels", body)
                        postRequest
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val postRequest = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete("/api/v3/channels",requestParam.body)
                        postRequest
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val postRequest = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut("/api/v3/channels",requestParam.body)
                        postRequest
                    }

                }
                val result: BaseResponseDTO<ChannelDTO?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val bodyResponse: Any? = response.body()
                    if (bodyResponse != null) {
                        // Round-trips the untyped body through objectMapper to read it as a
                        // BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(
                                bodyResponse
                            ), BaseResultDTO::class.java
                        )
                        val hasShipMoney = resultDTO.shipMoney != null

                        when {
                            // A reply counts as usable when success is true or when shipMoney or
                            // fee is present, even if success is false or null; anything else goes
                            // to handleApiError.
                            resultDTO.success == true || hasShipMoney || resultDTO.fee != null -> {


                                // rawJson falls back to null when Gson fails to serialize the
                                // body; the result is still built.
                                val paramObjectJs = try {
                                    JSONObject(
                                        gson.toJson(
                                            bodyResponse
                                        )
                                    )
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                when {

                                    // Checked before data, so a reply carrying this
                                    // password-change message becomes an ExpireAccountException
                                    // error even when it also has data.
                                    resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")?:false -> {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    }

                                    // With no data and no expiry message, the result is a Success
                                    // whose payload is null.
                                    resultDTO.data != null -> {
                                        // Both branches re-serialize data with Gson and parse it
                                        // as ChannelDTO; only the else branch also passes after
                                        // and turns parse failures into an Error with the HTTP
                                        // status code.
                                        when (resultDTO.data) {
                                            is JSONObject -> {
                                                val paramsObject: ChannelDTO? = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                                BaseResponseDTO.Success(paramsObject, message = resultDTO.message, view = resultDTO.view, paging = resultDTO.paging, jsonObject = paramObjectJs)                            }
                                            else -> {
                                                val type: Type = object : TypeToken<ChannelDTO>() {}.type
                                                try {
                                                    val paramsObject: ChannelDTO? = Gson().fromJson(
                                                        gson.toJson(resultDTO.data),type
                                                    )
                                                    BaseResponseDTO.Success(paramsObject, after = resultDTO.after, message = resultDTO.message, view = resultDTO.view, paging = resultDTO.paging, jsonObject = paramObjectJs)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                                }
                                            }
                                        }
                                    }
                                    else -> BaseResponseDTO.Success(null, message = resultDTO.message, paging = resultDTO.paging, view = resultDTO.view, jsonObject = paramObjectJs)
                                }
                            }
                            else -> ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // isShowDialog is false, so API errors never show a dialog here; only the offline
                // and IOException paths do.
                if (isShowDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = Exception(e.message)
                val errorResponse = BaseResponseDTO.Error<Nothing>(error)
                baseControllerV2.showErrorDialog(errorResponse)
                errorResponse
            }
        }
        // Anything that is not Success is read as Error; a null exception message becomes an empty
        // string, and error resources carry no data.
        return when(ghttpResponse){
            is BaseResponseDTO.Success -> {
                // successData can be null when the reply had no data.
                Resource.success(data = ghttpResponse.successData)
            }
            else -> {
                Resource.error((ghttpResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    override suspend fun createReportWalletChannel(
        channelMode: String,
        channelType: String
    ): Resource<ChannelDTO> = run {
        val json = JSONObject()
        json.put("channel_mode", channelMode)
        json.put("channel_type", channelType)

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val path = "/api/v3/channels"
        val param = RequestParam()
        val jsonBody = json.toString()
        // Server errors of this request are not shown in a dialog
        val showErrorDialog = false

        // When offline, no request is sent and the caller gets an error with this fixed message.
        val dto: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // request is fixed above, so only the POST_JSON_METHOD branch runs, and it is the
                // only branch that sends jsonBody instead of param.body.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                }

                val result: BaseResponseDTO<ChannelDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back through objectMapper so the
                        // envelope fields (success, message, data, paging) can be read whatever
                        // the body's runtime type.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The server error path runs only when success is not true and both
                        // shipMoney and fee are null, so a body with success false but either of
                        // those fields set still goes down the success path.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The account-expiry text is checked before data, so a response
                            // carrying it becomes an ExpireAccountException error even if data is
                            // present.
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Both branches turn data back into JSON and parse it as
                                // ChannelDTO; only the second one passes `after` and catches parse
                                // failures, returning an Error with the HTTP code.
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java),
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ChannelDTO>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<ChannelDTO>(gson.toJson(resultDTO.data), type),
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
                                // A successful envelope without data still counts as success, and
                                // the caller receives null as the ChannelDTO.
                                BaseResponseDTO.Success(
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
                // showErrorDialog is false, so server errors stay silent here, while the offline
                // and IOException paths always show the dialog.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // A null exception message is reported as an empty string.
        when (dto) {
            // success data chính la ChannelDTO
            is BaseResponseDTO.Success -> Resource.success(dto.successData)
            is BaseResponseDTO.Error -> Resource.error(dto.exception?.message ?: "", null)
        }
    }

    // The draft is saved (PUT) or removed (DELETE) on api/v3/draft/messages: SendDraftMessageChannel.kt.
    override suspend fun sendDraftMessageChannel(
        channelId: String,
        content: String
    ): Resource<Boolean> = saveDraftMessageChannel(channelId, content)

    override suspend fun deleteMessages(
        ids: String,
        conversationId: String
    ): Resource<out List<String>> {
        return withContext(Dispatchers.IO) {
            try {
                // ids is placed in the query string as given, so it must already be a
                // comma-separated list.
                val deleteResponse = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doDelete(
                    "/api/v3/messages/$conversationId/freeze?message_ids=$ids",
                    RequestParam().body
                )
                if (!deleteResponse.isSuccessful) {
                    val jObjError = JSONObject(deleteResponse.errorBody()?.string())
                    // Only this Resource's message is used, which is the error body's JSON text.
                    val exception = Resource.error<Boolean>(message = jObjError.toString(), null)

                    // On failure every requested id is returned as data, so the caller can tell
                    // which messages were not deleted, e.g. "a,b" gives ["a","b"].
                    Resource.error(
                        data = ids.split(","),
                        message = exception.message ?: "",
                    )
                } else {
                    val content = GsonBuilder().create()
                    val successData = deleteResponse.body()

                    if (successData != null) {
                        // Any non-null body counts as success for every id sent. An empty ids
                        // string splits into [""], not into an empty list.
                        val successDeleteMessageIds = ids.split(",")
                        Resource.success(successDeleteMessageIds, message = "")
                    } else {
                        val exception = JsonParser.parseString(
                            content.toJson(successData)
                        ) as JsonObject
                        Resource.error(exception.toString(), null)
                    }
                }
            } catch (exception: IOException) {
                // A null exception message becomes the text "null" here, while
                // sendDraftMessageChannel uses an empty string.
                Resource.error(message = exception.message ?: "null", null)
            }
        }
    }

    override suspend fun createPinMessage(
        request: SendMessageDTO,
        isPined: Boolean
    ): Resource<out TextMessage?> {
        return withContext(Dispatchers.IO) {
            // The same endpoint handles both pinning and unpinning, and the verb chooses between
            // them.
            val verbName = if (isPined) "pin" else "unpin"
            try {
                val model = JsonObject()
                // The message being pinned is taken from quoteMessageId, and the channel from
                // conversationId, which is also used in the path.
                model.addProperty("message_id", request.quoteMessageId)
                model.addProperty("channel_id", request.channelId)
                model.addProperty("verb_name_send_mess", verbName)
                val postRestResponse = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPost(
                    "application/json",
                    "/api/v3/messages/${request.channelId}/pins",
                    model.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                if (postRestResponse.isSuccessful) {
                    val content = GsonBuilder().create()
                    val successData = postRestResponse.body()

                    if (successData != null) {
                        // Success carries no TextMessage; callers only learn that the request went
                        // through.
                        Resource.success(null)
                    } else {
                        val exception = JsonParser.parseString(
                            content.toJson(successData)
                        ) as JsonObject
                        Resource.error(message = exception.toString(), null)
                    }
                } else {
                    val jObjError = JSONObject(postRestResponse.errorBody()?.string())
                    // The error message passed on is the string form of this Resource, not the raw
                    // JSON text.
                    val exception = Resource.error<String>(jObjError.toString(), null)

                    Resource.error(
                        message = exception.toString(),
                        data = null
                    )
                }
            } catch (exception: IOException) {
                Resource.error(message = exception.message ?: "null", null)
            }
        }
    }

    override suspend fun sendForwardMessageList(
        channelId: String,
        quoteMessageIds: String
    ): Resource<out Any?> {
        return withContext(Dispatchers.IO) {
            try {
                val model = JsonObject()
                model.addProperty("channel_id", channelId)
                // All forwarded ids go in one property, in the form the caller passes them.
                model.addProperty("quote_message_ids", quoteMessageIds)
                val postRestResponse =
                    ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPost(
                        "application/json",
                        "/api/v3/messages?channel_type=merchant_crm_channel",
                        model.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )

                if (postRestResponse.isSuccessful) {
                    val content = GsonBuilder().create()
                    val modelMessage = postRestResponse.body()

                    // On success the data is a fixed confirmation text and not the server's reply.
                    if (modelMessage != null) Resource.success("Gửi tin nhắn thành công") else {
                        val exception = JsonParser.parseString(
                            content.toJson(modelMessage)
                        ) as JsonObject
                        Resource.error(message = exception.toString(), null)
                    }
                } else {
                    val jObjError = JSONObject(postRestResponse.errorBody()?.string())
                    val exception = Resource.error<Any>(jObjError.toString(), null)

                    Resource.error(
                        message = exception.toString(),
                        data = null
                    )
                }
            } catch (exception: IOException) {
                Resource.error(message = exception.message ?: "null", null)
            }
        }
    }
}

// Removing a reaction: sends a delete request for the message and turns the
// response, or any failure, into a Resource.

// chatDeliveryCOD builds the request parameters, sends the call through the API service chosen by
// the request method, turns the response into a result and wraps it as a Resource.
