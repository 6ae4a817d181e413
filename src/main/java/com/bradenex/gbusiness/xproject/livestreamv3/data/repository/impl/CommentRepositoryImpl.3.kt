package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Implementation of CommentRepository
 */
class CommentRepositoryImpl(
    private val baseController: BaseControllerV2
) : CommentRepository {

    /**
     * Deal with a comment.
     *
     * @param map the parameters (JSON body).
     * @param postID the post ID.
     * @param commentId the comment ID.
     * @return Resource<Boolean> result.
     */
    override suspend fun dealComment(
        map: HashMap<String, Int>?,
        postID: String?,
        commentId: String?
    ): Resource<Boolean> {
        // Build the API URL.
        val apiURL = String.format(
            "api/v3/scenario/post/%s/comments/%s/deal",
            postID,
            commentId
        )

        // The result data is never read by dealComment, so a TypeToken<Any> is enough to let any
        // data shape convert without error.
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

        // Only success versus failure matters here: any Success maps to true, and the response
        // data is discarded.
        return when (responseGet) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            else -> {
                // doRequest only returns Success or Error, so every non-Success value here is an
                // Error. A missing exception message is replaced with empty text.
                Resource.error((responseGet as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    private suspend fun doRequest(
        domain: TypeDomain,
        requestMethod: TypeRequest,
        requestTypeToken: Type,
        params: RequestParam = RequestParam(),
        postMap: HashMap<String, Int>? = null,
        api: String,
        showError: Boolean = false
    ): BaseResponseDTO {
        return kotlin.run {
            var result: BaseResponseDTO
            when (true) {
                // `when (true)` takes the first branch whose condition holds. When offline, no
                // request is sent at all.
                NetworkUtils.isOnline(baseController.context) -> {
                    try {
                        val apiService: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                        // Without a map, PUT and PUT_JSON both fall back to the request params.
                        val resp: Response<*> = when (requestMethod) {
                            TypeRequest.GET_METHOD -> apiService.doGet(
                                api,
                                params.body
                            )
                            TypeRequest.PUT_METHOD -> apiService.doPut(
                                api,
                                postMap ?: params.body
                            )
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
                        // This Gson instance builds rawResponse and re-serializes data. The
                        // conversion to the caller's type further down uses a separate Gson
                        // instance.
                        val gson = GsonBuilder().create()
                        val responseDTO = if (resp.isSuccessful) {
                            resp.body()?.run {
                                // The body is written back to a string and read as BaseResultDTO,
                                // so the checks below work whatever type Retrofit produced for the
                                // body.
                                val baseV2ResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(this),
                                    BaseResultDTO::class.java
                                )

                                // Check whether the response is successful.
                                when {
                                    // A response counts as a success when the success flag is
                                    // true, and also when shipMoney or fee is present, even if
                                    // success is false or null. Anything else goes to
                                    // handleApiError below.
                                    baseV2ResultDTO.success == true || (baseV2ResultDTO.shipMoney != null) || (baseV2ResultDTO.fee != null) -> {
                                        var jsonObj: JSONObject? = null

                                        /** Try parsing the string if possible */
                                        try {
                                            // The whole body is kept as rawResponse. If Gson
                                            // throws JsonIOException, rawResponse stays null and
                                            // the response is still processed.
                                            val jsonString = gson.toJson(resp.body() as Any?)
                                            jsonObj = JSONObject(jsonString)
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                        }
                                        // A message containing this fixed phrase turns an
                                        // otherwise successful response into an
                                        // ExpireAccountException error, so callers can tell it
                                        // apart from other errors.
                                        if (baseV2ResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                            BaseResponseDTO.Error(
                                                ExpireAccountException(baseV2ResultDTO.message)
                                            )
                                        } else {
                                            if (baseV2ResultDTO.data != null) {
                                                // When data is a JSONObject it is re-serialized and
                                                // read back as a List. In this branch `after` is
                                                // always null, unlike the branch below.
                                                if (baseV2ResultDTO.data is JSONObject) {
                                                    val responseString = gson.toJson(
                                                        baseV2ResultDTO.data as Any?
                                                    )
                                                    val resultList: List<*> = gson.fromJson(
                                                        responseString,
                                                        List::class.java
                                                    )
                                                    BaseResponseDTO.Success(
                                                        data = resultList,
                                                        after = null,
                                                        message = baseV2ResultDTO.message,
                                                        view = baseV2ResultDTO.view,
                                                        paging = baseV2ResultDTO.paging,
                                                        rawResponse = jsonObj
                                                    )
                                                } else {
                                                    try {
                                                        val jsonString = gson.toJson(
                                                            baseV2ResultDTO.data as Any?
                                                        )
                                                        // The data is converted to the caller's type. With a
                                                        // TypeToken<Any> it becomes plain Gson maps, lists
                                                        // and primitives. A conversion failure becomes an
                                                        // Error carrying the HTTP status code.
                                                        val parsedObj: Any =
                                                            Gson().fromJson<Any>(
                                                                jsonString,
                                                                requestTypeToken
                                                            )
                                                        BaseResponseDTO.Success(
                                                            data = parsedObj,
                                                            after = baseV2ResultDTO.after,
                                                            message = baseV2ResultDTO.message,
                                                            paging = baseV2ResultDTO.paging,
                                                            view = baseV2ResultDTO.view,
                                                            rawResponse = jsonObj
                                                        )

                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                        BaseResponseDTO.Error(
                                                            Exception(e.toString()),
                                                            message = e.toString(),
                                                            errorCode = resp.code()
                                                        )
                                                    }
                                                }

                                            } else {
                                                // A successful response without data is still a
                                                // Success, with null data.
                                                BaseResponseDTO.Success(
                                                    data = null,
                                                    message = baseV2ResultDTO.message,
                                                    paging = baseV2ResultDTO.paging,
                                                    view = baseV2ResultDTO.view,
                                                    rawResponse = jsonObj
                                                )
                                            }

                                        }

                                    }
                                    else -> {
                                        // An explicit failure (success not true, and neither
                                        // shipMoney nor fee present) is handled like an HTTP
                                        // error.
                                        ServiceUtils.handleApiError(resp)
                                    }
                                }

                            }
                                ?: ServiceUtils.handleApiError(resp)
                        } else {
                            /** Error code **/
                            ServiceUtils.handleApiError(resp)
                        }
                        // showError only governs errors built from a received response. The
                        // IOException and offline paths below show the dialog regardless of it.
                        if (showError && responseDTO is BaseResponseDTO.Error) {
                            baseController.showErrorDialog(responseDTO as BaseResponseDTO.Error)
                        }
                        result = responseDTO
                    } catch (exception: IOException) {
                        result =
                            BaseResponseDTO.Error(Exception(exception.message))
                        baseController.showErrorDialog(
                            (result as BaseResponseDTO.Error)
                        )
                    }

                }
                else -> {
                    // The same text is passed as both the exception message and the error message,
                    // so either can be shown.
                    result = BaseResponseDTO.Error(
                        Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    )
                    baseController.showErrorDialog(
                        (result as BaseResponseDTO.Error)
                    )
                }
            }
            // Every branch above assigns result before reaching this line, so it is always
            // initialised.
            result
        }
    }

}
