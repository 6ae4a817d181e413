/*
 * Talks to the chat servers to create tags and tag colours, fetch tag and tag-colour lists, and
 * attach or detach tags on a channel, returning each outcome as a Resource. Most methods repeat
 * one pipeline inline: check the network through NetworkUtils, pick a domain and path, call a
 * Retrofit service from ServiceBuilderV2, re-read the body as a BaseResultDTO, build a
 * BaseResponseDTO Success or Error, and finally fold that into Resource.success or Resource.error.
 * removeTagFromChannel instead hands the whole request to baseControllerV2.doRequest. Flags read
 * from SharedPrefGChat choose the domain and path for some methods, and the only shared state is
 * the serverDataMapper field. Every method except assignTagToChannel switches to Dispatchers.IO
 * itself.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TagRequest
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.data.remote.TagDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.example.gchat.data.remote.dto.social.TagChannelRequest
import gchat.ghtk.gservice.model.RequestParam
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import com.example.gchat.internalchat.assigntag.tagcolor.model.TagColorModel
import java.lang.reflect.Type


/**
 * The single constructor dependency supplies the Android context for the online check and the
 * showErrorDialog used on offline and IOException paths; removeTagFromChannel also uses its
 * doRequest.
 */
class AssignTagRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    AssignTagRepository {
    /**
     * Created once per repository and reused by getTagList, getTagListMoshop, getTagListColor and
     * assignTagColorToChannel to map raw list elements into Tag or TagColorModel objects.
     */
    private val serverDataMapper = ServerDataMapper()

