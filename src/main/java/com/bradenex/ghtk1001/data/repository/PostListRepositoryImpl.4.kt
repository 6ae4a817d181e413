package com.bradenex.ghtk1001.data.repository

import com.bradenex.ghtk1001.data.remote.dto.ReactionRequest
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
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Repository for the post list; sends reactions to the server and turns the reply into a resource.
class PostListRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2
) : PostListRepository {

    override suspend fun reactionPost(id: String, type: String): Resource<Boolean> {
        // The request and the JSON conversions block, so the whole call runs on Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            val requestParam = ReactionRequest().apply {
                this.postId = id
                this.type = type
            }
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            val url = "/api/v3/reactions"
            // API errors are not shown in a dialog for this request
            val showErrorDialog = false

            // The offline check runs before any Retrofit service is built, so no request is sent
            // offline. The dialog is shown here whatever showErrorDialog says.
            val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val result = when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, requestParam)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, param.body)
                        // requestType is fixed to POST_JSON_METHOD, so this branch sends the
                        // ReactionRequest as a JSON body. The when must still name every
                        // TypeRequest to stay exhaustive.
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", url, requestParam)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, requestParam)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, requestParam)
                    }

                    val dto: BaseResponseDTO<Any> = if (result.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = result.body()
                        if (body != null) {
                            val mapper = ServiceUtils.objectMapper
                            // Writing the body out and reading it back reads the shared envelope
                            // fields whatever the body's runtime type.
                            val resultDTO = mapper.readValue(mapper.writeValueAsString(body), BaseResultDTO::class.java)
                            // A reply fails only when success is not true and both shipMoney and
                            // fee are null. A null success with either field present still counts
                            // as success.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(result)
                            } else {
                                // If conversion throws JsonIOException, json is null and parsing
                                // carries on without it.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This fixed text becomes ExpireAccountException even when success
                                // is true. It is checked before data, so the payload is ignored.
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        val list = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                        BaseResponseDTO.Success(
                                            list, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                        )
                                    } else {
                                        val dataType = object : TypeToken<Any>() {}.type
                                        try {
                                            val data: Any = Gson().fromJson(gson.toJson(resultDTO.data), dataType)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message,
                                                resultDTO.view, resultDTO.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // Data that Gson cannot convert gives an Error with
                                            // the HTTP code. The reaction is then reported as
                                            // failed although the server accepted it.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                        }
                                    }
                                } else {
                                    // Success with no data still resolves to true below.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(result)
                        }
                    } else {
                        ServiceUtils.handleApiError(result)
                    }

                    if (showErrorDialog && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    // IOExceptions always show the dialog, bypassing showErrorDialog.
                    controller.showErrorDialog(error)
                    error
                }
            }

            // The payload is dropped; callers only learn whether the reaction succeeded.
            if (response is BaseResponseDTO.Success) {
                Resource.success(true)
            } else {
                // Every non-Success is an Error here. A null exception or message gives an empty
                // string.
                Resource.error((response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }

}
