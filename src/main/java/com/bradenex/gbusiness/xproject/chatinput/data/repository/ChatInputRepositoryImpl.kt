/*
 * Wraps a set of HTTP endpoints behind ChatInputRepository and turns each server reply into a
 * Resource holding chat-input data: product lists, posts, images, albums, subjects, quick replies,
 * FAQs and links. Almost every suspend method follows the same path. It checks connectivity with
 * NetworkUtils using the controller's context and sends one request through the Retrofit API that
 * ServiceBuilderV2 returns for a fixed domain. It then rereads the body as a BaseResultDTO
 * envelope, builds a BaseResponseDTO Success or Error, and maps that to models. The only shared
 * state is the injected baseController, which supplies the context and shows error dialogs; in
 * every suspend method, going offline or an IOException always calls showErrorDialog.
 * getQuickReplies is the exception: it returns a lazily collected paging Flow backed by
 * QuickAnswerDataSource instead of making a request itself.
 */
package com.bradenex.gbusiness.xproject.chatinput.data.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bradenex.gbusiness.xproject.chatinput.data.datasource.QuickAnswerDataSource
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toAlbumModelList
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toImageModelList
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toPostImageModelList
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toPostModel1001List
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toPostModelList
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel
import com.bradenex.gbusiness.xproject.chatinput.data.remote.ImageDTO
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.data.remote.Post1001InputDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.PostInputDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.PostInputImageDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.AlbumDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.Link1001InputDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.NumberImageDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.ProfileShopDTO
import com.bradenex.gbusiness.xproject.model.CreateAlbumRequest
import com.bradenex.gbusiness.xproject.model.LinkRequest
import com.bradenex.gbusiness.xproject.model.PopularQuestion
import com.bradenex.gbusiness.xproject.model.PopularQuestionRequest
import com.bradenex.gbusiness.xproject.model.QuestionData
import com.bradenex.gbusiness.xproject.model.QuickAnswerData
import com.bradenex.gbusiness.xproject.model.QuickAnswerResponse
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO
import com.bradenex.gbusiness.xproject.model.SubjectData
import com.bradenex.gbusiness.xproject.model.Subjects
import com.bradenex.gbusiness.xproject.settings.data.mapper.SettingsLiveStreamMapper
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductParentDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url






/**
 * Holds the BaseControllerV2 passed in at construction and nothing else. Each method reads
 * baseController.context for the connectivity check and calls baseController.showErrorDialog on
 * offline and I/O failures, so the methods keep no state between calls and can be invoked in any
 * order or concurrently as far as this class is concerned.
 */
