package com.bradenex.orderprocess.fragment.listorder

import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.PackageOrder
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.BaseObj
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

/**
 * Repository that fetches the operator's order list and turns the raw response into
 * ListPackageInfo.
 */
class ListOrderOperatorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ListOrderOperatorRepository {
    /**
     * Returns success only when the call succeeds and the body parses. Any error becomes
     * Resource.error with the exception message, or an empty string if there is none.
     */
    override suspend fun getListOrder(params: RequestParam): Resource<ListPackageInfo> {
        val url = "api/v1/package/list-v3"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val isShowErrorDialog = false

        // Connectivity is checked before any request is built. The offline dialog is shown every
        // time, whatever isShowErrorDialog says.
        val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val apiResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, requestBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body)
                }

                val result: BaseResponseDTO<Any> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        // Round-trips the untyped body through the object mapper so that success,
                        // fee, shipMoney and the other fields can be read as BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body is treated as an API error only when success is not true and both
                        // shipMoney and fee are absent. A body that carries either one goes on to
                        // parsing even if success is false.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The server asks the user to change the password before going on
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                // This message check runs before the data check, so a matching
                                // message yields an error even when data is present.
                                BaseResponseDTO.Error(ExpireAccountException(message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        body = jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    body = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }

                // isShowErrorDialog is false here, so API errors come back without a dialog. The
                // offline and IOException branches still show one.
                if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // The list and count are read from the whole response JSON (body), not from the parsed
        // data value.
        if (response is BaseResponseDTO.Success) {
            val objData = ListPackageInfo()
            val body = response.body
            val packages = ArrayList<Package>()

            val jsonArray = BaseObj.getJSONArrayFromJSON("data", body)
            val count = BaseObj.getIntFromJSON("count", body)

            // A successful body must contain a "data" array. If it is absent, the !! throws, and
            // that exception is not caught in this method.
            val sz = jsonArray!!.length()
            for (i in 0 until sz) {
                val o = BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray)
                packages.add(PackageOrder(o))
            }
            objData.list = packages
            objData.count = count
            return Resource.success(objData)
        } else {
            // Any non-Success response is an Error, so this cast holds for every result built
            // above.
            return Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
