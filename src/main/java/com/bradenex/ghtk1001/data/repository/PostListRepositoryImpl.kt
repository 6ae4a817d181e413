/*
 * Implements PostListRepository by sending post, comment, reaction, setting, popup, report and
 * count requests to the DOMAIN_GCHAT service through ServiceBuilderV2, and turns each reply into a
 * Resource. Most methods repeat one inline flow on Dispatchers.IO: check NetworkUtils.isOnline,
 * pick an ApiServiceV2 call by TypeRequest, re-read the untyped body as a BaseResultDTO through
 * ServiceUtils.objectMapper, build a BaseResponseDTO Success or Error, and map that to
 * Resource.success or Resource.error. A reply is usable when success is true or shipMoney or fee
 * is non-null, and a message holding the expired-account text becomes an ExpireAccountException
 * error. The offline state goes through baseControllerV2.showErrorDialog before any call, while
 * API errors reach a dialog only where a method's code says so. Local attachments pass through
 * resizeAttachment before multipart upload, and several methods hand the work to helpers that
 * receive this repository.
 */
package com.bradenex.ghtk1001.data.repository

import android.content.Context
import android.net.Uri
import android.os.Build
import com.bradenex.ghtk1001.data.remote.dto.BlockUserRequest
import com.bradenex.ghtk1001.data.remote.dto.CountDto
import com.bradenex.ghtk1001.data.remote.dto.HashTagStatistic
import com.bradenex.ghtk1001.data.remote.dto.PostRequest
import com.bradenex.ghtk1001.data.remote.dto.ReactionRequest
import com.bradenex.ghtk1001.data.remote.dto.RemoveCommentRequest
import com.bradenex.ghtk1001.data.remote.dto.ReportPostRequest
import com.bradenex.ghtk1001.data.repository.getAccountAnonymousList as accountAnonymousListRequest
import com.bradenex.ghtk1001.data.remote.dto.SettingRequest
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
import com.bradenex.utils.FileData
import com.bradenex.utils.NetworkUtils
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.PopupProperty
import com.example.gchat.data.model.Post
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.Setting
import com.example.gchat.data.model.ShareLink1001
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.PopupPropertyDto
import com.example.gchat.data.remote.dto.PostDTO
import com.example.gchat.data.remote.dto.SettingDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.utils.video.TrimVideo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Keeps only baseControllerV2, which supplies the Android context for the online check,
 * showErrorDialog, getPathFile for uploads and doRequest for getPostList and
 * getCountPostByHashTag; the class holds no mutable state of its own.
 */