class ChatInputRepositoryImpl(
    val baseController: BaseControllerV2
) : ChatInputRepository {


    /**
     * Loads the product list from DOMAIN_X and returns it as ProductSettingModel items. The
     * reply's data is read as one ProductParentDTO, not as a list, and its list field is converted
     * by SettingsLiveStreamMapper. When the server accepts the request but sends no data, the
     * Resource carries null rather than an empty list. Offline, HTTP, expiry and parse failures
     * all end as Resource.error.
     */
    override suspend fun getProductList(request: RequestParam): Resource<List<ProductSettingModel>> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val url = "/api/fulfilment/v1/warehouse-service/products/list"
        val showError = false
        // Connectivity is checked before anything is sent. When offline, no request is made and
        // the Error carries the fixed offline text both as the exception message and as the
        // message field. The final mapping reads the exception message, so the caller still sees
        // that text through Resource.error.
        val result: BaseResponseDTO<ProductParentDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error<Nothing>(Exception(message), message).also { baseController.showErrorDialog(it) }
        } else {
            try {
                // requestType is fixed to GET_METHOD just above, so only the doGet branch runs,
                // with request.body as its input. The PUT and POST variants would send the same
                // body to the same url. The POST_JSON branch would post an empty JSON string and
                // ignore request.body altogether.
                val response: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, request.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request.body as Any)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, request.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, request.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request.body as Any)
                }

                // A non-2xx status goes straight to handleApiError. For a 2xx reply the body is
                // written to a string and read back through ServiceUtils.objectMapper as a
                // BaseResultDTO. This lets the envelope fields (success, shipMoney, fee, message,
                // data, after, view, paging) be read whatever object type Retrofit produced for
                // the body.
                val dto: BaseResponseDTO<ProductParentDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply is accepted when success is true, or when shipMoney or fee is
                        // present. Example: success=false with fee=0 is still accepted because fee
                        // is not null. success=null with shipMoney and fee both null is handed to
                        // handleApiError, and its Error becomes the method's error.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Gson serializes the whole body, not just data, into an org.json
                            // JSONObject, which is attached to every Success built below so
                            // callers can reach fields the DTO does not model. Only Gson's
                            // JsonIOException is caught here; in that case jsonObject stays null
                            // and parsing carries on.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired account through this message
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // This check runs before data is looked at. A reply that carries
                                // both data and the password-change message therefore still yields
                                // an Error wrapping ExpireAccountException, and no data is
                                // returned.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                // Both branches reach ProductParentDTO by turning data back into
                                // JSON with Gson and parsing it again. The JSONObject branch binds
                                // the class directly and leaves after unset. The other branch
                                // binds through a TypeToken and keeps baseResult.after.
                                if (baseResult.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        successData = gson.fromJson(gson.toJson(baseResult.data), ProductParentDTO::class.java),
                                        message = baseResult.message,
                                        view = baseResult.view,
                                        paging = baseResult.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // A Gson binding failure here does not escape the method. It
                                    // becomes an Error that carries the exception text as both
                                    // exception message and message, plus the HTTP status code
                                    // from the response.
                                    val type = object : TypeToken<ProductParentDTO>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<ProductParentDTO>(gson.toJson(baseResult.data), type),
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
                                // An accepted reply with null data gives a Success with null
                                // successData. The mapping at the end then produces
                                // Resource.success(null), not an empty list.
                                BaseResponseDTO.Success(
                                    successData = null,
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
                // showError is false, so a server-side Error found above is returned without a
                // dialog. Only the offline and IOException paths of this method call
                // showErrorDialog.
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { baseController.showErrorDialog(it) }
            }
        }

        // Success is unwrapped by casting successData to ProductParentDTO?, and the mapper runs
        // only when it is non-null. Anything else is cast to BaseResponseDTO.Error, and its
        // exception message, or an empty string when that message is null, becomes the error with
        // null data.
        return when (result) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(
                    data = (result.successData as ProductParentDTO?)?.let {
                        SettingsLiveStreamMapper.convertListProductSettingsDTO(it.list)
                    },
                )
            }

            else -> {
                Resource.error(
                    (result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(),
                    null,
                )
            }
        }
    }


    // Fetches the profile shop chat, sends the request through the matching HTTP method,
    // turns the reply into a BaseResponseDTO and wraps it in a Resource.
    override suspend fun getProfileShopChat(param: RequestParam): Resource<List<ProfileShopDTO>> {
        // result starts as null, and every branch below assigns it exactly once, so the final when
        // always sees a Success or an Error. The request goes to api/v31/users on DOMAIN_GCHAT
        // with param.body. Only the GET branch runs, because request is fixed to GET_METHOD two
        // lines down.
        var result: BaseResponseDTO<*>? = null
        val domain = TypeDomain.DOMAIN_GCHAT
        val request = TypeRequest.GET_METHOD
        val isShowErrorDialog = false
        if (!NetworkUtils.isOnline(baseController.context)) {
            val message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            val exe = Exception(message)
            result = BaseResponseDTO.Error<Nothing>(exe, message = message)
            baseController.showErrorDialog(result)
        } else {
            try {
                val response = when (request) {
                    TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("api/v31/users", param.body)
                    TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v31/users", param.body)
                    TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("api/v31/users", param.body)
                    TypeRequest.POST_JSON_METHOD -> {
                        val path = "api/v31/users"
                        val mediaTypePatterns = "application/json; charset=utf-8"
                        val body = "".toRequestBody(mediaTypePatterns.toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", path, body)
                    }
                    TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete("api/v31/users", param.body)
                    TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v31/users", param.body)
                }
                // Each arm of this if-else produces a BaseResponseDTO, and the whole expression is
                // stored in result before the dialog check below reads it.
                result = if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val mapperAll = ServiceUtils.objectMapper
                        val inputData = mapperAll.writeValueAsString(responseBody)
                        val dataObj = ServiceUtils.objectMapper.readValue(inputData, BaseResultDTO::class.java)
                        // This is the acceptance rule written positively. Any of success==true,
                        // shipMoney!=null or fee!=null lets the reply through. Example: {success:
                        // true, data: [...]} passes, while {success: false} with neither shipMoney
                        // nor fee goes to handleApiError in the else below.
                        if (dataObj.success == true || dataObj.shipMoney != null || dataObj.fee != null) {
                            // success is a local constant set to true, so the && success term in
                            // the expiry check below does not change its outcome. Only the message
                            // text decides it.
                            val success = true
                            val gson = GsonBuilder().create()
                            val orgData = responseBody
                            // dataJsonObject keeps the whole body as a JSONObject for the Success.
                            // It stays null when Gson throws JsonIOException, which is the only
                            // exception caught around the conversion.
                            var dataJsonObject: JSONObject? = null
                            try {
                                val json = gson.toJson(orgData)
                                dataJsonObject = JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The expiry test is a case-sensitive substring match (ignoreCase =
                            // false) on the password-change message. It is checked before data, so
                            // a reply carrying that message is an Error even if data is present.
                            if (dataObj.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)", ignoreCase = false) == true
                                && success
                            ) {
                                val throwable = ExpireAccountException(dataObj.message)
                                BaseResponseDTO.Error<Nothing>(throwable)
                            } else {
                                when {

                                    dataObj.data != null -> {
                                        // A JSONObject payload is parsed again with List::class,
                                        // so Gson gives a list without a declared element type.
                                        // Any other payload goes through the TypeToken below and
                                        // is bound to ProfileShopDTO items.
                                        if (dataObj.data is JSONObject) {
                                            val data = gson.toJson(dataObj.data)
                                            val obj = gson.fromJson(data, List::class.java)
                                            BaseResponseDTO.Success(
                                                successData = obj,
                                                message = dataObj.message,
                                                paging = dataObj.paging,
                                                jsonObject = dataJsonObject,
                                                view = dataObj.view,
                                            )
                                        } else {
                                            val profileListType = object : com.google.gson.reflect.TypeToken<List<ProfileShopDTO>>() {}.type
                                            // Binding data to List<ProfileShopDTO> can fail on
                                            // mismatched JSON. Such a failure becomes an Error
                                            // with the exception text and the HTTP status code
                                            // instead of being thrown.
                                            try {
                                                val dataJson = gson.toJson(dataObj.data)
                                                val obj = Gson().fromJson<List<ProfileShopDTO>>(dataJson, profileListType)
                                                BaseResponseDTO.Success(
                                                    successData = obj,
                                                    paging = dataObj.paging,
                                                    message = dataObj.message,
                                                    jsonObject = dataJsonObject,
                                                    after = dataObj.after,
                                                    view = dataObj.view
                                                )
                                            } catch (e1: Exception) {
                                                e1.printStackTrace()
                                                val exe = Exception(e1.toString())
                                                BaseResponseDTO.Error<Nothing>(exe, e1.toString(), response.code())
                                            }
                                        }
                                    }
                                    else -> {
                                        // With no data, the Success has null successData and null
                                        // after. The final mapping then passes null to
                                        // Resource.success, not an empty list.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            after = null,
                                            message = dataObj.message,
                                            paging = dataObj.paging,
                                            jsonObject = dataJsonObject,
                                            view = dataObj.view
                                        )
                                    }
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response = response)
                        }
                    } else ServiceUtils.handleApiError<Nothing>(response = response)
                } else {
                    ServiceUtils.handleApiError<Nothing>(response = response)
                }
                // isShowErrorDialog is a local false, so server-side errors leave this method
                // without a dialog. Only the offline and IOException paths show one.
                if (isShowErrorDialog && result is BaseResponseDTO.Error<*>) {
                    baseController.showErrorDialog(result)
                }
            } catch (e: IOException) {
                // Network failures during the call are shown in a dialog and stored as an Error
                // whose exception message is the IOException's message. That message may be null,
                // and it then becomes an empty string in the final mapping.
                val exception = Exception(e.message)
                result = BaseResponseDTO.Error<Nothing>(exception)
                baseController.showErrorDialog(result)
            }
        }

        // Casts to parameterized types are unchecked at runtime, so these as? casts only tell
        // Success from Error. A null exception message gives an empty error string, and the data
        // of an error Resource is always null.
        return when (result) {
            is BaseResponseDTO.Success<*> -> Resource.success(data = (result as? BaseResponseDTO.Success<List<ProfileShopDTO>>)?.successData)
            else -> Resource.error((result as? BaseResponseDTO.Error<List<ProfileShopDTO>>)?.exception?.message ?: "", null)
        }
    }

    /**
     * Needed for the unchecked cast of the Gson result to List<PostInputDTO>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getPostList(request: RequestParam): Resource<List<PostInputModel>> {
        // Fetches page posts from v1/social/page/posts on DOMAIN_X_NEW, using request.body as the
        // query input, and maps them through toPostModelList. Only the GET branch of the when
        // below runs, because typeRequest is fixed to GET_METHOD.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val isShowError = false
        // When offline, no request is sent. The Error is built and the dialog shown in one
        // expression through also, so dto is that same Error object, with the fixed offline text
        // as both exception message and message.
        val dto: BaseResponseDTO<List<PostInputDTO>> = if (!NetworkUtils.isOnline(baseController.context)) {
            BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            ).also { baseController.showErrorDialog(it) }
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("v1/social/page/posts", request.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("v1/social/page/posts", request.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("v1/social/page/posts", request.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "v1/social/page/posts", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("v1/social/page/posts", request.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("v1/social/page/posts", request.body)
                }

                // parsed is built as a single expression. Each leaf is one of three things:
                // handleApiError's Error, an expiry Error, or a Success with its positional
                // arguments in the order data, after, message, view, paging, whole-body
                // JSONObject.
                val parsed: BaseResponseDTO<List<PostInputDTO>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply is rejected only when all three markers fail. Example:
                        // success=null, shipMoney=null, fee=null goes to handleApiError.
                        // success=false with shipMoney set is accepted and parsed like a
                        // successful reply.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body becomes a JSONObject through Gson for the Success. A
                            // JsonIOException is printed and leaves json null; other exceptions
                            // are not caught here.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An account that has to change its password is reported through this message.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // In the JSONObject branch, after is passed as null, and
                                    // Gson's List result is cast to List<PostInputDTO>. Generic
                                    // casts are not checked at runtime, so the elements stay
                                    // whatever Gson produced for List::class.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), List::class.java) as List<PostInputDTO>,
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        json
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // PostInputDTO items rather than untyped maps.
                                    val type: Type = object : TypeToken<List<PostInputDTO>>() {}.type
                                    // If Gson cannot bind data to PostInputDTO items, the failure
                                    // is returned as an Error carrying the exception text and the
                                    // HTTP status code. The caller then gets Resource.error with
                                    // that text.
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<List<PostInputDTO>>(gson.toJson(result.data), type),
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
                                // An accepted reply without data gives a Success with null data
                                // and null after. toPostModelList then receives that null as its
                                // receiver in the mapping below.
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
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // isShowError is false, so the dialog is not raised for server errors. The offline
                // branch above and the IOException handler below show it on their own.
                if (isShowError && parsed is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(parsed)
                }
                parsed
            } catch (e: IOException) {
                // IOException alone is caught. The dialog is shown through also, and the Error is
                // the value of the whole try expression, so it becomes dto.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { baseController.showErrorDialog(it) }
            }
        }

        // For a Success, successData is handed to toPostModelList exactly as stored, including
        // null. Otherwise dto is cast to Error, and its exception message, or an empty string,
        // becomes the Resource error.
        return if (dto is BaseResponseDTO.Success) {
            Resource.success(
                data = dto.successData.toPostModelList()
            )
        } else {
            Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }

    /**
     * Fetches post images from v1/social/post-images on DOMAIN_X_NEW and maps them with
     * toPostImageModelList. The request and parsing sit inside a run block, so the offline case
     * can leave early with return@run while the method still reaches the final mapping.
     */
    override suspend fun getPostImageList(request: RequestParam): Resource<List<PostInputModel>> {
        val sendRequest: BaseResponseDTO<*> = run {
            val endPoint: String = "v1/social/post-images"
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // The connectivity check comes first, so nothing is built or sent when the device is
            // offline. The dialog is shown before the early exit.
            if (NetworkUtils.isOnline(baseController.context).not()) {
                val messageError = Exception(
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
                val errorResponse = BaseResponseDTO.Error<Nothing>(
                    messageError,
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
                baseController.showErrorDialog(errorResponse)
                // return@run leaves only the run lambda, which assigns the Error to sendRequest.
                // The function then continues to the Resource mapping at the end.
                return@run errorResponse
            }
            try {
                // The Retrofit service for DOMAIN_X_NEW is fetched once and reused by whichever
                // branch runs. With typeRequest fixed to GET_METHOD, that is doGet with
                // request.body.
                val serviceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                val deferred: Response<out Any> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        serviceApi.doGet(endPoint, request.body)
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        serviceApi.doPost(endPoint, request.body)
                    }

                    // This branch would send an empty JSON string with the application/json type
                    // instead of request.body. It does not run while typeRequest is GET_METHOD.
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val requestFile: RequestBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        serviceApi.doPost(
                            "application/json",
                            endPoint,
                            requestFile
                        )
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        serviceApi.doPut(endPoint, request.body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        serviceApi.doDelete(endPoint, request.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        serviceApi.doPut(endPoint, request.body)
                    }
                }

                var result: BaseResponseDTO<*>
                if (deferred.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val bodyAPI = deferred.body()
                    // A 2xx reply with no body is treated like a failed call and handed to
                    // handleApiError.
                    if (bodyAPI == null) {
                        result = ServiceUtils.handleApiError<Nothing>(deferred)
                    } else {
                        val baseResponse: BaseResultDTO =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(bodyAPI),
                                BaseResultDTO::class.java
                            )
                        // success==true, or a non-null shipMoney or fee, admits the reply.
                        // Example: {success: false, fee: 0} is admitted; {success: false} with
                        // neither marker goes to handleApiError in the else.
                        if (baseResponse.success == true || baseResponse.shipMoney != null || baseResponse.fee != null) {
                            var jsonResponse: JSONObject? = null
                            try {
                                val json = gson.toJson(bodyAPI)
                                jsonResponse = JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // The password-change message is checked before data, so such a reply
                            // becomes an ExpireAccountException Error even when images are
                            // present.
                            if (baseResponse.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                result = BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResponse.message))
                            } else if (baseResponse.data != null) {
                                if (baseResponse.data is JSONObject) {
                                    // A JSONObject payload is parsed again as a List with no
                                    // element type, and after is not copied into this Success.
                                    val body = gson.fromJson(gson.toJson(baseResponse.data), List::class.java)
                                    result = BaseResponseDTO.Success(body, message = baseResponse.message,
                                        view = baseResponse.view,
                                        paging = baseResponse.paging, jsonObject = jsonResponse)
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // PostInputImageDTO items instead of generic maps.
                                    val type = object : TypeToken<List<PostInputImageDTO>>() {}.type
                                    try {
                                        // Parsing with the List<PostInputImageDTO> type stores a
                                        // typed list in successData as Any. The cast at the end of
                                        // the method reads it back as that list.
                                        val body = Gson().fromJson<Any>(gson.toJson(baseResponse.data), type)
                                        result = BaseResponseDTO.Success(body, after = baseResponse.after,
                                            paging = baseResponse.paging, message = baseResponse.message, view = baseResponse.view, jsonObject = jsonResponse)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A binding failure becomes an Error with the exception
                                        // text and the HTTP status code, so a malformed image list
                                        // does not throw out of the method.
                                        result = BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), code = deferred.code())
                                    }
                                }
                            } else {
                                // A reply with null data is still a Success, with null
                                // successData, and maps to whatever toPostImageModelList returns
                                // for a null receiver.
                                result = BaseResponseDTO.Success(null, message = baseResponse.message, paging = baseResponse.paging, view = baseResponse.view, jsonObject = jsonResponse)
                            }
                        } else {
                            result = ServiceUtils.handleApiError<Nothing>(deferred)
                        }
                    }
                } else {
                    result = ServiceUtils.handleApiError<Nothing>(deferred)
                }
                // result is the last expression of the try, so it becomes the value of the try and
                // therefore of run.
                result
            } catch (e: IOException) {
                // An IOException during the call is shown in a dialog and becomes an Error whose
                // exception message is the IOException's message, possibly null.
                val messageError = Exception(e.message)
                val errorResponse = BaseResponseDTO.Error<Nothing>(messageError)
                baseController.showErrorDialog(errorResponse)
                errorResponse
            }
        }


        // The cast to List<PostInputImageDTO>? is unchecked, and a null successData reaches the
        // mapper as null. For an Error, a null exception message becomes an empty string.
        return if (sendRequest is BaseResponseDTO.Success) {
            Resource.success((sendRequest.successData as List<PostInputImageDTO>?).toPostImageModelList())
        } else {
            Resource.error((sendRequest as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }





    /**
     * Lists albums from v1/social/albums on DOMAIN_X_NEW. Unlike most methods here, it calls doGet
     * directly rather than switching on a request type. The albums are mapped with
     * toAlbumModelList only when data is non-null; otherwise Resource.success carries null.
     */
    override suspend fun getAlbumList(request: RequestParam): Resource<List<AlbumModel>> {
        // result is a single expression. The offline branch returns the Error built with also
        // after showing the dialog, and the online branch returns whatever the try produces.
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage).also {
                baseController.showErrorDialog(it)
            }
        } else {
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(TypeDomain.DOMAIN_X_NEW)
                    .doGet("v1/social/albums", request.body)
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java,
                        )
                        // All three markers must be absent for the reply to be rejected. Example:
                        // success=null and fee=0 is accepted; success=false with shipMoney and fee
                        // both null goes to handleApiError.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is kept as a JSONObject for the Success. It becomes
                            // null only when Gson throws JsonIOException.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The server asks the user to change the password: the account is treated as expired
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                // The expiry Error is returned whatever data the reply carries,
                                // because this test comes before the data checks.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // A JSONObject payload becomes an untyped List through Gson, not a
                                // List of AlbumDTO, so this branch does not produce
                                // AlbumDTO items.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject,
                                    )
                                } else {
                                    // The anonymous TypeToken subclass keeps the
                                    // List<AlbumDTO> element type at runtime, which a plain
                                    // List class would lose.
                                    val type: Type = object : TypeToken<List<AlbumDTO>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<AlbumDTO>>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject,
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A Gson failure while binding List<AlbumDTO> is returned
                                        // as an Error with the exception text and the HTTP status
                                        // code rather than thrown.
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code(),
                                        )
                                    }
                                }
                            } else {
                                // A reply accepted without data gives a Success with null data.
                                // The mapping below therefore returns Resource.success(null).
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject,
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
                // Only IOException is caught; the dialog is shown through also, and the Error
                // becomes result.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                    baseController.showErrorDialog(it)
                }
            }
        }
        // The when lists Success and Error without an else, which the compiler accepts as
        // exhaustive for BaseResponseDTO. Error's exception message, or an empty string, becomes
        // the error text.
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(
                @Suppress("UNCHECKED_CAST")
                (result.successData as List<AlbumDTO>?)?.toAlbumModelList()
            )

            is BaseResponseDTO.Error -> Resource.error(result.exception?.message.orEmpty(), null)
        }
    }



    /**
     * Loads the images of an album from v1/social/album-images on DOMAIN_X_NEW and maps them to
     * ImageModel. Results are assigned into the nullable baseApiResponse from each branch instead
     * of being returned as expressions. Every path sets it exactly once, so the final check sees a
     * Success or an Error.
     */
    override suspend fun getImageAlbumList(request: RequestParam): Resource<List<ImageModel>> {

        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW

        var baseApiResponse: BaseResponseDTO<*>? = null
        // When offline, the Error is stored and the dialog shown, and the request below is skipped
        // entirely.
        if (!NetworkUtils.isOnline(baseController.context)) {
            var error = BaseResponseDTO.Error<Nothing>(
                Exception(
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                ),
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            )
            baseApiResponse = error
            baseController.showErrorDialog(error)


        } else {
            try {
                val supportService = ServiceBuilderV2.getRetrofitServiceApi(domain)

                // request.body is sent as the query input. The cast to Response<*> restates the
                // result type so response can be read without a generic argument.
                val response = supportService.doGet(
                  "v1/social/album-images",  request.body
                ) as Response<*>

                if (response.isSuccessful) {
                    var gson: Gson = GsonBuilder().create()

                    var successBody = response.body()

                    // The envelope is read by writing the body to a string and reading it back as
                    // BaseResultDTO through ServiceUtils.objectMapper, whatever concrete type
                    // Retrofit returned.
                    if (successBody != null) {
                        var bodyObjParentMapper = ServiceUtils.objectMapper.writeValueAsString(
                            successBody
                        )
                        var dto = ServiceUtils.objectMapper.readValue(
                            bodyObjParentMapper,
                            BaseResultDTO::class.java
                        ) as BaseResultDTO

                        // The reply passes when success is true or when shipMoney or fee is
                        // present. Example: {success: true} and {success: false, shipMoney: 0}
                        // both pass; {success: false} alone goes to handleApiError.
                        if (dto.success == true || dto.shipMoney != null || dto.fee != null) {

                            // The body is converted to a JSONObject for the Success. jsonObject
                            // stays null when Gson throws JsonIOException.
                            val jsonObject = try {
                                JSONObject(gson.toJson(successBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // The server asks expired accounts to change their password in Settings
                            if (dto.message != null && (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true)) {
                                val expEx = ExpireAccountException(dto.message)
                                baseApiResponse =
                                    BaseResponseDTO.Error<Nothing>(expEx)
                            } else {
                                when {
                                    dto.data != null -> {
                                        // A JSONObject payload is parsed into an untyped List; any
                                        // other payload is parsed as a list of ImageDTO.
                                        when (dto.data) {
                                            is JSONObject -> {
                                                var listData =
                                                    gson.fromJson(
                                                        gson.toJson(dto.data),
                                                        List::class.java
                                                    )

                                                // The JSONObject branch stores Gson's untyped List
                                                // and does not copy after, unlike the typed branch
                                                // below.
                                                baseApiResponse =
                                                    BaseResponseDTO.Success(
                                                        successData = listData,
                                                        message = dto.message,
                                                        view = dto.view,
                                                        paging = dto.paging, jsonObject = jsonObject
                                                    )

                                            }

                                            else -> {
                                                // The nullable marks in the TypeToken make no
                                                // difference to Gson. Kotlin nullability is not part
                                                // of the Java generic type it builds, so Gson simply
                                                // parses a list of ImageDTO.
                                                val listType =
                                                    object : TypeToken<List<ImageDTO?>?>() {}.type

                                                try {
                                                    var listData =
                                                        Gson().fromJson<Any>(gson.toJson(dto.data), listType)

                                                    baseApiResponse =
                                                        BaseResponseDTO.Success(
                                                            successData = listData,
                                                            after = dto.after,
                                                            paging = dto.paging,
                                                            message = dto.message,
                                                            view = dto.view,
                                                            jsonObject = jsonObject
                                                        )

                                                } catch (e: java.lang.Exception) {
                                                    e.printStackTrace()
                                                    // A Gson failure while binding the image list is
                                                    // recorded as an Error with the exception text and
                                                    // the HTTP status code.
                                                    baseApiResponse =
                                                        BaseResponseDTO.Error<Nothing>(
                                                            Exception(e.toString()),
                                                            e.toString(), response.code()
                                                        )
                                                }
                                            }
                                        }
                                    }

                                    else -> {
                                        // An accepted reply without data is a Success with null
                                        // data. The final mapping then skips toImageModelList and
                                        // returns Resource.success(null).
                                        baseApiResponse =
                                            BaseResponseDTO.Success(
                                                successData = null,
                                                message = dto.message,
                                                view = dto.view,
                                                paging = dto.paging, jsonObject = jsonObject
                                            )
                                    }
                                }
                            }

                        } else {
                            baseApiResponse = ServiceUtils.handleApiError<Nothing>(response)
                        }



                    } else {
                        baseApiResponse = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    baseApiResponse = ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // An IOException is shown in a dialog and stored as an Error whose exception
                // message may be null. The final mapping turns a null message into an empty
                // string.
                var error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)

                baseApiResponse = error

            }
        }

        // The images are mapped only when successData is non-null, after an unchecked cast to
        // List<ImageDTO>. Any result that is not a Success is cast to Error to read its exception
        // message.
        return if (baseApiResponse is BaseResponseDTO.Success) {
            Resource.success(
                (baseApiResponse as BaseResponseDTO.Success<*>).successData?.let {
                    ((baseApiResponse as BaseResponseDTO.Success<*>).successData as List<ImageDTO>).toImageModelList()
                }
            )

        } else Resource.error((baseApiResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }




    // Hỏi server số lượng ảnh trong album và chuyển kết quả (hoặc lỗi) thành Resource.
    override suspend fun getImageNumberAlbum(request: RequestParam): Resource<String> {
        // The local val reads the property once. Every later use in this method, including the
        // dialog calls, goes through this same controller.
        val baseController = this.baseController
        val urlApi = "v1/social/albums/count"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // baseResponseDTO is a single expression. Offline, it is the Error built here after the
        // dialog is shown; online, it is the value of the try below.
        val baseResponseDTO: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseController.context)) {
            val exception = Exception(
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.",
            )
            val error = BaseResponseDTO.Error<Nothing>(
                exception,
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.",
            )
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // Only the GET branch runs, because typeRequest is fixed to GET_METHOD. It sends
                // request.body to v1/social/albums/count on DOMAIN_X_NEW.
                val dataResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(urlApi, request!!.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(urlApi, request!!.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(urlApi, request!!.body)

                    // This branch would post an empty string with the JSON media type and ignore
                    // request.body. It does not run while typeRequest is GET_METHOD.
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val ob = ""
                        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val requestBody = ob.toRequestBody(mediaType)
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", urlApi, requestBody)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(urlApi, request!!.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(urlApi, request!!.body)
                }

                val gson = GsonBuilder().create()
                if (dataResponse.isSuccessful) {
                    val body = dataResponse.body()
                    if (body != null) {
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java,
                        )

                        // Check nếu success khác true && shipMoney = null && fee = null
                        // thì bắn ra lỗi.
                        if (baseResultDTO.success != true &&
                            baseResultDTO.shipMoney == null &&
                            baseResultDTO.fee == null
                        ) {
                            // handleApiError builds the Error for a reply without any success
                            // marker. Its exception message becomes the Resource error text at the
                            // end.
                            ServiceUtils.handleApiError<Nothing>(dataResponse)
                        } else {
                            // The whole body becomes a JSONObject for the Success. It stays null
                            // when Gson throws JsonIOException; other exceptions are not caught
                            // here.
                            val responseJsonObject: JSONObject? =
                                try {
                                    val jsonString = gson.toJson(body)
                                    JSONObject(jsonString)
                                } catch (e1: JsonIOException) {
                                    e1.printStackTrace()
                                    null
                                }

                            val message = baseResultDTO.message
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                // The password-change message wins over any count in data, so such
                                // a reply yields an ExpireAccountException Error instead of a
                                // number.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                            } else if (baseResultDTO.data != null) {
                                // TH2: Nếu là 1 object (Object hoặc
                                // ArrayList<Object>)
                                if (baseResultDTO.data is JSONObject) {
                                    // A JSONObject payload binds straight to NumberImageDTO with
                                    // after set to null. Other payloads take the TypeToken path
                                    // below, which targets the same class and keeps after.
                                    val data = gson.fromJson(gson.toJson(baseResultDTO.data), NumberImageDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, baseResultDTO.message,
                                        baseResultDTO.view, baseResultDTO.paging, responseJsonObject,
                                    )
                                } else {
                                    // TH1: Nếu là 1 Array<Object>
                                    val typeResultList: Type = object : TypeToken<NumberImageDTO>() {}.type
                                    try {
                                        val list = Gson().fromJson<Any?>(
                                            gson.toJson(baseResultDTO.data), typeResultList,
                                        )
                                        BaseResponseDTO.Success(
                                            list, baseResultDTO.after,
                                            baseResultDTO.message, baseResultDTO.view,
                                            baseResultDTO.paging, responseJsonObject,
                                        )
                                    } catch (e: Exception) {
                                        // A binding failure becomes an Error with the exception
                                        // text and the HTTP status code. The caller then receives
                                        // Resource.error rather than "0".
                                        e.printStackTrace()
                                        val err = Exception(e.toString())
                                        BaseResponseDTO.Error<Nothing>(
                                            err, e.toString(),
                                            dataResponse.code(),
                                        )
                                    }
                                }
                            } else {
                                // A reply accepted without data is a Success with null data. The
                                // final mapping turns that into the default count.
                                BaseResponseDTO.Success(
                                    null,
                                    null, baseResultDTO.message, baseResultDTO.view,
                                    baseResultDTO.paging, responseJsonObject,
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(dataResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(dataResponse)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val error = BaseResponseDTO.Error<Nothing>(exception)
                baseController.showErrorDialog(error)
                error
            }
        }

        // Only a Success is unwrapped; every other result is read as BaseResponseDTO.Error<*>.
        return if (baseResponseDTO is BaseResponseDTO.Success) {
            // Example: data {total: "12"} gives Resource.success("12"). A Success with null data,
            // or a NumberImageDTO whose total is null, gives "0". An Error gives Resource.error
            // with its exception message, or an empty string.
            val numberImageDTO = baseResponseDTO.successData as NumberImageDTO?
            // Mặc định "0" khi không có dữ liệu số lượng.
            val numberTotal = numberImageDTO?.total ?: "0"
            Resource.success(numberTotal)
        } else {
            Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }


    /**
     * Fetches posts from api/v3/posts on DOMAIN_GCHAT and maps them with toPostModel1001List. The
     * body is unwrapped with a safe call, so a 2xx reply with no body leaves baseResultDTO null.
     * That null then falls into the error branch through the acceptance test rather than a
     * separate check.
     */
    override suspend fun getPostList1001(request: RequestParam): Resource<out List<PostInputModel>> {

        val baseResponseDTO: BaseResponseDTO<*> =
            if (!NetworkUtils.isOnline(baseController.context)) {
                // When offline, no request is sent; the Error is built and the dialog shown in one
                // expression through also.
                BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                ).also {
                    baseController.showErrorDialog(it)
                }
            } else {
                try {
                    val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                    val retrofit = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    val response = retrofit.doGet("api/v3/posts", request.body)
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        // let runs only for a non-null body. In that case the body is written to a
                        // string and read back as BaseResultDTO; otherwise baseResultDTO is null.
                        val baseResultDTO: BaseResultDTO? = response.body()?.let {
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(
                                    it
                                ),
                                BaseResultDTO::class.java
                            )
                        }
                        // With baseResultDTO null, every comparison here is false (null == true is
                        // false and null != null is false), so the reply goes to handleApiError.
                        // Example: {success: false, fee: 5} passes because fee is present.
                        if (baseResultDTO?.success == true
                            || baseResultDTO?.shipMoney != null || baseResultDTO?.fee != null
                        ) {

                            // response.body() is serialized by Gson again, and the resulting
                            // JSONObject holds the whole reply. It is attached as jsonObject to
                            // each Success below and is null when Gson throws JsonIOException.
                            val headers = try {
                                val json = gson.toJson(response.body())
                                JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A request to change the password means the account has expired
                            if (baseResultDTO != null && baseResultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                // The null test on baseResultDTO is repeated because the safe
                                // calls above give no smart cast. A non-null reply with the
                                // password-change message becomes an ExpireAccountException Error.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                            } else if (baseResultDTO != null && baseResultDTO.data != null) {
                                if (baseResultDTO.data is JSONObject) {
                                    val data = gson.fromJson(
                                        gson.toJson(baseResultDTO.data),
                                        List::class.java
                                    )
                                    // A JSONObject payload is stored as Gson's untyped List and
                                    // after is left unset.
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        jsonObject = headers
                                    )
                                } else {
                                    val dataType =
                                        object : TypeToken<List<Post1001InputDTO>>() {}.type
                                    try {
                                        val data =
                                            Gson().fromJson<List<Post1001InputDTO>>(
                                                gson.toJson(
                                                    baseResultDTO.data
                                                ),
                                                dataType
                                            )
                                        // The typed branch keeps after along with message, view
                                        // and paging, and stores the parsed
                                        // List<Post1001InputDTO>.
                                        BaseResponseDTO.Success(
                                            successData = data,
                                            after = baseResultDTO.after,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = headers
                                        )
                                    } catch (e: Exception) {
                                        // A binding failure becomes an Error carrying the
                                        // exception text and the HTTP status code. It is passed
                                        // with named arguments exception, message and
                                        // responseCode.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(e.toString()),
                                            message = e.toString(),
                                            responseCode = response.code()
                                        )
                                    }
                                }
                            } else {
                                // The safe calls on baseResultDTO remain here even though this
                                // branch is reached only with a non-null envelope. They simply
                                // read message, view and paging.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    after = null,
                                    message = baseResultDTO?.message,
                                    view = baseResultDTO?.view,
                                    paging = baseResultDTO?.paging,
                                    jsonObject = headers
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    // An IOException is shown in a dialog and becomes an Error whose exception
                    // message may be null.
                    BaseResponseDTO.Error<Nothing>(exception = Exception(e.message)).also {
                        baseController.showErrorDialog(it)
                    }
                }
            }

        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                // The cast to List<Post1001InputDTO>? is unchecked, and a null successData is
                // handed to toPostModel1001List as null.
                val listPost = (baseResponseDTO.successData as List<Post1001InputDTO>?).toPostModel1001List()
                Resource.success(data = listPost)
            }
            else -> {
                Resource.error(
                    data = null,
                    message = (baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: ""
                )
            }
        }

    }


    /**
     * Loads the subject filter list from /api/fulfilment/v3/subjects/list-by-shop-code on
     * DOMAIN_X. It always puts one fixed entry before the subjects returned by the server.
     */
    override suspend fun getFilterSubjects(request: RequestParam): Resource<List<Subjects>> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val pathUrl = "/api/fulfilment/v3/subjects/list-by-shop-code"
        // Errors returned by the server are not shown in a dialog for this request
        val showErrorDialog = false

        // baseResponse is a val assigned once in either branch. Kotlin checks that both the
        // offline path and the try/catch assign it before it is read.
        val baseResponse: BaseResponseDTO<*>
        if (!NetworkUtils.isOnline(baseController.context)) {
            val networkErrorMessage =
                "Không thể kết nối với hệ thống Nexoria, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(networkErrorMessage), networkErrorMessage)
            baseController.showErrorDialog(error)
            baseResponse = error
        } else {
            baseResponse = try {
                // Only the GET branch runs, because requestType is fixed to GET_METHOD. It sends
                // request.body to pathUrl.
                val response: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(pathUrl, request.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(pathUrl, request.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(pathUrl, request.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", pathUrl, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(pathUrl, request.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(pathUrl, request.body)
                }

                val dto: BaseResponseDTO<*>
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply is rejected only when success is not true and both shipMoney and
                        // fee are null. Example: {success: null, fee: 0} is accepted; {success:
                        // false} alone goes to handleApiError.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            // The cast restates handleApiError's result as BaseResponseDTO<*> so
                            // it fits dto.
                            dto = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                        } else {
                            // The JSONObject holds the whole body for the Success. It is null only
                            // when Gson throws JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The password-change message is checked before data and turns the
                            // reply into an ExpireAccountException Error.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                dto = BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    dto = BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), List::class.java),
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<List<SubjectData>>() {}.type
                                    // dto is assigned from the try expression. Either the parsed
                                    // List<SubjectData> Success or an Error with the exception
                                    // text and the HTTP status code ends up in it.
                                    dto = try {
                                        val data: Any? = Gson().fromJson(gson.toJson(result.data), type)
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
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An accepted reply without data gives a Success with null data.
                                // The mapping below then returns only the fixed first entry.
                                dto = BaseResponseDTO.Success(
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
                        dto = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                    }
                } else {
                    dto = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                }
                // showErrorDialog is false here, so no dialog appears for server errors. Only the
                // offline branch and the IOException handler show one.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException is shown in a dialog, and the resulting Error is the value of the
                // try, so it becomes baseResponse.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        return when (baseResponse) {
            is BaseResponseDTO.Success<*> -> {
                // The result always starts with one Subjects built from a fixed label and true,
                // followed by one entry per SubjectData in server order. Example: three subjects
                // give a list of four, and a Success with null data gives just the fixed entry.
                val mData = ArrayList<Subjects>()
                mData.add(Subjects("Tất cả", true))
                val subjects = baseResponse.successData as List<SubjectData>?
                subjects?.forEach { subjectData ->
                    mData.add(Subjects(subjectData))
                }

                Resource.success(mData)
            }
            else -> {
                // Anything that is not a Success is cast to Error. A null exception message
                // becomes an empty error string.
                val error = baseResponse as BaseResponseDTO.Error<*>
                Resource.error(error.exception?.message ?: "", null)
            }
        }
    }


    /**
     * Fetches all quick replies from /api/fulfilment/v3/quick-replies/list-by-pid on DOMAIN_X in a
     * single request and wraps each QuickAnswerData as a QuickResponseDTO. Unlike getQuickReplies,
     * it does not page.
     */
    override suspend fun getAllQuickReplies( request:RequestParam): Resource<List<QuickResponseDTO>> {
        // The initial Error is a placeholder. Every path below, including the null-body and
        // IOException paths, assigns response before the final when reads it.
        var response: BaseResponseDTO<*> = BaseResponseDTO.Error<Nothing>(Exception())
        if (!NetworkUtils.isOnline(baseController.context)) {
            val error =
                BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
            response = error
            baseController.showErrorDialog(response)
        } else {
            try {
                val apiService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X)
                val url = "/api/fulfilment/v3/quick-replies/list-by-pid"
                // request.body is forced with !!. A null body throws NullPointerException, which
                // the IOException handler below does not catch, so it reaches the caller.
                val data: Response<*> = apiService.doGet(url,request?.body!!)
                if (data.isSuccessful) {
                    // let runs only for a non-null body, and the elvis run handles a null one. The
                    // let block ends with an if whose branches only assign, so it yields Unit and
                    // the elvis branch is never reached when a body exists.
                    data.body()?.let {
                        val gson = GsonBuilder().create()
                        val baseResultGHTKResponse = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(it), BaseResultDTO::class.java
                        )

                        // All three markers missing means rejection. Example: {success: true} is
                        // accepted; {success: false, shipMoney: null, fee: null} goes to
                        // handleApiError.
                        if (baseResultGHTKResponse.success != true &&
                                    baseResultGHTKResponse.shipMoney == null &&
                                    baseResultGHTKResponse.fee == null
                        ) {
                            response = ServiceUtils.handleApiError<Nothing>(data)
                        } else {
                            // runTimeJsonObject holds the whole body for the Success. It stays
                            // null when Gson throws JsonIOException.
                            var runTimeJsonObject: JSONObject? = null
                            try {
                                runTimeJsonObject = JSONObject(gson.toJson(it))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The server asks the user to change the password: the session has expired
                            if (baseResultGHTKResponse.message != null && baseResultGHTKResponse.message!!.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                response = BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(baseResultGHTKResponse.message)
                                )

                            } else if (baseResultGHTKResponse.data != null) {
                                if (baseResultGHTKResponse.data is JSONObject) {
                                    // A JSONObject payload is stored as Gson's untyped List
                                    // without after.
                                    response = BaseResponseDTO.Success(
                                        successData = gson.fromJson(
                                            gson.toJson(baseResultGHTKResponse.data), List::class.java
                                        ),
                                        paging = baseResultGHTKResponse.paging,
                                        message = baseResultGHTKResponse.message,
                                        view = baseResultGHTKResponse.view,
                                        jsonObject = runTimeJsonObject
                                    )
                                } else {
                                    val type =
                                        object : TypeToken<List<QuickAnswerData>>() {}.type

                                    try {
                                        // Binding through the TypeToken yields QuickAnswerData
                                        // items, which the final mapping wraps one by one.
                                        val listMyTags =
                                            Gson().fromJson<List<QuickAnswerData>>(
                                                gson.toJson(baseResultGHTKResponse.data), type
                                            )

                                        response = BaseResponseDTO.Success(
                                            successData = listMyTags,
                                            message = baseResultGHTKResponse.message,
                                            after = baseResultGHTKResponse.after,
                                            paging = baseResultGHTKResponse.paging,
                                            view = baseResultGHTKResponse.view,
                                            jsonObject = runTimeJsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A binding failure becomes an Error with the exception
                                        // text and the HTTP status code from data.
                                        response = BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            data.code()
                                        )
                                    }

                                }
                            } else {
                                // An accepted reply without data is a Success with null data. The
                                // mapping below turns it into an empty list.
                                response = BaseResponseDTO.Success(
                                    successData = null,
                                    message = baseResultGHTKResponse.message,
                                    paging = baseResultGHTKResponse.paging,
                                    view = baseResultGHTKResponse.view,
                                    jsonObject = runTimeJsonObject
                                )
                            }
                        }

                    } ?: run {
                        response = ServiceUtils.handleApiError<Nothing>(data)
                    }
                } else {
                    response = ServiceUtils.handleApiError<Nothing>(data)
                }
            } catch (e: IOException) {
                val error =
                    BaseResponseDTO.Error<Nothing>(Exception(e.message))
                response = error
                // An IOException is shown in a dialog and stored as the Error response.
                baseController.showErrorDialog(response)
            }
        }
        return when (response) {
            is BaseResponseDTO.Success<*> -> {
                // Order follows the server list. A Success with null data yields Resource.success
                // with an empty list, never null. Example: two QuickAnswerData give two
                // QuickResponseDTO in the same order.
                val data = ArrayList<QuickResponseDTO>()
                val requests = (response as BaseResponseDTO.Success<*>).successData as List<QuickAnswerData>?
                requests?.forEach {
                    data.add(QuickResponseDTO(it))
                }
                Resource.success(data)
            }
            else -> {
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }


    /**
     * Builds a paged stream of quick replies for pid and the optional subjectId. Each time the
     * Pager needs a fresh source (on the first load and after invalidation), the factory creates a
     * new QuickAnswerDataSource with the same controller, pid and subjectId, so a source is not
     * reused after invalidation. pageSizeConfig sets the page size, and the other PagingConfig
     * values keep the library defaults. Nothing is requested until the returned Flow is collected.
     */
    override fun getQuickReplies(pageSizeConfig: Int, pid: String, subjectId: String?): Flow<PagingData<QuickResponseDTO>> {
        return Pager(
            config = PagingConfig(pageSizeConfig),
            pagingSourceFactory = {
                QuickAnswerDataSource( baseController = baseController,pid=pid,subjectId=subjectId)
            }
        ).flow
    }

    /**
     * Posts the FAQ update to /api/v2/update-faqs on DOMAIN_WH as a JSON body and reports only
     * whether it succeeded. Any Success, with or without data, becomes Resource.success(true), and
     * the parsed QuickAnswerResponse is discarded.
     */
    override suspend fun updateFaq(request: PopularQuestionRequest): Resource<Boolean> {
        val path = "/api/v2/update-faqs"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_WH
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        // param is an empty RequestParam. Its body is used only by branches that do not send the
        // request object.
        val param = RequestParam()
        val showError = false

        // response is a single expression. Offline, it is the Error built here after the dialog is
        // shown; online, it is the value of the try below.
        val response: BaseResponseDTO<QuickAnswerResponse> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage = "Không thể kết nối với hệ thống Deliverly, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // This `when` is used as an expression, so it must cover every TypeRequest value.
                // With typeRequest fixed to POST_JSON_METHOD, the request is sent as the JSON
                // body.
                val apiResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, request ?: param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", path, request)
                        } else {
                            // The fallback posts an empty string with the JSON media type; it
                            // applies only when request is null.
                            val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", path, emptyBody)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, param.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, request ?: param.body)
                }

                // A 2xx reply with a body is reread as BaseResultDTO through
                // ServiceUtils.objectMapper. A non-2xx reply, or one without a body, goes to
                // handleApiError.
                val dto: BaseResponseDTO<QuickAnswerResponse> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply without success flag still counts when it carries shipping money or a fee
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            // The whole body becomes a JSONObject for the Success. It stays null
                            // when Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // A reply with the password-change message becomes an
                            // ExpireAccountException Error, so the update is reported as failed
                            // even when the server accepted it.
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // Both branches bind data to QuickAnswerResponse through Gson.
                                    // This one leaves after null, while the TypeToken branch keeps
                                    // result.after.
                                    val data = gson.fromJson(gson.toJson(result.data), QuickAnswerResponse::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<QuickAnswerResponse>() {}.type
                                    try {
                                        val data = Gson().fromJson<QuickAnswerResponse>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A binding failure turns an accepted update into an Error
                                        // with the exception text and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success<QuickAnswerResponse>(
                                    null, null, result.message, result.view, result.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }

                // showError is false, so server errors are returned without a dialog.
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // An IOException is shown in a dialog and becomes the Error that the mapping below
                // reports.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // Example: a 2xx reply {success: true, data: null} gives Resource.success(true). A reply
        // with the password-change message gives Resource.error from the ExpireAccountException's
        // message, or an empty string.
        return when (response) {
            is BaseResponseDTO.Success -> Resource.success(data = true)
            else -> Resource.error((response as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }


    /**
     * Posts the LinkRequest as JSON to api/v3/links on DOMAIN_GCHAT and returns the url of the
     * first Link1001InputDTO in the reply.
     */
    override suspend fun getLinkPost1001(request: LinkRequest): Resource<String> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        // param is an empty RequestParam. Its body is sent only by the GET and POST branches,
        // which do not run while typeRequest is POST_JSON_METHOD.
        val param = RequestParam()
        // Errors returned by the server are not shown as a dialog for this request
        val showError = false
        val apiResponse: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng NovaShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // Only the POST_JSON branch runs. It posts the request object with the
                // application/json content type; the other branches build the same service and
                // would use the same path.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doGet("api/v3/links", param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPut("api/v3/links", request ?: param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPost("api/v3/links", param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        if (request != null) {
                            val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            retrofitServiceApi.doPost("application/json", "api/v3/links", request)
                        } else {
                            // Without a request an empty JSON body is posted
                            val emptyBody: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            retrofitServiceApi.doPost("application/json", "api/v3/links", emptyBody)
                        }
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        if (request != null) {
                            retrofitServiceApi.doDelete("api/v3/links", request)
                        } else {
                            retrofitServiceApi.doDelete("api/v3/links", param.body)
                        }
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPut("api/v3/links", request ?: param.body)
                    }
                }
                // parsed is built as one expression whose leaves are handleApiError's Error, an
                // expiry Error, or a Success. The casts on handleApiError only restate its type so
                // every leaf fits BaseResponseDTO<*>.
                val parsed: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply without success flag counts as an error unless it carries ship money or a fee
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO
                        } else {
                            // The whole body becomes a JSONObject for the Success. It is null only
                            // when Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                // The password-change message turns an otherwise accepted reply
                                // into an ExpireAccountException Error, which maps to
                                // Resource.error below.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // A JSONObject payload becomes Gson's untyped List with after
                                    // set to null. The typed branch parses List<Link1001InputDTO>
                                    // and keeps result.after.
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<List<Link1001InputDTO>>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, json
                                        )
                                    } catch (e: Exception) {
                                        // A binding failure becomes an Error with the exception
                                        // text and the HTTP status code.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success<Any>(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO
                }
                if (showError && parsed is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(parsed)
                }
                parsed
            } catch (e: IOException) {
                // An IOException is shown in a dialog and becomes the Error returned as
                // apiResponse.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        return  when (apiResponse) {
            is BaseResponseDTO.Success<*> -> {
                // as? yields null for anything that is not a List, and a null or empty list gives
                // a single space rather than an empty string. Example: data [{url: "a"}, {url:
                // "b"}] returns "a", data [] returns " ", and a first element with a null url
                // returns null.
                val css = apiResponse.successData as? List<Link1001InputDTO>
                Resource.success(if (css.isNullOrEmpty()) " " else css[0]?.url)

            }
            else -> {
                Resource.error(((apiResponse as BaseResponseDTO.Error<*>).exception)?.message ?: "", null)
            }
        }
    }




    /**
     * Loads FAQ entries from /api/v2/faqs on DOMAIN_WH with a direct doGet and wraps each
     * QuestionData in a PopularQuestion.
     */
    override suspend fun getAllQuestions(request: RequestParam): Resource<List<PopularQuestion>> {
        val responseData: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseController.context)) {
            // No connection: report it without sending the request
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // request.body is sent as the query input. Only IOException from this call or from
                // parsing is caught below.
                val response: Response<*> = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_WH)
                    .doGet("/api/v2/faqs", request.body)

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and both shipMoney
                        // and fee are null. Example: {success: false, fee: 0} is accepted.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // Accounts that must change their password are reported as expired
                            if (result.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // A JSONObject payload is stored as Gson's untyped List with
                                    // after null. The typed branch below yields QuestionData items
                                    // and keeps after.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), List::class.java),
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<List<QuestionData>>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<List<QuestionData>>(gson.toJson(result.data), type),
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A binding failure becomes an Error with the exception
                                        // text and the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An accepted reply without data is a Success with null data. The
                                // mapping below turns it into an empty list.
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
            } catch (e: IOException) {
                // An IOException is shown in a dialog and becomes responseData.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        return when (responseData) {
            is BaseResponseDTO.Success -> {
                // The list keeps server order. A Success with null data returns an empty list
                // rather than null. Example: five QuestionData give five PopularQuestion entries.
                val listData: MutableList<PopularQuestion> = ArrayList()
                val faqs: List<QuestionData>? = responseData.successData as List<QuestionData>?

                faqs?.forEach {
                    listData.add(PopularQuestion(it))
                }

                Resource.success(data = listData)
            }
            is BaseResponseDTO.Error -> Resource.error(responseData.exception?.message ?: "", null)
        }
    }


    /**
     * Sends the album creation request, turns the reply into a resource and
     * shows any connection or I/O error.
     */
    override suspend fun createAlbum(request: CreateAlbumRequest): Resource<AlbumDTO> {

        // Creates an album by posting the request as JSON to /v1/social/albums on DOMAIN_X_NEW. It
        // returns the created AlbumDTO, or null when the accepted reply carries no data.
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val path = "/v1/social/albums"
        val showDialog = false
        // param is an empty RequestParam. Only branches that do not send the request object use
        // its body.
        val param = RequestParam()

        // Declared without a value. Each path below, including the catch, assigns it before the
        // return reads it, which Kotlin's definite-assignment check enforces.
        var baseResponseDTO: BaseResponseDTO<AlbumDTO>

        // The else has no braces, so the whole try/catch that follows is its body. Offline, only
        // the Error and the dialog are produced.
        if ( !NetworkUtils.isOnline(baseController.context) ) {
            val offlineMessage = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            baseResponseDTO = BaseResponseDTO.Error<Nothing>( Exception(offlineMessage), offlineMessage )
            baseController.showErrorDialog(baseResponseDTO)
        } else
            try {
                // Only the POST_JSON branch runs, because typeRequest is fixed. It posts the
                // request object with the application/json content type.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, request ?: param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, request)
                        } else {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, param.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, request ?: param.body)
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java)
                        // All three markers missing means rejection through handleApiError.
                        // Example: {success: true, data: {...}} is accepted and bound to AlbumDTO
                        // below.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is kept as a JSONObject for the Success. It is null
                            // only when Gson throws JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired account through this message text
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                baseResponseDTO = BaseResponseDTO.Error<Nothing>( ExpireAccountException(result.message) )
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    // A JSONObject payload binds directly to AlbumDTO with after
                                    // null. Other payloads take the TypeToken path, which binds
                                    // the same class and keeps after.
                                    val data = gson.fromJson(gson.toJson(result.data), AlbumDTO::class.java)
                                    baseResponseDTO = BaseResponseDTO.Success(data, null, result.message,
                                        result.view, result.paging, jsonObject)
                                } else {
                                    val type = object : TypeToken<AlbumDTO>() {}.type
                                    baseResponseDTO = try {
                                        val data = Gson().fromJson<AlbumDTO>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message,
                                            result.view, result.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A binding failure becomes an Error with the exception
                                        // text and the HTTP status code, so the caller gets
                                        // Resource.error instead of an exception.
                                        BaseResponseDTO.Error<Nothing>( Exception(e.toString()), e.toString(), response.code() )
                                    }
                                }
                            } else {
                                // An accepted reply without data is a Success with null data, and
                                // the caller receives Resource.success(null).
                                baseResponseDTO = BaseResponseDTO.Success(null, null, result.message,
                                    result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                }

                // showDialog is false, so server errors are returned without a dialog.
                if (showDialog && baseResponseDTO is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(baseResponseDTO)
                }

            } catch (e: IOException) {
                // An IOException is shown in a dialog and stored as the Error result.
                baseResponseDTO = BaseResponseDTO.Error<Nothing>( Exception(e.message) )
                baseController.showErrorDialog(baseResponseDTO)
            }

        // A Success passes successData through unchanged, including null. Anything else is cast to
        // Error, and its exception message, or an empty string, becomes the error text.
        return if (baseResponseDTO is BaseResponseDTO.Success) {
            Resource.success(baseResponseDTO.successData)
        } else
            Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }
}
