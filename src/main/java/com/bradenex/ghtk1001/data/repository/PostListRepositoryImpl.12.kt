package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Post
import com.example.gchat.data.remote.dto.PostDTO
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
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
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class PostListRepositoryImpl(private val postListDataService: PostListDataService) :
    PostListRepository {

    /**
     * Used only for its context in the online check and for error dialogs. The request itself goes
     * through ServiceBuilderV2.
     */
    private val baseControllerV2 =
        BaseControllerV2(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)

    override suspend fun createPostWithAttachmentId(
        content: String?,
        attachmentIdList: List<String>?,
        src: String?,
        categoryId: Long?
    ): Resource<Post> = withContext(Dispatchers.IO) {

        val requestParam = RequestParam().apply {
            content?.let {
                put("content", it)
            }
            attachmentIdList?.forEach {
                // Every attachment id is put under the same "file_id" key, in list order. A null
                // or empty list adds no file_id at all.
                put("file_id", it)
            }
            src?.let {
                put("src", it)
            }
            categoryId?.let {
                // The category id is sent as its decimal string, e.g. 42 becomes "42".
                put("category_id", it.toString())
            }
        }
        val link = "/api/v3/posts"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val isShowErrorDialog = false

        // The online check comes before any request. When offline, the dialog is shown here
        // whatever isShowErrorDialog says.
        val executedResult: BaseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error(Exception(message), message).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                // typeRequest is fixed to POST_METHOD, so only the doPost branch runs. The when
                // must still cover every TypeRequest to produce a Response.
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

                val result: BaseResponseDTO = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val objectMapper = ServiceUtils.objectMapper
                        // Writing the body out and reading it back through the ObjectMapper turns
                        // whatever Retrofit produced into a BaseResultDTO.
                        val baseResult = objectMapper.readValue(
                            objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A response without success flag still counts as a result when it carries fee data
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is kept as a JSONObject and handed on with Success. A
                            // JsonIOException leaves it null instead of failing the call.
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
                                // The message match is checked before data, so a body that carries
                                // data along with this message still becomes an error.
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(baseResult.data), List::class.java),
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the generic List<PostDTO> type, which a
                                    // plain class literal would lose.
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
                                        // A data payload that doesn't parse becomes an Error
                                        // carrying the HTTP status code instead of throwing.
                                        BaseResponseDTO.Error(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // No data still counts as Success, and it later maps to
                                // Resource.success(null).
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
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // isShowErrorDialog is false, so API errors reach the caller without a dialog.
                // Only the offline and IOException paths show one.
                if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // Only the first PostDTO is mapped. A null or empty list gives Resource.success(null).
        if (executedResult is BaseResponseDTO.Success<*>) {
            Resource.success(
                (executedResult.successData as List<PostDTO>?)
                    ?.firstOrNull()
                    ?.let(Mappers::toModel)
            )
        } else {
            // When the exception has no message, the error text falls back to an empty string.
            Resource.error(
                (executedResult as BaseResponseDTO.Error).exception?.message.orEmpty(),
                null
            )
        }
    }
}
