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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : PostListRepository {

    /** Sends a new post to the server and maps the first returned item to a [Post]. */
    override suspend fun createPost(
        zone: String,
        content: String,
        ref: String,
        jsonObject: String,
        type: String,
        categoryId: Long?,
        anonymousId: String
    ): Resource<Post?> {
        // Network calls and JSON parsing both block, so the whole body runs on the IO dispatcher
        // and the suspending caller is not held up.
        return withContext(Dispatchers.IO) {
            val params = PostRequest()
            params.content = content
            // The caller's jsonObject string is sent as the request's desc field, and anonymousId
            // is sent as its anonymous field.
            params.desc = jsonObject
            params.ref = ref
            params.type = type
            params.zone = zone
            params.categoryId = categoryId
            params.anonymous = anonymousId

            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val requestParam = RequestParam()

            // When offline, no request is made. The error dialog is shown here and an Error result
            // is returned directly.
            val jsonObjectResponse: BaseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val networkErrorMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val networkErrorResp = BaseResponseDTO.Error(
                    exception = Exception(networkErrorMessage),
                    message = networkErrorMessage,
                )
                baseControllerV2.showErrorDialog(networkErrorResp)
                networkErrorResp
            } else {
                try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(
                        "application/json",
                        "/api/v3/posts", params
                    )

                    if (!response.isSuccessful) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        val gson = GsonBuilder().create()
                        var baseResultDTO: BaseResultDTO? = null
                        val body = response.body()

                        if (body != null) {
                            // The body is written to a string and read back so that a body of any
                            // shape becomes a BaseResultDTO. A null body leaves the result null
                            // and is handled as an API error.
                            baseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                        }

                        // A response counts as usable when success is true, or when shipMoney or
                        // fee is present even though success is not true.
                        if (baseResultDTO == null || (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null)) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is kept as a JSONObject for the caller. If it cannot be
                            // built, null is passed on instead.
                            val responseObject: JSONObject? = try {
                                val jsonString = gson.toJson(body)
                                JSONObject(jsonString)
                            } catch (jsonObjectException: JsonIOException) {
                                jsonObjectException.printStackTrace()
                                null
                            }
                            // This fixed message is checked before data, so a matching message
                            // always produces an ExpireAccountException, even if data is present.
                            if (baseResultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                val exception =
                                    ExpireAccountException(baseResultDTO.message)
                                BaseResponseDTO.Error(exception = exception)
                            } else if (baseResultDTO.data != null) {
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
                                    // The TypeToken keeps the List<PostDTO> element type at
                                    // runtime, so Gson builds PostDTO items rather than maps.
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
                                        // A data conversion failure becomes an Error that carries
                                        // the HTTP status code of an otherwise successful
                                        // response.
                                        BaseResponseDTO.Error(
                                            exception = Exception(exception.toString()),
                                            message = exception.toString(),
                                            statusCode = response.code()
                                        )
                                    }
                                }
                            } else {
                                // A usable response without data is still a success. createPost
                                // then returns Resource.success(null).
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
                    // Only IOException is caught here. Any other exception thrown by the call or
                    // its parsing propagates to the caller.
                    val networkErrorResp = BaseResponseDTO.Error(
                        exception = Exception(e.message)
                    )
                    baseControllerV2.showErrorDialog(networkErrorResp)
                    networkErrorResp
                }
            }
            // Only the first item of the returned list is mapped. An empty or null list gives a
            // success with a null Post.
            if (jsonObjectResponse is BaseResponseDTO.Success<*>) {
                val data = jsonObjectResponse.successData as List<PostDTO>?
                val item = data?.firstOrNull()
                Resource.success(item?.let { Mappers.toModel(it) })
            } else {
                // An error whose exception has no message is reported with an empty string.
                Resource.error((jsonObjectResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }

    }

}
