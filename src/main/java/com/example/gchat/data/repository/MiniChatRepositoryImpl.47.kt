package com.example.gchat.data.repository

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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class MiniChatRepositoryImpl constructor(
    private val baseControllerV2: BaseControllerV2
): MiniChatRepository {

    override suspend fun buyerSavePackage(
        packageId: Int,
        username: String?,
        customerAcknowledged: Boolean
    ): Resource<Any?> {

        val param = RequestParam()
        param.put("id", packageId)
        param.put("buyer_phone", username)
        param.addParam("customer_acknowledged", customerAcknowledged)
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.PUT_METHOD
        val path = "api/inc/v3/external/purchase-requests"
        val showErrorDialog = false
        val responseDTO: BaseResponseDTO<Any?>
        // When offline, no request is sent and the error dialog is always shown, whatever
        // showErrorDialog says.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            responseDTO = error
        } else {
            responseDTO = try {
                // The request type is fixed to PUT above, so only the PUT branch runs; the other
                // branches keep the when exhaustive.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.getBody())

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.getBody())

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.getBody())

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.getBody())

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.getBody())
                }
                val result: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Re-read the raw body as the common result envelope
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Counts as a failure only if success is not true and both shipMoney and
                        // fee are null, so a body carrying either amount takes the success path
                        // even when success is false.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body is attached to the result as a JSONObject; a
                            // JsonIOException while serializing leaves it null instead of failing
                            // the call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The account-expiry check runs before the data checks, so a matching
                            // message yields an ExpireAccountException error even when data is
                            // present.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // With a TypeToken of Any?, Gson yields generic maps, lists
                                    // and primitives rather than a typed model.
                                    val type: Type = object : TypeToken<Any?>() {}.type
                                    try {
                                        // A parse failure here becomes an Error carrying the HTTP
                                        // status code, not a thrown exception.
                                        val data = Gson().fromJson<Any?>(gson.toJson(resultDTO.data), type)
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
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful envelope with no data is still a Success, with null
                                // successData.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // showErrorDialog is fixed to false, so API errors never show a dialog here and
                // reach the caller only through Resource.error.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        when (responseDTO) {
            is BaseResponseDTO.Success -> {
                // Only successData is returned; message, paging, view and jsonObject are dropped.
                return Resource.success(responseDTO.successData)
            }

            else -> {
                // Every non-Success result is treated as an Error; a missing exception or message
                // falls back to an empty string.
                val exception = (responseDTO as BaseResponseDTO.Error).exception
                return Resource.error(exception?.message ?: "", null)
            }
        }
    }
}
