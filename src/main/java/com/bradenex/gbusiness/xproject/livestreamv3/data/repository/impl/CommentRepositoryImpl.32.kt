package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2
): CommentRepository {

    /**
     * Suppresses unchecked-cast warnings for the generic BaseResponseDTO values built in this
     * method.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun inboxComment(request: SocialNewRequest?): Resource<Boolean>  {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        val apiPath = "/v1/social/inbox"
        var showDialogOnError = false
        var response: Response<*>
        // Offline is checked first, so no request is made; the error dialog is shown at once and
        // that Error becomes the result.
        val baseResult = if(!NetworkUtils.isOnline(baseController.getContext())) {
            val ex = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            BaseResponseDTO.Error(ex, "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.").also {
                baseController.showErrorDialog(it)
            }
        } else {
            try {
                // call api
                response =
                    when (typeRequest) {
                        // typeRequest is fixed to POST_JSON_METHOD above, so only that branch is
                        // taken here.
                        BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain
                        ).doGet(apiPath, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (request != null){
                                ServiceBuilderV2.getRetrofitServiceApi(
                                    typeDomain
                                ).doPost("application/json", apiPath, request)
                            } else {
                                // A null request still sends the POST, with an empty JSON body
                                // instead of the request object.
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
                        // Serialising the body and reading it back converts whatever type Retrofit
                        // returned into BaseResultDTO.
                        val data =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(bodyResponse),
                                BaseResultDTO::class.java
                            )
                        // The body is treated as an API error only when success is not true and
                        // both shipMoney and fee are null. A body with success false but a fee or
                        // shipMoney still goes down the success path.
                        if (data.success != true && data.shipMoney == null && data.fee == null) {
                            // Handle API Error ở response - handle êror form backend tráe về trường hợp này
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If Gson throws JsonIOException, json is null and the Success results
                            // below carry a null json.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(bodyResponse))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message match is checked before data, so it yields
                            // ExpireAccountException even when data is present; the caller then
                            // receives that exception's message.
                            if (data.message != null && data.message!!.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {// Thiết bị đăng nhập lúc chưa đổi mật khẩu
                                val curEx =
                                    ExpireAccountException(data.message)
                                BaseResponseDTO.Error(curEx)
                            } else {
                                when {
                                    // Response có data
                                    data.data != null -> {
                                        // data config object
                                        if (data.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(
                                                    gson.toJson(data.data),
                                                    Any::class.java
                                                ),
                                                null, data.message, data.view, data.paging, json)
                                        } else {
                                            val type = object :
                                                TypeToken<Nothing?>() {}.type
                                            // A parse failure is returned as an Error with the
                                            // HTTP status code instead of being thrown.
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
                                                BaseResponseDTO.Error(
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
                        // An HTTP success with a null body is handled the same way as an HTTP
                        // failure.
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }.also {
                    // show dialog on error
                    if(showDialogOnError && it is BaseResponseDTO.Error)
                        baseController.showErrorDialog(it)
                }
            } catch (e: IOException) {
                    BaseResponseDTO.Error(
                    e = Exception(e.message),
                ).also {
                        baseController.showErrorDialog(it)
                }
            }
        }
        return when (baseResult) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(true)
            }
            else -> {
                // Every non-Success result is cast to Error; a null exception or null message
                // gives an empty error string.
                Resource.error((baseResult as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

}
