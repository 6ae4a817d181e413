/*
 * Loads pages of media attachments from the api/v3/media endpoint for Paging 3, using a string
 * cursor as the page key. Each load writes the cursor into a shared RequestParam, sends the
 * request through ServiceBuilderV2, and reads the body into BaseResultDTO via
 * ServiceUtils.objectMapper. That result becomes a BaseResponseDTO Success or Error, and then a
 * LoadResult. Success lists are mapped by GMappers to AttachmentMessage and filtered to links when
 * the request type is link; the next key is the score of the last item.
 */
package com.example.gchat.data.paging.gallery

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.example.gchat.data.model.AttachmentMessage
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.data.remote.mapper.GMappers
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class GalleryPagingDataSource(private val baseControllerV2: BaseControllerV2) :
    PagingSource<String, AttachmentMessage>() {
    /**
     * Shared by every load of this source and public, so callers can add filters such as type; a
     * non-null key overwrites the before entry, while a null key leaves any earlier entry in
     * place.
     */
    val param = RequestParam()
    /**
     * Query parameter name under which the cursor is sent, so each page asks for items before the
     * given score.
     */
    private var keyLoadMore = "before"

    /**
     * Suppression covers the unchecked casts of parsed data to List of AttachmentDTO and of
     * successData in the Success branch.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<String>): LoadResult<String, AttachmentMessage> {
        val key: String? = params.key
        // Network access, JSON conversion and mapping all run on Dispatchers.IO, so load can be
        // called from the main thread.
        return withContext(Dispatchers.IO) {
            // For example, a key of "abc" sends before=abc, while the first load's null key adds
            // nothing.
            key?.let { param.put(keyLoadMore, it) }
            val url = "api/v3/media"
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val requestParam = param
            val showErrorDialog = false
            // Exactly one of three paths fills this value: the offline error, the parsed HTTP
            // result, or the IOException error.
            val dtoResult: BaseResponseDTO<List<AttachmentDTO>> =
                if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    // No request is sent when offline, and this text serves as both the exception
                    // message and the dialog text.
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    // The dialog is shown here whatever the showErrorDialog flag says.
                    baseControllerV2.showErrorDialog(error)
                    error
                } else {
                    try {
                        // The request type is fixed to GET above, so requestParam.body goes out
                        // through doGet.
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doGet(url, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(url, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost(url, requestParam.body)
                            // This branch sends an empty JSON body with an explicit content type
                            // instead of requestParam.body.
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost("application/json", url, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doDelete(url, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(url, requestParam.body)
                        }
                        // A non-2xx status skips all parsing and goes straight to handleApiError.
                        val result: BaseResponseDTO<List<AttachmentDTO>> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written to a string and read back as BaseResultDTO,
                                // which gives typed access to success, data, after, paging and
                                // message.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A response counts as failed only when it has neither success flag nor money fields
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The whole body as a JSONObject is attached to every Success
                                    // built below, and it is null when Gson throws
                                    // JsonIOException.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password in Settings
                                    if (resultDTO.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        // The message check runs before the data check, so a
                                        // matching message yields ExpireAccountException even when
                                        // data is present.
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Here the data is parsed as a plain List and the page
                                        // passes null where the other branch passes
                                        // resultDTO.after.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                List::class.java
                                            ) as List<AttachmentDTO>
                                            BaseResponseDTO.Success(
                                                data,
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } else {
                                            // The TypeToken keeps the element type, so Gson builds
                                            // AttachmentDTO items rather than generic maps.
                                            val type = object : TypeToken<List<AttachmentDTO>>() {}.type
                                            // A parse failure becomes an Error that carries the
                                            // HTTP status code.
                                            try {
                                                val data = Gson().fromJson<List<AttachmentDTO>>(
                                                    gson.toJson(resultDTO.data),
                                                    type
                                                )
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
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // Missing data still counts as success, and the null list
                                        // turns into an empty page later.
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
                                // A successful status with an empty body is handled as an API
                                // error.
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                        // The flag is a local false here, so errors from this path raise no
                        // dialog, unlike the offline and IOException paths.
                        if (showErrorDialog && result is BaseResponseDTO.Error) {
                            baseControllerV2.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // Only IOException is caught, and it is turned into an Error with a
                        // dialog; other exceptions leave load uncaught.
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        baseControllerV2.showErrorDialog(error)
                        error
                    }
                }
            when (dtoResult) {
                is BaseResponseDTO.Success<*> -> {
                    // A null successData or a null mapper result gives an empty list, so the page
                    // is empty instead of failing.
                    val listAttachmentMessage =
                        GMappers.convertAttachmentDtoListToAttachmentMessageList(
                            dtoResult.successData as List<AttachmentDTO>?
                        ) ?: arrayListOf()
                    var data: List<AttachmentMessage> = listAttachmentMessage
                    // With type link, only attachments that have a first link stay; for example,
                    // 20 fetched items with 5 links give a page of 5, while nextKey still comes
                    // from the 20th item.
                    if (param.body["type"] == "link") {
                        data = listAttachmentMessage.filter { it.getFirstLink() != null }
                    }
                    // The next key comes from the unfiltered page so paging keeps moving past dropped items
                    LoadResult.Page(
                        data = data,
                        prevKey = null,
                        nextKey = listAttachmentMessage.lastOrNull()?.score,
                    )
                }
                else -> {
                    // Any result that is not Success is cast to Error, and only its exception
                    // message is carried into the LoadResult.
                    LoadResult.Error(
                        throwable = Throwable((dtoResult as BaseResponseDTO.Error<*>).exception?.message)
                    )
                }
            }
        }
    }

    /**
     * A refresh calls load with a null key, which adds no cursor but keeps any before value
     * already stored in param.
     */
    override fun getRefreshKey(state: PagingState<String, AttachmentMessage>): String? {
        return null
    }
}
