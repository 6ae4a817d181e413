/*
 * Sends one package-creation POST and turns its outcome into a Resource. sendRequest picks the
 * domain and endpoint from a shop flag in SharedPrefGChat, checks connectivity through the
 * injected BaseControllerV2's context, then calls the Retrofit API from ServiceBuilderV2. A
 * successful body is mapped onto BaseResultDTO and wrapped in a BaseResponseDTO Success or Error,
 * which the last step unwraps into Resource.success with the payload or Resource.error with the
 * exception message. Error dialogs are routed through the same BaseControllerV2.
 */
package com.bradenex.orderprocess.fragment.sosnow

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class SoSRepositoryImpl(private val baseControllerV2: BaseControllerV2) : SOSRepository {
    override suspend fun sendRequest(): Resource<Any> {
        // Every path below assigns this before it is read at the end; an exception other than
        // IOException escapes the method instead, so the unassigned read never happens.
        lateinit var result: BaseResponseDTO<Any>
        val domain: TypeDomain
        val endPointUrl: String
        val typeRequest: TypeRequest = TypeRequest.POST_METHOD
        val requestParam = RequestParam()
        val isShowDialog = false

        // Domain and endpoint are chosen together and must stay paired, since each path only
        // exists on its own domain.
        if (SharedPrefGChat.isMoShop()) {
            domain = TypeDomain.DOMAIN_X
            endPointUrl = "api/fulfilment/fancy/package/cre-package-ez"
        } else {
            domain = TypeDomain.DOMAIN_NEW
            endPointUrl = "api/v1/package/cre-package-ez"
        }


        // When offline, no request is made; the result is an Error with HTTP code 0, and the
        // dialog is shown whatever isShowDialog says.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống DemoShip, vui lòng kiểm tra lại kết nối mạng.")
            result = BaseResponseDTO.Error(error, "Không thể kết nối với hệ thống DemoShip, vui lòng kiểm tra lại kết nối mạng.", 0)
            baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error<*>)
        } else {
            try {
                // typeRequest is fixed to POST_METHOD, so the doPost branch is the one taken, with
                // the body of a freshly constructed RequestParam.
                val response: Response<*>? = when (typeRequest) {
                    TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(endPointUrl, requestParam.getBody())
                    TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPointUrl, requestParam.getBody())
                    TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(endPointUrl, requestParam.getBody())
                    TypeRequest.POST_JSON_METHOD -> {
                        val fakeRequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", endPointUrl, fakeRequestBody)
                    }
                    TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(endPointUrl, requestParam.getBody())
                    TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPointUrl, requestParam.getBody())
                }
                // The `!!` throws NullPointerException on a null response, and that is not caught
                // by the IOException handler below.
                if (response!!.isSuccessful) {
                    val gson = GsonBuilder().create()

                    if (response.body() != null) {
                        // Round-tripping the body through Jackson (write to text, read back) maps
                        // whatever shape Retrofit produced onto BaseResultDTO's fields.
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(response.body()), BaseResultDTO::class.java)
                        val sourceJSON: JSONObject?
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            // The raw body, serialized by Gson, is kept as sourceJSON and attached
                            // to every Success below; a JsonIOException leaves it null rather than
                            // failing the call.
                            sourceJSON = try {
                                JSONObject(gson.toJson(response.body()))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message containing this fixed phrase becomes an
                            // ExpireAccountException Error even when success is true, so it takes
                            // priority over any data.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                result = BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message!!), null, 0)
                            } else {
                                // A null data field still counts as success: the payload is null,
                                // but message, view, paging and sourceJSON are kept.
                                result = if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        // This branch passes null for `after`, while the generic
                                        // branch below forwards baseResultDTO.after.
                                        BaseResponseDTO.Success(gson.fromJson(gson.toJson(baseResultDTO.data), Object::class.java), null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, sourceJSON)
                                    } else {
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            // TypeToken<Any> makes Gson yield its generic maps,
                                            // lists or primitives; a parse failure becomes an
                                            // Error carrying the real HTTP code, e.g. 200.
                                            val data = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type)
                                            BaseResponseDTO.Success(data, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, sourceJSON)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            val error = Exception(e.toString())
                                            val errorMessage = e.toString()
                                            val httpCode = response.code()
                                            BaseResponseDTO.Error(error, errorMessage, httpCode)
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, sourceJSON)
                                }
                            }
                        } else {
                            // Reached when the body parses but has no true success, no shipMoney
                            // and no fee, e.g. {"success": false}; the parsed body is ignored and
                            // ServiceUtils builds the error from the response.
                            result = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<Any>
                        }
                    } else {
                        // HTTP 2xx with a null body is still treated as an API error.
                        result = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<Any>
                    }
                } else {
                    // Non-2xx status codes go straight to ServiceUtils' error handling.
                    result = ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<Any>
                }
                // This flag gates only request-path errors; the offline and IOException paths show
                // their dialogs unconditionally.
                if (isShowDialog && result is BaseResponseDTO.Error<*>) {
                    baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error<*>)
                }
            } catch (e: IOException) {
                // IOException covers transport failures such as timeouts; they become an Error
                // with code 0, since no HTTP status exists.
                val error = Exception(e.message)
                result = BaseResponseDTO.Error(error, null, 0)
                baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error<*>)
            }
        }
        val baseResponseDTO: BaseResponseDTO<Any> = result
        // Success yields successData. Error yields the exception's message, or an empty string
        // when the exception or its message is null, always with null data.
        return if (baseResponseDTO is BaseResponseDTO.Success<*>) {
            Resource.success(baseResponseDTO.successData)
        } else {
            Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }


}
