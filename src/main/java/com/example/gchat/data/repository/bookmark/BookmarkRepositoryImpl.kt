/*
 * Lists, counts, adds and removes chat bookmarks over HTTP for the chat domain, switching each
 * call to the IO dispatcher. Each public method builds query parameters or a JSON body, hands it
 * to the private doRequest helper and turns the resulting BaseResponseDTO into a Resource, with an
 * empty list, 0, null or false as the fallback value. doRequest checks connectivity and picks the
 * Retrofit call by request type. It then copies the body into a BaseResultDTO and decides between
 * Error and Success from its flags, message and data. The only shared state is baseControllerV2,
 * which supplies the context for the network check and shows error dialogs.
 */
package com.example.gchat.data.repository.bookmark

import com.example.gchat.data.model.BookMark
import com.example.gchat.data.remote.dto.BookMarkDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Holds the controller that doRequest uses for the connectivity check and for showing error
 * dialogs.
 */
class BookmarkRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2
) : BookmarkRepository {

    override suspend fun getBookmarkList(
        channelId: String?,
        before: String?,
        limit: Int
    ): Resource<List<BookMark>> {
        // The network call and the JSON parsing run on the IO dispatcher, so callers may invoke
        // this from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                // Null channel and cursor values are left out of the query entirely, while limit
                // is always sent as a string.
                val request = RequestParam().apply {
                    channelId?.let { put("channel_id", it) }
                    before?.let { put("after_id", it) }
                    put("limit", limit.toString())
                }
                
                // The reified List<BookMarkDTO> lets doRequest's TypeToken parse data into typed
                // DTOs instead of raw maps.
                val result = doRequest<List<BookMarkDTO>>(
                    BaseControllerV2.TypeRequest.GET_METHOD,
                    "api/v3/bookmarks",
                    request
                )
                
                when (result) {
                    is BaseResponseDTO.Success -> {
                        // A Success with null data, which doRequest produces when the server omits
                        // data, becomes an empty list here.
                        val bookmarkDtos = result.successData as? List<BookMarkDTO> ?: emptyList()
                        val bookmarks = GMappers.convertBookmarkDtoListToBookmarkList(bookmarkDtos) ?: emptyList()
                        Resource.success(bookmarks)
                    }
                    is BaseResponseDTO.Error -> {
                        // An error with no exception message produces an empty message string.
                        Resource.error(result.exception?.message ?: "", emptyList())
                    }
                    else -> Resource.error("Không thể lấy danh sách bookmark", emptyList())
                }
            } catch (e: Exception) {
                // Catches exceptions that doRequest lets through, since doRequest itself catches
                // only IOException.
                Resource.error(e.message ?: "Không thể lấy danh sách bookmark", emptyList())
            }
        }
    }

    override suspend fun getBookmarkCount(channelId: String?): Resource<Int> {
        return withContext(Dispatchers.IO) {
            try {
                val request = RequestParam().apply {
                    channelId?.let { put("channel_id", it) }
                }
                
                // Gson parses numbers in a Map<String, Any> as Double, which is why count is read
                // as a Number.
                val result = doRequest<Map<String, Any>>(
                    BaseControllerV2.TypeRequest.GET_METHOD,
                    "api/v3/bookmark/count",
                    request
                )
                
                when (result) {
                    is BaseResponseDTO.Success -> {
                        // For example, {"count": 12} parses to 12.0 and becomes 12. A missing key,
                        // a non-numeric value or null data gives 0.
                        val count = ((result.successData as? Map<String, Any>)?.get("count") as? Number)?.toInt() ?: 0
                        Resource.success(count)
                    }
                    is BaseResponseDTO.Error -> {
                        Resource.error(result.exception?.message ?: "", 0)
                    }
                    else -> Resource.error("Không thể lấy số lượng bookmark", 0)
                }
            } catch (e: Exception) {
                Resource.error(e.message ?: "Không thể lấy số lượng bookmark", 0)
            }
        }
    }

    override suspend fun addBookmark(
        messageId: String?,
        text: String?,
        note: String?,
        channelId: String?
    ): Resource<BookMark?> {
        // This method has no try/catch, so an exception that doRequest does not handle reaches the
        // caller.
        return withContext(Dispatchers.IO) {
            val result = doRequest<List<BookMarkDTO>>(
                BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                "api/v3/bookmarks",
                json = JsonObject().apply {
                    // Gson's addProperty stores JSON null for a null string, so channel_id is
                    // present in the body even when channelId is null.
                    addProperty("channel_id", channelId)
                    messageId?.let { addProperty("message_id", it) }
                    text?.let { addProperty("text", it) }
                    note?.let { addProperty("note", it) }
                }
            )

            if (result is BaseResponseDTO.Success) {
                // Only the first mapped bookmark is returned. Null data or an empty list gives a
                // successful Resource holding null.
                val bookmarkDtos = result.successData as List<BookMarkDTO>?
                val bookmark = GMappers.convertBookmarkDtoListToBookmarkList(bookmarkDtos)?.firstOrNull()
                Resource.success(bookmark)
            } else {
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    override suspend fun removeBookmark(
        bookmarkId: String?,
        messageId: String?,
        attachmentId: String?,
        channelId: String?,
        isRemove: Int?
    ): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                // With Any? as the type, Gson turns a JSON object in data into a Map, which the
                // success lookup below depends on.
                val result = doRequest<Any?>(
                    BaseControllerV2.TypeRequest.DELETE_METHOD,
                    "api/v3/bookmarks",
                    json = JsonObject().apply {
                        bookmarkId?.let { addProperty("bookmark_id", it) }
                        // The message, image and channel of a message's bookmark go along when given.
                        messageId?.let { addProperty("message_id", it) }
                        attachmentId?.let { addProperty("attachment_id", it) }
                        channelId?.let { addProperty("channel_id", it) }
                        isRemove?.let { addProperty("is_remove", it) }
                    }
                )

                when (result) {
                    is BaseResponseDTO.Success -> {
                        // The server's success flag must be a JSON boolean. A missing or
                        // non-boolean value yields Resource.success(false) even though the request
                        // itself succeeded.
                        val success = (result.successData as? Map<String, Any>)?.get("success") as? Boolean ?: false
                        Resource.success(success)
                    }
                    is BaseResponseDTO.Error -> {
                        Resource.error(result.exception?.message ?: "", false)
                    }
                    else -> Resource.error("Không thể xóa bookmark", false)
                }
            } catch (e: Exception) {
                Resource.error(e.message ?: "Không thể xóa bookmark", false)
            }
        }
    }

    // Sends a request to the chat domain and turns the raw response into a BaseResponseDTO,
    // showing an error dialog when the device is offline or the call fails with an IOException.
    private suspend inline fun <reified T> doRequest(
        request: BaseControllerV2.TypeRequest,
        url: String,
        param: RequestParam = RequestParam(),
        json: JsonObject = JsonObject(),
        showError: Boolean = false
    ): BaseResponseDTO<*> {
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // When offline, the dialog is shown whatever showError is, and no request is made.
        if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            controller.showErrorDialog(error)
            return error
        }
        // None of the callers here pass showError, so dialogs come only from the offline branch
        // and the IOException branch.
        return try {
            val response = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, json)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, json)
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, json)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, json)
                else -> throw NoWhenBranchMatchedException()
            }
            // A non-2xx status or an empty body is passed to ServiceUtils.handleApiError to build
            // the error result.
            val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // Serialising the body and reading it back as a BaseResultDTO gives typed
                    // access to success, message, data, fee and the other envelope fields,
                    // whatever type Retrofit returned.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // The body counts as failed only when success is not true and both shipMoney
                    // and fee are null. For example, success=false with fee present still goes
                    // down the success path.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body is kept as a JSONObject and attached to every Success
                        // built below. A JsonIOException leaves it null.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server signals an expired account only through this message text
                        if (resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            if (resultDto.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java)
                                BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                            } else {
                                // T must stay reified so the TypeToken keeps the full generic
                                // type, such as List<BookMarkDTO>; if parsing fails, the result
                                // becomes an Error carrying the HTTP status code instead of
                                // throwing.
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    // A new Gson instance reads the re-serialised data using the
                                    // generic type captured above.
                                    val data = Gson().fromJson<T>(gson.toJson(resultDto.data), type)
                                    // This is the only branch that passes resultDto.after on to
                                    // the Success as the paging cursor.
                                    BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // Parsing failures become an Error that carries the exception
                                    // text and the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful envelope without data still counts as Success, with
                            // null data, which the callers map to their fallback values.
                            BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // Errors from the branches above reach a dialog only if the caller asked for one.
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

}
