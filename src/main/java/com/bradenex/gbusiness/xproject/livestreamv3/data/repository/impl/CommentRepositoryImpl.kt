package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import android.app.Application
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.CovertDataSetting
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.CheckMessageDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoTagChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostNewCommentDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.SpecialTagDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.DataChannelResponse
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.SpecialResponse
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.DataChannelInfo
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.DataTagChannelInfo
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.detail.DetailLiveStreamData
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.AddressRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CheckMessageModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.model.newcomment.ChatTimeModel
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import com.bradenex.gbusiness.xproject.model.quickreply.SendMessageRequest
import com.bradenex.gbusiness.xproject.settings.data.mapper.SettingsLiveStreamMapper
import com.bradenex.gbusiness.xproject.settings.data.model.OverviewSettingsModel
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
import com.bradenex.shopservice.data.remote.response.customer.ParserAddressDTO
import com.bradenex.shopservice.data.remote.response.social.ChatTimeDTO
import com.bradenex.shopservice.data.remote.response.social.GCommentNewDTO
import com.bradenex.shopservice.data.remote.response.social.ReplyCommentDTO
import com.bradenex.shopservice.data.remote.response.social.ShopCommentDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.DELETE_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.GET_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_METHOD
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Implements CommentRepository on a BaseControllerV2 that every method relies on: its context
 * feeds NetworkUtils.isOnline and its showErrorDialog reports failures. getLiveStreamSettingsInfo
 * also uses its doRequest, and addQuickReply uses its getPathFile. The class keeps no cache and no
 * per-call fields; apart from the two converters below, each call builds what it needs locally.
 */