class PostListRepositoryImpl(
    val baseControllerV2: BaseControllerV2
) : PostListRepository {
    /**
     * Asks for the internal direct channel with one member by POSTing a JSON object to
     * /api/v3/channels and returns only the channelId of the parsed ChannelDTO. There is no
     * withContext here, so it runs on the caller's dispatcher, and API errors are returned without
     * a dialog; only the offline and IOException paths call showErrorDialog.
     */
    override suspend fun getChannelFromUserIdInternalChat(id : String) : Resource<String> {


        val baseControllerV2 = this.baseControllerV2
        // The JSON body carries members, channel_mode set to internal and channel_type set to
        // direct; members receives the id as a single string value, not as an array.
        val request:JsonObject = JsonObject()
        request.addProperty("members", id)
        request.addProperty("channel_mode", "internal")
        request.addProperty("channel_type", "direct")
        val requestParam: RequestParam? = RequestParam()

        // Every branch below assigns resultData before the final mapping, so the casts at the end
        // see either Success or Error; an exception other than IOException leaves the method
        // uncaught.
        var resultData: BaseResponseDTO<*>? = null
        try {
            // The connectivity check comes first so no request is made while offline; the offline
            // text is used both as the exception message and as the error message, and the
            // exception message is what the caller finally receives through Resource.error.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                resultData = BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng.")
                    baseControllerV2.showErrorDialog(resultData)
            } else {
                // ServiceBuilderV2 returns the ApiServiceV2 for DOMAIN_GCHAT; the three-argument
                // doPost sends the JsonObject with the application/json content type given as its
                // first argument.
                val serviceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)

                val response: Response<Any> = serviceApi.doPost("application/json", "/api/v3/channels",
                    request)

                if (response.isSuccessful) {
                    // gson turns the untyped body and its data back into JSON text so they can be
                    // read again as concrete types such as ChannelDTO.
                    val gson: Gson = GsonBuilder().create()
                    // A. Parse the response body
                    val successBody: Any? = response.body()
                    if (successBody != null) {
                        // The body arrives as an untyped object, so it is written to a JSON string
                        // and read back by the shared objectMapper as BaseResultDTO to reach
                        // success, message, data, view, paging and after.
                        val successBodyBaseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(successBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as usable when success is true or when shipMoney or fee
                        // is non-null; for example success false with a fee present still takes
                        // this branch, while success null with neither field present goes to
                        // handleApiError.
                        if (successBodyBaseResultDTO.success == true || successBodyBaseResultDTO.shipMoney != null || successBodyBaseResultDTO.fee != null) {
                            // rawJson keeps the whole reply as a JSONObject for the Success
                            // result; a JsonIOException thrown by Gson while serializing leaves it
                            // null instead of failing the call.
                            val rawJson: JSONObject? = try {
                                JSONObject(gson.toJson(successBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expired-account text is matched anywhere inside the message and
                            // turns an otherwise usable reply into an ExpireAccountException
                            // error; the check runs before the data is looked at.
                            if (successBodyBaseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                // Quá hạn sử dụng dịch vụ
                                resultData = BaseResponseDTO.Error<Nothing>(ExpireAccountException(successBodyBaseResultDTO.message))


                            } else if (successBodyBaseResultDTO.data != null) {
                                // Root data is an JSONObject
                                if (successBodyBaseResultDTO.data is JSONObject) {
                                    // This branch converts the data straight to ChannelDTO and
                                    // passes after as null, while the other branch forwards the
                                    // after value from the reply.
                                    val result = gson.fromJson(gson.toJson(successBodyBaseResultDTO.data), ChannelDTO::class.java)

                                    resultData = BaseResponseDTO.Success(result, null, successBodyBaseResultDTO.message, successBodyBaseResultDTO.view, successBodyBaseResultDTO.paging, rawJson)
                                } else {
                                    // The anonymous TypeToken subclass captures ChannelDTO as a
                                    // reflective Type that Gson's fromJson can use.
                                    val type: Type = object : TypeToken<ChannelDTO>() {}.type

                                    // Root data is not a JSONObject
                                    try {
                                        // A parse failure in this block is caught below and
                                        // becomes an Error holding the exception text and the HTTP
                                        // status code instead of being thrown.
                                        val success: Any? = Gson().fromJson<Any>(gson.toJson(successBodyBaseResultDTO.data), type)

                                        resultData =
                                            BaseResponseDTO.Success(success, successBodyBaseResultDTO.after, successBodyBaseResultDTO.message, successBodyBaseResultDTO.view, successBodyBaseResultDTO.paging, rawJson)

                                    }catch (e: Exception) {
                                        e.printStackTrace()
                                        resultData = BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )


                                    }
                                }
                            }else {

                                // A usable reply without data is still a Success with null
                                // successData, which the mapping at the end turns into
                                // Resource.success(null), not an error.
                                resultData = BaseResponseDTO.Success(null, null, successBodyBaseResultDTO.message, successBodyBaseResultDTO.view, successBodyBaseResultDTO.paging, rawJson)
                            }
                        } else {
                            // B. Error responded from Server
                            resultData = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        // An HTTP success with a null body goes to ServiceUtils.handleApiError
                        // just like a failed status.
                        resultData = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    // B. Error responded from Server
                    resultData = ServiceUtils.handleApiError<Nothing>(response)
                }

            }

        }catch (ex: IOException) {
            // C. Error from client service
            resultData = BaseResponseDTO.Error<Nothing>(Exception(ex.message))
            // Only I/O failures are caught here; the error keeps the I/O exception's message and
            // is shown in a dialog right away.
            baseControllerV2.showErrorDialog(resultData)
        }

        // The outcome is reduced to the channelId string; a Success without data gives
        // Resource.success(null), and an Error gives its exception message, or an empty string
        // when that message is null.
        return if(resultData is BaseResponseDTO.Success<*>)
            Resource.success((resultData.successData as ChannelDTO?)?.channelId)
        else
            Resource.error((resultData as BaseResponseDTO.Error).exception?.message?: "", null)

    }

    /**
     * Counts posts with a given status, optionally limited by zone and type, by GETting
     * /api/v3/posts/counts on Dispatchers.IO and returning the count of the first CountDto in the
     * reply.
     */
    override suspend fun getCountPost(
        status: String,
        zoneCode: String?,
        type: String?,
    ): Resource<Int> = withContext(Dispatchers.IO) {
        // status is always sent; zone and type are added only when non-null, so a null argument
        // leaves the parameter out instead of sending an empty value.
        val requestParam = RequestParam().apply {
            addParam("status", status)
            zoneCode?.let { addParam("zone", it) }
            type?.let { addParam("type", it) }
        }

        val path = "/api/v3/posts/counts"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // typeRequest is fixed to GET_METHOD, so the when below takes the doGet branch; the when
        // is used as an expression over the TypeRequest enum, which is why every value needs a
        // branch.
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors from a completed response are not shown in a dialog for this request
        val isShowError = false

        // Offline, API and I/O outcomes are all folded into one BaseResponseDTO<List<CountDto>>,
        // so the Resource mapping at the end handles every case the same way.
        val result: BaseResponseDTO<List<CountDto>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            // The offline error is shown in a dialog even though API errors for this request are
            // not.
            val error = BaseResponseDTO.Error<List<CountDto>>(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val response = when (typeRequest) {
                    // This GET branch is the one taken; the RequestParam body carries status and
                    // the optional zone and type as query data for doGet.
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // For POST_JSON_METHOD an empty body with the JSON content type would be
                        // sent, since this request builds no payload object.
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                }

                val dto: BaseResponseDTO<List<CountDto>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The reply is normalized into BaseResultDTO by writing the body to JSON
                        // with objectMapper and reading it back.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null; success false with shipMoney set is still accepted.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The raw reply is kept as a JSONObject for the Success value; if Gson
                            // throws JsonIOException, the raw JSON is simply null.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // The message is null-checked first, then searched for the
                            // expired-account text, which wins over any data in the reply.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                // When data is a JSONObject, Gson reads it as a raw List and the
                                // unchecked cast assigns it to List<CountDto>; after is passed as
                                // null in this branch.
                                if (baseResult.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(baseResult.data), List::class.java) as List<CountDto>
                                    BaseResponseDTO.Success(
                                        data,
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } else {
                                    // In the other case the data is re-serialized and read through
                                    // a TypeToken as List<CountDto>, keeping the reply's after
                                    // value.
                                    val tokenType = object : TypeToken<List<CountDto>>() {}.type
                                    try {
                                        val data: List<CountDto> = Gson().fromJson(gson.toJson(baseResult.data), tokenType)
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
                                        // A payload Gson cannot read as a CountDto list becomes an
                                        // Error holding the exception text and the HTTP status
                                        // code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A usable reply with null data is a Success with null data, which
                                // the final step turns into a count of 0.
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
                // isShowError is false, so this dialog is not shown and API errors reach the
                // caller only through Resource.error.
                if (isShowError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException from the call becomes an Error with that message and is shown in
                // a dialog, unlike API errors.
                val error = BaseResponseDTO.Error<List<CountDto>>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Only the first CountDto is read: data of [{count: 7}, {count: 3}] gives 7, and null data
        // or an empty list gives 0.
        if (result is BaseResponseDTO.Success) {
            val rs = result.successData as List<CountDto>?
            val count = rs?.firstOrNull()?.count ?: 0
            Resource.success(count)
        } else {
            // The Error's exception message becomes the Resource error text, with an empty string
            // when it is null.
            val error = result as BaseResponseDTO.Error
            Resource.error(error.exception?.message ?: "", null)
        }
    }

    /**
     * Fetches posts by passing the caller's RequestParam unchanged to baseControllerV2.doRequest
     * as a GET on /api/v3/posts, then maps each PostDTO to Post with Mappers.toModel.
     */
    override suspend fun getPostList(param: RequestParam): Resource<List<Post>> {
        return withContext(Dispatchers.IO) {
            val response = baseControllerV2.doRequest<List<PostDTO>>(
                BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                "/api/v3/posts",
                BaseControllerV2.TypeRequest.GET_METHOD,
                param
            )
            // successData is cast to List<PostDTO>?; null data gives Resource.success(null), and
            // an empty list gives an empty result list.
            if (response is BaseResponseDTO.Success<*>) {
                Resource.success((response.successData as List<PostDTO>?)?.map { Mappers.toModel(it) })
            } else {
                // orEmpty turns a null exception message into an empty error string.
                Resource.error((response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Asks /api/v3/stats/hash-tag for the statistics of one hash tag through doRequest and returns
     * the HashTagStatistic as parsed there.
     */
    override suspend fun getCountPostByHashTag(hashTag: String): Resource<HashTagStatistic> {
        return withContext(Dispatchers.IO) {
            // The tag goes out as the single hashTag parameter, exactly as given.
            val param = RequestParam().apply {
                addParam("hashTag", hashTag)
            }
            val response =
                baseControllerV2.doRequest<HashTagStatistic>(
                    BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                    "/api/v3/stats/hash-tag",
                    BaseControllerV2.TypeRequest.GET_METHOD,
                    param
                )
            if (response is BaseResponseDTO.Success<*>) {
                // The parsed statistic is passed through as is; a Success without data gives
                // Resource.success(null).
                Resource.success(response.successData as HashTagStatistic?)
            } else {
                Resource.error((response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Adds a reaction of the given type to a post by sending a ReactionRequest as a JSON POST to
     * /api/v3/reactions; any Success, whatever its data, becomes Resource.success(true).
     */
    override suspend fun reactionPost(id: String, type: String): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            // Only postId and type are set on the ReactionRequest here; reactionComment fills
            // commentId instead.
            val requestParam = ReactionRequest().apply {
                this.postId = id
                this.type = type
            }
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            // requestType is fixed to POST_JSON_METHOD, so the when below sends the
            // ReactionRequest through the JSON doPost.
            val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            val url = "/api/v3/reactions"
            // API errors are not shown in a dialog for this request
            val showErrorDialog = false

            // The offline check comes before any request; the resulting Error is shown in a dialog
            // and becomes the method's result.
            val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // The ApiServiceV2 for DOMAIN_GCHAT is fetched once and reused by whichever
                    // branch the when takes.
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val result = when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, requestParam)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, param.body)
                        // This is the branch taken: the ReactionRequest object is the JSON body
                        // and application/json is passed as the content type.
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", url, requestParam)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, requestParam)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, requestParam)
                    }

                    // An HTTP failure skips body parsing and goes straight to handleApiError.
                    val dto: BaseResponseDTO<Any> = if (result.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = result.body()
                        if (body != null) {
                            val mapper = ServiceUtils.objectMapper
                            // The untyped body is written to JSON and read back as BaseResultDTO
                            // with the shared objectMapper.
                            val resultDTO = mapper.readValue(mapper.writeValueAsString(body), BaseResultDTO::class.java)
                            // The reply is treated as a failure unless success is true or
                            // shipMoney or fee carries a value.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(result)
                            } else {
                                // The raw reply becomes a JSONObject for the Success result, or
                                // null when Gson throws JsonIOException.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The expired-account text turns the reply into an
                                // ExpireAccountException error even though the reply passed the
                                // success test.
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        // With a JSONObject payload the data is read as an untyped
                                        // List and after is dropped.
                                        val list = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                        BaseResponseDTO.Success(
                                            list, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                        )
                                    } else {
                                        // TypeToken<Any> lets Gson build plain maps, lists,
                                        // strings or numbers, so any JSON shape parses; the caller
                                        // only learns that the call succeeded.
                                        val dataType = object : TypeToken<Any>() {}.type
                                        try {
                                            val data: Any = Gson().fromJson(gson.toJson(resultDTO.data), dataType)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message,
                                                resultDTO.view, resultDTO.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse error becomes an Error with the exception
                                            // text and the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                        }
                                    }
                                } else {
                                    // A usable reply without data still counts as Success, so the
                                    // reaction is reported as done.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(result)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(result)
                    }

                    // showErrorDialog is false, so API errors for this reaction are not shown; the
                    // Error still flows to the caller.
                    if (showErrorDialog && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // An IOException becomes an Error carrying its message and is always shown in
                    // a dialog.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // The reaction result is reduced to true on Success; the parsed data is not passed on.
            if (response is BaseResponseDTO.Success) {
                Resource.success(true)
            } else {
                Resource.error((response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }

    // Removes a reaction of the given type from a post and maps the API result to a Resource.
    override suspend fun unReactionPost(id: String, type: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        // The ReactionRequest carries the post id and reaction type and is the body of the DELETE
        // below.
        val resource = ReactionRequest()
        resource.postId = id
        resource.type = type
        val requestParam = RequestParam().apply { }
        // Offline, the Error holds the offline text as both exception and message and is shown in
        // a dialog before being returned.
        val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            BaseResponseDTO.Error<Nothing>(error, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.").also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val serviceBuilder = ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        )
                // The reaction is removed with a DELETE to /api/v3/reactions whose body is the
                // ReactionRequest.
                val apiResponse = serviceBuilder.doDelete("/api/v3/reactions", resource)

                // Errors from the API response are not shown in a dialog for this request
                val returnError = false
                val result = if (apiResponse.isSuccessful) {
                    val gsonBuilder = GsonBuilder()
                    val gson = gsonBuilder.create()

                    val objectFromJson = apiResponse.body()
                    if (objectFromJson != null) {
                        // Despite its name, jsonObject holds the BaseResultDTO read back from the
                        // body by objectMapper.
                        val jsonObject = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(objectFromJson),
                            BaseResultDTO::class.java
                        )
                        // This is the positive form of the success test: success true, or
                        // shipMoney or fee present, continues to the parsing below.
                        if (jsonObject.success == true || jsonObject.shipMoney != null || jsonObject.fee != null) {
                            // jsonBody starts as null and stays null when Gson throws
                            // JsonIOException while serializing the body.
                            var jsonBody: JSONObject? = null
                            try {
                                val json = gson.toJson(objectFromJson)
                                jsonBody = JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // The expired-account text makes this an ExpireAccountException error;
                            // the elvis only supplies an empty string to the exception if the
                            // message is null.
                            if (jsonObject.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(jsonObject.message ?: ""))
                            } else {
                                // Named arguments leave out after, so the Success constructor's
                                // default is used when data is null.
                                if (jsonObject.data == null) {
                                    BaseResponseDTO.Success(
                                        data = null,
                                        message = jsonObject.message,
                                        paging = jsonObject.paging,
                                        view = jsonObject.view,
                                        rawData = jsonBody
                                    )
                                } else {
                                    if (jsonObject.data is JSONObject) {
                                        // A JSONObject payload is read by Gson as an untyped List
                                        // and after is passed as null.
                                        BaseResponseDTO.Success(
                                            data = gson.fromJson(gson.toJson(jsonObject.data), List::class.java),
                                            after = null,
                                            message = jsonObject.message,
                                            view = jsonObject.view,
                                            paging = jsonObject.paging,
                                            rawData = jsonBody
                                        )
                                    } else {
                                        // Other payloads are parsed as Any through a TypeToken,
                                        // keeping the reply's after value.
                                        val itemType = object :
                                            TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson(gson.toJson(jsonObject.data), itemType),
                                                jsonObject.after,
                                                jsonObject.message,
                                                jsonObject.view,
                                                jsonObject.paging,
                                                jsonBody
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()

                                            // Parse failures are turned into an Error with the
                                            // exception text and the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(
                                                    e.toString()

                                                ),e.toString(),
                                                apiResponse.code()
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // A rejected reply goes to handleApiError, here with BaseResultDTO as
                            // its type argument; only its Error type matters below.
                            ServiceUtils.handleApiError<BaseResultDTO>(
                                apiResponse
                            )
                        }
                    } else {
                        ServiceUtils.handleApiError<BaseResultDTO>(
                            apiResponse
                        )
                    }
                } else {
                    ServiceUtils.handleApiError<BaseResultDTO>(
                        apiResponse
                    )
                }
                // returnError is false, so API errors from this DELETE are never shown in a
                // dialog.
                if (returnError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException becomes an Error that is shown in a dialog and returned.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // Success maps to true; an Error maps to its exception message, or an empty string.
        if (response is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    /**
     * Adds a reaction to a comment: the same flow as reactionPost, but the ReactionRequest carries
     * commentId and type and goes out as a JSON POST to /api/v3/reactions.
     */
    override suspend fun reactionComment(id: String, type: String): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            val path = "/api/v3/reactions"
            // also sets commentId and type on the new ReactionRequest and returns that request as
            // requestModel.
            val requestModel = ReactionRequest().also {
                it.commentId = id
                it.type = type
            }
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            // POST_JSON_METHOD selects the JSON doPost branch below, so requestModel is sent as
            // the body.
            val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            // Errors from the server reply are not shown as a dialog for this request
            val showError = false

            // The offline Error uses the same text as exception and message, and is shown before
            // returning.
            val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống Exampleco, vui lòng kiểm tra lại kết nối mạng."
                BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage).also {
                    controller.showErrorDialog(it)
                }
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // The when is typed Response<*> and ends in an else branch that throws
                    // NoWhenBranchMatchedException; with requestType fixed, the JSON POST branch
                    // runs.
                    val result: Response<*> = when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, requestModel)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            api.doPost("application/json", path, requestModel)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, requestModel)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, requestModel)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // Only a successful HTTP status reaches the envelope parsing; any other status
                    // goes to handleApiError.
                    val dto: BaseResponseDTO<Any> = if (result.isSuccessful) {
                        // utils is an alias of ServiceUtils, used for the null-body case further
                        // down.
                        val utils = ServiceUtils
                        val gson = GsonBuilder().create()
                        val body = result.body()
                        if (body != null) {
                            // The body is converted into BaseResultDTO through a JSON round trip
                            // with objectMapper.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The reply fails unless success is true or shipMoney or fee is set;
                            // e.g. success false with fee null and shipMoney null fails.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(result)
                            } else {
                                // The raw reply is kept as a JSONObject for Success, or null if
                                // Gson throws JsonIOException.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (baseResult.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    // The expired-account message is reported as an
                                    // ExpireAccountException error instead of a success.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                } else if (baseResult.data != null) {
                                    // When data is a JSONObject, Gson reads it as an untyped List
                                    // and after is passed as null.
                                    if (baseResult.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            json
                                        )
                                    } else {
                                        // Other data is parsed as Any through a TypeToken and
                                        // keeps the reply's after value.
                                        val dataType: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), dataType)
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
                                            // A parse error becomes an Error with the exception
                                            // text and the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                        }
                                    }
                                } else {
                                    // A usable reply without data is still a Success with null
                                    // data.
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
                            // A null body is handed to handleApiError, here without an explicit
                            // type argument.
                            utils.handleApiError(result)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(result)
                    }

                    // showError is false, so API errors are not shown here.
                    if (showError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // An IOException becomes an Error that is shown in a dialog and returned.
                    BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                        controller.showErrorDialog(it)
                    }
                }
            }

            // Success maps to true; an Error maps to its exception message through the named msg
            // argument, or an empty string.
            if (response is BaseResponseDTO.Success) {
                Resource.success(true)
            } else {
                Resource.error(
                    msg = (response as BaseResponseDTO.Error).exception?.message.orEmpty(),
                    null
                )
            }
        }
    }

    /**
     * Removes a comment reaction with a DELETE to /api/v3/reactions, using the companion's
     * NO_NETWORK_MESSAGE and EXPIRED_ACCOUNT_MESSAGE; API errors are never shown in a dialog here,
     * only offline and I/O errors.
     */
    override suspend fun unReactionComment(id: String, type: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        // The ReactionRequest carries the comment id and the reaction type as the DELETE body.
        val params = ReactionRequest()
        params.commentId = id
        params.type = type

        val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            // NO_NETWORK_MESSAGE is both the exception text and the error message, so the caller
            // receives it through Resource.error.
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_NETWORK_MESSAGE), NO_NETWORK_MESSAGE)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // The reaction is removed with a DELETE request on the GChat domain
                val result: Response<*> = ServiceBuilderV2
                    .getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    .doDelete("/api/v3/reactions", params)
                // Only a successful HTTP status reaches parsing; others go to handleApiError.
                if (result.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = result.body()
                    if (body != null) {
                        // The untyped body is round-tripped through objectMapper into
                        // BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                        // The reply is rejected unless success is true or shipMoney or fee carries
                        // a value.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(result)
                        } else {
                            // The raw reply becomes a JSONObject for the Success value, or null if
                            // Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val data = resultDTO.data
                            // contains is called with ignoreCase false, so EXPIRED_ACCOUNT_MESSAGE
                            // must appear with exactly the same letter case.
                            if (resultDTO.message?.contains(EXPIRED_ACCOUNT_MESSAGE, false) == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (data != null) {
                                // A JSONObject payload is read as an untyped List, and after is
                                // passed as null.
                                if (data is JSONObject) {
                                    BaseResponseDTO.Success(gson.fromJson(gson.toJson(data), List::class.java),
                                        null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                } else {
                                    // Other payloads are parsed as Any through a TypeToken,
                                    // keeping the reply's after value.
                                    val dataType = object : TypeToken<Any>() {}.type
                                    try {
                                        val parsed: Any? = Gson().fromJson(gson.toJson(data), dataType)
                                        BaseResponseDTO.Success(parsed, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse error becomes an Error with the exception text
                                        // and HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                    }
                                }
                            } else {
                                // A usable reply without data is still a Success with null data.
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view,
                                    resultDTO.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(result)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(result)
                }
            } catch (e: IOException) {
                // An IOException becomes an Error that is shown in a dialog and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // Success maps to true; anything else is cast to Error and maps to its exception message,
        // or an empty string.
        when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            else -> {
                Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Passes the ids string and this repository to DialogUtils.loadPropertyList on Dispatchers.IO
     * and returns its Resource unchanged.
     */
    override suspend fun getPropertyList(ids: String): Resource<List<Property>> = withContext(Dispatchers.IO){
        DialogUtils.loadPropertyList(ids,this@PostListRepositoryImpl)
    }

    /**
     * Holds the two texts used by unReactionComment for the offline error and the expired-account
     * match.
     */
    companion object {
        /**
         * Becomes both the exception text and the error message when the device is offline, and so
         * reaches the caller through Resource.error.
         */
        private const val NO_NETWORK_MESSAGE =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        /**
         * Matched with a case-sensitive contains against the reply message, so it must equal the
         * server's text exactly.
         */
        private const val EXPIRED_ACCOUNT_MESSAGE =
            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
    }

    /**
     * Returns the notification count from GET /api/v3/news/notifications/count, taken from the
     * first CountDto in the reply, on Dispatchers.IO.
     */
    override suspend fun getCountNotification(): Resource<Int> {
        return withContext(Dispatchers.IO) {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val type = BaseControllerV2.TypeRequest.GET_METHOD
            val param = RequestParam()
            // displayErrMsg is false, so API errors are not shown; offline and I/O errors still
            // are.
            val displayErrMsg: Boolean = false
            val url = "/api/v3/news/notifications/count"
            // Here the online branch comes first and the offline Error is built in the else branch
            // at the end.
            val data: BaseResponseDTO<List<CountDto>> =
                if (NetworkUtils.isOnline(baseControllerV2.context)) {
                    try {
                        // type is fixed to GET_METHOD, so the doGet branch runs with an empty
                        // RequestParam body.
                        val callAPI = when (type) {
                            BaseControllerV2.TypeRequest.GET_METHOD -> {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(
                                    url,
                                    param.body
                                )
                            }
                            BaseControllerV2.TypeRequest.PUT_METHOD -> {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                                    url,
                                    param.body
                                )
                            }
                            BaseControllerV2.TypeRequest.POST_METHOD -> {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                                    url,
                                    param.body
                                )
                            }
                            // For POST_JSON_METHOD an empty JSON body would be sent, since this
                            // request has no payload object.
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                                    "application/json",
                                    url,
                                    body
                                )
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(
                                    url,
                                    param.body
                                )
                            }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(
                                    url,
                                    param.body
                                )
                            }
                        }
                        // The Response is passed through let only to name it response for the
                        // parsing inside.
                        val result: BaseResponseDTO<List<CountDto>> =
                            callAPI.let { response ->
                                if (response.isSuccessful) {
                                    val gson = GsonBuilder().create()
                                    val responseBody = response.body()
                                    if (responseBody != null) {
                                        // The body is written to JSON and read back as
                                        // BaseResultDTO with the shared objectMapper.
                                        val resultDTO = ServiceUtils.objectMapper.readValue(
                                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                            BaseResultDTO::class.java
                                        )
                                        // The reply is rejected unless success is true or
                                        // shipMoney or fee is non-null.
                                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                            ServiceUtils.handleApiError<Nothing>(response)
                                        } else {
                                            // The raw reply becomes a JSONObject for the Success
                                            // value, or null if Gson throws JsonIOException.
                                            val jsonObject: JSONObject? = try {
                                                JSONObject(gson.toJson(responseBody))
                                            } catch (e: JsonIOException) {
                                                e.printStackTrace()
                                                null
                                            }
                                            // The server asks the user to change the password before going on
                                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                                // The expired-account message turns the reply into
                                                // an ExpireAccountException error before any count
                                                // is read.
                                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                            } else if (resultDTO.data != null) {
                                                // When data is a JSONObject, Gson reads it as a raw
                                                // List and the unchecked cast types it as
                                                // List<CountDto>; after is passed as null.
                                                if (resultDTO.data is JSONObject) {
                                                    @Suppress("UNCHECKED_CAST")
                                                    val successData = gson.fromJson(
                                                        gson.toJson(resultDTO.data),
                                                        List::class.java
                                                    ) as List<CountDto>
                                                    BaseResponseDTO.Success(
                                                        successData,
                                                        null,
                                                        resultDTO.message,
                                                        resultDTO.view,
                                                        resultDTO.paging,
                                                        jsonObject
                                                    )
                                                } else {
                                                    // Otherwise the data is read through a TypeToken as
                                                    // List<CountDto>, keeping the reply's after value.
                                                    val dataType = object : TypeToken<List<CountDto>>() {}.type
                                                    try {
                                                        val successData = Gson().fromJson<List<CountDto>>(
                                                            gson.toJson(resultDTO.data),
                                                            dataType
                                                        )
                                                        BaseResponseDTO.Success(
                                                            successData,
                                                            resultDTO.after,
                                                            resultDTO.message,
                                                            resultDTO.view,
                                                            resultDTO.paging,
                                                            jsonObject
                                                        )
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                        // A parse error becomes an Error with the exception
                                                        // text and the HTTP status code.
                                                        BaseResponseDTO.Error<Nothing>(
                                                            Exception(e.toString()),
                                                            e.toString(),
                                                            response.code()
                                                        )
                                                    }
                                                }
                                            } else {
                                                // A usable reply without data is a Success with null
                                                // data, which the final step turns into 0.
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
                            }
                        // Never true while displayErrMsg is false, so the dialog for API errors
                        // stays off.
                        if (displayErrMsg && result is BaseResponseDTO.Error) {
                            baseControllerV2.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // The IOException message is wrapped in a new Exception, shown in a dialog
                        // and returned as the Error.
                        val exception = Exception(e.message)
                        val error = BaseResponseDTO.Error<Nothing>(exception)
                        baseControllerV2.showErrorDialog(error)
                        error
                    }
                } else {
                    // Offline, the Error carries this text as exception and message and is shown
                    // in a dialog.
                    val strConnectError =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val exception = Exception(strConnectError)
                    val error = BaseResponseDTO.Error<Nothing>(exception, strConnectError)
                    baseControllerV2.showErrorDialog(error)
                    error
                }

            // The count is that of the first CountDto: data [{count: 12}] gives 12, while null
            // data or an empty list gives 0.
            data.let { response ->
                when (response) {
                    is BaseResponseDTO.Success -> {
                        Resource.success(
                            response.successData?.firstOrNull()?.count ?: 0
                        )
                    }

                    else -> {
                        // An Error maps to its exception message, or an empty string when it is
                        // null.
                        Resource.error(
                            (response as BaseResponseDTO.Error).exception?.message ?: "",
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the user's settings with a GET on api/v3/settings and maps each SettingDTO to Setting
     * through Mappers.toModel.
     */
    override suspend fun getSetting(): Resource<List<Setting>> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val url = "api/v3/settings"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // GET_METHOD selects the doGet branch below, with an empty RequestParam body.
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        // Errors from a completed response are not shown as a dialog for this request
        val isShowError = false

        // The offline Error carries the same text as exception and message and is shown before
        // returning.
        val res = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // The when is an expression over TypeRequest, so it names every value; only the
                // GET branch runs here.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        api.doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, requestParam.body)
                }

                // A failed HTTP status skips parsing and goes to handleApiError.
                val result = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is round-tripped through objectMapper into BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected unless success is true or shipMoney or fee carries
                        // a value.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The raw reply becomes a JSONObject, or null when Gson throws
                            // JsonIOException.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The message is null-checked before the expired-account search; a
                            // match returns an ExpireAccountException error.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // A JSONObject payload is read as an untyped List and after is
                                    // passed as null.
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // The usual case reads data as List<SettingDTO> through a
                                    // TypeToken and keeps the reply's after value.
                                    val type: Type = object : TypeToken<List<SettingDTO>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<SettingDTO>>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse error becomes an Error with the exception text
                                        // and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A usable reply without data is a Success with null data, giving
                                // Resource.success(null).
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

                // isShowError is false, so this dialog is not shown for API errors.
                if (isShowError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException becomes an Error with its message and is shown in a dialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        when (res) {
            is BaseResponseDTO.Success<*> -> {
                // successData is cast to List<SettingDTO>? and each element mapped; null data
                // gives Resource.success(null).
                val settings = (res.successData as List<SettingDTO>?)?.map { Mappers.toModel(it) }
                Resource.success(settings)
            }

            else -> {
                // The Error's exception message, or an empty string, becomes the Resource error.
                val error = res as BaseResponseDTO.Error
                Resource.error(error.exception?.message ?: "", null)
            }
        }
    }

    // Sends the 1001 filter setting to the server and turns the outcome into a Resource.
    override suspend fun changeFilterPost(mode: String): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            // The setting is written as type 1001_FILTER with status "1" and the chosen mode as
            // its content; the SettingRequest object is the request body.
            val jsonBody = SettingRequest().apply {
                type = "1001_FILTER"
                status = "1"
                content = mode
            }
            val apiUrl = "api/v3/settings"
            // PUT_METHOD makes the when below send jsonBody through doPut; params is only read by
            // the GET and form POST branches.
            val callType = TypeRequest.PUT_METHOD
            val typeDomain = TypeDomain.DOMAIN_GCHAT
            val params = RequestParam()

            // Offline, the Error carries the offline text as exception and message and is shown in
            // a dialog.
            val apiResponse = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val exception: Exception = Exception(
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                )
                val result = BaseResponseDTO.Error<Nothing>(
                    exception,
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                )
                baseControllerV2.showErrorDialog(result)
                result
            } else {
                try {
                    // Despite its name, typeRequest holds the Retrofit Response returned by the
                    // chosen call.
                    val typeRequest = when (callType) {
                        TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(apiUrl, params.body)

                        // This PUT branch is the one taken, with the SettingRequest as the body.
                        TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(apiUrl, jsonBody)

                        TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(apiUrl, params.body)

                        TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain
                        )
                            .doPost("application/json", apiUrl, jsonBody)

                        TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain
                        )
                            .doDelete(apiUrl, jsonBody)

                        TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain
                        )
                            .doPut(apiUrl, jsonBody)
                    }
                    // Only a successful HTTP status is parsed; others go to handleApiError.
                    if (typeRequest.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = typeRequest.body()
                        if (body != null) {
                            // The untyped body is turned into BaseResultDTO through a JSON round
                            // trip with objectMapper.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The reply is rejected unless success is true or shipMoney or fee is
                            // set.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(typeRequest)
                            } else {
                                // The raw reply becomes a JSONObject, or null when Gson throws
                                // JsonIOException.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The !! is covered by the null test just before it in the same
                                // condition.
                                if (resultDTO.message != null && resultDTO.message!!
                                        .contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        // A JSONObject payload is read as Any, so Gson yields a
                                        // map; after is passed as null.
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        // Other payloads are read as Boolean; data that Gson
                                        // cannot read as a Boolean makes it throw, and the catch
                                        // turns that into an Error with the HTTP code.
                                        val type = object : TypeToken<Boolean>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Boolean>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // The parse failure keeps the exception text and the
                                            // response code of the PUT.
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                typeRequest.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A usable reply without data still counts as a successful
                                    // filter change.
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
                            ServiceUtils.handleApiError<Nothing>(typeRequest)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(typeRequest)
                    }
                } catch (e: IOException) {
                    // An IOException is shown in a dialog; API errors in this method are only
                    // returned, never shown.
                    val exception: Exception = Exception(e.message)
                    val result = BaseResponseDTO.Error<Nothing>(exception)
                    baseControllerV2.showErrorDialog(result)
                    result
                }
            }

            // The parsed Boolean is not passed on; any Success becomes true.
            if (apiResponse is BaseResponseDTO.Success) {
                Resource.success(true)
            } else {
                Resource.error((apiResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }

    // Builds the post parameters, uploads local attachment files as multipart data
    // and maps the server reply to a Resource of Post.
    override suspend fun createPost(
        zone: String?,
        content: String,
        attachmentList: List<String>,
        src: String?,
        ref: String?,
        anonymousId: String?,
        categoryId: Long?
    ): Resource<Post> {
        // Every step, including file resizing and multipart building, runs on Dispatchers.IO.
        return withContext(Dispatchers.IO){
            val param = RequestParam()
            // content is a non-null parameter, so it is always added as the content field.
            content?.let { param.put("content", it) }
            // Entries starting with http are sent as attachment form fields; every other entry is
            // treated as a local path and uploaded as a file below.
            attachmentList?.filter { it.startsWith("http") }?.forEach {
                param.put("attachment", it)
            }
            // src is added whenever it is non-null, even if empty, while ref, zone and anonymousId
            // are skipped when null or empty.
            src?.let { param.put("src", it) }
            if (!ref.isNullOrEmpty()) {
                param.put("ref", ref)
            }
            if (!zone.isNullOrEmpty()) {
                param.put("zone", zone)
            }
            if (!anonymousId.isNullOrEmpty()) {
                // anonymousId is sent under the key anonymous.
                param.put("anonymous", anonymousId)
            }
            // categoryId is sent as its decimal text, e.g. 42L becomes "42".
            categoryId?.let { param.put("category_id", it.toString()) }
            // The non-http entries go through resizeAttachment, which returns null when there are
            // none, for example when every attachment starts with http.
            val filePaths = attachmentList?.filter { !it.startsWith("http") }
            val newFilePaths = resizeAttachment(filePaths)
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val url = "/api/v3/posts"
            // A null result from resizeAttachment becomes empty lists, so no file part is added.
            val pathList: List<String> = newFilePaths ?: arrayListOf()
            // keyFileList holds one attachment key per resized path, so every uploaded file uses
            // the same form field name.
            val keyFileList: List<String> = newFilePaths?.map { "attachment" } ?: arrayListOf()
            // POST_METHOD leads the branch below to doUploadMultiFile with the built multipart
            // body rather than the PUT variant.
            val request = BaseControllerV2.TypeRequest.POST_METHOD
            // files is empty, so the files are always resolved from pathList through getPathFile.
            val files: List<File> = arrayListOf()
            // Offline, only the exception carries the text; the Error is shown in a dialog and
            // returned.
            val response: BaseResponseDTO<List<PostDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Nova, vui lòng kiểm tra lại kết nối mạng.")
                )
                controller.showErrorDialog(error)
                error
            } else {
                // partMap holds each parameter as a multipart/form-data RequestBody; it is only
                // sent by the PUT branch, which this method does not take.
                val partMap = HashMap<String, RequestBody>()
                for ((key, value) in param.body) {
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val parts = ArrayList<MultipartBody.Part>()
                val fileArray = ArrayList<File>()
                if (files.isNotEmpty()) {
                    fileArray.addAll(files)
                } else {
                    // getPathFile may return null, which drops that path; fileArray therefore has
                    // at most as many entries as keyFileList, so keyFileList[i] below stays in
                    // range.
                    for (i in pathList.indices) {
                        controller.getPathFile(pathList[i])?.let { fileArray.add(it) }
                    }
                }
                fileArray.forEach { it.length() }
                // The FORM multipart body first repeats every parameter as a plain data part, then
                // appends the file parts.
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in param.body) {
                    builder.addFormDataPart(key, value)
                }
                for (i in 0 until fileArray.size) {
                    val file = fileArray[i]
                    val fileKey = keyFileList[i]
                    // file.name reads only the last path segment; the nested withContext stays on
                    // Dispatchers.IO.
                    val fileName: String = withContext(Dispatchers.IO) { file.name }
                    // Each file part uses the attachment key, the file's own name and a
                    // RequestBody read from the file with no media type.
                    builder.addFormDataPart(fileKey, fileName, file.asRequestBody())
                }
                // BodyWithProgress wraps the finished multipart body, with null passed as its
                // second argument.
                val progressBody = BodyWithProgress(builder.build(), null)
                // POST_METHOD is not PUT_METHOD, so the upload goes through doUploadMultiFile with
                // the wrapped body.
                val apiResponse = if (request != BaseControllerV2.TypeRequest.PUT_METHOD) {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doUploadMultiFile(url, progressBody)
                } else {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(url, partMap, parts)
                }
                // Only a successful HTTP status is parsed; any other status goes to
                // handleApiError.
                val dto: BaseResponseDTO<List<PostDTO>> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The untyped reply is round-tripped through objectMapper into
                        // BaseResultDTO.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected unless success is true or shipMoney or fee carries
                        // a value.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            // The raw reply becomes a JSONObject for the Success value, or null
                            // when Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expired-account text turns the reply into an
                            // ExpireAccountException error before the created post is read.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // A JSONObject payload is read as a raw List and cast unchecked to
                                // List<PostDTO>, with after set to null.
                                if (result.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<PostDTO>
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    // Otherwise the data is read as List<PostDTO> through a
                                    // TypeToken, keeping the reply's after value.
                                    val type: Type = object : TypeToken<List<PostDTO>>() {}.type
                                    try {
                                        val data: List<PostDTO> = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse error becomes an Error with the exception text
                                        // and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A usable reply without data is a Success with null data, which
                                // becomes Resource.success(null).
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                // Every API error from the upload is shown in a dialog, as there is no flag here;
                // an IOException is not caught in this method and reaches the caller.
                if (dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            }
            when (response) {
                is BaseResponseDTO.Success -> {
                    // Only the first returned PostDTO is mapped to Post; null or empty data gives
                    // Resource.success(null).
                    val data = response.successData?.firstOrNull()?.let {
                        Mappers.toModel(it)
                    }
                    Resource.success(data)
                }
                else -> {
                    // An Error maps to its exception message, or an empty string.
                    Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
                }
            }
        }
    }

    /**
     * Creates a post whose files were uploaded earlier, sending their ids as file_id fields in a
     * form POST to /api/v3/posts, and returns the first created post.
     */
    override suspend fun createPostWithAttachmentId(
        content: String,
        attachmentIdList: List<String>,
        src: String?,
        categoryId: Long?
    ): Resource<Post> = withContext(Dispatchers.IO) {

        // content is always put, src and categoryId only when non-null, and put is called once per
        // attachment id under the same file_id key.
        val requestParam = RequestParam().apply {
            content?.let {
                put("content", it)
            }
            attachmentIdList?.forEach {
                put("file_id", it)
            }
            src?.let {
                put("src", it)
            }
            categoryId?.let {
                put("category_id", it.toString())
            }
        }
        val link = "/api/v3/posts"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // POST_METHOD selects the form doPost branch below with requestParam.body as the data.
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        // false, so API errors from this request are returned without a dialog.
        val isShowErrorDialog = false

        // Offline, the Error carries the text as exception and message and is shown before
        // returning.
        val executedResult: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error<Nothing>(Exception(message), message).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                // The when lists every TypeRequest because it is used as an expression; the POST
                // branch runs here.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet(link, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(link, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost(link, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", link, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete(link, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(link, requestParam.body)
                }

                // Only a successful HTTP status is parsed; others go to handleApiError.
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val objectMapper = ServiceUtils.objectMapper
                        // The shared objectMapper converts the untyped body into BaseResultDTO
                        // through a JSON string.
                        val baseResult = objectMapper.readValue(
                            objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A response without success flag still counts as a result when it carries fee data
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The raw reply is kept as a JSONObject for the Success value, or null
                            // when Gson throws JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // Accounts that must change their password get this message from the server
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // An expired-account message becomes an ExpireAccountException
                                // error.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    // A JSONObject payload is read as an untyped List and after is
                                    // passed as null.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(baseResult.data), List::class.java),
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } else {
                                    // Otherwise the data is parsed through a TypeToken as
                                    // List<PostDTO>, keeping the reply's after value.
                                    val type: Type = object : TypeToken<List<PostDTO>>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<List<PostDTO>>(gson.toJson(baseResult.data), type),
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse error becomes an Error with the exception text
                                        // and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // A usable reply without data is a Success<Any?> with null data.
                                BaseResponseDTO.Success<Any?>(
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
                // isShowErrorDialog is false, so this dialog is not shown.
                if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException becomes an Error that is shown in a dialog and returned.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // successData is cast to List<PostDTO>? and its first element mapped through the
        // Mappers::toModel reference; an empty list gives Resource.success(null).
        if (executedResult is BaseResponseDTO.Success<*>) {
            Resource.success(
                (executedResult.successData as List<PostDTO>?)
                    ?.firstOrNull()
                    ?.let(Mappers::toModel)
            )
        } else {
            // orEmpty turns a null exception message into an empty error string.
            Resource.error(
                (executedResult as BaseResponseDTO.Error).exception?.message.orEmpty(),
                null
            )
        }
    }

    /**
     * Updates a post with a multipart PUT request, uploading the resized attachment files,
     * and maps the first returned post.
     */
    override suspend fun updatePost(
        postId: String,
        content: String?,
        attachmentUrlList: List<String>,
        attachmentList: List<String>,
        isPin: Boolean?
    ): Resource<Post> {
        return withContext(Dispatchers.IO) {
            // post_id is always sent, content only when non-null, each URL in attachmentUrlList as
            // an attachment field, and isPin, when given, as is_pin 1 or 0.
            val requestParam = gchat.ghtk.gservice.model.RequestParam().apply {
                put("post_id", postId)
                content?.let { put("content", it) }
                attachmentUrlList?.forEach {
                    put("attachment", it)
                }
                isPin?.let { put("is_pin", if (it) 1 else 0) }
            }

            // Only attachmentList is resized and uploaded as files; an empty list gives null and
            // no file parts.
            val newAttachmentFiles = resizeAttachment(attachmentList)

            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val filePaths = newAttachmentFiles ?: listOf()
            val fileKeys = newAttachmentFiles?.map { "attachment" } ?: listOf()
            // PUT_METHOD selects doPutUploadMultiFile below, which sends partMap and parts rather
            // than the built multipart body.
            val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
            // presetFiles is empty, so every file comes from getPathFile on the resized paths.
            val presetFiles = listOf<File>()

            // Offline, only the exception carries the text; the Error is shown in a dialog and
            // returned.
            val responseDto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                // No network: report the error without sending the request
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
                )
                controller.showErrorDialog(error)
                error
            } else {
                // partMap turns every form parameter into a multipart/form-data RequestBody; this
                // map is what the PUT sends.
                val partMap = HashMap<String, RequestBody>()
                for ((key, value) in requestParam.body) {
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val parts = ArrayList<MultipartBody.Part>()
                val files = ArrayList<File>()
                if (presetFiles.isNotEmpty()) {
                    files.addAll(presetFiles)
                } else {
                    // Paths for which getPathFile returns null are dropped, so files never
                    // outnumber fileKeys and fileKeys[i] stays in range.
                    for (path in filePaths) {
                        controller.getPathFile(path)?.let { files.add(it) }
                    }
                }
                for (file in files) {
                    file.length()
                }
                // The builder body repeats the parameters and files for the non-PUT branch.
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in requestParam.body) {
                    builder.addFormDataPart(key, value)
                }
                // Each file is added twice, once to the builder for the non-PUT branch and once to
                // parts for the PUT branch, both under the attachment key with the file's name.
                for (i in 0 until files.size) {
                    val file = files[i]
                    val key = fileKeys[i]
                    val fileName = withContext(Dispatchers.IO) { file.name }
                    builder.addFormDataPart(key, fileName, file.asRequestBody())
                    parts.add(MultipartBody.Part.createFormData(key, fileName, file.asRequestBody()))
                }
                // BodyWithProgress wraps the multipart body with null as its second argument; it
                // is passed only when the request is not a PUT.
                val body = BodyWithProgress(builder.build(), null)

                // Because typeRequest is PUT_METHOD, doPutUploadMultiFile is called with partMap
                // and parts.
                val response: Response<*> = if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doUploadMultiFile("/api/v3/posts", body)
                } else {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPutUploadMultiFile("/api/v3/posts", partMap, parts)
                }

                // Only a successful HTTP status is parsed; any other status goes to
                // handleApiError.
                val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped reply is converted into BaseResultDTO through a JSON round
                        // trip with objectMapper.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A failed call still counts as a result when it carries fee data
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            // The as BaseResponseDTO<*> casts only widen the handleApiError result
                            // so every branch has one type.
                            ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                        } else {
                            // The raw reply becomes a JSONObject, or null when Gson throws
                            // JsonIOException.
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An expired-account message becomes an ExpireAccountException error.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // A JSONObject payload is read as an untyped List; named arguments
                                // leave out after here and in the null-data branch, so the
                                // constructor's default is used.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // Otherwise the data is read as List<PostDTO> through a
                                    // TypeToken, keeping the reply's after value.
                                    val type = object : TypeToken<List<PostDTO>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<PostDTO>>(gson.toJson(result.data), type)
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
                                        // A parse error becomes an Error with the exception text
                                        // and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A usable reply without data is a Success with null data, which
                                // becomes Resource.success(null).
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                }
                // Every API error from this update is shown in a dialog; an IOException is not
                // caught here and reaches the caller.
                if (dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            }

            // The when covers Success and Error without an else, so the Error branch needs no
            // cast; the first returned post, if any, becomes the result.
            val result: Resource<Post> = when (responseDto) {
                is BaseResponseDTO.Success -> {
                    val postList = responseDto.successData as List<PostDTO>?
                    val data = postList?.firstOrNull()?.let {
                        Mappers.toModel(it)
                    }
                    Resource.success(data)
                }

                is BaseResponseDTO.Error -> {
                    // The Error's exception message, or an empty string, becomes the Resource
                    // error.
                    Resource.error(responseDto.exception?.message ?: "", null)
                }
            }
            result
        }
    }

    /**
     * Removes a comment from a post: sends the delete request through the shared
     * controller and maps the reply to a Resource.
     */
    override suspend fun removeComment(
        commentId: String,
        postId: String?
    ): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            // postId may be null; RemoveCommentRequest carries both ids as the body of the DELETE.
            val reqBody = RemoveCommentRequest().apply {
                this.postId = postId
                this.commentId = commentId
            }
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            // DELETE_METHOD selects the doDelete branch below, with reqBody as its body.
            val typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD
            val param = RequestParam()
            // Errors returned by the server are not shown in a dialog for this request
            val showServerError = false
            // Offline, the Error carries the text as exception and message and is shown in a
            // dialog.
            val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val path = "/api/v3/comments"
                    // The when lists every TypeRequest because it is used as an expression;
                    // param.body is only used by GET and form POST.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(path, reqBody)
                        BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost("application/json", path, reqBody)
                        // This DELETE is the branch taken, sending the RemoveCommentRequest to
                        // /api/v3/comments.
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(path, reqBody)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(path, reqBody)
                    }
                    // Only a successful HTTP status is parsed; any other status goes to
                    // handleApiError.
                    val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The untyped body is round-tripped through objectMapper into
                            // BaseResultDTO.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The reply is rejected unless success is true or shipMoney or fee
                            // carries a value.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // rawJson becomes the reply as a JSONObject, or null when Gson
                                // throws JsonIOException.
                                val rawJson: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = baseResult.message
                                // The message is null-checked before the expired-account search; a
                                // match becomes an ExpireAccountException error.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                } else if (baseResult.data != null) {
                                    if (baseResult.data is JSONObject) {
                                        // A JSONObject payload is read as Any and after is passed
                                        // as null.
                                        val data = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, baseResult.message, baseResult.view, baseResult.paging, rawJson
                                        )
                                    } else {
                                        // Other payloads are parsed as Any through a TypeToken,
                                        // keeping the reply's after value.
                                        val type: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data: Any = Gson().fromJson(gson.toJson(baseResult.data), type)
                                            BaseResponseDTO.Success(
                                                data, baseResult.after, baseResult.message, baseResult.view,
                                                baseResult.paging, rawJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse error becomes an Error with the exception
                                            // text and the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A usable reply without data still counts as a removed
                                    // comment.
                                    BaseResponseDTO.Success(
                                        null, null, baseResult.message, baseResult.view, baseResult.paging, rawJson
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // showServerError is false, so API errors are not shown in a dialog.
                    if (showServerError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // An IOException becomes an Error with its message and is shown in a dialog.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Success maps to true and Error to its exception message, or an empty string.
            when (result) {
                is BaseResponseDTO.Success -> {
                    Resource.success(true)
                }
                is BaseResponseDTO.Error -> {
                    Resource.error(result.exception?.message ?: "", null)
                }
            }
        }
    }

    // Resizes images, fixes video orientation or resolves content URIs before the attachments are sent.
    private fun resizeAttachment(listAtt: List<String>?): List<String>? {
        // Null or empty input returns null instead of an empty list; callers turn that into empty
        // path and key lists.
        if (listAtt == null || listAtt.isEmpty()) return null
        val res: MutableList<String> = mutableListOf()
        // FileData is built on the application context from GchatApplicationContext and does the
        // URI lookups and the image resize.
        val context = GchatApplicationContext.getInstance().applicationContext
        val handler = FileData(context)

        // Entries are handled in order, and an entry whose resulting path is null is skipped, so
        // the output can be shorter than the input.
        listAtt.forEach { att: String ->
            var pathAfterRes: String? = att
            // IF THIS IS A CONTENT URI => GET THE ACTUAL PATH
            val currentPath = if (att.contains("content://")) handler.getPath(
                Uri.parse(
                    att
                )
            ) else att
            // RESIZE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The extension match ignores case, so ".MP4" or ".mov" is also handled as a
                // video.
                if (currentPath.endsWith(".mp4", ignoreCase = true) || currentPath.endsWith(".mov", ignoreCase = true)) {
                    // Only content URIs are rewritten here; a video given as a plain file path
                    // keeps the original string that pathAfterRes started with.
                    if (att.contains("content://")) { // MP4 file and content://

                        //GET EXIF ORIENTATION
                        val exif = FileUtils.getOrientationVideo(
                            context,
                            att
                        )

                        // NOT ROTATED => COPY, ROTATED => TRIM
                        pathAfterRes = if (exif % 180 == 0) { // 0 || 180 || 360
                            // exif % 180 == 0 picks the copy: orientation 0 or 180 copies the
                            // video into the cache, while 90 or 270 goes to TrimVideo.onTrim; a
                            // null copy result drops the entry.
                            val copiedFile = FileUtils.copyToCacheFile(context, att)
                            copiedFile?.absolutePath
                        } else {
                            // TRIM VIDEO
                            try {
                                // TrimVideo.onTrim receives the content URI string and the
                                // orientation and returns a File whose path replaces the
                                // attachment.
                                val resizeFile = TrimVideo.onTrim(
                                    att,
                                    orientation = exif
                                )
                                resizeFile.absolutePath
                            } catch (exception: Exception) { // ERROR => COPY
                                // Any exception from trimming falls back to a plain cache copy of
                                // the same content URI.
                                val copiedFile = FileUtils.copyToCacheFile(context, att)
                                copiedFile?.absolutePath
                            }
                        }
                    }
                } else { // NOT A VIDEO => RESIZE
                    // Entries that are not .mp4 or .mov go through FileData.resizeFile, which
                    // receives the original att string rather than the resolved currentPath.
                    pathAfterRes = handler.resizeFile(att).absolutePath
                }
            } else if (att.contains("content://")) { // UNDER VERSION CODES Q
                // Below Android Q nothing is resized or trimmed; only content URIs are turned into
                // file paths, and other entries pass through unchanged.
                pathAfterRes = handler.getPath(Uri.parse(att))
            }
            // A null path, from a failed lookup or copy, is left out of the result.
            pathAfterRes?.let { res.add(it) }
        }
        // The returned paths keep the input order minus entries that resolved to null.
        return res
    }

    /**
     * Files a report by sending the ReportPostRequest as a JSON POST to /api/v3/reports; any
     * Success becomes true.
     */
    override suspend fun reportPost(request: ReportPostRequest): Resource<Boolean> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val apiUrl = "/api/v3/reports"
        val param = RequestParam()
        // body holds the request typed as Any?, so the branches below can fall back to param.body
        // or an empty JSON body when it is null; here it is the report.
        val body: Any? = request
        // false, so API errors for the report are returned without a dialog.
        val showErrorDialog = false

        // Offline, the Error carries the text as exception and message and is shown in a dialog.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(apiUrl, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiUrl, body ?: param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(apiUrl, param.body)
                    // This branch runs: the report is serialized as the JSON body with
                    // application/json as content type.
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (body != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", apiUrl, body)
                        } else {
                            // No body given: send an empty JSON request body
                            val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", apiUrl, emptyBody)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (body != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(apiUrl, body)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(apiUrl, param.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiUrl, body ?: param.body)
                }

                // Only a successful HTTP status is parsed; other statuses go to handleApiError.
                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped body is converted into BaseResultDTO through objectMapper.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected unless success is true or shipMoney or fee is set.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The raw reply becomes a JSONObject, or null when Gson throws
                            // JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            // The server asks the user to change the password in Settings
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                // An expired-account message becomes an ExpireAccountException
                                // error.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                // A JSONObject payload is read as Any and after is passed as null.
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                    )
                                } else {
                                    // Other payloads are parsed as Any through a TypeToken,
                                    // keeping the reply's after value.
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDto.after, resultDto.message, resultDto.view,
                                            resultDto.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse error becomes an Error with the exception text
                                        // and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A usable reply without data still counts as a filed report.
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }

                // showErrorDialog is false, so API errors stay silent here.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException becomes an Error that is shown in a dialog and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Success maps to true; an Error maps to its exception message, or an empty string.
        if (result is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    /**
     * Blocks a user by sending a BlockUserRequest as a JSON POST to /api/v3/blocks; the id may be
     * null and is sent as given.
     */
    override suspend fun blockUser(id: String?): Resource<Boolean> = withContext(Dispatchers.IO) {

        val blockUserUrl = "/api/v3/blocks"
        val request = BlockUserRequest().apply { this.id = id }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        // false, so API errors from the block request are not shown.
        val showErrorDialog = false

        // Offline, the Error carries the text as exception and message and is shown before
        // returning.
        val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // The when ends in an else that throws NoWhenBranchMatchedException; with
                // POST_JSON_METHOD fixed, the JSON POST branch is the one used.
                val apiResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(blockUserUrl, param.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(blockUserUrl, request)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(blockUserUrl, param.body)

                    // The BlockUserRequest is the JSON body, with application/json as content
                    // type.
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", blockUserUrl, request)

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(blockUserUrl, request)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(blockUserUrl, request)

                    else -> throw NoWhenBranchMatchedException()
                }

                // Only a successful HTTP status is parsed; other statuses go to handleApiError.
                val result: BaseResponseDTO<Any> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The untyped body is round-tripped through objectMapper into
                        // BaseResultDTO.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as failed unless it reports success or carries ship money / fee
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            // The raw reply becomes a JSONObject, or null when Gson throws
                            // JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An expired-account message becomes an ExpireAccountException error.
                            if (resultDto.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                // A JSONObject payload is read as Any and after is passed as null.
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                } else {
                                    // Other payloads are parsed as Any through a TypeToken,
                                    // keeping the reply's after value.
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDto.after,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse error becomes an Error with the exception text
                                        // and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A usable reply without data still counts as a successful block.
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message, resultDto.view, resultDto.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }

                // showErrorDialog is false, so this dialog is not shown for API errors.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException becomes an Error with its message and is shown in a dialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // The when covers Success and Error, so return@withContext hands back true or the
        // exception message, with an empty string when that is null.
        return@withContext when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(response.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Deletes a post by sending a PostRequest with only postId set as the body of a DELETE to
     * /api/v3/posts.
     */
    override suspend fun removePost(id: String?): Resource<Boolean> = withContext(Dispatchers.IO) {
        val request = PostRequest()
        request.postId = id

        val controller = baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD
        val param = RequestParam()
        // false, so API errors from the delete are not shown in a dialog.
        val isShowError = false

        // Offline, the Error carries the text as exception and message and is shown before
        // returning.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // The when ends in an else that throws NoWhenBranchMatchedException; DELETE_METHOD
                // is the branch that runs.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet("/api/v3/posts", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut("/api/v3/posts", request)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("/api/v3/posts", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", "/api/v3/posts", request)
                    // The PostRequest is the body of this DELETE on /api/v3/posts.
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete("/api/v3/posts", request)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut("/api/v3/posts", request)
                    else -> throw NoWhenBranchMatchedException()
                }

                // Only a successful HTTP status is parsed; other statuses go to handleApiError.
                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The untyped body is converted into BaseResultDTO through objectMapper.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected unless success is true or shipMoney or fee carries
                        // a value.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The raw reply becomes a JSONObject, or null when Gson throws
                            // JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            // The message is null-checked before the expired-account search.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                // The server asks the user to change the password first
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                // A JSONObject payload is read as Any and after is passed as null.
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                } else {
                                    // Other payloads are parsed as Any through a TypeToken,
                                    // keeping the reply's after value.
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDto.after, resultDto.message, resultDto.view,
                                            resultDto.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse error becomes an Error with the exception text
                                        // and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A usable reply without data still counts as a removed post.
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

                // isShowError is false, so API errors for the delete are not shown.
                if (isShowError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException becomes an Error that is shown in a dialog and returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Success maps to true; an Error maps to its exception message, or an empty string.
        if (result is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    /** Sends a new post to the server and maps the first returned item to a [Post]. */
    override suspend fun createPost(
        zone: String?,
        content: String?,
        ref: String?,
        jsonObject: String?,
        type: String?,
        categoryId: Long?,
        anonymousId: String?
    ): Resource<Post> {
        return withContext(Dispatchers.IO) {
            // The fields are copied into a PostRequest sent as JSON; desc carries the jsonObject
            // string unchanged and anonymousId goes into anonymous.
            val params = PostRequest()
            params.content = content
            params.desc = jsonObject
            params.ref = ref
            params.type = type
            params.zone = zone
            params.categoryId = categoryId
            params.anonymous = anonymousId

            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val requestParam = RequestParam()

            // Offline, the Error is built with named arguments, holds the text as exception and
            // message, and is shown in a dialog.
            val jsonObjectResponse: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val networkErrorMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val networkErrorResp = BaseResponseDTO.Error<Nothing>(
                    exception = Exception(networkErrorMessage),
                    message = networkErrorMessage,
                )
                baseControllerV2.showErrorDialog(networkErrorResp)
                networkErrorResp
            } else {
                try {
                    // The request goes straight to the JSON doPost on /api/v3/posts, without a
                    // TypeRequest switch.
                    val response = ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                        "application/json",
                        "/api/v3/posts", params
                    )

                    // A failed HTTP status goes to handleApiError before the body is read.
                    if (!response.isSuccessful) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        val gson = GsonBuilder().create()
                        // baseResultDTO stays null when the body is null, and the next test treats
                        // that like a rejected reply.
                        var baseResultDTO: BaseResultDTO? = null
                        val body = response.body()

                        if (body != null) {
                            baseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                        }

                        // A null envelope, or one without success true, shipMoney or fee, goes to
                        // handleApiError; e.g. success false with fee present is still accepted.
                        if (baseResultDTO == null || (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null)) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // responseObject holds the reply as a JSONObject, or null when Gson
                            // throws JsonIOException.
                            val responseObject: JSONObject? = try {
                                val jsonString = gson.toJson(body)
                                JSONObject(jsonString)
                            } catch (jsonObjectException: JsonIOException) {
                                jsonObjectException.printStackTrace()
                                null
                            }
                            // An expired-account message becomes an ExpireAccountException error.
                            if (baseResultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                val exception =
                                    ExpireAccountException(baseResultDTO.message)
                                // Only the exception is passed, so the Error's message takes its
                                // constructor default.
                                BaseResponseDTO.Error<Nothing>(exception = exception)
                            } else if (baseResultDTO.data != null) {
                                // A JSONObject payload is read as a MutableList of untyped items,
                                // with after left at the default.
                                if (baseResultDTO.data is JSONObject) {
                                    val listFixMockData: List<Any?> = gson.fromJson(
                                        gson.toJson(baseResultDTO.data),
                                        MutableList::class.java
                                    )
                                    BaseResponseDTO.Success(
                                        successData = listFixMockData,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        jsonObject = responseObject
                                    )
                                } else {
                                    // Otherwise the data is read as List<PostDTO> through the
                                    // TypeToken's Type, keeping the reply's after value.
                                    val postClass =
                                        object : TypeToken<List<PostDTO>>() {}
                                    val typeOfObject: Type = postClass.type
                                    try {
                                        val gsonForPost = Gson()
                                        BaseResponseDTO.Success(
                                            successData = gsonForPost.fromJson(
                                                gson.toJson(baseResultDTO.data),
                                                typeOfObject
                                            ),
                                            after = baseResultDTO.after,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = responseObject
                                        )
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        // A parse error becomes an Error with the exception text
                                        // and the status code through named arguments.
                                        BaseResponseDTO.Error(
                                            exception = Exception(exception.toString()),
                                            message = exception.toString(),
                                            statusCode = response.code()
                                        )
                                    }
                                }
                            } else {
                                // A usable reply without data is a Success with null data, which
                                // becomes Resource.success(null).
                                BaseResponseDTO.Success(
                                    successData = null, message = baseResultDTO.message,
                                    view = baseResultDTO.view,
                                    paging = baseResultDTO.paging,
                                    jsonObject = responseObject
                                )
                            }
                        }
                    }
                } catch (e: IOException) {
                    // An IOException becomes an Error that is shown in a dialog; API errors here
                    // are returned without one.
                    val networkErrorResp = BaseResponseDTO.Error<Nothing>(
                        exception = Exception(e.message)
                    )
                    baseControllerV2.showErrorDialog(networkErrorResp)
                    networkErrorResp
                }
            }
            // successData is cast to List<PostDTO>? and only its first element is mapped; no
            // element gives Resource.success(null).
            if (jsonObjectResponse is BaseResponseDTO.Success<*>) {
                val data = jsonObjectResponse.successData as List<PostDTO>?
                val item = data?.firstOrNull()
                Resource.success(item?.let { Mappers.toModel(it) })
            } else {
                Resource.error((jsonObjectResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }

    }

    /**
     * Edits a post's content, desc and type through a multipart PUT to /api/v3/posts; it uploads
     * no files, since its path, name and file lists are all empty.
     */
    override suspend fun updatePost(
        postId: String,
        content: String?,
        jsonObject: String?,
        type: String?
    ): Resource<Post> {
        return withContext(Dispatchers.IO) {
            // post_id is always sent; content, desc and type only when non-null.
            val param = RequestParam()
            param.put("post_id", postId)
            if (content != null) param.put("content", content)
            if (jsonObject != null) param.put("desc", jsonObject)
            if (type != null) param.put("type", type)
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            // filePaths, fileNames and uploadFiles are empty, so the file loops below run zero
            // times and fileNames[i] is never read.
            val filePaths: List<String> = ArrayList()
            val fileNames: List<String> = ArrayList()
            val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
            val uploadFiles: List<File> = ArrayList()
            val path = "/api/v3/posts"
            // result is a val assigned exactly once on each path below, which Kotlin checks
            // through definite assignment.
            val result: BaseResponseDTO<*>
            // Offline, only the exception carries the text; the Error is shown in a dialog and
            // becomes the result.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
                )
                baseControllerV2.showErrorDialog(error)
                result = error
            } else {
                // partMap turns every form parameter into a multipart/form-data part; this map is
                // what the PUT below sends.
                val partMap = HashMap<String, RequestBody>()
                for ((key, value) in param.body) {
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val parts: List<MultipartBody.Part> = ArrayList()
                val files = ArrayList<File>()
                if (uploadFiles.isNotEmpty()) {
                    files.addAll(uploadFiles)
                } else {
                    for (i in filePaths.indices) {
                        val pathFile = baseControllerV2.getPathFile(filePaths[i])
                        if (pathFile != null) {
                            files.add(pathFile)
                        }
                    }
                }
                for (file in files) {
                    file.length()
                }
                // The builder body repeats the parameters and is only sent by the non-PUT branch.
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in param.body) {
                    builder.addFormDataPart(key, value)
                }
                for (i in 0 until files.size) {
                    val file = files[i]
                    val name = fileNames[i]
                    val fileName = withContext(Dispatchers.IO) { file.name }
                    builder.addFormDataPart(name, fileName, file.asRequestBody())
                }
                val body = builder.build()
                val progress = BodyWithProgress(body, null)
                // Because typeRequest is PUT_METHOD, doPutUploadMultiFile is called with partMap
                // and the empty parts list.
                val response: Response<*> = if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doUploadMultiFile(path, progress)
                } else {
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPutUploadMultiFile(path, partMap, parts)
                }
                // Only a successful HTTP status is parsed; other statuses go to handleApiError.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped reply is round-tripped through objectMapper into
                        // BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected unless success is true or shipMoney or fee carries
                        // a value.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            result = ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The raw reply becomes a JSONObject, or null when Gson throws
                            // JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // Accounts that must change their password are reported as expired
                            val isExpired = resultDTO.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                            // An expired-account message becomes an ExpireAccountException error.
                            if (isExpired) {
                                result = BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // A JSONObject payload is read as an untyped List and after is
                                // passed as null.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    result = BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    // The usual case reads data as List<PostDTO> through a
                                    // TypeToken.
                                    val dataType: Type = object : TypeToken<List<PostDTO>>() {}.type
                                    // The try is an expression, so result gets either the parsed
                                    // Success or the Error built in the catch.
                                    result = try {
                                        val data = Gson().fromJson<List<PostDTO>>(gson.toJson(resultDTO.data), dataType)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A usable reply without data is a Success<List<PostDTO>> with
                                // null data.
                                result = BaseResponseDTO.Success<List<PostDTO>>(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            }
                        }
                    } else {
                        result = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    result = ServiceUtils.handleApiError<Nothing>(response)
                }
                // Every Error from this path, API or parse, is shown in a dialog; exceptions from
                // the request are not caught in this method.
                if (result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
            }
            // The first element is cast to PostDTO? and mapped; null or empty data gives
            // Resource.success(null).
            when (result) {
                is BaseResponseDTO.Success -> {
                    val list = result.successData as List<*>?
                    val first = list?.firstOrNull() as PostDTO?
                    if (first != null) {
                        Resource.success(
                            Mappers.toModel(
                                first
                            )
                        )
                    } else {
                        Resource.success(null)
                    }
                }
                else -> {
                    // An Error maps to its exception message, or an empty string.
                    Resource.error(((result as BaseResponseDTO.Error).exception?.message) ?: "", null)
                }
            }
        }
    }

    /**
     * Looks up authors for a phone number by calling requestUserInfo on Dispatchers.IO and returns
     * its Resource unchanged.
     */
    override suspend fun getUserInfo(
        phone: String
    ): Resource<List<Author>> {
        return withContext(Dispatchers.IO) {
            requestUserInfo(phone)
        }
    }

    /**
     * Pins or unpins a post with a PUT of PostRequest to /api/v3/posts, sending isPin as 1 for
     * true and 0 for false.
     */
    override suspend fun pinPost(postId: String, isPin: Boolean): Resource<Boolean> = withContext(Dispatchers.IO) {
        val request = PostRequest()
        request.postId = postId
        request.isPin = if (isPin) 1 else 0

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
        val param = RequestParam()
        val path = "/api/v3/posts"
        // Errors from the server reply are not shown in a dialog for this call
        val isShowError = false

        // Offline, the Error carries the text as exception and message and is shown before
        // returning.
        val dto: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // The when lists every TypeRequest because it is an expression; PUT_METHOD runs
                // here.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                    // The PostRequest with postId and isPin is the PUT body.
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, request)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", path, request)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, request)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, request)
                }

                // Only a successful HTTP status is parsed; other statuses go to handleApiError.
                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The untyped body is converted into BaseResultDTO through objectMapper.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected unless success is true or shipMoney or fee is set.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The raw reply becomes a JSONObject, or null when Gson throws
                            // JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            // The server asks the user to change the password: the account has expired
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                // An expired-account message becomes an ExpireAccountException
                                // error.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    // A JSONObject payload is read as Any; named arguments leave
                                    // out after here and in the null-data branch, so its default
                                    // applies.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDto.data), Any::class.java),
                                        message = resultDto.message,
                                        view = resultDto.view,
                                        paging = resultDto.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // Other payloads are parsed as Any through a TypeToken,
                                    // keeping the reply's after value.
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDto.data), type),
                                            resultDto.after,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse error becomes an Error with the exception text
                                        // and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A usable reply without data still counts as a successful pin
                                // change.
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
                // isShowError is false, so API errors for pinning are not shown.
                if (isShowError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException becomes an Error with its message and is shown in a dialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Success maps to true; an Error maps to its exception message, or an empty string.
        if (dto is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    /**
     * Edits content and pin state with a direct PUT of PostRequest to /api/v3/posts and maps the
     * first returned post; this path has no online check, success test, expired-account check or
     * dialog.
     */
    override suspend fun updatePost(postId: String, content: String?, isPin: Boolean?): Resource<Post> =
        withContext(Dispatchers.IO) {
            val request = PostRequest()
            // postId and content are sent, plus the pin flag as 1 or 0 when isPin is non-null.
            request.postId = postId
            request.content = content
            // is_pin is only set when isPin is non-null, e.g. false sends 0, and null leaves the
            // field unset.
            isPin?.let { request.isPin = if (it) 1 else 0 }
            try {
                // Only IOException is caught below; other exceptions from the call or parsing
                // reach the caller.
                val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    .doPut("/api/v3/posts", request)
                val body = response.body()
                // A non-2xx status or a null body both become Resource.error with the HTTP status
                // message from Response.message().
                if (response.isSuccessful && body != null) {
                    // The envelope is read only for its data; success, shipMoney, fee and message
                    // are not consulted here.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    val gson = Gson()
                    val postListType = object : TypeToken<List<PostDTO>>() {}.type
                    // When data is null, Gson writes the text null and reads it back as null, so
                    // the method returns Resource.success(null).
                    val posts: List<PostDTO>? = gson.fromJson(gson.toJson(resultDto.data), postListType)
                    Resource.success(posts?.firstOrNull()?.let { Mappers.toModel(it) })
                } else {
                    Resource.error(response.message(), null)
                }
            } catch (e: IOException) {
                // An I/O failure returns its message, or an empty string, without a dialog.
                Resource.error(e.message ?: "", null)
            }
        }

    /**
     * Builds a CreateShareLinkRequest for the link type with this repository, invokes it on
     * Dispatchers.IO and returns its Resource.
     */
    override suspend fun createShareLink(type: String): Resource<ShareLink1001> {
        return withContext(Dispatchers.IO) {
            CreateShareLinkRequest(type, this@PostListRepositoryImpl)()
        }
    }

    /**
     * Sets a post's review status, with an optional reason sent as msg, through a PUT of
     * PostRequest to /api/v3/posts; any Success becomes true.
     */
    override suspend fun reviewPost(
        postId: String,
        status: String,
        reason: String?
    ): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            // The PostRequest carries postId, status and the reason under msg; a null reason
            // leaves msg null.
            val param = PostRequest()
            param.postId = postId
            param.msg = reason
            param.status = status
            val controller = baseControllerV2
            // Offline, the Error carries the text as exception and message and is shown before
            // returning.
            val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // The PUT is sent directly, without a TypeRequest switch.
                    val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doPut("/api/v3/posts", param)
                    // Only a successful HTTP status is parsed; other statuses go to
                    // handleApiError.
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Re-read the raw body as the common result envelope
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The reply is rejected unless success is true or shipMoney or fee
                            // carries a value.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The raw reply becomes a JSONObject, or null when Gson throws
                                // JsonIOException.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server reports an expired password through this message text
                                if (resultDTO.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    // The expired-account message is returned as an
                                    // ExpireAccountException error.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        // A JSONObject payload is read as Any and after is passed
                                        // as null.
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                        )
                                    } else {
                                        // Other payloads are parsed as Any through a TypeToken,
                                        // keeping the reply's after value.
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse error becomes an Error with the exception
                                            // text and the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A usable reply without data still counts as a completed
                                    // review.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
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
                    // An IOException becomes an Error with its message and is shown in a dialog.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // API errors are returned without a dialog, since nothing shows them after parsing.
            when (result) {
                is BaseResponseDTO.Success<*> -> Resource.success(true)
                else -> Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    // Fetches the popups on the IO dispatcher and maps the result to a Resource.
    override suspend fun getPopupPropertyUser(): Resource<List<PopupProperty>> = withContext(Dispatchers.IO) {

        // GET_METHOD selects the doGet branch below, sending an empty RequestParam body to
        // api/v3/popups.
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // response is assigned on every path below: offline, each parse branch and the IOException
        // catch.
        var response: BaseResponseDTO<*>?
        var showErrorDialog = false

        // Offline, the Error holds the text as exception and message through named arguments and
        // is shown in a dialog.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception =
                Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            response = BaseResponseDTO.Error<Nothing>(
                exception = exception,
                message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(response)

        } else {
            try {
                val params: RequestParam = RequestParam()
                val url = "api/v3/popups"
                val objectBody = params.body
                // The branches come in a different order from the other methods but still cover
                // all six TypeRequest values; GET_METHOD runs here.
                val call = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doGet(
                                url,
                                objectBody
                            )
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doPost(
                                url,
                                objectBody
                            )
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doPost(
                                "application/json",
                                url,
                                body
                            )
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doDelete(
                                url,
                                objectBody
                            )
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doPut(
                                url,
                                objectBody
                            )
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doPut(
                                url,
                                objectBody
                            )
                    }
                }

                // The when over the parse outcome is assigned to response directly; a failed HTTP
                // status goes to handleApiError.
                response = if (call.isSuccessful) {
                    val gson = GsonBuilder().create()

                    // call.body() is read twice, once here for the envelope and again for the raw
                    // JSON; a null body leaves resultDto null and goes to handleApiError.
                    val resultDto =
                        call.body()?.let {
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(it),
                                BaseResultDTO::class.java
                            )
                        }

                    when {
                        resultDto != null -> {
                            when {
                                // A usable reply needs success true, or shipMoney or fee present;
                                // anything else goes to handleApiError.
                                resultDto.success == true || resultDto.shipMoney != null || resultDto.fee != null -> {
                                    // The raw reply becomes a JSONObject, or null when Gson throws
                                    // JsonIOException.
                                    val jsonObject: JSONObject? = call.body()?.let {
                                        try {
                                            JSONObject(gson.toJson(it))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                    }
                                    when {
                                        // An expired-account message becomes an
                                        // ExpireAccountException error before the popups are read.
                                        resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                            BaseResponseDTO.Error<Nothing>(
                                                ExpireAccountException(
                                                    resultDto.message
                                                )
                                            )
                                        }
                                        resultDto.data != null -> {
                                            when (resultDto.data) {
                                                is JSONObject -> {
                                                    // A JSONObject payload is read as an untyped List
                                                    // and after is passed as null.
                                                    val data =
                                                        gson.fromJson(
                                                            gson.toJson(
                                                                resultDto.data
                                                            ), List::class.java
                                                        )


                                                    BaseResponseDTO.Success(
                                                        data,
                                                        null,
                                                        resultDto.message,
                                                        resultDto.view,
                                                        resultDto.paging,
                                                        jsonObject

                                                    )
                                                }
                                                else -> {
                                                    // TypeToken<MutableList<PopupPropertyDto>> gives the
                                                    // element type, so each popup is built as a
                                                    // PopupPropertyDto.
                                                    val type =
                                                        object :
                                                            TypeToken<MutableList<PopupPropertyDto>>() {}.type
                                                    try {
                                                        val data = Gson().fromJson<Any>(
                                                            gson.toJson(
                                                                resultDto.data
                                                            ), type
                                                        )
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
                                                        val exception = Exception(e.toString())
                                                        // The parse failure keeps the exception text, and
                                                        // the status code is passed under the parameter name
                                                        // code.
                                                        BaseResponseDTO.Error<Nothing>(
                                                            exception,
                                                            e.toString(),
                                                            code = call.code()
                                                        )
                                                    }

                                                }
                                            }
                                        }
                                        else -> {
                                            // A usable reply without data is a Success with null
                                            // data, which later becomes an empty popup list.
                                            BaseResponseDTO.Success(
                                                null,
                                                null,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                jsonObject
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    ServiceUtils.handleApiError<Nothing>(call)
                                }
                            }

                        }
                        else -> {
                            ServiceUtils.handleApiError<Nothing>(call)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(call)
                }

                // showErrorDialog is a var set to false and never changed, so API errors are not
                // shown.
                if (showErrorDialog) {
                    if (response is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(response)
                    }
                }
            } catch (e: IOException) {
                // An IOException becomes an Error that is shown in a dialog.
                val error = Exception(e.message)
                response = BaseResponseDTO.Error<Nothing>(error)
                baseControllerV2.showErrorDialog(response)
            }
        }
        return@withContext when (response) {
            is BaseResponseDTO.Success -> {
                // Null successData becomes an empty mutable list before
                // GMappers.convertPopupPropertyDtoToPopupProperty, so a reply without data gives a
                // success with no popups.
                Resource.success(
                    GMappers.convertPopupPropertyDtoToPopupProperty(
                        (response.successData as MutableList<PopupPropertyDto>?) ?: mutableListOf()
                    )
                )

            }

            else -> {
                // Any other outcome is an Error whose exception message, or an empty string,
                // becomes the Resource error.
                val errorResponse = response as BaseResponseDTO.Error<*>
                Resource.error(errorResponse.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Returns the anonymous accounts for a type by running the extension imported as
     * accountAnonymousListRequest on Dispatchers.IO.
     */
    override suspend fun getAccountAnonymousList(type: String): Resource<out List<Author>> {
        return withContext(Dispatchers.IO) {
            // The import alias is needed: a plain getAccountAnonymousList call here would resolve
            // to this member, since Kotlin prefers members over extensions.
            this@PostListRepositoryImpl.accountAnonymousListRequest(type)
        }
    }

    /**
     * Marks or unmarks a post as a favourite with a PUT of PostRequest to /api/v3/post_members,
     * sending favorite as 1 or 0.
     */
    override suspend fun favoritePost(postId: String, isFavorite: Boolean): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            val request = PostRequest().apply {
                this.postId = postId
                this.favorite = if(isFavorite) 1 else 0
            }
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
            val path = "/api/v3/post_members"
            val param = RequestParam()
            // API errors are not shown in a dialog; offline and I/O failures always are
            val showError = false
            // The offline text is built once and used as both exception and message of the offline
            // Error.
            val offlineMessage =
                "Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."
            // Offline, the Error is shown in a dialog and becomes the result.
            val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // The when lists every TypeRequest because it is an expression; PUT_METHOD
                    // runs here.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                        // The PostRequest with postId and favorite is the PUT body.
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, request)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", path, request)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, request)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, request)
                    }
                    // Only a successful HTTP status is parsed; other statuses go to
                    // handleApiError.
                    val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The untyped body is round-tripped through objectMapper into
                            // BaseResultDTO.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The reply is rejected unless success is true or shipMoney or fee is
                            // set.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The raw reply becomes a JSONObject, or null when Gson throws
                                // JsonIOException.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDto.message
                                // The message is null-checked before the expired-account search; a
                                // match becomes an ExpireAccountException error.
                                if (message != null &&
                                    message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    // A JSONObject payload is read as Any and after is passed as
                                    // null.
                                    if (resultDto.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                        BaseResponseDTO.Success<Any>(
                                            data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                        )
                                    } else {
                                        // Other payloads are parsed as Any through a TypeToken,
                                        // keeping the reply's after value.
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success<Any>(
                                                data, resultDto.after, resultDto.message, resultDto.view,
                                                resultDto.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse error becomes an Error with the exception
                                            // text and the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A usable reply without data still counts as a successful
                                    // favourite change.
                                    BaseResponseDTO.Success<Any>(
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
                    // showError is false, so this dialog is not shown for API errors.
                    if (showError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // An IOException becomes an Error with its message and is shown in a dialog.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Success maps to true; an Error maps to its exception message, or an empty string.
            if (result is BaseResponseDTO.Success) {
                Resource.success<Boolean>(true)
            } else {
                Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Builds UpdatePopupPropertyUserCoroutine with phone before id, an order unlike this method's
     * parameters, adds name, address and this repository, and invokes it on Dispatchers.IO.
     */
    override suspend fun updatePopupPropertyUser(
        id: String,
        phone: String,
        name: String,
        address: String
    ): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            UpdatePopupPropertyUserCoroutine(phone, id, name, address, this@PostListRepositoryImpl)()
        }
    }

    /**
     * Creating from a ready PostRequest goes through sendPost as a JSON POST to /api/v3/posts.
     */
    override suspend fun createPost(request: PostRequest): Resource<Post> =
        sendPost(request, BaseControllerV2.TypeRequest.POST_JSON_METHOD)

    // An edit sends the same request as a JSON PUT to the same path.
    override suspend fun updatePost(request: PostRequest): Resource<Post> =
        sendPost(request, BaseControllerV2.TypeRequest.PUT_JSON_METHOD)

    /**
     * Sends a PostRequest to /api/v3/posts with the given TypeRequest and maps the first returned
     * PostDTO; API errors are not shown, while offline and I/O errors are.
     */
    private suspend fun sendPost(request: PostRequest, typeRequest: BaseControllerV2.TypeRequest): Resource<Post> =
        withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val param = RequestParam()
            // body is the request typed as Any?, so the branches below read it with elvis
            // fallbacks to param.body or an empty JSON body.
            val body: Any? = request
            val url = "/api/v3/posts"
            // false, so API errors from create or edit reach the caller only through
            // Resource.error.
            val showError = false

            // Offline, the Error carries the text as exception and message and is shown before
            // returning.
            val data: BaseResponseDTO<List<PostDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val message =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // body is the non-null request: a create sends it as a JSON POST, an edit as
                    // a PUT. The other branches keep the when exhaustive.
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, body ?: param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (body != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost("application/json", url, body)
                            } else {
                                // No body given: send an empty JSON request body
                                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost("application/json", url, emptyBody)
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (body != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, body)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, param.body)
                            }
                        // For an edit, the request goes to doPut; param.body would only be used if
                        // body were null.
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, body ?: param.body)
                    }

                    // Only a successful HTTP status is parsed; other statuses go to
                    // handleApiError.
                    val result: BaseResponseDTO<List<PostDTO>> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The untyped body is converted into BaseResultDTO through
                            // objectMapper.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // The reply is rejected unless success is true or shipMoney or fee
                            // carries a value.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The raw reply becomes a JSONObject, or null when Gson throws
                                // JsonIOException.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // The account must change its password before going on
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // A JSONObject payload is read as a raw List, cast unchecked
                                    // to List<PostDTO>, and after is passed as null.
                                    if (resultDTO.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val parsed = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<PostDTO>
                                        BaseResponseDTO.Success(
                                            parsed, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        // The usual case reads data as List<PostDTO> through a
                                        // TypeToken, keeping the reply's after value.
                                        val type = object : TypeToken<List<PostDTO>>() {}.type
                                        try {
                                            val parsed = Gson().fromJson<List<PostDTO>>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                parsed,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse error becomes an Error with the exception
                                            // text and the HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A usable reply without data is a Success with null data,
                                    // which becomes Resource.success(null).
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
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // An IOException becomes an Error with its message and is shown in a dialog.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Only the first returned PostDTO is mapped; null or empty data gives
            // Resource.success(null), and an Error gives its exception message, or an empty
            // string.
            if (data is BaseResponseDTO.Success) {
                val post = data.successData?.firstOrNull()?.let { dto -> Mappers.toModel(dto) }
                Resource.success(post)
            } else
                Resource.error((data as BaseResponseDTO.Error).exception?.message ?: "", null)
        }

    /**
     * Callers may suspend here from the main thread; the request's Resource result is returned
     * unchanged.
     */
    override suspend fun hidePost(postId: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        hidePostRequest(postId, this@PostListRepositoryImpl)
    }

    /**
     * Builds PostListRepositoryImplUnHidePost2 with the post id and this repository, invokes it on
     * Dispatchers.IO and returns the Resource it produces.
     */
    override suspend fun unHidePost(postId: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        PostListRepositoryImplUnHidePost2(postId, this@PostListRepositoryImpl)()
    }
}

