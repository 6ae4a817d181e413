package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Post
import com.example.gchat.data.remote.dto.PostDTO
import com.bradenex.ghtk1001.data.remote.dto.PostRequest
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// createPost sends the post as JSON on the IO dispatcher and turns the
// outcome into a Resource holding the first returned post.
class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : PostListRepository {

    override suspend fun createPost(request: PostRequest): Resource<Post?> =
        withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            val body: Any? = request
            // This path is relative to the DOMAIN_GCHAT base chosen above.
            val url = "/api/v3/posts"
            val showError = false

            // The network check runs first, so no request is sent while offline, and its dialog
            // does not depend on showError.
            val data: BaseResponseDTO<List<PostDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val message =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(message), message)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is fixed to POST_JSON_METHOD and body is the non-null request,
                    // so only the JSON POST with the request as body runs. The other branches keep
                    // the when exhaustive.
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
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, body ?: param.body)
                    }

                    val result: BaseResponseDTO<List<PostDTO>> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The body goes out to JSON and back so the shared reply fields, such
                            // as success, message, data and paging, can be read whatever type the
                            // body has.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // A reply fails here only when success is not true and both shipMoney
                            // and fee are null; either money field alone lets the body through as
                            // data.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // jsonObject carries the raw reply into the Success value. A
                                // JsonIOException leaves it null and does not fail the call.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This check comes before data is read, so a matching message
                                // gives an ExpireAccountException even when data is present. A
                                // null message also fails the check, because contains on it gives
                                // null and null is not true.
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // The account must change its password before going on
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val parsed = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<PostDTO>
                                        BaseResponseDTO.Success(
                                            parsed, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so each item is
                                        // read as a PostDTO and not as a generic map.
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
                                            // A parse failure becomes an Error that carries the
                                            // HTTP status code of an otherwise successful reply.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful reply with no data still counts as success, so
                                    // createPost returns a success holding a null post.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // showError is fixed to false, so API and parse errors reach the caller
                    // without a dialog. Only the offline and IOException paths show one.
                    if (showError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // Only IOException is caught here, and its dialog is shown whatever showError
                    // says.
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Only the first returned post is mapped. An empty or null list still gives a success,
            // holding a null post.
            if (data is BaseResponseDTO.Success) {
                val post = data.successData?.firstOrNull()?.let { dto -> Mappers.toModel(dto) }
                Resource.success(post)
            } else
                Resource.error((data as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
}