    /**
     * Posts a new tag on the IO dispatcher and turns the outcome into a Resource.
     */
    override suspend fun createTag(
        tag: String,
        selectedColor: String
    ): Resource<Tag> = withContext(Dispatchers.IO) {
        // Both values are declared without an initializer and set exactly once in the branch
        // below, so the compiler requires each branch to assign both before they are read.
        val typeDomain: BaseControllerV2.TypeDomain
        val pathApi: String
        // With the new chat API flag on, the tag is posted to the social tags path on
        // DOMAIN_X_NEW; otherwise the older path on DOMAIN_GCHAT is used. The same request body
        // goes to either.
        if (SharedPrefGChat.isEnableNewChatAPI()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            pathApi = "v1/social/tags"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            pathApi = "/api/v3/tags"
        }
        // Built once, before the local function, which captures it together with typeDomain and
        // pathApi.
        val tagReq = TagRequest().apply {
            name = tag
            color = selectedColor
        }
        // Local function that performs the request and returns a BaseResponseDTO that may be a
        // Success or an Error, despite its name; only an IOException is caught, so other
        // exceptions thrown while parsing leave createTag.
        suspend fun handleResultError(): BaseResponseDTO<TagDTO> {
            // When offline no request is made: an Error carrying the fixed offline message is
            // shown in a dialog and returned at once.
            if (NetworkUtils.isOnline(baseControllerV2.context).not()) {
                val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val exception = Exception(offlineMessage)
                val baseResponseError = BaseResponseDTO.Error<TagDTO>(exception, offlineMessage)
                baseControllerV2.showErrorDialog(baseResponseError)
                return baseResponseError
            }
            // Assigned on every branch of the try below and in the IOException catch, so it is
            // always set before the return.
            var baseResponseErrorFinal: BaseResponseDTO<TagDTO>
            try {
                val retroFitService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // The body is the TagRequest object itself, sent with an explicit JSON content
                // type.
                val response = retroFitService.doPost(
                    "application/json",
                    pathApi,
                    tagReq
                )
                // Always false, so the dialog block further down never runs for server-side
                // errors; only offline and IOException failures show a dialog in this method.
                val isShowErrorMsg = false
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val bodyParameter = response.body()
                    if (bodyParameter != null) {
                        // Serialising the body and reading it back as BaseResultDTO gives typed
                        // access to success, fee, shipMoney, message, data and paging, whatever
                        // type the body arrived as.
                        val objectMapper = ServiceUtils.objectMapper
                        val newBody = objectMapper.writeValueAsString(bodyParameter)
                        val baseResultDTO =
                            objectMapper.readValue(newBody, BaseResultDTO::class.java)
                        // The body counts as accepted when any one of three fields says so. For
                        // example success = false with fee = 0 still passes because fee is not
                        // null, while success = null with both fee and shipMoney null falls
                        // through to handleApiError.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var jsonObject: JSONObject? = null
                            // Keeps the whole body as a JSONObject for the Success result; if Gson
                            // throws JsonIOException the value stays null and processing goes on.
                            try {
                                val body = gson.toJson(bodyParameter)
                                jsonObject = JSONObject(body)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The fixed message text is checked before data, so a matching message
                            // turns even an accepted response into an Error holding an
                            // ExpireAccountException.
                            if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                baseResponseErrorFinal = BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                            } else if (baseResultDTO.data != null) {
                                // Either branch re-serialises data with Gson and reads it back as
                                // a TagDTO; only the second passes the after cursor and turns a
                                // parse failure into an Error.
                                if (baseResultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResultDTO.data), TagDTO::class.java)
                                    baseResponseErrorFinal = BaseResponseDTO.Success(data, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, jsonObject = jsonObject)
                                } else {
                                    val type = object : TypeToken<TagDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<TagDTO>(gson.toJson(baseResultDTO.data), type)
                                        baseResponseErrorFinal = BaseResponseDTO.Success(data, after = baseResultDTO.after, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, jsonObject = jsonObject)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        // The Error keeps the parse exception text as both its
                                        // message and its exception message, plus the HTTP status
                                        // code of the response.
                                        baseResponseErrorFinal = BaseResponseDTO.Error<Nothing>(java.lang.Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An accepted response with no data still succeeds with null
                                // successData, which later yields Resource.success(null).
                                baseResponseErrorFinal = BaseResponseDTO.Success(null, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, jsonObject = jsonObject)
                            }
                        } else {
                            // Reached when none of the three acceptance fields is set;
                            // handleApiError builds the Error from the raw response.
                            baseResponseErrorFinal = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<TagDTO>
                        }
                    } else {
                        // A successful HTTP status with a null body is also handled as an API
                        // error.
                        baseResponseErrorFinal = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<TagDTO>
                    }
                } else {
                    // Non-2xx responses go straight to handleApiError without reading the body.
                    baseResponseErrorFinal = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<TagDTO>
                }
                if (isShowErrorMsg) {
                    if (baseResponseErrorFinal is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(baseResponseErrorFinal as BaseResponseDTO.Error<TagDTO>)
                    }
                }
            } catch (e: IOException) {
                // Network failures during the call are wrapped in a plain Exception carrying only
                // the message text and shown in a dialog, unlike the server-side errors above.
                val exception = Exception(e.message)
                val baseResponseError = BaseResponseDTO.Error<TagDTO>(exception)
                baseControllerV2.showErrorDialog(baseResponseError)
                baseResponseErrorFinal = baseResponseError
            }
            return baseResponseErrorFinal
        }

        // Any result that is not Success is cast to Error further down, which relies on
        // BaseResponseDTO having only these two outcomes here.
        when (val result = handleResultError()) {
            is BaseResponseDTO.Success -> {
                val tagDto = result.successData
                // A null successData gives a null Tag, so the caller can receive a success
                // Resource with no data.
                val tagNew = tagDto?.let {
                    Tag().apply {
                        this.tagName = it.name
                        // The id is turned into text for Tag, so an id of 42 becomes "42"; the
                        // colour is converted the same way only when it is not null.
                        this.tagId = it.id.toString()
                        this.tagColor = it.color?.toString()
                        this.backgroundTagColor = it.backgroundColor
                    }
                }
                return@withContext Resource.success(tagNew)
            }
            else -> {
                // The Resource message comes from the exception; a missing exception or message
                // becomes an empty string.
                return@withContext Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Detaches one tag from a channel. Unlike the other methods it relies on
     * baseControllerV2.doRequest for the network call and parsing, and only checks whether the
     * outcome is a Success.
     */
    override suspend fun removeTagFromChannel(
        channelId: String,
        channelMode: String,
        tagId: String
    ): Resource<Boolean> {
        // MoShop accounts POST an unassign request to the social channel path on DOMAIN_X_NEW;
        // other accounts send a DELETE with a TagRequest to the older channel tags path.
        return if (SharedPrefGChat.isMoShop()) {
            withContext(Dispatchers.IO) {
                val removeTagResponse = baseControllerV2.doRequest<Any>(
                    typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW,
                    url = "v1/social/channel/tags",
                    typeRequest = BaseControllerV2.TypeRequest.POST_METHOD,
                    body = TagChannelRequest().apply {
                        uid = channelId
                        pid = channelMode
                        assign = false
                        this.tagId = arrayListOf(tagId)
                    }
                )
                // Any Success counts as removed, whatever data it carries; otherwise the Error's
                // exception message, or an empty string, becomes the Resource error.
                if (removeTagResponse is BaseResponseDTO.Success) {
                    Resource.success(true)
                } else {
                    Resource.error(
                        (removeTagResponse as BaseResponseDTO.Error<*>).exception?.message ?: "",
                        null
                    )
                }
            }
        } else {
            withContext(Dispatchers.IO) {
                val removeTagResponse = baseControllerV2.doRequest<Any>(
                    typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                    url = "/api/v3/channel/tags",
                    typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD,
                    body = TagRequest().apply {
                        this.channelId = channelId
                        this.id = tagId
                    }
                )
                if (removeTagResponse is BaseResponseDTO.Success) {
                    Resource.success(true)
                } else {
                    Resource.error(
                        (removeTagResponse as BaseResponseDTO.Error<*>).exception?.message ?: "",
                        null
                    )
                }
            }
        }
    }

    /**
     * Attaches one tag to a channel and reports only success or failure. This method does not
     * switch to Dispatchers.IO, so the request runs in the caller's coroutine context.
     */
    override suspend fun assignTagToChannel(
        channelId: String,
        channelMode: String?,
        tagId: String
    ): Resource<Boolean> {

        // Declared unassigned and set in exactly one of the two branches below, which keeps them
        // read-only afterwards.
        val endpoint: String
        val type: BaseControllerV2.TypeDomain
        val body: Any

        // MoShop accounts use the social channel API on a different domain
        if (SharedPrefGChat.isMoShop()) {
            type = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            endpoint = "v1/social/channel/tags"

            // assign = true marks the request as an assignment; channelMode may be null and is
            // passed through as pid unchanged.
            val req = TagChannelRequest().apply {
                uid = channelId
                pid = channelMode
                assign = true
                this.tagId = arrayListOf(tagId)
            }
            body = req
        } else {
            type = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            endpoint = "/api/v3/channel/tags"

            // The older API body carries only the channel id and the tag id.
            val req = TagRequest().apply {
                this.channelId = channelId
                id = tagId
            }
            body = req
        }

        val requestParam = RequestParam()

        // The whole if expression yields the BaseResponseDTO; when offline it shows the offline
        // message dialog and skips the request.
        val baseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val errorMessage = "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            val result = BaseResponseDTO.Error<Nothing>(Exception(errorMessage), errorMessage)
            baseControllerV2.showErrorDialog(result)
            result
        } else {
            try {
                val apiService = ServiceBuilderV2.getRetrofitServiceApi(type)

                // Both account types use a POST with a JSON content type; only the domain, path
                // and body object differ.
                val response = apiService.doPost(
                    "application/json", endpoint, body
                )

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseData = response.body()

                    if (responseData != null) {
                        // The body is serialised and read back as BaseResultDTO to reach its
                        // status fields.
                        val rDTO = ServiceUtils.getObjectMapper().readValue(
                            ServiceUtils.getObjectMapper().writeValueAsString(responseData), BaseResultDTO::class.java
                        )

                        // This is the negation of the acceptance test in createTag: the response
                        // is rejected only when success is not true and both shipMoney and fee are
                        // null, e.g. success = false with fee set is still accepted.
                        if (rDTO.success != true && rDTO.shipMoney == null && rDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Snapshot of the whole body for the Success result; stays null if
                            // Gson throws JsonIOException.
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(responseData))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            when {
                                // The fixed message text takes priority over data and produces an
                                // ExpireAccountException Error.
                                rDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                    BaseResponseDTO.Error<Nothing>(
                                        ExpireAccountException(rDTO.message)
                                    )
                                }

                                rDTO.data != null -> {
                                    // The data is read into an untyped Any, since the final
                                    // mapping only checks whether the outcome is a Success.
                                    when (rDTO.data) {
                                        is JSONObject -> {
                                            val result = gson.fromJson(
                                                gson.toJson(rDTO.data), Any::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                result, null, rDTO.message, rDTO.view, rDTO.paging, jsonObject
                                            )
                                        }

                                        else -> {
                                            // Parse failures here become an Error with the
                                            // exception text and the HTTP status code instead of
                                            // leaving the method.
                                            val type = object : TypeToken<Any>() {}.type
                                            try {
                                                val body = Gson().fromJson<Any>(
                                                    gson.toJson(rDTO.data), type
                                                )
                                                BaseResponseDTO.Success(
                                                    body, rDTO.after, rDTO.message, rDTO.view, rDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()), e.toString(), response.code()
                                                )
                                            }
                                        }
                                    }
                                }

                                else -> BaseResponseDTO.Success(null, null, rDTO.message, rDTO.view, rDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        // A 2xx status with a null body is treated as an API error.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // IOException is the only exception caught; it is shown in a dialog and returned
                // as an Error.
                val errorResponseDTO = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(errorResponseDTO)
                errorResponseDTO
            }
        }


        // Any Success, even with null data, maps to true; an Error maps to its exception message
        // or an empty string.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> Resource.success(true)
            else -> Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Fetches the owner's tags with a GET on the older tags path of DOMAIN_GCHAT and maps the list
     * through serverDataMapper.convertToTag.
     */
    override suspend fun getTagList(): Resource<List<Tag>> {
        return withContext(Dispatchers.IO) {
            // The single query parameter group=owner selects which tags come back; it is sent
            // through request.body on the GET.
            val request = RequestParam().apply {
                put("group", "owner")
            }

            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val path = "/api/v3/tags"
            // Always false, so the dialog check after parsing never fires; only offline and
            // IOException errors reach the user as a dialog.
            val showErrorDialog = false

            val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is fixed to GET_METHOD above, so only the doGet branch runs; the
                    // other branches keep the when exhaustive over TypeRequest.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, request.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, request.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, request.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            // The POST_JSON branch would send an empty body with a JSON media type
                            // rather than the query parameters.
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, request.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, request.body)
                    }

                    val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // Round-trips the body through objectMapper to read its status fields
                            // and data as a BaseResultDTO.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // Rejected only when success is not true and both shipMoney and fee
                            // are null; for example success = true with fee null passes.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The try is used as an expression, so JsonIOException yields a
                                // null snapshot rather than stopping the method.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDto.message
                                // The server reports an expired account through this message text
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    // Both branches read data as a list; the second uses a
                                    // TypeToken for List<Any> and turns a parse failure into an
                                    // Error with the HTTP code.
                                    if (resultDto.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                        )
                                    } else {
                                        val type = object : TypeToken<List<Any>>() {}.type
                                        try {
                                            val data = Gson().fromJson<List<Any>>(gson.toJson(resultDto.data), type)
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
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // An accepted response without data succeeds with null, which
                                    // the final mapping turns into Resource.success(null).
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
                    // The dto is returned whether or not a dialog is shown.
                    if (showErrorDialog && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // A network failure is wrapped with only its message text and shown in a
                    // dialog.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // successData is cast to a nullable list; null data skips convertToTag and gives a
            // success with a null list.
            when (result) {
                is BaseResponseDTO.Success<*> -> Resource.success(
                    (result.successData as List<*>?)?.let { serverDataMapper.convertToTag(it) }
                )
                is BaseResponseDTO.Error -> {
                    Resource.error(result.exception?.message.orEmpty(), null)
                }
            }
        }
    }

    /** Lấy toàn bộ danh sách tag moshop */
    override suspend fun getTagListMoshop(): Resource<List<Tag>> {
        // Same request pipeline as getTagList, but for the moshop group with an extra ref filter;
        // the response and result are kept in nullable vars instead of expression values.
        return withContext(Dispatchers.IO) {
            val _urlPath = "/api/v3/tags"
            val _actualRequestType = BaseControllerV2.TypeRequest.GET_METHOD
            val _contentType = "application/json"
            val _actualParams = RequestParam()
            val _jsonBody = ""
            // addParam puts group and ref into the query; ref is sent as the single text value
            // shown, not as separate values.
            _actualParams.addParam("group", "moshop")
            _actualParams.addParam("ref", "2,3,4,5")
            val _domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            // Error responses from the server are not shown in a dialog for this request
            val _showError = false
            // Set on every path below before it is read, so the final cast to Error only ever sees
            // a real Success or Error.
            var _finalResponse: Any? = null
            var _response: Response<*>? = null
            // When offline no request is made; the Error with the offline message is shown
            // immediately and becomes the final response.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                // If not connected to the network, notify the user
                _finalResponse =
                    BaseResponseDTO.Error<Nothing>(
                        Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    )
                baseControllerV2.showErrorDialog(_finalResponse as BaseResponseDTO.Error<*>)
            } else {
                try {
                    // _actualRequestType is fixed to GET_METHOD, so only doGet is called; the
                    // other branches complete the when.
                    _response = when (_actualRequestType) {
                        BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(_domain)
                            .doPost(_urlPath, _actualParams.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(_domain)
                            .doPost(_contentType, _urlPath, _jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                        BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(_domain)
                            .doGet(_urlPath, _actualParams.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(_domain)
                            .doPut(_urlPath, _actualParams.body)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(_domain)
                            .doDelete(_urlPath, _actualParams.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(_domain)
                            .doPut(_urlPath, _actualParams.body)
                    }
                    // _response was just assigned from a non-null call result, so the !!
                    // assertions here and below do not throw.
                    if (_response!!.isSuccessful) {
                        // Success handling
                        val gson = GsonBuilder().create()
                        val _body = _response!!.body()
                        if (_body != null) {
                            // baseResult is declared nullable; a null value fails all three
                            // acceptance tests and goes to handleApiError, so the !! reads inside
                            // the accepted branch only run on a non-null value.
                            val baseResult: BaseResultDTO? = ServiceUtils.objectMapper.readValue<BaseResultDTO>(
                                ServiceUtils.objectMapper.writeValueAsString(_body),
                                BaseResultDTO::class.java
                            )
                            // The whole if-else is an expression assigned to _finalResponse; for
                            // example success = false with shipMoney set still takes the accepted
                            // branch.
                            _finalResponse = if (baseResult?.success == true || baseResult?.shipMoney != null || baseResult?.fee != null) {
                                var data: JSONObject? = null
                                try {
                                    data = JSONObject(gson.toJson(_body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // The fixed message text wins over data and yields an
                                // ExpireAccountException Error.
                                if (baseResult!!.message != null && baseResult!!.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val error = ExpireAccountException(baseResult!!.message)
                                    BaseResponseDTO.Error<Nothing>(error)
                                } else if (baseResult!!.data != null) {
                                    // Both branches produce a list for successData; only the
                                    // second passes the after cursor and catches parse failures.
                                    if (baseResult!!.data is JSONObject) {
                                        val list: List<*> = gson.fromJson(
                                            gson.toJson(baseResult!!.data),
                                            List::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            successData = list,
                                            paging = baseResult!!.paging,
                                            jsonObject = data,
                                            message = baseResult!!.message,
                                            view = baseResult!!.view
                                        )
                                    } else {
                                        val typeToken = object : TypeToken<List<Any>>() {}.type
                                        try {
                                            val successData =
                                                Gson().fromJson<List<Any>>(gson.toJson(baseResult!!.data), typeToken)
                                            BaseResponseDTO.Success(
                                                successData = successData,
                                                after = baseResult!!.after,
                                                paging = baseResult!!.paging,
                                                message = baseResult!!.message,
                                                view = baseResult!!.view,
                                                jsonObject = data
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            val e = Exception(ex.toString())
                                            // The Error carries the parse exception text and the
                                            // HTTP status code from the response.
                                            BaseResponseDTO.Error<Nothing>(e, ex.toString(), _response!!.code())
                                        }
                                    }
                                } else {
                                    // No data still counts as success, with a null list that later
                                    // becomes Resource.success(null).
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResult!!.message,
                                        paging = baseResult!!.paging,
                                        jsonObject = data,
                                        view = baseResult!!.view
                                    )
                                }
                            } else {
                                // Value of the else branch of the expression above, so it lands in
                                // _finalResponse like the other outcomes.
                                ServiceUtils.handleApiError<Nothing>(_response!!)
                            }
                        } else {
                            // A successful status with a null body becomes an API error.
                            _finalResponse = ServiceUtils.handleApiError<Nothing>(_response!!)
                        }
                    } else {
                        _finalResponse = ServiceUtils.handleApiError<Nothing>(_response!!)
                    }
                    // _showError is false, so this block never shows a dialog.
                    if (_showError && _finalResponse is BaseResponseDTO.Error<*>) {
                        baseControllerV2.showErrorDialog(_finalResponse as BaseResponseDTO.Error<*>)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught; it becomes the final response and is shown in a
                    // dialog.
                    _finalResponse = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(_finalResponse as BaseResponseDTO.Error<*>)
                }
            }

            // Copied into a val so the smart cast after the is check holds.
            val final = _finalResponse
            if (final is BaseResponseDTO.Success<*>) {
                val list = final.successData as List<*>?
                Resource.success(list?.let { serverDataMapper.convertToTag(it) })
            } else {
                // Any non-Success result is treated as an Error; its exception message or an empty
                // string goes into the Resource.
                val error = final as BaseResponseDTO.Error<*>
                Resource.error(error.exception?.message ?: "", null)
            }
        }
    }

    // Fetches the tag colour list from the server and turns the response into a Resource.
    override suspend fun getTagListColor(): Resource<List<TagColorModel>> = withContext(Dispatchers.IO) {
        // Lists tag colours with a GET on the social tags path of DOMAIN_X_NEW and maps the list
        // through serverDataMapper.convertToTagColor.
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Empty parameters, so the GET carries no query values.
        val param = RequestParam()
        // Errors built from the server response are not shown in a dialog here.
        val showError = false

        // The if expression produces the BaseResponseDTO; offline skips the request and shows the
        // offline dialog.
        val result = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET_METHOD, so only the doGet branch with the empty
                // parameters runs.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doGet("/v1/social/tags", param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPut("/v1/social/tags", param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPost("/v1/social/tags", param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPost("application/json", "/v1/social/tags", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doDelete("/v1/social/tags", param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPut("/v1/social/tags", param.body)
                    }
                }

                // The nested ifs build dto in the same order as the other methods: HTTP status,
                // body presence, acceptance fields, account message, then data.
                val dto = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Rejected only when success is not true and shipMoney and fee are both
                        // null.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The fixed message text is checked before data and turns into an
                            // ExpireAccountException Error.
                            if (resultDto.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                // Both branches read data as a list; the second catches parse
                                // failures and returns an Error with the HTTP status.
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<List<Any>>() {}.type
                                    try {
                                        val data: List<Any> = Gson().fromJson(gson.toJson(resultDto.data), type)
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
                                // Accepted without data gives a Success with null, which later
                                // becomes Resource.success(null).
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

                // showError is false here, so no dialog is shown for dto.
                if (showError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // Network failures are shown in a dialog and returned as an Error.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        return@withContext when (result) {
            is BaseResponseDTO.Success -> {
                // Null successData skips convertToTagColor and gives a success with a null list.
                Resource.success((result.successData as List<*>?)?.let { serverDataMapper.convertToTagColor(it) })
            }
            is BaseResponseDTO.Error -> {
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Creates a tag with a fixed white text colour and the caller's background by POSTing JSON to
     * the social tags path, then maps the returned TagDTO to a TagColorModel.
     */
    override suspend fun createTagColor(tag: String, background: String): Resource<TagColorModel> {
        return withContext(Dispatchers.IO) {
        // API errors of this request are not shown in a dialog
        val isShowErrorDialog = false
        // The if expression yields the BaseResponseDTO used by the final mapping below.
        val baseResponseDTO =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                // The same exception supplies the Error message; its message is the non-null
                // offline text, so the empty-string fallback is not reached.
                val networkException =
                    Exception("Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.")
                val errorDTO = BaseResponseDTO.Error<Nothing>(
                    exception = networkException,
                    message = networkException.message ?: ""
                )
                baseControllerV2.showErrorDialog(errorDTO)
                errorDTO
            } else {
                try {
                    val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
                    // POST_JSON_METHOD is fixed, so only the doPost with an explicit JSON content
                    // type and the TagRequest body runs.
                    val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                    val url = "/v1/social/tags"

                    val data = TagRequest()
                    data.name = tag
                    // The text colour sent is always white; only the background comes from the
                    // caller.
                    data.color = "#FFFFFF"
                    data.backgroundColor = background

                    val requestParam = RequestParam()
                    // Branches for the other request types exist so the when covers every
                    // TypeRequest value.
                    val call: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(url, requestParam.body)

                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(url, requestParam.body)

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", url, data)

                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, data)

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, data)

                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, data)
                    }

                    // Typed as TagDTO because this endpoint's data is read as the created tag.
                    val responseDTO: BaseResponseDTO<TagDTO> = if (call.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = call.body()
                        if (responseBody != null) {
                            val baseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // Rejected only when success is not true and both shipMoney and fee
                            // are null.
                            if (baseResultDTO.success != true && baseResultDTO.shipMoney == null
                                && baseResultDTO.fee == null
                            ) {
                                ServiceUtils.handleApiError<Nothing>(call)
                            } else {
                                // If Gson throws JsonIOException the snapshot is null but the
                                // result is still built.
                                val rawJson = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (baseResultDTO.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error<Nothing>(
                                        exception = ExpireAccountException(baseResultDTO.message)
                                    )
                                } else if (baseResultDTO.data != null) {
                                    // Both branches read data as a single TagDTO; only the second
                                    // passes after and catches parse failures.
                                    if (baseResultDTO.data is JSONObject) {
                                        val successData = gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            TagDTO::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            successData,
                                            null,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            rawJson
                                        )
                                    } else {
                                        val type = object : TypeToken<TagDTO>() {}.type
                                        try {
                                            val successData = Gson().fromJson<TagDTO>(
                                                gson.toJson(baseResultDTO.data),
                                                type
                                            )
                                            BaseResponseDTO.Success(
                                                successData,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                rawJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // The Error holds the parse exception text and the
                                            // HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                call.code()
                                            )
                                        }
                                    }
                                } else {
                                    // Accepted but empty data gives a Success with a null TagDTO,
                                    // which maps to Resource.success(null).
                                    BaseResponseDTO.Success<TagDTO>(
                                        null,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        rawJson
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(call)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(call)
                    }
                    // isShowErrorDialog is false, so server errors are returned without a dialog.
                    if (isShowErrorDialog && responseDTO is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(responseDTO)
                    }
                    responseDTO
                } catch (e: IOException) {
                    // Network failures are wrapped with only their message and shown in a dialog.
                    val networkException = java.lang.Exception(e.message)
                    val errorDTO = BaseResponseDTO.Error<Nothing>(exception = networkException)
                    baseControllerV2.showErrorDialog(errorDTO)
                    errorDTO
                }
            }
            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> {
                    // successData is cast back to a nullable TagDTO; null skips building the
                    // model.
                    val tagDTO = baseResponseDTO.successData as TagDTO?
                    val data = if (tagDTO != null) {
                        // String templates turn each field into text: with name "VIP", id 7, color
                        // null and backgroundColor null, the model gets text "VIP", id "7", color
                        // "#FFFFFF" and backgroundColor "#DA49A0". A null name or id becomes the
                        // text "null".
                        TagColorModel().apply {
                            this.text = "${tagDTO.name}"
                            this.id = "${tagDTO.id}"
                            this.color = "${tagDTO.color ?: "#FFFFFF"}"
                            this.backgroundColor =
                                "${tagDTO.backgroundColor ?: "#DA49A0"}"
                        }
                    } else {
                        null
                    }
                    Resource.success(data)
                }

                else -> {
                    // Any non-Success is treated as an Error; a missing exception or message gives
                    // an empty string.
                    val errorDTO = baseResponseDTO as BaseResponseDTO.Error<*>
                    Resource.error(errorDTO.exception?.message.orEmpty(), null)
                }
            }
        }
    }

    /**
     * Assigns several tags at once to a channel with a JSON POST and returns the tag list the
     * server sends back, mapped through convertToTag.
     */
    override suspend fun assignTagColorToChannel(
        channelId: String,
        channelMode: String,
        tagId: List<String>,
    ): Resource<List<Tag>> {
        return withContext(Dispatchers.IO) {
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val path = "v1/social/channel/tags"
            // assign = true with the whole tagId list, so one request attaches every given id.
            val body = TagChannelRequest().apply {
                uid = channelId
                pid = channelMode
                assign = true
                this.tagId = tagId
            }
            val param = RequestParam()
            // API errors of this request are not shown in a dialog
            val showErrorDialog = false
            // The if expression yields the response; offline shows the dialog and skips the
            // request.
            val response: BaseResponseDTO<*> =
                if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage).also {
                        baseControllerV2.showErrorDialog(it)
                    }
                } else {
                    try {
                        // typeRequest is fixed to POST_JSON_METHOD, so only the doPost with the
                        // TagChannelRequest body runs.
                        val result = when (typeRequest) {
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
                        }

                        // Builds dto from the response in the same order as the other methods.
                        val dto: BaseResponseDTO<*> = if (result.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = result.body()
                            if (responseBody != null) {
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // Rejected only when success is not true and shipMoney and fee are
                                // both null.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(result)
                                } else {
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server reports an account whose password has to be changed
                                    if (resultDTO.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        // The fixed message text wins over data and gives an
                                        // ExpireAccountException Error.
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Both branches read data as a list; the second asks for
                                        // maps keyed by string, so each element is a map of field
                                        // names to values.
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), List::class.java),
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<List<Map<String, Any>>>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<List<Map<String, Any>>>(
                                                        gson.toJson(resultDTO.data),
                                                        type
                                                    ),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // The Error holds the parse exception text and the
                                                // HTTP status code.
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
                                            }
                                        }
                                    } else {
                                        // Accepted without data gives null, which maps to
                                        // Resource.success(null).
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
                                ServiceUtils.handleApiError<Nothing>(result)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(result)
                        }

                        // showErrorDialog is false, so no dialog is shown here.
                        if (showErrorDialog && dto is BaseResponseDTO.Error) {
                            baseControllerV2.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        // IOExceptions are shown in a dialog through also and returned as the
                        // Error.
                        BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                            baseControllerV2.showErrorDialog(it)
                        }
                    }
                }

            if (response is BaseResponseDTO.Success<*>){
                // successData is cast to a nullable list of maps; null skips convertToTag and
                // yields a success with a null list.
                val result = response.successData as List<Map<String, Any>>?
                Resource.success(result?.let { serverDataMapper.convertToTag(it) })
            } else {
                // The Resource error uses the exception message or an empty string.
                val exception = (response as BaseResponseDTO.Error<*>).exception
                Resource.error(exception?.message.orEmpty(), null)
            }
        }

    }

    /**
     * Detaches one tag from a channel with a JSON POST to the social channel tags path and reports
     * true on any Success, whatever its data.
     */
    override suspend fun removeTagColorFromChannel(
        channelId: String,
        channelMode: String,
        tagId: String
    ): Resource<Boolean> = withContext(Dispatchers.IO) {

        // Request POST channel tags (bỏ gán tag khỏi channel)
        val url = "v1/social/channel/tags"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD

        // assign = false makes this an unassign request; the single id is wrapped in a one-element
        // list.
        val requestBody = TagChannelRequest().apply {
            uid = channelId
            pid = channelMode
            assign = false
            this.tagId = arrayListOf(tagId)
        }

        // Param rỗng, chỉ dùng body cho GET/POST
        val requestParam = RequestParam()

        // Despite its name this holds either outcome; every path below assigns it before the final
        // check.
        var baseError: BaseResponseDTO<*>? = null

        // 1. XÁC MINH NETWORK 
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            // The Error is stored and shown in a dialog, and no request is made.
            val networkError = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            )
            baseError = networkError
            baseControllerV2.showErrorDialog(networkError)
        } else {
            try {
                // 2. KHỞI TẠO ĐỐI TƯỢNG RETROFIT RESPONSE
                val retrofitListResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(url, requestBody)
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(
                                "application/json",
                                url,
                                requestBody
                            )
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(url, requestBody)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(url, requestBody)
                    }
                }

                // 3. XỬ LÝ KẾT QUẢ
                if (retrofitListResponse.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    val body = retrofitListResponse.body()

                    if (body != null) {
                        // Round-trips the body to BaseResultDTO to read the status fields and
                        // data.
                        val serverResponse: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )

                        // Validation success hay không
                        if (serverResponse.success == true ||
                            serverResponse.shipMoney != null ||
                            serverResponse.fee != null
                        ) {
                            // Snapshot of the body for the Success result; stays null if Gson
                            // throws JsonIOException.
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // The fixed message text takes priority over data and gives an
                            // ExpireAccountException Error.
                            if (serverResponse.message != null &&
                                serverResponse.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                baseError = BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(serverResponse.message!!)
                                )
                            } else {
                                if (serverResponse.data != null) {
                                    // Data is read as a boxed Boolean; the value itself is not
                                    // used, since the final mapping only checks for Success.
                                    if (serverResponse.data is JSONObject) {
                                        val objectData = gson.fromJson(
                                            gson.toJson(serverResponse.data),
                                            Boolean::class.javaObjectType
                                        )
                                        baseError = BaseResponseDTO.Success(
                                            objectData,
                                            null,
                                            serverResponse.message,
                                            serverResponse.view,
                                            serverResponse.paging,
                                            jsonObject
                                        )
                                    } else {
                                        // Parse failures here become an Error with the exception
                                        // text and the HTTP status code.
                                        val t: Type = object : TypeToken<Boolean>() {}.type
                                        try {
                                            val objectData = Gson().fromJson<Any>(
                                                gson.toJson(serverResponse.data),
                                                t
                                            )
                                            baseError = BaseResponseDTO.Success(
                                                objectData,
                                                serverResponse.after,
                                                serverResponse.message,
                                                serverResponse.view,
                                                serverResponse.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            baseError = BaseResponseDTO.Error<Nothing>(
                                                java.lang.Exception(e.toString()),
                                                e.toString(),
                                                retrofitListResponse.code()
                                            )
                                        }
                                    }
                                } else {
                                    // Accepted without data is still a Success, so the method
                                    // returns true.
                                    val objectData: Boolean? = null

                                    baseError = BaseResponseDTO.Success(
                                        objectData,
                                        null,
                                        serverResponse.message,
                                        serverResponse.view,
                                        serverResponse.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            // Không Validation
                            baseError = ServiceUtils.handleApiError<Any?>(
                                retrofitListResponse
                            )
                        }
                    } else {
                        // A successful status with a null body is handled as an API error.
                        baseError = ServiceUtils.handleApiError<Any?>(
                            retrofitListResponse
                        )
                    }
                } else {
                    // Failure
                    baseError = ServiceUtils.handleApiError<Any?>(
                        retrofitListResponse
                    )
                }
            } catch (e: IOException) {
                // IOExceptions are shown in a dialog and stored as the result.
                val ioError = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(ioError)
                baseError = ioError
            }
        }

        // 4. TRẢ VỀ KẾT QUẢ
        if (baseError is BaseResponseDTO.Success<*>) {
            // ✅ Trả về Boolean
            Resource.success(true)
        } else {
            // ❌ Trả về Exception message
            val err = baseError as BaseResponseDTO.Error<*>
            // The Resource error uses the exception message or an empty string.
            Resource.error(err.exception?.message ?: "", null)
        }
    }
}

// Loads the owner's tag list from the chat server on the IO dispatcher, turns the
// server answer into a result, and maps successful data to tags or an error message.
