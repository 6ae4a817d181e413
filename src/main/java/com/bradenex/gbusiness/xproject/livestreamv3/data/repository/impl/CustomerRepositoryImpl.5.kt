package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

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
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Repository for customer actions; it uses baseController's context for the online check and its
 * dialog for offline and I/O failures.
 */
class CustomerRepositoryImpl(private val baseController: BaseControllerV2) : CustomerRepository {

    /**
     * Removes a comment from a post: builds the comment-removal URL, sends it
     * through the matching HTTP verb and maps the reply into a Resource.
     */
    override suspend fun deleteComment(
        requestParam: RequestParam,
        postID: String,
        commentId: String
    ): Resource<Boolean> {
        // Example: postID "12", commentId "7" gives "api/v3/scenario/post/12/comments/7/remove".
        val endPoint = "api/v3/scenario/post/%s/comments/%s/remove".format(postID, commentId)
        val serverApi = BaseControllerV2.TypeDomain.DOMAIN_X
        // Fixed to POST_JSON_METHOD, so only that branch of the request switch is taken for this
        // call.
        val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val body = requestParam.body
        val paramRequest = RequestParam()
        //=========>Error Result
        var baseResponseDTO: BaseResponseDTO<*>
        // Offline: no request is sent; the dialog is shown and the offline message comes back as
        // Resource.error.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val exception =
                Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
            baseResponseDTO = BaseResponseDTO.Error(exception, "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
            baseController.showErrorDialog(baseResponseDTO)
            return if (baseResponseDTO is BaseResponseDTO.Success<*>) {
                Resource.success(true)
            } else {
                val err = (baseResponseDTO as BaseResponseDTO.Error).exception
                Resource.error(err?.message ?: "", null)
            }
        }
        //=========>Error Result

        try {
            val response = when (requestType) {
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(serverApi).doPost(
                            "application/json",
                            endPoint,
                            body
                        )
                    } else {
                        // With no caller body, an empty JSON-typed body is posted so the POST
                        // still carries one.
                        val myRequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(serverApi).doPost(
                            "application/json",
                            endPoint,
                            myRequestBody
                        )
                    }
                }
                BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(serverApi).doPost(
                    endPoint,
                    paramRequest.body
                )
                BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(serverApi).doPut(endPoint, body ?: paramRequest.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(serverApi).doPut(endPoint, body ?: paramRequest.body)
                BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(serverApi).doGet(endPoint, paramRequest.body)
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(serverApi).doDelete(endPoint, body)
                    } else {
                        ServiceBuilderV2.getRetrofitServiceApi(serverApi).doDelete(endPoint, paramRequest.body)
                    }
                }
            }
            if (response.isSuccessful) {
                val gsonBuider = GsonBuilder().create()
                // V3 data process
                val dataResponse = response.body()
                if (dataResponse != null) {
                    // Round-trips the body through the object mapper so it reads as BaseResultDTO
                    // whatever its runtime type.
                    val objectMapper = ServiceUtils.getObjectMapper()
                    val baseResultDTO: BaseResultDTO<*> =
                        objectMapper.readValue(
                            objectMapper.writeValueAsString(dataResponse),
                            BaseResultDTO::class.java
                        )
                    // Treated as a failure only when success is not true and both shipMoney and
                    // fee are null; success null with a fee present still counts as success.
                    baseResponseDTO = if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        var jsonObjectRoot: JSONObject? = null
                        try {
                            // If serialization throws JsonIOException, the root stays null and the
                            // Success below is still built with it.
                            jsonObjectRoot = JSONObject(gsonBuider.toJson(dataResponse))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        // A message containing this fixed text becomes ExpireAccountException even
                        // when success is true.
                        if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)", ignoreCase = false)) {
                            val exception = ExpireAccountException(baseResultDTO.message)
                            BaseResponseDTO.Error(exception)
                        } else {
                            if (baseResultDTO.data != null) {
                                if (baseResultDTO.data is JSONObject) {
                                    val d = gsonBuider.fromJson(gsonBuider.toJson(baseResultDTO.data!!), String::class.java)
                                    val s: BaseResponseDTO<*> = BaseResponseDTO.Success(d, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, jsonObjectRoot)
                                    s as BaseResponseDTO<String>
                                    s
                                } else {
                                    val returnType = object : TypeToken<String>() {}.type
                                    try {
                                        // A non-string data value fails to parse as String, so a
                                        // 2xx reply can still end as an Error carrying the HTTP
                                        // code.
                                        val d = Gson().fromJson<Any>(gsonBuider.toJson(baseResultDTO.data), returnType)
                                        val s: BaseResponseDTO<*> = BaseResponseDTO.Success(d, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, jsonObjectRoot)
                                        s as BaseResponseDTO<String?>
                                        s
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val error = BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        error as BaseResponseDTO<String?>
                                    }
                                }
                            } else {
                                // A reply with no data still counts as success.
                                val s: BaseResponseDTO<*> = BaseResponseDTO.Success<String>(null, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, jsonObjectRoot)
                                s
                            }
                        }
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError(response)
                }
            } else {
                baseResponseDTO = ServiceUtils.handleApiError(response)
            }
        } catch (ex: IOException) {
            val exception = Exception(ex.message)
            baseResponseDTO = BaseResponseDTO.Error(exception)
            baseController.showErrorDialog(baseResponseDTO)
        }
        // Any Success maps to true whatever its payload; an Error with no exception message gives
        // an empty error string.
        return if (baseResponseDTO is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            val err = (baseResponseDTO as BaseResponseDTO.Error).exception
            Resource.error(err?.message ?: "", null)
        }
    }

}
