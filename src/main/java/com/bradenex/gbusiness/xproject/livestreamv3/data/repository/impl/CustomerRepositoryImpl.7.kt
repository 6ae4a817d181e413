package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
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
import java.lang.reflect.Type

/**
 * Repository for customer calls; baseController supplies the context for the connectivity check
 * and shows the error dialogs.
 */
class CustomerRepositoryImpl(
    private val baseController: BaseControllerV2
) : CustomerRepository {

    // Marks the given post's channel as printed and maps the reply to a Resource.
    override suspend fun setCountPrintTotal(
        channel: String?,
        postID: String?,
        request: CountPrintCommentRequest?
    ): Resource<String> {
        // postID and channel go into the path through %s, so a null value becomes the text "null"
        // in the URL.
        val url =
            String.format(
                "api/v3/scenario/post/%s/channels/%s/mark-as-printed",
                postID,
                channel
            )

        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        // API errors are not shown in a dialog; offline and I/O failures always are
        val showErrorDialog = false

        val result: BaseResponseDTO<String>
        // The connectivity check runs before any request is built; the offline error is made
        // locally and shown whatever showErrorDialog says.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            result = error
            baseController.showErrorDialog(error)
        } else {
            result = try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request ?: param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, request)
                        } else {
                            // With no request object an empty JSON body is still posted, so the
                            // call is sent with a JSON content type.
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, body)
                        }
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                        }
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, request ?: param.body)
                }

                // Non-2xx responses and 2xx responses with an empty body are both handed to
                // ServiceUtils.handleApiError.
                val dto: BaseResponseDTO<String> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back so the envelope fields can be read
                        // as BaseResultDTO whatever the body's runtime type.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as handled when success is true, or when shipMoney or fee
                        // is present even though success is not true.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body as a JSONObject rides along with every Success; a
                            // JsonIOException leaves it null instead of failing the call.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check comes before the data check, so a reply
                            // containing this fixed text becomes an ExpireAccountException even
                            // when data is present.
                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // This branch passes null where the other branch passes
                                    // resultDTO.after.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), String::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<String>() {}.type
                                    // A data value that Gson cannot read as a String becomes an
                                    // Error carrying the exception text and the HTTP status code.
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<String>(gson.toJson(resultDTO.data), type),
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
                                // A handled reply without data is still a Success, with null
                                // successData.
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
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        return if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            // An Error whose exception has no message maps to an empty error string.
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
