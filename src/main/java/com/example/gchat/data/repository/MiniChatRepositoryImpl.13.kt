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
import gchat.ghtk.gservice.utils.JSONUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * Fetches data through the Retrofit services from ServiceBuilderV2 and maps each reply into a
 * Resource. The controller supplies the context for the connectivity check and shows error
 * dialogs.
 */
class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    /**
     * Sends the number as "tel" and returns the "standard" field of the first element of the
     * returned data array.
     */
    override suspend fun getStandardPhoneNumber(customerPhoneNumber: String?): Resource<String> {
        val requestParam = RequestParam().apply {
            addParam("tel", customerPhoneNumber)
        }

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeApi = BaseControllerV2.TypeRequest.GET_METHOD
        val apiPath = "api/v3/plus/standard"
        // Mapping errors are returned without showing a dialog
        val showErrorDialog = false

        // The connectivity check runs before any request. Offline always shows a dialog, unlike
        // mapping errors.
        val resultDTO: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeApi is fixed to GET, so only the first branch is taken here.
                val response: Response<*> = when (typeApi) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(apiPath, requestParam.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiPath, requestParam.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(apiPath, requestParam.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", apiPath, body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(apiPath, requestParam.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiPath, requestParam.body)
                }

                val dto: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trips the body through Jackson so any declared body type can be
                        // read as BaseResultDTO.
                        val objectMapper = ServiceUtils.objectMapper
                        val baseResult = objectMapper.readValue(
                            objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and both
                        // shipMoney and fee are absent. A success=false reply that carries either
                        // field is still mapped as data.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // A message containing this fixed text becomes an
                            // ExpireAccountException instead of data, even when data is present.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        // Gson maps the data into generic maps and lists. A parse
                                        // failure becomes an Error that carries the HTTP status
                                        // code.
                                        val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply with no data still yields Success, carrying
                                // only the message, view and paging.
                                BaseResponseDTO.Success(
                                    null, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // Because showErrorDialog is false, this never fires. Only the offline and
                // IOException paths show a dialog.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        return when (resultDTO) {
            is BaseResponseDTO.Success -> {
                // successData is expected to serialize to a JSON array.
                val jsonData = Gson().toJson(resultDTO.successData)
                val data = JSONArray(jsonData)
                // An empty array is reported as an error rather than returning a null number.
                if (data.length() == 0) return Resource.error(
                    "Kh\u00f4ng l\u1ea5y \u0111\u01b0\u1ee3c th\u00f4ng tin S\u0110T",
                    null
                )
                val jsonObject = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, data)
                Resource.success(
                    data = JSONUtils.getStringFromJSON("standard", jsonObject)
                )
            }

            else -> {
                // An Error without an exception message yields an empty error text.
                Resource.error((resultDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

}