class CommentRepositoryImpl(
    val baseController: BaseControllerV2
) : CommentRepository {
    /**
     * Setting converter. Within this class only getSettingInfo uses it, to turn an
     * OverviewSettingsDTO into the SettingLiveDTO that the Resource carries. It is public, unlike
     * convertDataChannel.
     */
    val convertData = CovertDataSetting()
    /**
     * Converter shared by most read methods here. It maps channel, channel info, tag, special tag,
     * check-message, detail, post, comment, reply and chat-time DTOs into the models that the
     * Resources hand back.
     */
    private val convertDataChannel = ConvertDataLiveStream()
    /**
     * Loads one page of channels for a post from the v1 channels endpoint and converts each
     * DataChannelResponse, passing along the paging cursor the server returned. On failure it
     * returns Resource.error with an empty ArrayList as data rather than null, so a caller that
     * binds the data straight to a list still gets an empty list.
     */
    override suspend fun getListChannelInLiveStream(requestParam: RequestParam,after:String,postID: String): Resource<List<ChannelInLiveStreamDTO>> {
        // Page size is fixed at 10, so a post with 25 channels needs three calls: the first with a
        // blank after, and two more that each pass back the cursor from the previous page.
        requestParam.addParam("size", 10)
        requestParam.addParam("fields","unread")
        // isBlank is true for "" and for whitespace-only text such as "  ", so in both cases no
        // after parameter is sent and the first page is requested; any other value goes out
        // unchanged as the cursor.
        if (!after.isBlank()) {
            requestParam.addParam("after", after)
        }
        // postID is inserted as it is, with no encoding: for postID "123" the url is
        // "api/v1/scenario/post/123/channels".
        val url = String.format(
            "api/v1/scenario/post/%s/channels", postID
            )
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Replies the server rejects are not shown in a dialog from this method. The offline and
        // IOException paths below call showErrorDialog whatever this flag says.
        val showErrorDialog = false
        // If NetworkUtils reports no connection, no request is made. The offline text serves as
        // both the exception message and the error message, is shown at once, and becomes the
        // Resource.error message at the end.
        val result: BaseResponseDTO<List<DataChannelResponse>> = if (!NetworkUtils.isOnline(baseController.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET_METHOD above, so only the doGet branch runs. The
                // other branches matter only if that value changes; the POST_JSON one would then
                // send an empty JSON body instead of requestParam.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                }
                // A 2xx status is not enough on its own. The body must also be non-null and pass
                // the acceptance check below; otherwise handleApiError builds the result from the
                // raw Retrofit response.
                val dto: BaseResponseDTO<List<DataChannelResponse>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body arrives as an untyped object. Writing it to a JSON string with
                        // objectMapper and reading it back as BaseResultDTO gives typed access to
                        // success, message, data, after, view and paging.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The answer is an error unless it is marked successful or carries ship money or a fee
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is also kept as an org.json JSONObject and attached
                            // to every Success below. If Gson throws JsonIOException while
                            // serialising it, the copy is null and parsing carries on.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // Accounts that must change their password are reported as expired
                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                // This check runs before data is looked at, so a reply that
                                // carries data still becomes an Error wrapping
                                // ExpireAccountException when its message contains the
                                // account-expiry text.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // This branch parses data against the raw List class and leaves
                                // after null. The TypeToken branch below keeps resultDTO.after,
                                // which is the value later handed to every converted channel.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<DataChannelResponse>
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                } else {
                                    // The anonymous TypeToken subclass keeps
                                    // List<DataChannelResponse> at runtime, so Gson builds
                                    // DataChannelResponse elements instead of generic maps.
                                    val type: Type = object : TypeToken<List<DataChannelResponse>>() {}.type
                                    try {
                                        val data: List<DataChannelResponse> = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A reply accepted without data becomes a Success with null
                                // successData; the mapping at the end then gives
                                // Resource.success(null), not an empty list.
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // showErrorDialog is a local false, so this branch never shows anything here; it
                // would take effect only if the flag above were set to true.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // Every converted channel receives result.after as a string. It is null when the server
        // sent no cursor or when the raw-List branch ran, and the same cursor goes to all items of
        // the page.
        return if (result is BaseResponseDTO.Success) {
            val list = result.successData?.map {
                convertDataChannel.convertDataChannel(it,result.after?.toString())
            }
            Resource.success(list)
        } else {
            // On failure the message is the exception's text, or "" when there is none, and data
            // is an empty ArrayList of channels rather than null.
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", ArrayList())
        }
    }



    /**
     * Same paging, parsing and error handling as getListChannelInLiveStream, but against the v3
     * comments endpoint. The suppression covers the unchecked casts to List<DataChannelResponse>
     * in the raw-List branch and in the final mapping.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getListChannelInLiveStreamV3(
        requestParam: RequestParam,
        after: String,
        postID: String
    ): Resource<List<ChannelInLiveStreamDTO>> {

        // size 10 and fields=unread match the v1 call. after is added only when it has
        // non-whitespace content, so after "" asks for the first page and after "xyz" asks for the
        // page after that cursor.
        requestParam.apply {
            addParam("size",10)
            addParam("fields","unread")
            if(!after.isBlank())
                addParam("after",after)
        }

        // For postID "42" the path is "api/v3/scenario/post/42/comments".
        val api = String.format("api/v3/scenario/post/%s/comments", postID)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // isShowError is false, so the check after parsing never opens a dialog; only the offline
        // branch and the IOException catch show errors.
        val isShowError = false

        // response is a val assigned exactly once in each arm of the if below, so every path,
        // offline or online, must produce a BaseResponseDTO before the final mapping reads it.
        val response: BaseResponseDTO<List<DataChannelResponse>>
        if (!NetworkUtils.isOnline(baseController.context)) {
            // Offline, no request is made. The same text becomes the exception message and the
            // error message, and the error is shown immediately, whatever isShowError says.
            val offlineError = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseController.showErrorDialog(offlineError)
            response = offlineError
        } else {
            response = try {
                // The Retrofit service for the domain is fetched once and reused by whichever
                // branch runs; since typeRequest is fixed to GET_METHOD, doGet is the call made.
                val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val apiResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(api, requestParam.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(api, requestParam.getBody() as Any)
                    BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(api, requestParam.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        service.doPost("application/json", api, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(api, requestParam.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(api, requestParam.getBody() as Any)
                }

                // A non-2xx status, a null body and a reply that neither has success true nor
                // carries shipMoney or fee all end in handleApiError with the raw response.
                val result: BaseResponseDTO<List<DataChannelResponse>> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Worked cases: success=false with a fee present is accepted; success
                        // missing with neither shipMoney nor fee goes to handleApiError.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // The message is checked before data, so a reply with data still
                            // becomes an ExpireAccountException error when the account-expiry text
                            // appears in its message.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                // Object-shaped data is parsed as a raw List with no cursor, so a
                                // caller paging through this branch receives a null after on every
                                // channel.
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data as List<DataChannelResponse>, null, baseResult.message,
                                        baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<List<DataChannelResponse>>() {}.type
                                    try {
                                        // The TypeToken yields typed DataChannelResponse items,
                                        // and baseResult.after travels with them as the next-page
                                        // cursor.
                                        val data: List<DataChannelResponse> = Gson().fromJson(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data, baseResult.after, baseResult.message,
                                            baseResult.view, baseResult.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A Gson failure becomes an Error with the exception text
                                        // and HTTP code instead of leaving the method.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success<List<DataChannelResponse>>(
                                    null, null, baseResult.message,
                                    baseResult.view, baseResult.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                // isShowError is false, so server and parse errors reach the caller only through
                // the Resource message.
                if (isShowError && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException thrown during the call or while reading the body lands here and
                // is always shown in a dialog.
                val ioError = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(ioError)
                ioError
            }
        }

        // Each item is cast back to DataChannelResponse before conversion, and response.after
        // turned into a string is given to every channel; null data gives Resource.success(null).
        return if (response is BaseResponseDTO.Success) {
            Resource.success(response.successData?.map { convertDataChannel.convertDataChannel(it as DataChannelResponse, response.after?.toString()) })
        } else {
            // orEmpty turns a missing exception message into "", and data is an empty typed list,
            // the same failure shape as the v1 method.
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), ArrayList<ChannelInLiveStreamDTO>())
        }
    }


    /**
     * Deal with a comment.
     *
     * @param map the parameters (JSON body).
     * @param postID the post ID.
     * @param commentId the comment ID.
     * @return Resource<Boolean> result.
     */
    override suspend fun dealComment(
        map: HashMap<String, Int>,
        postID: String,
        commentId: String
    ): Resource<Boolean> {
        // Build the API URL.
        val apiURL = String.format(
            "api/v3/scenario/post/%s/comments/%s/deal",
            postID,
            commentId
        )

        // TypeToken<Any> makes Gson parse data into its default maps, lists or primitives. The
        // value is never read, because only Success versus Error matters here. The HashMap<String,
        // Int> is posted as the JSON body, because doRequest sends a non-null postMap directly for
        // POST_JSON_METHOD.
        val doRequestTypeToken = object : TypeToken<Any>() {}.type

        // Execute the POST request.
        val responseGet =
            doRequest(
                TypeDomain.DOMAIN_X,
                TypeRequest.POST_JSON_METHOD,
                doRequestTypeToken,
                postMap = map,
                api = apiURL,
                showError = false
            )

        // Any Success counts as done, even one whose data is null, and gives
        // Resource.success(true). Server errors stay silent because showError is false; only
        // offline and IOException errors were shown inside doRequest.
        return when (responseGet) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            else -> {
                // The error path passes null data, with the exception message or "" when the
                // exception has none.
                Resource.error((responseGet as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }


    /**
     * Shared request pipeline with an untyped result. It sends api on domain with requestMethod
     * and parses data with requestTypeToken. postMap, when given, replaces params as the body for
     * PUT, PUT_JSON, POST_JSON and DELETE, while GET and form POST always send params.body.
     * Offline and IOException errors are always shown; errors from a completed reply are shown
     * only when showError is true.
     */
    private suspend fun doRequest(
        domain: TypeDomain,
        requestMethod: TypeRequest,
        requestTypeToken: Type,
        params: RequestParam = RequestParam(),
        postMap: HashMap<String, Int>? = null,
        api: String,
        showError: Boolean = false
    ): BaseResponseDTO<*> {
        // kotlin.run only scopes result; its last expression, result, is the value doRequest
        // returns.
        return kotlin.run {
            var result: BaseResponseDTO<*>
            // when (true) runs the first branch whose condition is true, so the online case comes
            // first and anything else, meaning offline, falls to the else branch.
            when (true) {
                NetworkUtils.isOnline(baseController.context) -> {
                    try {
                        val apiService: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                        val resp: Response<*> = when (requestMethod) {
                            // GET ignores postMap and always sends params.body, which is an empty
                            // RequestParam unless the caller passes one.
                            TypeRequest.GET_METHOD -> apiService.doGet(
                                api,
                                params.body
                            )
                            // PUT sends postMap when it is given and falls back to params.body
                            // otherwise; PUT_JSON below does the same.
                            TypeRequest.PUT_METHOD -> apiService.doPut(
                                api,
                                postMap ?: params.body
                            )
                            // Form POST ignores postMap, so a map meant as a body must be sent
                            // with POST_JSON_METHOD instead, as dealComment does.
                            TypeRequest.POST_METHOD -> apiService.doPost(
                                api,
                                params.body
                            )
                            // Send the map as the JSON body, or an empty JSON body without a map.
                            TypeRequest.POST_JSON_METHOD -> {
                                if (postMap != null) apiService.doPost(
                                    "application/json",
                                    api,
                                    postMap
                                ) else apiService.doPost(
                                    "application/json",
                                    api,
                                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                )
                            }
                            // Delete with the map as the body, or with the request params without a map.
                            TypeRequest.DELETE_METHOD -> {
                                if (postMap != null) apiService.doDelete(
                                    api,
                                    postMap
                                ) else apiService.doDelete(
                                    api,
                                    params.body
                                )
                            }
                            // Send the map as the JSON body.
                            TypeRequest.PUT_JSON_METHOD -> apiService.doPut(
                                api,
                                postMap ?: params.body
                            )

                        }
                        val gson = GsonBuilder().create()
                        // resp.body()?.run makes the non-null body the receiver inside the block;
                        // a null body skips the block and reaches handleApiError through the elvis
                        // below.
                        val responseDTO = if (resp.isSuccessful) {
                            resp.body()?.run {
                                val baseV2ResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(this),
                                    BaseResultDTO::class.java
                                )

                                // Check whether the response is successful.
                                when {
                                    // A reply is accepted when success is true, or when shipMoney
                                    // or fee is present even if success is false or missing;
                                    // anything else goes to the else branch and handleApiError.
                                    baseV2ResultDTO.success == true || (baseV2ResultDTO.shipMoney != null) || (baseV2ResultDTO.fee != null) -> {
                                        var jsonObj: JSONObject? = null

                                        /** Try parsing the string if possible */
                                        try {
                                            // The body is serialised again with Gson to build the
                                            // raw JSONObject; if Gson throws JsonIOException,
                                            // jsonObj stays null and the Success carries no raw
                                            // JSON.
                                            val jsonString = gson.toJson(resp.body() as Any?)
                                            jsonObj = JSONObject(jsonString)
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                        }
                                        // This check comes before any use of data, so a matching
                                        // message turns even a reply that has data into an
                                        // ExpireAccountException error.
                                        if (baseV2ResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                            BaseResponseDTO.Error<Nothing>(
                                                ExpireAccountException(baseV2ResultDTO.message)
                                            )
                                        } else {
                                            if (baseV2ResultDTO.data != null) {
                                                // This branch ignores requestTypeToken: data is
                                                // parsed as a raw List and after is dropped. The
                                                // else branch uses the token and keeps after.
                                                if (baseV2ResultDTO.data is JSONObject) {
                                                    val responseString = gson.toJson(
                                                        baseV2ResultDTO.data as Any?
                                                    )
                                                    val resultList: List<*> = gson.fromJson(
                                                        responseString,
                                                        List::class.java
                                                    )
                                                    BaseResponseDTO.Success(
                                                        successData = resultList,
                                                        after = null,
                                                        message = baseV2ResultDTO.message,
                                                        view = baseV2ResultDTO.view,
                                                        paging = baseV2ResultDTO.paging,
                                                        jsonObject = jsonObj
                                                    )
                                                } else {
                                                    try {
                                                        val jsonString = gson.toJson(
                                                            baseV2ResultDTO.data as Any?
                                                        )
                                                        // requestTypeToken decides the result type.
                                                        // dealComment passes TypeToken<Any>, so for that
                                                        // caller data comes back as Gson's default
                                                        // structures.
                                                        val parsedObj: Any =
                                                            Gson().fromJson<Any>(
                                                                jsonString,
                                                                requestTypeToken
                                                            )
                                                        BaseResponseDTO.Success(
                                                            successData = parsedObj,
                                                            after = baseV2ResultDTO.after,
                                                            message = baseV2ResultDTO.message,
                                                            paging = baseV2ResultDTO.paging,
                                                            view = baseV2ResultDTO.view,
                                                            jsonObject = jsonObj
                                                        )

                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                        // A parse failure becomes an Error holding the
                                                        // exception text and the HTTP code instead of
                                                        // propagating out of doRequest.
                                                        BaseResponseDTO.Error<Nothing>(
                                                            Exception(e.toString()),
                                                            message = e.toString(),
                                                            errorCode = resp.code()
                                                        )
                                                    }
                                                }

                                            } else {
                                                // An accepted reply with no data is still a Success,
                                                // with null successData and no after, carrying the
                                                // raw JSON when it could be built.
                                                BaseResponseDTO.Success(
                                                    successData = null,
                                                    message = baseV2ResultDTO.message,
                                                    paging = baseV2ResultDTO.paging,
                                                    view = baseV2ResultDTO.view,
                                                    jsonObject = jsonObj
                                                )
                                            }

                                        }

                                    }
                                    else -> {
                                        ServiceUtils.handleApiError<Nothing>(resp)
                                    }
                                }

                            }
                                ?: ServiceUtils.handleApiError<Nothing>(resp)
                        } else {
                            /** Error code **/
                            ServiceUtils.handleApiError<Nothing>(resp)
                        }
                        // Only errors from a completed reply honour showError. dealComment passes
                        // false, so its server-side failures surface only through its Resource
                        // message.
                        if (showError && responseDTO is BaseResponseDTO.Error) {
                            baseController.showErrorDialog(responseDTO as BaseResponseDTO.Error<*>)
                        }
                        result = responseDTO
                    } catch (exception: IOException) {
                        // IOException from the call or from reading the body becomes an Error with
                        // the exception message and is shown whatever showError says.
                        result =
                            BaseResponseDTO.Error<Nothing>(Exception(exception.message))
                        baseController.showErrorDialog(
                            (result as BaseResponseDTO.Error<*>)
                        )
                    }

                }
                else -> {
                    // Offline: no request is made. The same text is used as exception message and
                    // error message, and the error is shown at once.
                    result = BaseResponseDTO.Error<Nothing>(
                        Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    )
                    baseController.showErrorDialog(
                        (result as BaseResponseDTO.Error<*>)
                    )
                }
            }
            result
        }
    }




    // Asks the server whether the comment's message was handled and maps the reply to a Resource.
    override suspend fun checkMessage(pageChannel: ChannelInLiveStreamDTO): Resource<CheckMessageModel> {
        // Queries a message status on DOMAIN_WH, a different domain from the comment calls, using
        // the channel and commentId of the given ChannelInLiveStreamDTO as the two parameters.
        val path = "api/v1/channel/check-message-status"
        val param = RequestParam()
        param.addParam("channel", pageChannel.channel)
        param.addParam("comment_id", pageChannel.commentId)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_WH
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // showError is false, so replies the server rejects are never shown from this method;
        // offline and IOException errors still are.
        val showError = false
        val msgDTO: BaseResponseDTO<CheckMessageDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseController.showErrorDialog(error)
            // The Error<Nothing> is cast to BaseResponseDTO<CheckMessageDTO> so that both arms of
            // the if share one declared type; the same cast recurs on each error path below.
            error as BaseResponseDTO<CheckMessageDTO>
        } else {
            try {
                // request is fixed to GET_METHOD, so only doGet runs; the other branches exist
                // only for a different request value.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                }
                // Non-2xx, a null body, and a reply with neither success true nor shipMoney or fee
                // all become handleApiError results cast to the CheckMessageDTO type.
                val dto: BaseResponseDTO<CheckMessageDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<CheckMessageDTO>
                        } else {
                            // The full body is kept as a JSONObject for the Success; a
                            // JsonIOException from Gson leaves it null without failing the call.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // A message containing the account-expiry text wins over any data and
                            // yields an ExpireAccountException error.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message)) as BaseResponseDTO<CheckMessageDTO>
                            } else if (result.data != null) {
                                // Object-shaped data is parsed straight into CheckMessageDTO with
                                // after set to null; other shapes go through the nullable
                                // TypeToken below and keep result.after.
                                if (result.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), CheckMessageDTO::class.java),
                                        null, result.message, result.view, result.paging, json
                                    )
                                } else {
                                    val type = object : TypeToken<CheckMessageDTO?>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<CheckMessageDTO>(gson.toJson(result.data), type),
                                            result.after, result.message, result.view, result.paging, json
                                        )
                                    } catch (e: Exception) {
                                        // A parse failure becomes an Error with the exception text
                                        // and the HTTP code, cast to the method's DTO type.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()), e.toString(), response.code()
                                        ) as BaseResponseDTO<CheckMessageDTO>
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success<CheckMessageDTO>(
                                    null, null, result.message, result.view, result.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<CheckMessageDTO>
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<CheckMessageDTO>
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // IOException is always shown in a dialog and then returned as the result.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error as BaseResponseDTO<CheckMessageDTO>
            }
        }
        // successData is null for an accepted reply without data. convertCheckMessage is then
        // skipped and Resource.success(null) is returned.
        return if (msgDTO is BaseResponseDTO.Success<*>) {
            val successData = msgDTO.successData as CheckMessageDTO?
            Resource.success(successData?.let { convertDataChannel.convertCheckMessage(it) })
        } else {
            // Errors map to Resource.error with the exception text, or "" when there is none, and
            // null data.
            Resource.error((msgDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }


    // Loads the channel info for the given channels and maps it by channel name.
    override suspend fun getDataInfoChannels(channelsID: String): Resource<HashMap<String, InfoChannelDTO>> {
        // channelsID is passed through as a single channel_id parameter; this method does not
        // split or check it.
        val requestParam = RequestParam()
        requestParam.addParam("channel_id", channelsID)
        val response: BaseResponseDTO<*> =
            if (!NetworkUtils.isOnline(baseController.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
                )
                baseController.showErrorDialog(error)
                error
            } else {
                try {
                    // The endpoint and the GET method are written in directly, so there is no
                    // TypeRequest switch here, unlike most methods in this class.
                    val apiResponse = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X)
                        .doGet("api/fulfilment/v2/customer/channels/extend_v2", requestParam.body)
                    // This method has no dialog flag. Errors from the reply are returned without a
                    // dialog, and only the offline and IOException paths call showErrorDialog.
                    if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Accepted when success is true or shipMoney or fee is present;
                            // otherwise handleApiError builds the result from the response.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            } else {
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // The raw-List branch keeps no cursor. The TypeToken branch
                                    // below yields DataChannelInfo items and keeps result.after,
                                    // although the final mapping does not use after.
                                    if (result.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(result.data), List::class.java),
                                            null, result.message, result.view, result.paging, jsonObject
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<List<DataChannelInfo>>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<List<DataChannelInfo>>(gson.toJson(result.data), type),
                                                result.after, result.message, result.view, result.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error carrying the
                                            // exception text and the HTTP code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } catch (e: IOException) {
                    // IOException during the call or body read is shown in a dialog and returned
                    // as the error.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseController.showErrorDialog(error)
                    error
                }
            }
        // Each DataChannelInfo is converted and stored under its channel. Items whose channel is
        // null are dropped, and when two items share a channel the later one wins: for channels
        // "a", null, "a", the map ends with one entry, "a", holding the third item.
        return if (response is BaseResponseDTO.Success<*>) {
            val map = HashMap<String, InfoChannelDTO>()
            (response.successData as List<DataChannelInfo>?)
                ?.map { convertDataChannel.convertInfoChannel(it) }
                ?.forEach { dto ->
                    dto.channel?.let { map.put(it, dto) }
                }
            // An accepted reply without data still gives Resource.success with an empty map, not
            // null.
            Resource.success(map)
        } else {
            // Errors give null data with the exception text, or "" when it has none.
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "" , null)
        }
    }

    // Loads the tag information of the given channels and maps it by "uid_pid".
    override suspend fun getDataTagInfoChannels(channelsID: String): Resource<HashMap<String, InfoTagChannelDTO>> {
        // channels carries channelsID unchanged. The call goes to DOMAIN_X_NEW, unlike
        // getDataInfoChannels, which uses DOMAIN_X.
        val requestParam = RequestParam()
        requestParam.addParam("channels", channelsID)
        // result comes from a when whose first branch is the offline case; its apply block shows
        // the dialog and still yields the Error object as the branch value.
        val result = when {
            (!NetworkUtils.isOnline(baseController.context)) -> {
                val error =
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                BaseResponseDTO.Error<Nothing>(error, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.").apply {

                    baseController.showErrorDialog(this)
                }
            }
            else -> {
                val typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
                try {
                    // Only the GET branch can run, since typeRequest is fixed above; each branch
                    // fetches its own service instance for typeDomain.
                    val call = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val controllerApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            controllerApi.doGet("v1/social/channel/tags", requestParam.body)
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val controllerApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            controllerApi.doPost("v1/social/channel/tags", requestParam.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val controllerApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            controllerApi.doPost("application/json", "v1/social/channel/tags", body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val controllerApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            controllerApi.doPut("v1/social/channel/tags", requestParam.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val controllerApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            controllerApi.doPut("v1/social/channel/tags", requestParam.body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val controllerApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            controllerApi.doDelete("v1/social/channel/tags", requestParam.body)
                        }
                    }

                    val response: Response<*> = call
                    // The when on isSuccessful has exactly a true and a false branch, so every
                    // response reaches one of them; false goes straight to handleApiError.
                    when (response.isSuccessful) {
                        true -> {
                            val objectData = response.body()
                            when (objectData) {
                                // A 2xx response with a null body is handled as an API error, the
                                // same as a non-2xx one.
                                null -> ServiceUtils.handleApiError<Nothing>(response)
                                else -> {
                                    var baseResultDTO: BaseResultDTO? = null
                                    // The objectMapper round trip turns whatever class Retrofit
                                    // produced into BaseResultDTO, so success, message and data
                                    // can be read by name.
                                    baseResultDTO = ServiceUtils.objectMapper.readValue<BaseResultDTO>(ServiceUtils.objectMapper.writeValueAsString(objectData), BaseResultDTO::class.java)
                                    when {
                                        (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee  != null) -> {
                                            val gson = GsonBuilder().create()

                                            var jsonObject: JSONObject? = null
                                            try {
                                                // The whole body is kept as a JSONObject; if Gson
                                                // throws JsonIOException, jsonObject stays null and
                                                // the Success carries none.
                                                jsonObject = JSONObject(gson.toJson(objectData))
                                            } catch (e: JsonIOException) {
                                                e.printStackTrace()

                                            }

                                            // when (true) compares each branch value with true.
                                            // message?.contains gives null for a null message,
                                            // which is not equal to true, so a missing message
                                            // falls to else just like a message without the text.
                                            when (true) {
                                                baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") -> {

                                                    val exception = ExpireAccountException(baseResultDTO.message)

                                                    BaseResponseDTO.Error<Nothing>(exception)

                                                }
                                                else -> {
                                                    when {
                                                        (baseResultDTO.data != null) -> {
                                                            when (baseResultDTO.data) {
                                                                is JSONObject -> {
                                                                    // Object-shaped data is parsed as a raw List and
                                                                    // wrapped with named arguments; there is no after in
                                                                    // this branch.
                                                                    val responseObject = gson.toJson(baseResultDTO.data)

                                                                    val tagInfoChannels = gson.fromJson(responseObject, List::class.java)

                                                                    BaseResponseDTO.Success(
                                                                        tagInfoChannels,
                                                                        paging = baseResultDTO.paging,
                                                                        message = baseResultDTO.message,
                                                                        view = baseResultDTO.view,
                                                                        rawData = jsonObject
                                                                    )
                                                                }
                                                                else -> {
                                                                    try {
                                                                        // The TypeToken gives List<DataTagChannelInfo>, so
                                                                        // the items arrive typed and baseResultDTO.after is
                                                                        // kept.
                                                                        val type: Type = object : TypeToken<List<DataTagChannelInfo>>() {}.type
                                                                        val tagInfoChannels = Gson().fromJson<Any>(
                                                                            gson.toJson(
                                                                                baseResultDTO.data
                                                                            ), type
                                                                        )

                                                                        BaseResponseDTO.Success(
                                                                            tagInfoChannels,
                                                                            baseResultDTO.after,
                                                                            baseResultDTO.message,
                                                                            baseResultDTO.view,
                                                                            baseResultDTO.paging, jsonObject
                                                                        )
                                                                    } catch (ex: Exception) {
                                                                        ex.printStackTrace()
                                                                        // A parse failure becomes an Error with the
                                                                        // exception text and the HTTP code of the response.
                                                                        BaseResponseDTO.Error<Nothing>(
                                                                            Exception(ex.toString()),
                                                                            ex.toString(),
                                                                            response.code()
                                                                        )
                                                                    }
                                                                }
                                                            }

                                                        }
                                                        else -> {
                                                            BaseResponseDTO.Success(
                                                                null,
                                                                paging = baseResultDTO.paging,
                                                                message = baseResultDTO.message,
                                                                view = baseResultDTO.view,
                                                                rawData = jsonObject
                                                            )
                                                        }
                                                    }
                                                }

                                            }

                                        }
                                        else -> ServiceUtils.handleApiError<Nothing>(response)
                                    }
                                }

                            }
                        }
                        false -> ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    val error = Exception(e.message)
                    // IOException is always shown; apply shows it and leaves the Error as the
                    // branch value.
                    BaseResponseDTO.Error<Nothing>(error).apply {

                        baseController.showErrorDialog(this)
                    }
                }
            }
        }

        // Each converted tag entry is stored under its uid and pid joined by an underscore: uid
        // "12" and pid "7" give the key "12_7". A later entry with the same pair replaces an
        // earlier one.
        return when (result) {
            is BaseResponseDTO.Success -> {
                val hubMap = hashMapOf<String, InfoTagChannelDTO>()
                (result.successData as List<DataTagChannelInfo>?)
                    ?.map { tagInfoChannelDTO ->
                        convertDataChannel.convertTagInfoChannel(tagInfoChannelDTO)
                    }
                    ?.forEach {
                        hubMap["${it.uid}_${it.pid}"] = it
                    }

                // An accepted reply without data gives an empty map inside Resource.success.
                Resource.success(hubMap)
            }
            else -> Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }


    /**
     * Loads the special tags of the given channels from the server and returns them
     * as a map keyed by channel.
     */
    override suspend fun getDataSpecialTagChannels(channelsID: List<String>): Resource<HashMap<String, SpecialTagDTO>> {
        // The channel ids are wrapped in a map under the key channels, and that map, not
        // requestParam, is what the JSON POST sends.
        val body = hashMapOf<String, Any>(
            "channels" to channelsID
        )
        val path = "api/v1/crm/customer/channels/get-special-tags"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        // requestParam stays empty. Only the GET and form POST branches read it, and they do not
        // run because request is fixed to POST_JSON_METHOD.
        val requestParam = RequestParam()
        // showError is false, so replies the server rejects are never shown from here.
        val showError = false

        // Offline: the call is skipped, and the error with the offline text is shown and then
        // returned.
        val result: BaseResponseDTO<List<SpecialResponse>> = if (!NetworkUtils.isOnline(baseController.context)) {
            val message = "Không thể kết nối với hệ thống Nexa, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // Only the POST_JSON branch runs. PUT, DELETE and PUT_JSON would also send the
                // channels map, while GET and form POST would send the empty requestParam.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", path, body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, body)
                }

                // Non-2xx, a null body and a rejected reply each become a handleApiError result
                // built from the response.
                val dto: BaseResponseDTO<List<SpecialResponse>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Worked case: success=true passes; success=false with shipMoney present
                        // also passes; success=false with neither goes to handleApiError.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks for a password change through this message
                            if (resultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Object-shaped data is parsed as a raw List and cast unchecked to
                                // List<SpecialResponse>, with after left null.
                                if (resultDTO.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<SpecialResponse>
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps SpecialResponse as the element type, so
                                    // Gson builds typed items, and after is kept.
                                    val type: Type = object : TypeToken<List<SpecialResponse>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<SpecialResponse>>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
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

                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // IOException during the call or the body read is shown and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // Converted special tags are keyed by channel. Null channels are skipped and duplicates
        // keep the last item; an accepted reply without data gives an empty map.
        return when (result) {
            is BaseResponseDTO.Success -> {
                val data = hashMapOf<String, SpecialTagDTO>()
                (result.successData)?.let {
                    it.map { responseChannel ->
                        convertDataChannel.convertSpecialTagChannel(responseChannel)
                    }
                }?.forEach {
                    val channel = it.channel
                    if (channel != null) {
                        data[channel] = it
                    }
                }
                Resource.success(data)
            }
            else -> Resource.error(
                (result as BaseResponseDTO.Error<*>).exception?.message ?: "",
                data = null
            )
        }
    }

            // Loads the live settings of a post, parses the response and maps it to a resource.
            override suspend fun getSettingInfo(postID: String): Resource<SettingLiveDTO> {
                // post_id carries postID as the only parameter. getLiveStreamSettingsInfo calls
                // the same settings path through baseController.doRequest and maps it with a
                // different mapper.
                val param = RequestParam()
                param.addParam("post_id", postID)
                val url = "api/v3/scenario/settings"
                val domain = BaseControllerV2.TypeDomain.DOMAIN_X
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                // Parsing errors are not shown in a dialog for this request.
                val showErrorDialog = false
                // Offline: no request is made, and the error with the offline text is shown at
                // once and becomes the result.
                val response: BaseResponseDTO<OverviewSettingsDTO> =
                    if (!NetworkUtils.isOnline(baseController.context)) {
                        val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Nimbus, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                        baseController.showErrorDialog(error)
                        error
                    } else {
                        try {
                            // request is fixed to GET_METHOD, so doGet is the only branch that
                            // runs.
                            val httpResponse = when (request) {
                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)

                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)

                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, body)
                                }

                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                            }
                            // Non-2xx, a null body and a rejected reply all end in handleApiError
                            // with the HTTP response.
                            val result: BaseResponseDTO<OverviewSettingsDTO> = if (httpResponse.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val responseBody = httpResponse.body()
                                if (responseBody != null) {
                                    // mapper is the shared ServiceUtils.objectMapper. The body is
                                    // written to JSON and read back as BaseResultDTO to reach
                                    // success, message and data.
                                    val mapper = ServiceUtils.objectMapper
                                    val baseResult = mapper.readValue(
                                        mapper.writeValueAsString(responseBody),
                                        BaseResultDTO::class.java
                                    )
                                    // Accepted only when success is true or shipMoney or fee is
                                    // present.
                                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                        ServiceUtils.handleApiError<Nothing>(httpResponse)
                                    } else {
                                        // The whole body is kept as a JSONObject for the Success;
                                        // a Gson JsonIOException leaves it null.
                                        val json = try {
                                            JSONObject(gson.toJson(responseBody))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = baseResult.message
                                        // The server asks the user to change the password before going on.
                                        if (message != null && message.contains(
                                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            )
                                        ) {
                                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            // Object-shaped data is parsed directly into
                                            // OverviewSettingsDTO with after left null; other
                                            // shapes use the TypeToken below and keep
                                            // baseResult.after.
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(
                                                    gson.toJson(baseResult.data),
                                                    OverviewSettingsDTO::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    data, null, baseResult.message,
                                                    baseResult.view, baseResult.paging, json
                                                )
                                            } else {
                                                val type = object : TypeToken<OverviewSettingsDTO>() {}.type
                                                try {
                                                    val data = Gson().fromJson<OverviewSettingsDTO>(
                                                        gson.toJson(baseResult.data),
                                                        type
                                                    )
                                                    BaseResponseDTO.Success(
                                                        data, baseResult.after, baseResult.message,
                                                        baseResult.view, baseResult.paging, json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    // A Gson failure becomes an Error carrying the
                                                    // exception text and the HTTP status code.
                                                    BaseResponseDTO.Error<Nothing>(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        httpResponse.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            BaseResponseDTO.Success(
                                                null, null, baseResult.message,
                                                baseResult.view, baseResult.paging, json
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(httpResponse)
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(httpResponse)
                            }
                            // showErrorDialog is false, so this check never shows anything for
                            // this request.
                            if (showErrorDialog && result is BaseResponseDTO.Error) {
                                baseController.showErrorDialog(result)
                            }
                            result
                        } catch (e: IOException) {
                            // IOException is always shown in a dialog and returned.
                            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                            baseController.showErrorDialog(error)
                            error
                        }
                    }
                // Only a non-null OverviewSettingsDTO reaches convertDataOverviewSettings; an
                // accepted reply without data gives Resource.success(null).
                return when (response) {
                    is BaseResponseDTO.Success<*> -> {
                        val data = response.successData as OverviewSettingsDTO?
                        Resource.success(data?.let { convertData.convertDataOverviewSettings(it) })
                    }

                    else -> {
                        // Errors give null data with the exception text, or "" when there is none.
                        Resource.error(
                            msg = (response as BaseResponseDTO.Error<*>).exception?.message ?: "",
                            data = null
                        )
                    }
                }
            }


    /**
     * Marks the comments of a post on a channel as printed and maps the
     * response to a Resource.
     */
    override suspend fun setCountPrint(
        channel: String,
        postID: String
    ): Resource<String> {
        // There is no TypeRequest switch here: the call is always a form POST with an empty
        // RequestParam, so postID and channel in the path are all the server receives from this
        // method.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        // postID "9" and channel "c7" give
        // "api/v1/scenario/post/9/channel/c7/comments/mark-as-printed".
        val requestURL =
            String.format("api/v1/scenario/post/%s/channel/%s/comments/mark-as-printed", postID, channel)
        // data is a var that each path below assigns exactly once; it is read once at the end to
        // build the Resource.
        var data: BaseResponseDTO<String>

        val param = RequestParam()
        val isNetwork = NetworkUtils.isOnline(baseController.context)
        // Offline: the error is stored in data and shown, and no request is made.
        if (!isNetwork) {
            data = BaseResponseDTO.Error<Nothing>(
                exception = Exception("Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."),
                message = "Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."
            )
            baseController.showErrorDialog(data)
        } else {
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    .doPost(requestURL, param.body)

                // A non-2xx status, a null body and a rejected reply all set data from
                // handleApiError.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    if (response.body() != null) {
                        val body = response.body()
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )

                        // Accepted when success is true or when shipMoney or fee is present.
                        if (baseResultDTO.success == true ||
                            baseResultDTO.shipMoney != null ||
                            baseResultDTO.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                // The raw body is kept as a JSONObject for the Success; a Gson
                                // JsonIOException leaves it null.
                                jsonObject = JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // The !! follows a null check in the same condition, so it does not
                            // throw here; a match makes data an ExpireAccountException error.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                data = BaseResponseDTO.Error<Nothing>(
                                    exception = ExpireAccountException(baseResultDTO.message)
                                )
                            } else {
                                if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        // Object-shaped data is parsed into a String and after is
                                        // not set. This local response exists only inside this
                                        // block.
                                        val response = gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            String::class.java
                                        )

                                        data = BaseResponseDTO.Success<String>(
                                            successData = response,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = jsonObject,
                                        )
                                    } else {
                                        try {
                                            val mapType = object : TypeToken<String>() {}.type
                                            // This response shadows the Retrofit response only
                                            // inside the try. The catch below is outside that
                                            // scope, so its response.code() reads the HTTP
                                            // response.
                                            val response =
                                                Gson().fromJson<String>(
                                                    gson.toJson(baseResultDTO.data),
                                                    mapType,
                                                )

                                            data = BaseResponseDTO.Success<String>(
                                                successData = response,
                                                after = baseResultDTO.after,
                                                paging = baseResultDTO.paging,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                jsonObject = jsonObject,
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error with the exception
                                            // text and the HTTP code.
                                            data = BaseResponseDTO.Error<Nothing>(
                                                exception = Exception(e.toString()),
                                                message = e.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // An accepted reply without data gives a Success with null
                                    // successData, which becomes Resource.success(null).
                                    data = BaseResponseDTO.Success<String>(
                                        successData = null,
                                        message = baseResultDTO.message,
                                        paging = baseResultDTO.paging,
                                        view = baseResultDTO.view,
                                        jsonObject = jsonObject
                                    )
                                }
                            }
                        } else {
                            data = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        data = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    data = ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // IOException is stored as the result and shown in a dialog.
                data = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.message),
                )
                baseController.showErrorDialog(data)
            }
        }

        // Success returns the parsed string, or null when the reply had no data; errors give null
        // data and the exception text, or "" when there is none.
        if (data is BaseResponseDTO.Success) {
            return Resource.success(data.successData)
        } else {
            val error = data as BaseResponseDTO.Error<*>
            return Resource.error(error.exception?.message ?: "", null)
        }

    }


    // Marks a comment as printed on the server and turns the reply into a Resource.
    override suspend fun setCountPrintComment(
        request: CountPrintCommentRequest,
        postID: String,
        commentId: String
    ): Resource<Int> {
        // postID "3" and commentId "55" give "api/v3/scenario/post/3/comments/55/mark-as-printed".
        val url = "api/v3/scenario/post/%s/comments/%s/mark-as-printed".format(postID, commentId)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        // typeRequest is POST_JSON_METHOD, so only the JSON POST branch below runs.
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val postData = RequestParam()
        // body comes from a fresh RequestParam. The branches send it when it is non-null and
        // otherwise fall back to postData, or to an empty JSON body for POST_JSON.
        val body = RequestParam().getBody()
        // Errors from the server reply are not shown in a dialog for this call
        val showErrorDialog = false
        // apiResponse is a val assigned once in each arm of the if, so the final check always sees
        // a result.
        val apiResponse: BaseResponseDTO<Int>
        // Offline: the error is assigned and shown, and no request is made.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng XPost, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng XPost, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            apiResponse = error
            baseController.showErrorDialog(error)
        } else {
            apiResponse = try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, postData.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: postData.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, postData.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (body != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        } else {
                            val emptyBody: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyBody)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (body != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, postData.getBody())
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: postData.getBody())
                }
                // Non-2xx, a null body and a rejected reply all become handleApiError results.
                val dto: BaseResponseDTO<Int> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Accepted only when success is true or shipMoney or fee is present.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // The account-expiry text in the message produces an
                            // ExpireAccountException error even when data is present.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // Int::class.javaObjectType is java.lang.Integer, the boxed
                                    // class Gson needs to return the number as an object; after is
                                    // left null in this branch.
                                    val data = gson.fromJson(gson.toJson(result.data), Int::class.javaObjectType)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    // The TypeToken<Int> branch parses any non-JSONObject data as
                                    // an Int and keeps result.after.
                                    val type: Type = object : TypeToken<Int>() {}.type
                                    try {
                                        val data = Gson().fromJson<Int>(gson.toJson(result.data), type)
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
                                        // A parse failure, such as data that is not a number,
                                        // becomes an Error with the exception text and HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // showErrorDialog is false, so reply errors are returned without a dialog.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // IOException is always shown and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // The Resource holds the Int the server returned, or null when the reply had no data.
        return if (apiResponse is BaseResponseDTO.Success) {
            Resource.success(apiResponse.successData)
        } else {
            // Errors give null data and the exception text, or "" when there is none.
            Resource.error((apiResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }


    // Fetches a post's live stream detail and turns the outcome into a Resource.
    override suspend fun getDetailLiveStream(postID: String): Resource<DetailLiveStreamDTO> {
        // result starts as null, but each path below assigns it before the final is-check reads
        // it.
        var result: BaseResponseDTO<*>? = null
        // postID "88" gives "api/v1/scenario/post/88".
        val url = String.format("api/v1/scenario/post/%s", postID)
        val typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        // Offline: the error is built, stored and shown, and no request is made.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val throwable = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val error = BaseResponseDTO.Error<Nothing>(throwable, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            result = error
            baseController.showErrorDialog(error)
        } else {
            try {
                // typeRequest is GET_METHOD, so only doGet with the empty requestParam runs.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    }
                }
                // obj is the Gson used for serialising and for the object-shaped branch; the
                // TypeToken branch below parses with a fresh Gson().
                val obj = GsonBuilder().create()

                // A non-2xx status, a null body and a rejected reply each set result from
                // handleApiError.
                if (response.isSuccessful) {
                    val respBody: Any? = response.body()
                    if (respBody != null) {
                        // The body is written to JSON and read back as BaseResultDTO so its
                        // success, message and data can be checked.
                        val jsonObj = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(respBody),
                            BaseResultDTO::class.java
                        )
                        // Accepted when success is true or shipMoney or fee is present.
                        if (jsonObj.success == true || jsonObj.shipMoney != null || jsonObj.fee != null) {
                            var data: Any?
                            val message_detail: JSONObject? = try {
                                // The whole body is serialised and kept as a JSONObject for every
                                // Success below; a Gson JsonIOException makes it null.
                                val jsonString_detail: String? = obj.toJson(respBody)
                                JSONObject(jsonString_detail)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message containing the account-expiry text wins over data and
                            // yields an ExpireAccountException error.
                            if (jsonObj.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val exception = ExpireAccountException(jsonObj.message)
                                result = BaseResponseDTO.Error<Nothing>(exception)
                            } else {
                                if (jsonObj.data != null) {
                                    // Object-shaped data is parsed directly into
                                    // DetailLiveStreamData with after left null.
                                    if (jsonObj.data is JSONObject) {
                                        val jsonElement = obj.toJson(jsonObj.data)
                                        data = obj.fromJson(
                                            jsonElement,
                                            DetailLiveStreamData::class.java
                                        )
                                        result = BaseResponseDTO.Success(
                                            data,
                                            null,
                                            jsonObj.message,
                                            jsonObj.view,
                                            jsonObj.paging,
                                            message_detail
                                        )
                                    } else {
                                        // The TypeToken branch parses other shapes of data as
                                        // DetailLiveStreamData and keeps jsonObj.after.
                                        val obj_Type =
                                            object :
                                                TypeToken<DetailLiveStreamData>() {
                                            }.type
                                        try {
                                            val jsonElement = obj.toJson(jsonObj.data)
                                            val dataObject: DetailLiveStreamData? =
                                                Gson().fromJson(
                                                    jsonElement,
                                                    obj_Type
                                                )
                                            result =
                                                BaseResponseDTO.Success(
                                                    dataObject,
                                                    jsonObj.after,
                                                    jsonObj.message,
                                                    jsonObj.view,
                                                    jsonObj.paging,
                                                    message_detail
                                                )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            val exception = Exception(e.toString())
                                            // A parse failure becomes an Error with the exception
                                            // text and HTTP code.
                                            result =
                                                BaseResponseDTO.Error<Nothing>(
                                                    exception,
                                                    e.toString(),
                                                    response.code()
                                                )
                                        }
                                    }
                                } else {
                                    // An accepted reply without data gives a Success with null
                                    // data.
                                    result =
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            jsonObj.message,
                                            jsonObj.view,
                                            jsonObj.paging,
                                            message_detail
                                        )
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
            } catch (e: IOException) {
                // IOException is always stored as the result and shown.
                val exception = Exception(e.message)
                val error = BaseResponseDTO.Error<Nothing>(exception)
                result = error
                baseController.showErrorDialog(error)
            }
        }
        // successData is cast to DetailLiveStreamData and converted only when it is non-null; a
        // reply without data gives Resource.success(null).
        if (result is BaseResponseDTO.Success<*>) {
            val data = result.successData as DetailLiveStreamData?
            var dataResponse: DetailLiveStreamDTO? = null
            if (data != null) {
                dataResponse = convertDataChannel.convertDataDetailLiveStream(data)
            }
            return Resource.success(dataResponse)
        } else {
            // Errors give null data and the exception text, or "" when there is none.
            val message = (result as BaseResponseDTO.Error<*>).exception?.message
            return Resource.error(message ?: "", data = null)
        }
    }

    // Marks the channel as seen; request errors are not shown, offline and I/O errors are.
    override suspend fun resetCountUnreadChannel(channelID: String, postID: String) {
        // Only channel_id is sent, as a PUT to the channels seen endpoint on DOMAIN_X.
        val param = RequestParam().apply {
            this.addParam("channel_id", channelID)
        }
        val endPoint = "api/fulfilment/v2/customer/channels/seen"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val request = BaseControllerV2.TypeRequest.PUT_METHOD
        val showDialog = false

        // Offline: the dialog is shown and the method returns without calling the server, since it
        // has no result to hand back.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            return
        }

        try {
            // request is PUT_METHOD, so only the doPut branch runs.
            val response: Response<*> = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(endPoint, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPoint, param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(endPoint, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", endPoint, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(endPoint, param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPoint, param.body)
            }

            // dto is built only for the dialog check below. The method returns Unit, so callers
            // never learn whether the server accepted the call.
            val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // Accepted when success is true or shipMoney or fee is present; otherwise
                    // handleApiError builds the result.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        val json: JSONObject? = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = result.message
                        // A message with the account-expiry text becomes an ExpireAccountException
                        // error.
                        if (message != null && message.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            )
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            if (result.data is JSONObject) {
                                // Parsed data has type Any, because its content is never used by
                                // this method.
                                val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
                                BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                            } else {
                                val type: Type = object : TypeToken<Any>() {}.type
                                try {
                                    val data: Any = Gson().fromJson(gson.toJson(result.data), type)
                                    BaseResponseDTO.Success(
                                        data, result.after, result.message, result.view, result.paging, json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error, which is then dropped like
                                    // any other result.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }

            // showDialog is false, so a rejected or unparsable reply is dropped without notice.
            if (showDialog && dto is BaseResponseDTO.Error) {
                baseController.showErrorDialog(dto)
            }
        } catch (e: IOException) {
            // IOException is shown in a dialog; the method then simply returns.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseController.showErrorDialog(error)
        }
    }

    /**
     * Loads quick replies for a post with the caller's requestParam as given; this method adds no
     * parameters and returns the parsed list without conversion.
     */
    override suspend fun getQuickReply(requestParam: RequestParam): Resource<List<QuickReplyDTO>> {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "api/fulfilment/v3/quick-replies/list-by-post-id"
        // showDialogError is false, so replies the server rejects are returned without a dialog.
        val showDialogError = false
        // Offline: the error is shown at once and returned without a request.
        val response: BaseResponseDTO<List<QuickReplyDTO>> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is GET_METHOD, so doGet with the caller's requestParam is the only
                // call made.
                val apiResponse = when (typeRequest) {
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
                // Non-2xx, a null body and a rejected reply each end in handleApiError.
                val result: BaseResponseDTO<List<QuickReplyDTO>> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java)
                        // Accepted when success is true or shipMoney or fee is present.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            val rawJson: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired account only through this message text
                            if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                // Object-shaped data is parsed as a raw ArrayList and cast
                                // unchecked to List<QuickReplyDTO>, with after left null.
                                if (resultDto.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDto.data), ArrayList::class.java) as List<QuickReplyDTO>
                                    BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view,
                                        resultDto.paging, rawJson)
                                } else {
                                    // The TypeToken keeps QuickReplyDTO as the element type, so
                                    // the items are typed, and after is kept.
                                    val type: Type = object : TypeToken<List<QuickReplyDTO>>() {}.type
                                    try {
                                        val data: List<QuickReplyDTO> = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(data, resultDto.after, resultDto.message,
                                            resultDto.view, resultDto.paging, rawJson)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view,
                                    resultDto.paging, rawJson)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                if (showDialogError && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // IOException is shown and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // The list is returned without conversion; an accepted reply without data gives
        // Resource.success(null).
        return if (response is BaseResponseDTO.Success) {
            Resource.success(response.successData)
        } else {
            // Errors give null data and the exception text, or "" when there is none.
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    // Posts the quick reply as JSON and maps the outcome to a Resource.
    override suspend fun sendMessage(request: SendMessageRequest): Resource<Boolean> {
        // Quick replies are sent on DOMAIN_WH, the same domain checkMessage uses.
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_WH
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val isShowDialogError = false
        // params is empty and only feeds the GET, form POST and fallback branches; POST_JSON, the
        // branch that runs, sends request itself.
        val params = RequestParam()
        val myPath = "api/v2/send-quick-reply-multiple"

        // The online branch comes first here, and the offline error is built in the else at the
        // end.
        val result: BaseResponseDTO<*> =
            if (NetworkUtils.isOnline(baseController.context)) {
                try {
                    val response: Response<*>

                    // response is a val assigned in each branch of this when. typeRequest is
                    // POST_JSON_METHOD, so the SendMessageRequest is posted as the JSON body.
                    when (typeRequest) {
                        GET_METHOD -> {
                            val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            response = service.doGet(myPath, params.body)
                        }

                        POST_METHOD -> {
                            val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            response = service.doPost(myPath, params.body)
                        }

                        POST_JSON_METHOD -> {

                            if (request != null) {
                                val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                response = service.doPost("application/json", myPath, request)
                            } else {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                response = service.doPost("application/json", myPath, body)
                            }
                        }

                        DELETE_METHOD -> {
                            if (request != null) {
                                val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                response = service.doDelete(myPath, request)
                            } else {
                                val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                response = service.doDelete(myPath, params.body)
                            }
                        }

                        PUT_METHOD -> {
                            val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            response = service.doPut(myPath, request ?: params.body)

                        }

                        PUT_JSON_METHOD -> {
                            val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            response = service.doPut(myPath, request ?: params.body)

                        }
                    }

                    // A non-2xx status, a null body and a rejected reply each become
                    // handleApiError results.
                    val temp = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val baseResultDTO = response.body()
                        if (baseResultDTO != null) {
                            val dto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(baseResultDTO),
                                BaseResultDTO::class.java
                            )
                            // Accepted when success is true or shipMoney or fee is present.
                            if (dto.success == true || (dto.shipMoney != null || dto.fee != null)) {
                                // The full body is kept as a JSONObject; a Gson JsonIOException
                                // makes it null.
                                val json = try {
                                    // Convert to JSONObject
                                    JSONObject(gson.toJson(baseResultDTO))
                                } catch (err: JsonIOException) {
                                    err.printStackTrace()
                                    null
                                }


                                // A message with the account-expiry text turns the reply into an
                                // ExpireAccountException error.
                                if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error<Nothing>(
                                        ExpireAccountException(dto.message)
                                    )
                                } else if (dto.data != null) {
                                    // Data is parsed as Any because sendMessage only reports
                                    // Success or Error; its shape does not matter.
                                    if (dto.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            successData = gson.fromJson(gson.toJson(dto.data), Any::class.java),
                                            paging = dto.paging,
                                            message = dto.message,
                                            view = dto.view,
                                            jsonObject = json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                successData = Gson().fromJson(gson.toJson(dto.data), type),
                                                after = dto.after,
                                                paging = dto.paging,
                                                message = dto.message,
                                                view = dto.view,
                                                jsonObject = json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error with the exception
                                            // text and HTTP code, and so makes the send count as
                                            // failed.
                                            BaseResponseDTO.Error<Nothing>(
                                                exception = java.lang.Exception(e.toString()),
                                                message = e.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        paging = dto.paging,
                                        message = dto.message,
                                        view = dto.view,
                                        jsonObject = json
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

                    // isShowDialogError is false, so server rejections reach the caller only
                    // through the Resource message.
                    if (isShowDialogError && temp is BaseResponseDTO.Error) {
                        baseController.showErrorDialog(temp)
                    }

                    temp
                } catch (e: IOException) {
                    // IOException is always shown and returned.
                    val error =  BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseController.showErrorDialog(error)
                    error
                }
            } else {
                // Offline: the error with the offline text is shown and returned; no request was
                // made.
                val message = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                val error =  BaseResponseDTO.Error<Nothing>(Exception(message), message)
                baseController.showErrorDialog(error)
                error
            }
        // Any Success, with or without data, becomes Resource.success(true).
        return if(result is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            // orEmpty turns a missing exception message into "".
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }


    /**
     * Sends the quick reply form fields and the selected images as a multipart request
     * and converts the server result into a Resource.
     */
    override suspend fun addQuickReply(
        request: RequestParam,
        listImage: List<String>,
        listPath: List<String>
    ): Resource<QuickReplyDTO> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val url = "api/fulfilment/v3/quick-replies/create"
        // Offline: the error is built with the exception only, without a separate message
        // argument, and shown at once; no multipart form is prepared.
        val response: BaseResponseDTO<QuickReplyDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."))
            baseController.showErrorDialog(error)
            error
        } else {
            // partMap turns each form field into a multipart/form-data RequestBody. It and parts
            // are read only by the doPutUploadMultiFile branch, which runs only if typeRequest is
            // PUT_METHOD.
            val partMap = HashMap<String, RequestBody>()
            request.getBody()
                .forEach { (key, value) ->
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
            val parts = ArrayList<MultipartBody.Part>()
            val files = mutableListOf<File>()
            val fieldNames = mutableListOf<String>()
            // Images and field names are collected together. Each path is resolved by
            // baseController.getPathFile, and when that yields a file, the listPath entry at the
            // same index is recorded. For listImage [a, b, c] with b resolving to null, files hold
            // the files of a and c and fieldNames hold listPath[0] and listPath[2]; listPath must
            // be at least as long as listImage.
            if (listImage.isNotEmpty()) {
                listImage.forEachIndexed { imageIndex, path ->
                    baseController.getPathFile(path)?.let { photo ->
                        files.add(photo)
                        fieldNames.add(listPath[imageIndex])
                    }
                }
            }
            files.forEach { image ->
                val size = (image.length() / 1024)
            }
            // The POST path builds one form body: every request field as a text part, then one
            // file part for each resolved image.
            val multipartBodyBuilder =
                MultipartBody.Builder().setType(
                    MultipartBody.FORM
                )
            // Values go in through toString, so numbers and other non-string values are sent in
            // their string form.
            request.getBody()
                .forEach { (key, value) ->
                    multipartBodyBuilder.addFormDataPart(key, value.toString())
                }
            // Each file takes the form field name that listPath holds at its image's index.
            files.forEachIndexed { index, file ->
                val fileName = fieldNames[index]
                // file.name is read inside withContext(Dispatchers.IO), suspending until that
                // dispatcher returns it; the name becomes the part's filename.
                val fileUpload = withContext(Dispatchers.IO) { file.name }
                // Each file part uses the field name from fieldNames, the file's own name, and a
                // body streamed from the file; asRequestBody is called without a media type.
                multipartBodyBuilder.addFormDataPart(fileName, fileUpload, file.asRequestBody())
            }
            try {
            // The built multipart body is wrapped in BodyWithProgress with null as its second
            // argument before the upload.
            val requestBody: RequestBody = BodyWithProgress(multipartBodyBuilder.build(), null)

            // typeRequest is POST_METHOD, so doUploadMultiFile with the wrapped body is the call
            // made.
            val responeData = if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doUploadMultiFile(url, requestBody)
            } else {
                ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(url, partMap, parts)
            }
            // A non-2xx status, a null body and a rejected reply each end in handleApiError.
            val result: BaseResponseDTO<QuickReplyDTO> = if(responeData.isSuccessful){
                val gson = GsonBuilder().create()
                val body = responeData.body()
                if (body != null) {
                    val resultDTO = ServiceUtils.objectMapper.readValue( ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                    // Accepted when success is true or shipMoney or fee is present.
                    if(resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null){
                        val jsonObject = try {
                            val jsonInString: String = gson.toJson(body)
                            JSONObject(jsonInString)
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message with the account-expiry text becomes an ExpireAccountException
                        // error.
                        if(resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true){
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        }else{
                            if(resultDTO.data != null){
                                // Object-shaped data is parsed directly into QuickReplyDTO with no
                                // after; other shapes go through the TypeToken below and keep
                                // after.
                                if(resultDTO.data is JSONObject){
                                    var dataCaster: QuickReplyDTO? = gson.fromJson(gson.toJson(resultDTO.data), QuickReplyDTO::class.java)
                                    BaseResponseDTO.Success(
                                        successData = dataCaster,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                }else{
                                    val type: Type = object : TypeToken<QuickReplyDTO>() {}.type
                                    try{
                                        var data: QuickReplyDTO? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            successData = data,
                                            after = resultDTO.after,
                                            paging = resultDTO.paging,
                                            message =resultDTO.message,
                                            view = resultDTO.view,
                                            jsonObject = jsonObject
                                        )
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and the HTTP code.
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(e.toString()),
                                            message = e.toString(),
                                            code = responeData.code()
                                        )
                                    }
                                }
                            }else{
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = resultDTO.message,
                                    paging = resultDTO.paging,
                                    view = resultDTO.view,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    }else{
                        ServiceUtils.handleApiError<Nothing>(responeData)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(responeData)
                }
            }else{
                ServiceUtils.handleApiError<Nothing>(responeData)
            }
            // Unlike most methods here, every Error from the reply is shown in a dialog, and no
            // flag turns that off.
            if (result is BaseResponseDTO.Error) {
                baseController.showErrorDialog(result)
            }
            result
            } catch (e: IOException) {
                // IOException during the upload or the body read is shown and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // The created QuickReplyDTO is returned as parsed, or null when the reply had no data.
        return if (response is BaseResponseDTO.Success<*>) {
            Resource.success((response as BaseResponseDTO.Success<QuickReplyDTO>).successData)
        } else {
            val exception = (response as BaseResponseDTO.Error<*>).exception
            // Errors give null data and the exception text, or "" when there is none.
            Resource.error(exception?.message ?: "", null)
        }
    }



    /**
     * Sends a free-text address to the address parse endpoint and returns the server's
     * ParserAddressDTO without conversion.
     */
    override suspend fun parseAddress(address: String): Resource<ParserAddressDTO> {
        val param = RequestParam()
        // The address text is sent as it is; no trimming or checks happen here.
        param.addParam("address", address)

        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val method = BaseControllerV2.TypeRequest.GET_METHOD
        // isShowErrorDialog is false, so only offline and IOException errors open a dialog.
        val isShowErrorDialog = false
        val path = "api/fulfilment/v1/package/parse-dia-chi"
        // The offline text is held once and used as both the exception message and the error
        // message.
        val offlineMessage = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."

        val response: BaseResponseDTO<ParserAddressDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // method is GET_METHOD, so doGet with the address parameter is the call made.
                val apiResponse = when (method) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                }

                // A non-2xx status, a null body and a rejected reply all end in handleApiError.
                val result: BaseResponseDTO<ParserAddressDTO> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Responses carrying shipping money or a fee are accepted even without success flag
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The account-expiry text in the message yields an
                            // ExpireAccountException error even when data is present.
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Object-shaped data is parsed directly into ParserAddressDTO with
                                // no after; other shapes use the TypeToken and keep after.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ParserAddressDTO::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                } else {
                                    val type = object : TypeToken<ParserAddressDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<ParserAddressDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success<ParserAddressDTO>(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }

                if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // IOException is shown and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // An accepted reply without data gives Resource.success(null).
        return when(response){
            is BaseResponseDTO.Success -> {
                Resource.success(response.successData)
            }
            else -> {
                // Errors give null data and the exception text, or "" when there is none.
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }


    override suspend fun getAddressLivestream(postID: String, channelId: String, request: AddressRequest): Resource<AddressRequest> {
        // Delegates to invokeAPI: the AddressRequest is posted as the JSON body, object-shaped
        // data is parsed with inputType and other shapes with the explicit TypeToken, and errors
        // in the reply are not shown, because shouldShowDialogOnFailure is false. For postID "7"
        // and channelId "c1" the url is "api/v1/scenario/post/7/channel/c1/package-info/append".
        return invokeAPI(
            typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X,
            shouldShowDialogOnFailure = false,
            url = "api/v1/scenario/post/%s/channel/%s/package-info/append".format(postID, channelId),
            inputBody = request,
            inputType = AddressRequest::class.java,
            type = object : TypeToken<AddressRequest>() {}.type
        ).let {
            // The Resource holds the AddressRequest the server sent back, or null when the reply
            // had no data; errors give "" when the exception has no message.
            if (it is BaseResponseDTO.Success) {
                Resource.success(it.successData)
            } else {
                Resource.error((it as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
            }
        }
    }


    /**
     * Typed version of the request pipeline. inputBody is the body for POST_JSON, DELETE, PUT and
     * PUT_JSON; when it is null these fall back to an empty JSON body or an empty RequestParam,
     * while GET and form POST always send an empty RequestParam. typeDomain defaults to null, but
     * every branch applies !! to it, so a caller that omits it gets a NullPointerException, which
     * the IOException catch does not handle.
     */
    private suspend fun <T : Any?> invokeAPI(
        typeRequest: BaseControllerV2.TypeRequest,
        typeDomain: BaseControllerV2.TypeDomain? = null,
        shouldShowDialogOnFailure: Boolean = true,
        url: String,
        inputBody: Any?,
        inputType: Class<T>? = null,
        type: Type? = null
    ): BaseResponseDTO<T> {
        // The try spans the whole body, so an IOException from the call or from reading the body
        // ends in the catch at the bottom.
        try {
            // Offline: the error is shown and returned at once, before any request object is
            // built.
            if (!NetworkUtils.isOnline(baseController.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                ).also {
                    baseController.showErrorDialog(it)
                }
                return error
            }
            // requestParam stays empty; it is the fallback body whenever inputBody cannot be used.
            val requestParam = RequestParam()
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain!!).doPost(
                        url,
                        requestParam.body
                    )
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    // With a body, POST_JSON posts it as JSON; without one, it posts an empty JSON
                    // string with charset utf-8.
                    if (inputBody != null)
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain!!).doPost(
                            "application/json",
                            url,
                            inputBody
                        )
                    else {
                        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val requestBody: RequestBody = "".toRequestBody(mediaType)
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain!!).doPost(
                            "application/json",
                            url,
                            requestBody
                        )
                    }
                }
                // DELETE sends inputBody when present and otherwise the empty RequestParam.
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    if (inputBody != null)
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain!!).doDelete(
                            url,
                            inputBody
                        )
                    else
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain!!).doDelete(
                            url,
                            requestParam.body
                        )
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain!!).doPut(
                        url,
                        inputBody ?: requestParam.body
                    )
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain!!).doPut(
                        url,
                        inputBody ?: requestParam.body
                    )
                }
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain!!).doGet(
                        url,
                        requestParam.body
                    )
            }

            // run with the label handled lets each check leave early with return@handled, so the
            // first failing check decides result without nested ifs.
            val result: BaseResponseDTO<T> = run handled@{
                if (!response.isSuccessful) {
                    // A non-2xx status ends here with a handleApiError result.
                    return@handled ServiceUtils.handleApiError<Nothing>(response)
                }

                //check null body
                val responseBody = response.body()
                    ?: return@handled ServiceUtils.handleApiError<Nothing>(response)

                val gson = GsonBuilder().create()
                // The body is written to JSON and read back as BaseResultDTO to reach its fields.
                val dto =
                    ServiceUtils.objectMapper.readValue<BaseResultDTO>(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                // Inside dto.run, success, shipMoney, fee, message, data, after, view and paging
                // refer to the BaseResultDTO fields.
                dto.run {
                    // Rejected unless success is true or shipMoney or fee is present.
                    if (success != true && shipMoney == null && fee == null) {
                        return@handled ServiceUtils.handleApiError<Nothing>(response)
                    }

                    var jObjError: JSONObject? = null
                    // jObjError holds the whole body as a JSONObject for every Success below; the
                    // null it starts with is replaced at once by this try expression.
                    jObjError = try {
                        JSONObject(gson.toJson(responseBody))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                        null
                    }

                    // Server asks the user to change the password before going on
                    if (message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                        // Returned before data is examined, so the expiry error wins even when
                        // data is present.
                        return@handled BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                    }

                    // Null data still counts as Success, with null successData, no after, and the
                    // raw JSON.
                    if (data == null) {
                        return@handled BaseResponseDTO.Success(
                            null,
                            null,
                            message,
                            view,
                            paging,
                            jObjError
                        )
                    }

                    // Data that is not a JSONObject goes through a fresh Gson with type, and after
                    // is kept in this branch.
                    if (data !is JSONObject) {
                        val gson2 = Gson()

                        // getAddressLivestream passes an explicit type, so on that path the
                        // TypeToken<T> fallback is not used.
                        val resultType = type ?: object : TypeToken<T>() {}.type
                        return@handled try {
                            val fromJson =
                                gson2.fromJson<T>(
                                    gson.toJson(data),
                                    resultType
                                )
                            BaseResponseDTO.Success(
                                fromJson,
                                after,
                                message,
                                view,
                                paging,
                                jObjError
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A parse failure becomes an Error with the exception text and HTTP
                            // code.
                            BaseResponseDTO.Error<Nothing>(
                                Exception(e.toString()),
                                e.toString(),
                                response.code()
                            )
                        }
                    } else {
                        // Object-shaped data is parsed against inputType, with after left null.
                        return@handled BaseResponseDTO.Success(
                            gson.fromJson(gson.toJson(data), inputType),
                            null,
                            message,
                            view,
                            paging,
                            jObjError
                        )
                    }
                }
            }

            // shouldShowDialogOnFailure defaults to true, but getAddressLivestream turns it off,
            // so its errors in the reply are only returned.
            if (shouldShowDialogOnFailure && result is BaseResponseDTO.Error) {
                baseController.showErrorDialog(result)
            }
            return result

        } catch (e: IOException) {
                // IOException is shown whatever shouldShowDialogOnFailure says, then returned as
                // the result.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                return error
        }
    }


    //region PKG
    override suspend fun getCountPkg(postID: String, filter: String): Resource<Int> {
        // postID "5" gives "api/v3/scenario/post/5/channels/deals/count".
        val url = String.format("api/v3/scenario/post/%s/channels/deals/count", postID)
        // page is always 1 and size always 100 in this call; types carries the filter string
        // unchanged.
        val param = RequestParam().apply {
            addParam("page", 1)
            addParam("size", 100)
            addParam("types", filter)
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors from a completed response are not shown as a dialog for this request
        val showError = false
        val offlineMessage =
            "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."

        // Offline: no request is made; the error is shown and returned.
        val data: BaseResponseDTO<Int> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // request is GET_METHOD, so doGet with page, size and types is the only call made.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body as Any)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body as Any)
                }

                // A non-2xx status, a null body and a rejected reply each end in handleApiError.
                val dto: BaseResponseDTO<Int> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Accepted when success is true or shipMoney or fee is present.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // The account-expiry text in the message yields an
                            // ExpireAccountException error.
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // javaObjectType gives java.lang.Integer, the boxed class Gson
                                    // returns the count as; after is not kept here.
                                    val value = gson.fromJson(gson.toJson(result.data), Int::class.javaObjectType)
                                    BaseResponseDTO.Success(value, null, result.message, result.view, result.paging, json)
                                } else {
                                    // Other shapes of data are parsed with TypeToken<Int>; a value
                                    // that is not a number lands in the catch below.
                                    val type: Type = object : TypeToken<Int>() {}.type
                                    try {
                                        val value = Gson().fromJson<Int>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            value, result.after, result.message, result.view, result.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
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
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // IOException is shown and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // The Resource holds the count as an Int, or null when the reply had no data.
        return if (data is BaseResponseDTO.Success) {
            Resource.success(data.successData)
        } else {
            val message = (data as BaseResponseDTO.Error<*>).exception?.message
            // Errors give null data and the exception text, or "" when there is none.
            Resource.error(message ?: "", null)
        }
    }


    /**
     * Fetches one social channel by uid and pid from DOMAIN_X_NEW and returns the ChannelDTO
     * without conversion.
     */
    override suspend fun getChannelInfo(uid: String, pid: String): Resource<ChannelDTO> {
        val requestData = RequestParam()
        // uid and pid are set with put rather than addParam, unlike most methods here.
        requestData.put("uid", uid)
        requestData.put("pid", pid)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val url = "v1/social/channel/detail"
        // Failed replies of this request are not shown in a dialog; offline and I/O failures are
        val showError = false
        // The offline error is typed as Error<ChannelDTO> directly, so it fits apiResponse without
        // a cast.
        val apiResponse: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<ChannelDTO>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // request is GET_METHOD, so only doGet runs.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestData.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestData.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestData.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestData.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestData.body)
                    else -> throw NoWhenBranchMatchedException()
                }

                // A non-2xx status, a null body and a rejected reply each end in handleApiError.
                val result: BaseResponseDTO<ChannelDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Accepted when success is true or shipMoney or fee is present.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The account-expiry text in the message yields an
                            // ExpireAccountException error.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Object-shaped data is parsed directly into ChannelDTO with no
                                // after; other shapes use the TypeToken and keep after.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ChannelDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<ChannelDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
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
                if (showError && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // IOException is shown and returned.
                val error = BaseResponseDTO.Error<ChannelDTO>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // Unlike most methods here, a Success without data is reported as Resource.error with an
        // empty message, so a success Resource from this method always holds a ChannelDTO.
        return if (apiResponse is BaseResponseDTO.Success) {
            val successData = apiResponse.successData
            if (successData == null) {
                Resource.error("", null)
            } else {
                Resource.success(successData)
            }
        } else {
            // Errors give null data and the exception text, or "" when there is none.
            Resource.error((apiResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    // Loads new comments of a channel post, turns the response into a Resource and reports any failure.
    override suspend fun getListNewComment(
        uid: String,
        pid: String,
        lastId: String,
        direction: String,
        limit: String,
        limitComment: String,
        isJumpQuote: Boolean,
        postId: String
    ): Resource<ArrayList<PostCommentNewModel>> {
        val domain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // showErrorDialog is false, so only offline and IOException errors reach a dialog.
        val showErrorDialog: Boolean = false
        val params: RequestParam = RequestParam()
        params.put("uid", uid)
        params.put("pid", pid)
        // Paging parameters are chosen in order. A non-empty postId sends only postIdPaging;
        // otherwise isJumpQuote sends lastId as middleId; otherwise lastId and direction are both
        // sent. For postId "", isJumpQuote false, lastId "100" and direction "up", the request
        // carries lastId=100 and direction=up.
        if (postId.isNotEmpty()) {
            params.put("postIdPaging", postId)
        } else {
            if (isJumpQuote) {
                params.put("middleId", lastId)
            } else {
                params.put("lastId", lastId)
                params.put("direction", direction)
            }
        }
        // limit and limitComment are always sent, whichever paging mode was chosen.
        params.put("limit", limit)
        params.put("limitComment", limitComment)
        val path = "/v2/social/channel/posts"

        val result: BaseResponseDTO<ArrayList<PostNewCommentDTO>> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage = "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            // The offline error is always shown, whatever showErrorDialog says
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // request is GET_METHOD, so doGet with these params is the only call made.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                }

                // A non-2xx status, a null body and a rejected reply each end in handleApiError.
                val responseDto: BaseResponseDTO<ArrayList<PostNewCommentDTO>> = if (response.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDto: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Accepted when success is true or shipMoney or fee is present.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            // The account-expiry text in the message yields an
                            // ExpireAccountException error.
                            if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                // Object-shaped data is parsed as a raw ArrayList and cast
                                // unchecked, with no after.
                                if (resultDto.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDto.data), ArrayList::class.java) as ArrayList<PostNewCommentDTO>
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDto.message,
                                        view = resultDto.view,
                                        paging = resultDto.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The anonymous TypeToken subclass keeps the
                                    // PostNewCommentDTO element type at runtime, which a plain
                                    // ArrayList class would lose to erasure.
                                    val type: Type = object : TypeToken<ArrayList<PostNewCommentDTO>>() {}.type
                                    try {
                                        val data: ArrayList<PostNewCommentDTO> = Gson().fromJson(gson.toJson(resultDto.data), type)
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
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDto.message,
                                    view = resultDto.view,
                                    paging = resultDto.paging,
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
                // showErrorDialog is false, so this check never shows anything here.
                if (showErrorDialog && responseDto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(responseDto)
                }
                responseDto
            } catch (e: IOException) {
                // IOException during the call or body read is shown and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // convertDataPostNewComment receives the whole list at once and runs only when the list is
        // non-null; no data gives Resource.success(null).
        return if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData?.let { convertDataChannel.convertDataPostNewComment(it) })
        } else {
            // Errors give null data and the exception text, or "" when there is none.
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }



    /**
     * Loads more comments with the caller's requestParam. The path depends on the optimize-chat
     * preference, and the GCommentNewDTO list is converted as a whole.
     */
    override suspend fun getListCommentMore(requestParam: RequestParam): Resource<ArrayList<CommentNewModel>> {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW

        // getValueOptimizeChat picks the v3 comments path when true and the v2 path when false;
        // getThreadMessage and getListReply switch the same way.
        val subGetCommetMore = "${if (SharedPrefGChat.getValueOptimizeChat()) "/v3/social/comments" else "/v2/social/comments"}"

        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Offline: the error is built with named arguments and shown, and no request is made.
        val resultDTO = if (!NetworkUtils.isOnline(baseController.context)) {
            val exception = java.lang.Exception("Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.")
            val errorModel = BaseResponseDTO.Error<Nothing>(exception = exception, message = "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.")
            baseController.showErrorDialog(errorModel)
            errorModel
        } else {
            try {
                // One Gson instance serves both the raw JSON copy and the parsing of data below.
                val gson = GsonBuilder().create()
                val response =  when (typeRequest) {

                    // typeRequest is GET_METHOD, so only this doGet runs.
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(subGetCommetMore, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(subGetCommetMore, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(subGetCommetMore, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val json = ""
                        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", subGetCommetMore, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(subGetCommetMore, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(subGetCommetMore, requestParam.body)
                }

                if (response.isSuccessful) {  // HTTP 2xx
                    val body = response.body()

                    if (body != null) {
                        // The body is written to JSON and read back as BaseResultDTO to reach
                        // success, message and data.
                        val resultString = ServiceUtils.objectMapper.writeValueAsString(body)

                        val baseResultDTO = ServiceUtils.objectMapper.readValue(resultString, BaseResultDTO::class.java)
                        // Accepted when success is true or shipMoney or fee is present. This
                        // method has no dialog step for errors in the reply: rejected replies go
                        // to handleApiError and are returned without a dialog.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                // The whole body is kept as a JSONObject for the Success; a Gson
                                // JsonIOException leaves it null.
                                val sData: String = gson.toJson(body)
                                jsonObject = JSONObject(sData)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                // The server requires a password change before the account can be used
                                val exception = ExpireAccountException(baseResultDTO.message)
                                BaseResponseDTO.Error<Nothing>(exception = exception)
                            } else if (baseResultDTO.data != null) {

                                // Object-shaped data is parsed as a raw ArrayList and cast to
                                // ArrayList<Nothing>? to fit the Success type; the final mapping
                                // casts it back to GCommentNewDTO.
                                if (baseResultDTO.data is JSONObject) {
                                    val jsonResult: String = gson.toJson(baseResultDTO.data)
                                    val dataType = gson.fromJson(jsonResult, ArrayList::class.java)

                                    BaseResponseDTO.Success(successData = dataType as ArrayList<Nothing>?, paging = baseResultDTO.paging, message = baseResultDTO.message, jsonObject = jsonObject, view = baseResultDTO.view)
                                } else {

                                    // The TypeToken keeps the GCommentNewDTO element type past
                                    // erasure, so Gson builds those objects rather than generic
                                    // maps.
                                    val type: Type = object : TypeToken<ArrayList<GCommentNewDTO?>?>() {}.getType()
                                    try {
                                        val jsonResult: String = gson.toJson(baseResultDTO.data)
                                        val dataType: Any? = Gson().fromJson<Any>(jsonResult, type)

                                        // The parsed list is cast to ArrayList<Nothing>? only to
                                        // fit the Success type, and after is kept in this branch.
                                        BaseResponseDTO.Success(successData = dataType as ArrayList<Nothing>?, paging = baseResultDTO.paging, message = baseResultDTO.message, jsonObject = jsonObject, view = baseResultDTO.view, after = baseResultDTO.after)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val exception = Exception(e.toString())
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
                                        BaseResponseDTO.Error<Nothing>(exception = exception, message = e.toString(), code = response.code())
                                    }

                                }

                            } else {
                                BaseResponseDTO.Success(successData = null, paging = baseResultDTO.paging, message = baseResultDTO.message, jsonObject = jsonObject, view = baseResultDTO.view)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response = response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response = response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response = response)
                }
            } catch (e: IOException) {
                // IOException is shown and returned.
                val exception = Exception(e.message)
                val errorModel = BaseResponseDTO.Error<Nothing>(exception = exception)
                baseController.showErrorDialog(errorModel)
                errorModel
            }
        }



        // successData is cast to ArrayList<GCommentNewDTO> and converted as a whole by
        // convertNewComment; null data gives Resource.success(null).
        return if (resultDTO is BaseResponseDTO.Success<*>) {
            val data: ArrayList<GCommentNewDTO>? = resultDTO.successData as ArrayList<GCommentNewDTO>?

            Resource.success(data?.let { convertDataChannel.convertNewComment(it) })

        } else {
            // Errors give null data and the exception text, or "" when there is none.
            Resource.error((resultDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", data = null)
        }
    }


    override suspend fun getPostDetails(requestParam: RequestParam): Resource<PostCommentNewModel> {
        // run keeps the request logic in one expression whose value becomes data; the offline case
        // leaves it early with return@run.
        val data = run {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val requestEndPoint = "/v2/social/channel/posts/detail"
            // Errors of a finished request are not shown for this call
            val showError = false
            // Offline: the error is shown and returned from run, and no request is made.
            if (!NetworkUtils.isOnline(baseController.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseController.showErrorDialog(error)
                return@run error
            }
            try {
                // request is GET_METHOD, so only doGet on the posts detail path runs.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(requestEndPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(requestEndPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(requestEndPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", requestEndPoint, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(requestEndPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(requestEndPoint, requestParam.body)
                }
                // A non-2xx status, a null body and a rejected reply each end in handleApiError.
                val result = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Accepted when success is true or shipMoney or fee is present.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The account-expiry text in the message yields an
                            // ExpireAccountException error even when data is present.
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // Object-shaped data is parsed directly into PostNewCommentDTO
                                    // with no after.
                                    val successData = gson.fromJson(gson.toJson(resultDTO.data), PostNewCommentDTO::class.java)
                                    BaseResponseDTO.Success(
                                        successData, null, resultDTO.message,
                                        resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<PostNewCommentDTO>() {}.type
                                    try {
                                        // fromJson<Any> with the PostNewCommentDTO TypeToken still
                                        // builds a PostNewCommentDTO; it is typed Any only until
                                        // the cast at the end.
                                        val successData = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            successData, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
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
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showError && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // IOException is shown and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // A non-null PostNewCommentDTO is converted with convertToPostCommentModel; no data gives
        // Resource.success(null).
        return when (data) {
            is BaseResponseDTO.Success -> {
                Resource.success((data.successData as PostNewCommentDTO?)?.let {
                    convertDataChannel.convertToPostCommentModel(
                        it
                    )
                })
            }
            else -> {
                // orEmpty gives "" when the exception has no message.
                Resource.error((data as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
            }
        }
    }


    override suspend fun getThreadMessage(requestParam: RequestParam): Resource<CommentNewModel> {
        // body is taken from requestParam once and used by whichever branch runs; GET is the one
        // that does.
        var body = requestParam.body
        // The optimize-chat preference picks the v3 thread path when true and the v2 one when
        // false.
        val path = if (SharedPrefGChat.getValueOptimizeChat()) {
            "/v3/social/comments/thread"
        } else {
            "/v2/social/comments/thread"
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // showError is false, so only offline and IOException errors open a dialog.
        val showError = false

        // result is a var: it holds the raw BaseResponseDTO until the end, where it is reassigned
        // as an Error after the cast.
        var result: BaseResponseDTO<*>
        // Offline: the error is shown and stored, and no request is made.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            result = error
        } else {
            result = try {
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, body as Any)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, body as Any)
                }

                // A non-2xx status, a null body and a rejected reply each end in handleApiError.
                val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A response counts as successful if flagged so or if it carries ship money or a fee
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The account-expiry text in the message yields an
                            // ExpireAccountException error.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message) as Exception)
                            } else if (resultDTO.data != null) {
                                // Object-shaped data is parsed directly into GCommentNewDTO with
                                // no after; other shapes use the TypeToken below and keep after.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), GCommentNewDTO::class.java)
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<GCommentNewDTO>() {}.type
                                    try {
                                        val data: GCommentNewDTO? = Gson().fromJson(gson.toJson(resultDTO.data), type)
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
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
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
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // IOException is shown and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // On success a non-null GCommentNewDTO is converted with convertGCommentNewDTO, and no
        // data gives Resource.success(null).
        if (result is BaseResponseDTO.Success<*>) {
            val commentNewModel = result.successData as GCommentNewDTO?
            return Resource.success(commentNewModel?.let { convertDataChannel.convertGCommentNewDTO(it) })
        }
        // Anything that is not a Success is cast to Error here, and its message, or "", becomes
        // the Resource message.
        result = result as BaseResponseDTO.Error<*>
        return Resource.error(result.exception?.message ?: "", null)
    }


    override suspend fun getListReply(
        parentId: String,
        requestParam: RequestParam
    ): Resource<List<ReplyCommentModel>> {
        // The optimize-chat preference picks the v3 replies path when true and the v2 one when
        // false.
        val url = if (SharedPrefGChat.getValueOptimizeChat()) {
            "/v3/social/comments/replies"
        } else {
            "/v2/social/comments/replies"
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors returned by the server are not shown in a dialog for this request
        val showError = false
        // This value holds either the Success or the Error; the is-check at the end decides which
        // Resource is returned.
        val success: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // request is GET_METHOD, so doGet with the caller's requestParam is the only call
                // made.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body)
                }
                // A non-2xx status, a null body and a rejected reply each end in handleApiError.
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Accepted when success is true or shipMoney or fee is present.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change an expired password
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                // Object-shaped data is parsed as a raw ArrayList with no after.
                                if (baseResult.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(baseResult.data), ArrayList::class.java),
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so items are parsed as
                                    // GCommentNewDTO rather than generic maps.
                                    val type = object : TypeToken<ArrayList<GCommentNewDTO>>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<ArrayList<GCommentNewDTO>>(gson.toJson(baseResult.data), type),
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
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
                if (showError && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // IOException is shown and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // convertReplyComment receives parentId together with the whole GCommentNewDTO list; null
        // data gives Resource.success(null).
        return if (success is BaseResponseDTO.Success) {
            Resource.success(
                (success.successData as ArrayList<GCommentNewDTO>?)?.let {
                    convertDataChannel.convertReplyComment(
                        parentId,
                        it
                    )
                }
            )
        } else {
            val error = success as BaseResponseDTO.Error<*>
            // orEmpty gives "" when the exception has no message.
            Resource.error(error.exception?.message.orEmpty(), null)
        }
    }


    override suspend fun reactionNewComment(
        uid: String,
        pid: String,
        commentId: String,
        type: String
    ): Resource<Boolean> {
        // type is upper-cased before sending, so "like" becomes "LIKE". The arguments go to
        // SocialNewRequest by position: uid, pid, the upper-cased type, then commentId.
        val body = SocialNewRequest(uid, pid, type.uppercase(), commentId)
        // controller is a local name for baseController, used for the online check and the
        // dialogs.
        val controller = baseController
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val url = "/v1/social/interact-comment"
        // param is empty and is read only by the GET and form POST branches; the POST_JSON branch
        // that runs sends the SocialNewRequest.
        val param = RequestParam()
        // showErrorDialog is false, so a rejected reaction is reported only through the Resource
        // message.
        val showErrorDialog = false

        // Offline: the error is shown and returned, and no request is made.
        val resultFinal: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // typeRequest is POST_JSON_METHOD, so the request body is posted as JSON to the
                // interact-comment path.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", url, body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, body)
                    else -> throw NoWhenBranchMatchedException()
                }
                // A non-2xx status, a null body and a rejected reply each end in handleApiError.
                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val mapper = ServiceUtils.objectMapper
                        val baseResult = mapper.readValue(
                            mapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Accepted when success is true or shipMoney or fee is present.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before going on
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    // Data is parsed as Any because only Success versus Error
                                    // matters to this method.
                                    val data = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } else {
                                    val dataType = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), dataType)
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
                                        // A parse failure becomes an Error, so the reaction is
                                        // reported as failed.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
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
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // IOException is shown and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // The when is an expression over Success and Error; any Success, with or without data,
        // gives Resource.success(true).
        return when (resultFinal) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }

            is BaseResponseDTO.Error -> {
                // orEmpty gives "" when the exception has no message.
                Resource.error(resultFinal.exception?.message.orEmpty(), null)
            }
        }
    }


    // Sends the chat-time request for the given user and post and maps the outcome to a Resource.
    override suspend fun checkReplyMess(uid: String, pid: String): Resource<ChatTimeModel> {
        // uid and pid are the only parameters sent to the chat-time path on DOMAIN_X_NEW.
        val requestParam = RequestParam().apply {
            addParam("uid", uid)
            addParam("pid", pid)
        }
        val controller = baseController
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/v1/social/channels/chat-time"
        // Errors from a failed response are not shown; offline and I/O errors always are.
        val showError = false
        // ChatTimeDTO? as the type argument lets a reply without data be a Success carrying null.
        val responseDTO: BaseResponseDTO<ChatTimeDTO?> = if (!NetworkUtils.isOnline(controller.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            // also shows the offline error and then yields it unchanged as the branch value.
            BaseResponseDTO.Error<Nothing>(Exception(message), message).also { controller.showErrorDialog(it) }
        } else {
            try {
                // typeRequest is GET_METHOD, so only the doGet branch runs.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doGet(path, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPut(path, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPost(path, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doDelete(path, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPut(path, requestParam.body)
                    }
                }
                // A non-2xx status, a null body and a rejected reply each end in handleApiError.
                val dto: BaseResponseDTO<ChatTimeDTO?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Accepted when success is true or shipMoney or fee is present.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The account-expiry text in the message yields an
                            // ExpireAccountException error.
                            if (result.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // Object-shaped data is parsed directly into ChatTimeDTO with no
                                // after; other shapes use the nullable TypeToken and keep after.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), ChatTimeDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ChatTimeDTO?>() {}.type
                                    try {
                                        val data = Gson().fromJson<ChatTimeDTO?>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success<ChatTimeDTO?>(
                                    null, null, result.message, result.view, result.paging, jsonObject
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
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // IOException is shown through also and returned as the result.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { controller.showErrorDialog(it) }
            }
        }
        // The lambda parameter shadows the outer responseDTO. A Success converts non-null chat
        // time with convertChatTime; an Error gives its exception text or "".
        return responseDTO.let { responseDTO ->
            if (responseDTO is BaseResponseDTO.Success)
                Resource.success(
                    data = responseDTO.successData?.let { item ->
                        convertDataChannel.convertChatTime(item)
                    }
                )
            else Resource.error(
                (responseDTO as BaseResponseDTO.Error<*>).exception?.message
                    ?: "",
                null
            )
        }
    }


    // Requests the package info for a post and channel, maps the reply or any failure to a
    // BaseResponseDTO and wraps the result in a Resource. Offline and I/O failures are shown
    // in an error dialog; API errors are only returned.
    override suspend fun getPackageDraftInfo(
        postID: String,
        channel: String
    ): Resource<PackageItemMoshop> {
        // postID "4" and channel "ch9" give "api/v1/scenario/post/4/channel/ch9/package-info".
        val url = String.format(
            "api/v1/scenario/post/%s/channel/%s/package-info",
            postID,
            channel,
        )
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        // showErrorDialog is false, so only offline and IOException errors open a dialog.
        val showErrorDialog = false
        // Offline: the error is shown and returned, and no request is made.
        val dto: BaseResponseDTO<PackageItemMoshop> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // request is GET_METHOD, so only doGet with the empty param runs.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                }
                // A non-2xx status, a null body and a rejected reply each end in handleApiError.
                val responseDto: BaseResponseDTO<PackageItemMoshop> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Accepted when success is true or shipMoney or fee is present.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The account-expiry text in the message yields an
                            // ExpireAccountException error.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // Object-shaped data is parsed directly into PackageItemMoshop
                                // with no after; other shapes use the TypeToken and keep after.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), PackageItemMoshop::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<PackageItemMoshop>() {}.type
                                    try {
                                        val data: PackageItemMoshop = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showErrorDialog && responseDto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(responseDto)
                }
                responseDto
            } catch (e: IOException) {
                // IOException is shown and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // The PackageItemMoshop is returned without conversion, or null when the reply had no
        // data.
        return if (dto is BaseResponseDTO.Success) {
            Resource.success(dto.successData)
        } else {
            // Errors give null data and the exception text, or "" when there is none.
            val message = (dto as BaseResponseDTO.Error<*>).exception?.message
            Resource.error(message ?: "", null)
        }
    }


    companion object {
        /**
         * BASE_PATH and SCENARIO_BASE_URL build the url in getLiveStreamSettingsInfo: "api/v3"
         * plus "/scenario" plus "/settings" gives "api/v3/scenario/settings", the same path
         * getSettingInfo writes out in full.
         */
        private const val BASE_PATH = "api/v3"

        private const val SCENARIO_BASE_URL = "${BASE_PATH}/scenario"

        // ==========================================================
        // V1 VS V2 COMPATIBILITY
        // ------------------------------------------------------------
        // V1 returns the shop comment id as "mid"
        // V2 returns the shop comment id as "ms_id"
        // ==========================================================
        private fun ShopCommentDTO?.valueId(isOptimizeChat: Boolean): String? =
            if (isOptimizeChat) {
                // With the flag on, msId is returned. A null ShopCommentDTO yields null in both
                // arms, which addShopCommentPost reports as Resource.error with an empty message.
                this?.msId
            } else {
                this?.mid
            }
    }

    /**
     * Loads the same scenario settings as getSettingInfo, but hands the request to
     * baseController.doRequest typed as OverviewSettingsDTO and maps the result with
     * SettingsLiveStreamMapper into an OverviewSettingsModel.
     */
    override suspend fun getLiveStreamSettingsInfo(request: RequestParam): Resource<OverviewSettingsModel> {
        // resourceReturn is a val assigned exactly once in each when branch; the compiler accepts
        // this only because the when over Success and Error covers every case.
        val resourceReturn: Resource<OverviewSettingsModel>

        // request is passed through unchanged, while the domain, url and GET method are fixed
        // here.
        val response = baseController.doRequest<OverviewSettingsDTO>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X,
            url = "$SCENARIO_BASE_URL/settings",
            requestParam = request,
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        )

        when (response) {
            is BaseResponseDTO.Success<*> -> {
                // successData is cast to a non-null OverviewSettingsDTO before it is mapped.
                val data = response.successData as OverviewSettingsDTO
                val overviewSettingsModel = SettingsLiveStreamMapper.convertOverviewSettingsDTO(data)
                resourceReturn = Resource.success(data = overviewSettingsModel)
            }

            is BaseResponseDTO.Error<*> -> {
                // Resource.error gets only the message here, the exception text or "" when there
                // is none.
                resourceReturn = Resource.error(message = response.exception?.message ?: "")
            }
        }
        return resourceReturn
    }


    override suspend fun replyCommentNew(request: SocialNewRequest): Resource<String> {
        // The optimized chat uses the v2 endpoint and returns msId; otherwise v1 and commentId.
        return if (SharedPrefGChat.getValueOptimizeChat()) {
            // The two arms differ only in the path and in which id they read back:
            // /v2/social/comments/reply with msId here, /v1/social/reply with commentId below.
            val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            // showError is false, so a rejected reply is not shown; offline and IOException errors
            // are.
            val showError = false
            // Offline: the error is shown and returned, and no request is made.
            val reply: BaseResponseDTO<ReplyCommentDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
                baseController.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is POST_JSON_METHOD, so the SocialNewRequest is posted as JSON.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("/v2/social/comments/reply", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("/v2/social/comments/reply", request ?: param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("/v2/social/comments/reply", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (request != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", "/v2/social/comments/reply", request)
                            } else {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", "/v2/social/comments/reply", body)
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (request != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doDelete("/v2/social/comments/reply", request)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doDelete("/v2/social/comments/reply", param.body)
                            }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("/v2/social/comments/reply", request ?: param.body)
                    }
                    // A non-2xx status, a null body and a rejected reply each end in
                    // handleApiError.
                    val dto: BaseResponseDTO<ReplyCommentDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Accepted when success is true or shipMoney or fee is present.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The account-expiry text in the message yields an
                                // ExpireAccountException error.
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // Object-shaped data is parsed directly into ReplyCommentDTO
                                    // with no after.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), ReplyCommentDTO::class.java)
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        val type = object : TypeToken<ReplyCommentDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<ReplyCommentDTO>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error with the exception
                                            // text and HTTP code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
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
                        baseController.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // IOException is shown and returned.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseController.showErrorDialog(error)
                    error
                }
            }
            // A Success counts only when msId is non-blank. With msId "" or null, reply is not an
            // Error, the as? cast gives null, and the result is Resource.error with an empty
            // message.
            if (reply is BaseResponseDTO.Success) {
                val value = reply.successData?.msId
                if (!value.isNullOrBlank()) return Resource.success(value)
            }
            Resource.error((reply as? BaseResponseDTO.Error<*>)?.exception?.message ?: "", null)
        } else {
            // Same flow as the branch above, against the v1 reply path.
            val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            val showError = false
            val reply: BaseResponseDTO<ReplyCommentDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
                baseController.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is POST_JSON_METHOD, so the SocialNewRequest is posted as JSON
                    // to /v1/social/reply.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("/v1/social/reply", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("/v1/social/reply", request ?: param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("/v1/social/reply", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (request != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", "/v1/social/reply", request)
                            } else {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", "/v1/social/reply", body)
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (request != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doDelete("/v1/social/reply", request)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doDelete("/v1/social/reply", param.body)
                            }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("/v1/social/reply", request ?: param.body)
                    }
                    // A non-2xx status, a null body and a rejected reply each end in
                    // handleApiError.
                    val dto: BaseResponseDTO<ReplyCommentDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The account-expiry text in the message yields an
                                // ExpireAccountException error.
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // Object-shaped data is parsed directly into ReplyCommentDTO
                                    // with no after.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), ReplyCommentDTO::class.java)
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        val type = object : TypeToken<ReplyCommentDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<ReplyCommentDTO>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error with the exception
                                            // text and HTTP code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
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
                        baseController.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // IOException is shown and returned.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseController.showErrorDialog(error)
                    error
                }
            }
            // commentId must be non-blank for success; takeIf drops a blank id, so the call falls
            // through to Resource.error with an empty message.
            if (reply is BaseResponseDTO.Success) {
                reply.successData
                    ?.commentId
                    ?.takeIf { it.isNotBlank() }
                    ?.let { return Resource.success(it) }
            }
            Resource.error((reply as? BaseResponseDTO.Error<*>)?.exception?.message ?: "", null)
        }
    }


    override suspend fun addShopCommentPost(request: SocialNewRequest): Resource<String> {
        var response: BaseResponseDTO<*>
        // The flag is read once and used both for the path and for choosing the id field at the
        // end, so both follow the same setting within one call.
        val isOptimizeChat = SharedPrefGChat.getValueOptimizeChat()
        val urlPath =
            if (isOptimizeChat) {
                "/v2/social/comments"
            } else {
                "/v1/social/comments"
            }
        // All comment posts go to DOMAIN_X_NEW; only the path changes with the flag.
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        if (NetworkUtils.isOnline(baseController.context)) {
            try {
                val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // The SocialNewRequest is posted with named arguments as the JSON body on the
                // chosen path.
                val responseService =
                    if (request != null) {
                        service.doPost(
                            contentType = "application/json",
                            url = urlPath,
                            jsonBody = request,
                        )
                    } else {
                        service.doPost(
                            contentType = "application/json",
                            url = urlPath,
                            jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                        )
                    }

                // The checks run in order: non-2xx first, then a null body, then the success test;
                // each failure sets response from handleApiError.
                if (!responseService.isSuccessful) {
                    response = ServiceUtils.handleApiError<Nothing>(responseService)
                } else {
                    val gsonParser = GsonBuilder().create()
                    val resultResponse = responseService.body()
                    if (resultResponse != null) {
                        val baseResultDTO =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(resultResponse),
                                BaseResultDTO::class.java,
                            )
                        // Accepted when success is true or shipMoney or fee is present.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var jsonReference: JSONObject? = null
                            try {
                                // The whole body is kept as a JSONObject; a Gson JsonIOException
                                // leaves it null.
                                jsonReference = JSONObject(gsonParser.toJson(resultResponse))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            response =
                                when {
                                    // The account-expiry text in the message is checked first and
                                    // yields an ExpireAccountException error.
                                    baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                        BaseResponseDTO.Error<Nothing>(
                                            ExpireAccountException(baseResultDTO.message),
                                        )
                                    }
                                    baseResultDTO.data != null -> {
                                        // Object-shaped data is parsed directly into
                                        // ShopCommentDTO with no after; other shapes use the
                                        // TypeToken and keep after.
                                        if (baseResultDTO.data is JSONObject) {
                                            val successData =
                                                gsonParser.fromJson(
                                                    gsonParser.toJson(baseResultDTO.data),
                                                    ShopCommentDTO::class.java,
                                                )
                                            BaseResponseDTO.Success(
                                                successData = successData,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                jsonObject = jsonReference,
                                            )
                                        } else {
                                            val gsonSuccess = object : TypeToken<ShopCommentDTO>() {}.type
                                            try {
                                                val successUnknown =
                                                    Gson().fromJson<ShopCommentDTO>(
                                                        gsonParser.toJson(baseResultDTO.data),
                                                        gsonSuccess,
                                                    )
                                                BaseResponseDTO.Success(
                                                    successUnknown,
                                                    baseResultDTO.after,
                                                    baseResultDTO.message,
                                                    baseResultDTO.view,
                                                    baseResultDTO.paging,
                                                    jsonReference,
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A parse failure becomes an Error with the
                                                // exception text and HTTP code.
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    responseService.code(),
                                                )
                                            }
                                        }
                                    }
                                    else -> {
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = jsonReference,
                                        )
                                    }
                                }
                        } else {
                            response = ServiceUtils.handleApiError<Nothing>(responseService)
                        }
                    } else {
                        response = ServiceUtils.handleApiError<Nothing>(responseService)
                    }
                }
            } catch (ioException: IOException) {
                // IOException is shown and stored as the result.
                val error = BaseResponseDTO.Error<Nothing>(Exception(ioException.message))
                baseController.showErrorDialog(error)
                response = error
            }
        } else {
            // Offline: the error is stored and shown, and no request is made.
            val message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            val exception = Exception(message)
            val error = BaseResponseDTO.Error<Nothing>(exception, message)
            response = error
            baseController.showErrorDialog(error)
        }
        // The id comes from valueId: msId when the optimize flag is on, otherwise mid. A Success
        // whose id is null or blank, including a reply without data, becomes Resource.error with
        // an empty message.
        return response.run {
            if (this is BaseResponseDTO.Success) {
                val data = successData as ShopCommentDTO?
                val id = data.valueId(isOptimizeChat)
                if (id != null && id.isNotBlank()) {
                    Resource.success(id)
                } else {
                    Resource.error("", null)
                }
            } else {
                Resource.error(
                    (this as BaseResponseDTO.Error<*>).exception?.message.orEmpty(),
                    null,
                )
            }
        }
    }


    /**
     * Chỉnh sửa bình luận
     */
    override suspend fun editCommentNew(request: SocialNewRequest): Resource<Boolean> {
        // Edits go to /v1/social/comments as a PUT whatever the optimize-chat setting, unlike
        // addShopCommentPost, which switches between the v1 and v2 paths.
        val path = "/v1/social/comments"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD

        // requestParam is empty and only feeds branches that do not run here, because typeRequest
        // is PUT_METHOD.
        val requestParam = RequestParam()
        // Offline: the error is shown and returned, and no request is made.
        val result = if (!NetworkUtils.isOnline(baseController.context)) {
            val e = Exception(
                "Không thể kết nối với hệ thống GHTK, " +
                        "vui lòng kiểm tra lại kết nối mạng."
            )
            val dialogFragment = BaseResponseDTO.Error<Nothing>(
                exception = e,
                message = "Không thể kết nối với hệ thống GHTK, " +
                        "vui lòng kiểm tra lại kết nối mạng."
            )
            baseController.showErrorDialog(dialogFragment)
            dialogFragment
        } else {
            try {
                // typeRequest is PUT_METHOD, so the PUT branch sends the SocialNewRequest as the
                // body.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val retrofit =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                        retrofit.doGet(path, requestParam.getBody())
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val retrofit =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                        if (request != null) {
                            retrofit.doPut(path, request)
                        } else {
                            retrofit.doPut(path, requestParam.getBody())
                        }
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val retrofit =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                        retrofit.doPost(path, requestParam.getBody())
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        if (request != null) {
                            val retrofit =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                            retrofit.doPost(
                                "application/json", path,
                                request
                            )
                        } else {
                            val valuesBody = "".toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                            val retrofit =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                            retrofit.doPost(
                                "application/json", path,
                                valuesBody
                            )
                        }
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        if (request != null) {
                            val retrofit =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                            retrofit.doDelete(path, request)
                        } else {
                            val retrofit =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                            retrofit.doDelete(path, requestParam.getBody())
                        }
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val retrofit =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                        if (request != null) {
                            retrofit.doPut(path, request)
                        } else {
                            retrofit.doPut(path, requestParam.getBody())
                        }
                    }
                }

                // A non-2xx status, a null body and a rejected reply each end in handleApiError.
                if (response.isSuccessful()) {
                    val gson = GsonBuilder().create()
                    val res = response.body()
                    if (res == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        val baseResultModel =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(res),
                                BaseResultDTO::class.java
                            )

                        // Accepted when success is true or shipMoney or fee is present.
                        if (baseResultModel.success == true || baseResultModel.shipMoney != null || baseResultModel.fee != null) {
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(res))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The account-expiry text in the message yields an
                            // ExpireAccountException error.
                            if (baseResultModel.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(
                                    exception = ExpireAccountException(baseResultModel.message),
                                )
                            } else {
                                when {
                                    // Data is parsed as ReplyCommentDTO, but the method reports
                                    // only Success or Error, so the parsed value is not returned.
                                    baseResultModel.data != null -> {
                                        // Response là một JsonObject
                                        if (baseResultModel.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(baseResultModel.data),
                                                ReplyCommentDTO::class.java
                                            )
                                            BaseResponseDTO.Success(data,
                                                message = baseResultModel.message,
                                                view = baseResultModel.view,
                                                paging = baseResultModel.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<ReplyCommentDTO>() {}.type
                                            try {
                                                val data = Gson().fromJson<ReplyCommentDTO>(
                                                    gson.toJson(baseResultModel.data), type
                                                )

                                                BaseResponseDTO.Success(data,
                                                    baseResultModel.after,
                                                    baseResultModel.message,
                                                    baseResultModel.view,
                                                    baseResultModel.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A parse failure becomes an Error, so the edit is
                                                // reported as failed.
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(), response.code())
                                            }
                                        }
                                    }
                                    else -> BaseResponseDTO.Success(null,
                                        message = baseResultModel.message,
                                        view = baseResultModel.view,
                                        paging = baseResultModel.paging,
                                        jsonObject = jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (ex: IOException) {
                // IOException is shown and returned.
                val e = Exception(ex.message)
                val dialogFragment = BaseResponseDTO.Error<Nothing>(exception = e)
                baseController.showErrorDialog(dialogFragment)
                dialogFragment
            }
        }

        // Any Success gives true. The error arm casts the result to Error<Nothing> and the
        // Resource to Resource<Boolean> to fit the return type.
        return if (result is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error(
                msg = (result as BaseResponseDTO.Error<Nothing>).exception?.message.orEmpty(),
                null
            ) as Resource<Boolean>
        }
    }


    @Suppress("UNCHECKED_CAST")
    override suspend fun inboxComment(request: SocialNewRequest): Resource<Boolean>  {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        val apiPath = "/v1/social/inbox"
        // showDialogOnError is a var set to false and never changed, so rejected replies are not
        // shown.
        var showDialogOnError = false
        // response is declared before the if and assigned inside the try before it is read.
        var response: Response<*>
        // Offline: the error is shown through also and returned, and no request is made.
        val baseResult = if(!NetworkUtils.isOnline(baseController.context)) {
            val ex = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            BaseResponseDTO.Error<Nothing>(ex, "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.").also {
                baseController.showErrorDialog(it)
            }
        } else {
            try {
                // call api
                response =
                    when (typeRequest) {
                        // typeRequest is POST_JSON_METHOD, so the SocialNewRequest is posted as
                        // JSON to the inbox path.
                        BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain
                        ).doGet(apiPath, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (request != null){
                                ServiceBuilderV2.getRetrofitServiceApi(
                                    typeDomain
                                ).doPost("application/json", apiPath, request)
                            } else {
                                val emptyJsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(
                                    typeDomain
                                ).doPost("application/json", apiPath, emptyJsonBody)
                            }
                        BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain
                        ).doPost(apiPath, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(
                                typeDomain
                            ).doPut(apiPath, request ?: param.body)

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(
                                typeDomain
                            ).doPut(apiPath, request ?: param.body)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            if (request != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(
                                    typeDomain
                                ).doDelete(apiPath, request)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(
                                    typeDomain
                                ).doDelete(apiPath, param.body)
                            }
                        }
                    }
                // handle response
                if (response.isSuccessful) {
                    val gson =
                        GsonBuilder().create()
                    val bodyResponse =
                        response.body()
                    if (bodyResponse != null) {
                        // The body is written to JSON and read back as BaseResultDTO to reach
                        // success, message and data.
                        val data =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(bodyResponse),
                                BaseResultDTO::class.java
                            )
                        if (data.success != true && data.shipMoney == null && data.fee == null) {
                            // Handle API Error ở response - handle êror form backend tráe về trường hợp này
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is kept as a JSONObject; a Gson JsonIOException
                            // leaves it null.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(bodyResponse))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The !! follows a null check in the same condition, so it does not
                            // throw here; a match yields an ExpireAccountException error even when
                            // data is present.
                            if (data.message != null && data.message!!.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {// Thiết bị đăng nhập lúc chưa đổi mật khẩu
                                val curEx =
                                    ExpireAccountException(data.message)
                                BaseResponseDTO.Error<Nothing>(curEx)
                            } else {
                                when {
                                    // Response có data
                                    data.data != null -> {
                                        // data config object
                                        if (data.data is JSONObject) {
                                            // Parsed data is only wrapped in the Success; the
                                            // method returns just true or an error, so the data
                                            // does not reach the caller.
                                            BaseResponseDTO.Success(
                                                gson.fromJson(
                                                    gson.toJson(data.data),
                                                    Any::class.java
                                                ),
                                                null, data.message, data.view, data.paging, json)
                                        } else {
                                            val type = object :
                                                TypeToken<Nothing?>() {}.type
                                            try {
                                                BaseResponseDTO.Success<Nothing?>(
                                                    Gson().fromJson(
                                                        gson.toJson(
                                                            data.data
                                                        ), type
                                                    ),
                                                    data.after, data.message, data.view, data.paging, json
                                                )
                                            } catch (e: java.lang.Exception) {
                                                e.printStackTrace()
                                                // A parse failure becomes an Error with the
                                                // exception text and HTTP code.
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    }
                                    else -> {
                                        // Response KHÔNG CÓ data
                                        BaseResponseDTO.Success(null, null, data.message, data.view, data.paging, json)
                                    }
                                }
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }.also {
                    // show dialog on error
                    if(showDialogOnError && it is BaseResponseDTO.Error)
                        baseController.showErrorDialog(it)
                }
            } catch (e: IOException) {
                    // IOException is shown through also and returned.
                    BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.message),
                ).also {
                        baseController.showErrorDialog(it)
                }
            }
        }
        // Any Success, with or without data, gives Resource.success(true); errors give their
        // exception text or "".
        return when (baseResult) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(true)
            }
            else -> {
                Resource.error((baseResult as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    // Sends the inbox-comment request: picks the HTTP call by request type, parses
    // the reply and returns the msId of the last comment, reporting errors through
    // the base controller.
    override suspend fun inboxCommentOptimize(request: SocialNewRequest): Resource<String> {
        val apiName = "/v2/social/comments/inbox"
        // response and baseResponseData start as null; the offline branch and each path in the try
        // assign baseResponseData before the final check reads it.
        var response: retrofit2.Response<*>? = null
        var baseResponseData: BaseResponseDTO<*>? = null
        // requestHandleError stays false, so rejected replies never reach the dialog; offline and
        // IOException errors do.
        var requestHandleError = false
        val requestTypeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val requestParam = RequestParam()
        // Offline: the error is stored and shown, and no request is made.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            baseResponseData = BaseResponseDTO.Error<Nothing>(
                exception,
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            baseController.showErrorDialog(baseResponseData)
        } else {
            try {
                // requestType is POST_JSON_METHOD, so the SocialNewRequest is posted as JSON to
                // the inbox comments path.
                response = when (requestType) {
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doPost(apiName, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doGet(apiName, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doDelete(apiName, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doDelete(apiName, requestParam.body)
                        }
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doPut(apiName, request ?: requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doPut(apiName, request ?: requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doPost("application/json", apiName, request)
                        } else {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doPost("application/json", apiName, body)
                        }
                    }
                }
                // A non-2xx status, a null body and a rejected reply each set the result from
                // handleApiError.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val resultJson = response.body()
                    if (resultJson != null) {
                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(resultJson),
                            BaseResultDTO::class.java
                        )
                        // Accepted when success is true or shipMoney or fee is present.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            val hintInfoNode: JSONObject? = try {
                                JSONObject(gson.toJson(resultJson))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The !! follows a null check in the same condition; a match yields an
                            // ExpireAccountException error.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                baseResponseData = BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                            } else if (baseResultDTO.data != null) {
                                if (baseResultDTO.data is JSONObject) {
                                    // Object-shaped data is parsed as an ArrayList of untyped
                                    // items with no after; the TypeToken branch below yields
                                    // ShopCommentDTO items.
                                    val obj = gson.fromJson(gson.toJson(baseResultDTO.data), ArrayList<Any?>()::class.java)
                                    baseResponseData = BaseResponseDTO.Success(obj, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, hintInfoNode)
                                } else {
                                    val listType = object : TypeToken<ArrayList<ShopCommentDTO>>() {}.type
                                    try {
                                        val obj = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), listType)
                                        baseResponseData = BaseResponseDTO.Success(obj, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, hintInfoNode)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // and HTTP code.
                                        baseResponseData = BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                baseResponseData = BaseResponseDTO.Success(null, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, hintInfoNode)
                            }
                        } else {
                            baseResponseData = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO
                        }
                    } else {
                        baseResponseData = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO
                    }
                } else {
                    baseResponseData = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO
                }
                if (requestHandleError && baseResponseData is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(baseResponseData as BaseResponseDTO.Error<*>)
                }
            } catch (e: IOException) {
                // IOException is shown and stored as the result.
                val exception = Exception(e.message)
                baseResponseData = BaseResponseDTO.Error<Nothing>(exception)
                baseController.showErrorDialog(baseResponseData)
            }
        }
        // The result is the msId of the last ShopCommentDTO in the list: for items with msId "a"
        // then "b" it is "b". An empty or missing list, or a null msId, gives
        // Resource.success(""), not an error.
        if (baseResponseData is BaseResponseDTO.Success) {
            val data: List<ShopCommentDTO>? = (baseResponseData as BaseResponseDTO.Success<*>).successData as ArrayList<ShopCommentDTO>?
            val msIdNew = data?.lastOrNull()?.msId ?: ""
            return Resource.success(msIdNew)
        } else {
            // Anything that is not a Success is an Error here; its message, or "", becomes the
            // Resource message.
            baseResponseData = baseResponseData as BaseResponseDTO.Error<*>
            return Resource.error((baseResponseData as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    override suspend fun deleteComment(request: SocialNewRequest): Resource<Boolean> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        // Posts to the delete-error path on DOMAIN_X_NEW; the SocialNewRequest is the JSON body
        // because requestType is POST_JSON_METHOD.
        val requestUrl = "/v2/social/messages/delete-error"
        val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val requestParam = RequestParam()
        // apiResponse starts as null; every path below assigns it before the final check.
        var apiResponse: BaseResponseDTO<*>? = null
        // isShowDialog is false, so rejected replies are returned without a dialog.
        val isShowDialog = false
        // The online case comes first here, and the offline error is built in the else at the end.
        if (NetworkUtils.isOnline(baseController.context)) {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val retrofitResponse: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(requestUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        if (request != null) {
                            api.doPost("application/json", requestUrl, request)
                        } else {
                            api.doPost(
                                "application/json",
                                requestUrl,
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )
                        }
                    }

                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(requestUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(requestUrl, request ?: requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(
                        requestUrl,
                        request ?: requestParam.body
                    )

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        if (request != null) {
                            api.doDelete(requestUrl, request)
                        } else {
                            api.doDelete(requestUrl, requestParam.body)
                        }
                    }

                }
                //proceed data
                val gsonBuilder = GsonBuilder().create()
                if (retrofitResponse.isSuccessful) {
                    // body()?.let handles a non-null body; a null body skips the block and reaches
                    // kotlin.run after the elvis, which sets the result from handleApiError.
                    retrofitResponse.body()?.let {
                        val mapResponse = ServiceUtils.getObjectMapper().readValue(
                            ServiceUtils.getObjectMapper().writeValueAsString(it),
                            BaseResultDTO::class.java
                        )
                        // Accepted when success is true or shipMoney or fee is present.
                        if (mapResponse.success == true || mapResponse.shipMoney != null || mapResponse.fee != null) {
                            var successResponseNode: JSONObject? = null
                            try {
                                val dataNodeResponse = gsonBuilder.toJson(it)
                                successResponseNode = JSONObject(dataNodeResponse)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The account-expiry text in the message yields an
                            // ExpireAccountException error.
                            if (mapResponse.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                apiResponse = BaseResponseDTO.Error<Nothing>(
                                    exception = ExpireAccountException(mapResponse.message)
                                )
                            } else {
                                if (mapResponse.data != null) {
                                    if (mapResponse.data is JSONObject) {
                                        val jsonStr = gsonBuilder.toJson(mapResponse.data)
                                        // Data is parsed as Any because only Success versus Error
                                        // matters to this method.
                                        val dataObject =
                                            gsonBuilder.fromJson<Any>(jsonStr, Any::class.java)
                                        apiResponse = BaseResponseDTO.Success(
                                            successData = dataObject,
                                            jsonObject = successResponseNode,
                                            message = mapResponse.message,
                                            view = mapResponse.view,
                                            paging = mapResponse.paging,
                                        )
                                    } else {
                                        val typeToken: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            apiResponse = BaseResponseDTO.Success(
                                                successData = Gson().fromJson<Any>(
                                                    gsonBuilder.toJson(
                                                        mapResponse.data
                                                    ), typeToken
                                                ),
                                                after = mapResponse.after,
                                                paging = mapResponse.paging,
                                                message = mapResponse.message,
                                                view = mapResponse.view,
                                                jsonObject = successResponseNode,
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error with the exception
                                            // text and HTTP code.
                                            apiResponse = BaseResponseDTO.Error<Nothing>(
                                                Exception(
                                                    e.toString()
                                                ),
                                                e.toString(),
                                                retrofitResponse.code()
                                            )
                                        }
                                    }
                                } else {
                                    apiResponse = BaseResponseDTO.Success(
                                        successData = null,
                                        message = mapResponse.message,
                                        jsonObject = successResponseNode,
                                        paging = mapResponse.paging,
                                        view = mapResponse.view
                                    )
                                }
                            }
                        } else {
                            apiResponse =
                                ServiceUtils.handleApiError<Nothing>(retrofitResponse) as BaseResponseDTO<*>
                        }
                    }
                        ?: kotlin.run {
                            apiResponse = ServiceUtils.handleApiError<Nothing>(retrofitResponse) as BaseResponseDTO<*>
                        }
                } else {
                    apiResponse = ServiceUtils.handleApiError<Nothing>(retrofitResponse) as BaseResponseDTO<*>
                }
                if (isShowDialog && apiResponse is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(apiResponse as BaseResponseDTO.Error<*>)
                }
            } catch (e: IOException) {
                // IOException is shown and stored as the result.
                val error = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(e.message)
                )
                baseController.showErrorDialog(error)
                apiResponse = error
            }
        } else {
            // Offline: the error is stored and shown, and no request is made.
            val error = BaseResponseDTO.Error<Nothing>(
                Exception(
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                ),
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            apiResponse = error
            baseController.showErrorDialog(error)
        }
        // Any Success, with or without data, gives Resource.success(true); otherwise the stored
        // result is cast to Error for its message, or "".
        return if (apiResponse is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((apiResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
}
