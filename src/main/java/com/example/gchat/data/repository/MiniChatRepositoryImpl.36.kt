package com.example.gchat.data.repository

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
import gchat.ghtk.gservice.utils.JSONUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    // Creates an order link and returns the "code" of the first link in the response.
    override suspend fun createLinkOrder(): Resource<String> {
        var dto: BaseResponseDTO? = null
        // Errors decoded from the server response return without a dialog. Only the offline and
        // IOException paths below show one.
        var isShowErrorDialog = false
        var url = ""
        val requestParams = RequestParam()
        requestParams.addParam("type", "order")
        // The request kind is fixed to POST, so only the form-body POST branch below runs, sending
        // type=order.
        val request = TypeRequest.POST_METHOD
        val typeDomain = TypeDomain.DOMAIN_GCHAT

        // The connectivity check runs before any request is built. When offline, no call is made
        // and the error carries the connectivity message.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val e = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng NorthPost, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            dto = BaseResponseDTO.Error(e, e.message)
            baseControllerV2.showErrorDialog(dto)
        } else {
            try {
                val response: Response<*>
                when (request) {
                    TypeRequest.PUT_METHOD -> {
                        url = "api/v3/links"
                        val retrofitServiceApi: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        response = retrofitServiceApi.doPut(url, requestParams.getBody())
                    }

                    TypeRequest.POST_JSON_METHOD -> {
                        url = "api/v3/links"
                        val emptyRequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val retrofitServiceApi: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        response = retrofitServiceApi.doPost(
                            "application/json", url, emptyRequestBody
                        )
                    }

                    TypeRequest.GET_METHOD -> {
                        url = "api/v3/links"
                        val retrofitServiceApi: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        response = retrofitServiceApi.doGet(url, requestParams.getBody())
                    }

                    TypeRequest.POST_METHOD -> {
                        url = "api/v3/links"
                        val retrofitServiceApi: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        response = retrofitServiceApi.doPost(url, requestParams.getBody())
                    }

                    TypeRequest.DELETE_METHOD -> {
                        url = "api/v3/links"
                        val retrofitServiceApi: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        response = retrofitServiceApi.doDelete(url, requestParams.getBody())
                    }

                    TypeRequest.PUT_JSON_METHOD -> {
                        url = "api/v3/links"
                        val retrofitServiceApi: ApiServiceV2 =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        response = retrofitServiceApi.doPut(url, requestParams.getBody())
                    }
                }
                val response3 = response.body() as Any?

                dto = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    // A successful HTTP status with a null body falls through to handleApiError,
                    // the same as a non-2xx status.
                    response3?.let {
                        val baseResultDTO: BaseResultDTO =
                            ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(response3), BaseResultDTO::class.java)
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are null. A body with either field set is treated as a
                        // success even without success=true.
                        if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                            ServiceUtils.handleApiError(response) as BaseResponseDTO?
                        } else {
                            var bodySuccess2: JSONObject? = null
                            // bodySuccess2 stays null if Gson throws JsonIOException, and the
                            // result is still built without the raw body.
                            try {
                                val json = gson.toJson(response3)
                                bodySuccess2 = JSONObject(json)
                            } catch (e2: JsonIOException) {
                                e2.printStackTrace()
                            }
                            // This message check runs before the data check. A body carrying this
                            // phrase becomes an ExpireAccountException even when it also has data.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )) {
                                BaseResponseDTO.Error(
                                    ExpireAccountException(baseResultDTO.message)
                                )
                            } else if (baseResultDTO.data != null) {
                                // An object payload drops the "after" cursor by passing null. Any
                                // other payload keeps baseResultDTO.after.
                                if (baseResultDTO.data is JSONObject) {
                                    val tmp2 = gson.toJson(baseResultDTO.data)
                                    val data = gson.fromJson(
                                        tmp2,
                                        Any::class.java,
                                    )
                                    BaseResponseDTO.Success(
                                        data,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        bodySuccess2
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val dataStr = gson.toJson(baseResultDTO.data)
                                        val gson2 = Gson()
                                        val data = gson2.fromJson<Any>(dataStr, type)
                                        BaseResponseDTO.Success(
                                            data,
                                            baseResultDTO.after,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            bodySuccess2
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    bodySuccess2
                                )
                            }
                        }
                    }
                        ?: ServiceUtils.handleApiError(response) as BaseResponseDTO?
                } else {
                    ServiceUtils.handleApiError(response) as BaseResponseDTO?
                }
                if (isShowErrorDialog && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
            } catch (e3: IOException) {
                dto = BaseResponseDTO.Error(Exception(e3.message))
                baseControllerV2.showErrorDialog(dto)
            }
        }

        if (dto is BaseResponseDTO.Success) {

            // successData must serialize to a JSON array, and only the first element's "code" is
            // returned. For example, [{"url":"u1","code":"ab12"},{"code":"cd34"}] yields "ab12". A
            // null payload or an empty array yields "" as a success, not an error.
            val data = if (dto.successData == null) {
                Resource.success("")
            } else {
                val gson = Gson()
                val jSONArray = JSONArray(gson.toJson(dto.successData))
                if (jSONArray.length() > 0) {
                    val firstJObj = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, jSONArray)
                    JSONUtils.getStringFromJSON("url", firstJObj)
                    val code = JSONUtils.getStringFromJSON("code", firstJObj)
                    Resource.success(code)
                } else {
                    Resource.success("")
                }
            }
            return data
        } else {
            // Every non-Success result is read as an Error. A missing exception message yields an
            // empty error string.
            return Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
