package com.example.gchat.data.repository

import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.internalchatmodels.TextMessage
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

/**
 * Builds requests directly through ServiceBuilderV2 on the GChat domain. baseControllerV2 supplies
 * only the context for the online check and the error dialog.
 */
class MiniChatRepositoryImpl(private val baseControllerV2: BaseControllerV2) : MiniChatRepository {

    /**
     * Returns the first email found for message_id in any folder, or success(null) when none is
     * found. Failures come back as Resource.error with the exception message.
     */
    override suspend fun getEmailDetailFromChannel(mid: String): Resource<Email?> {
        val requestParam = RequestParam().apply {
            addParam("folder", "all")
            addParam("types", "conversation")
            addParam("message_id", mid)
        }

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        val baseResponseDTO: BaseResponseDTO<*> = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                val requestBody = requestParam.body
                // typeRequest is fixed to GET_METHOD, so only the doGet branch runs. The when must
                // stay exhaustive over TypeRequest because its value is assigned.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        retrofitServiceApi.doGet("api/mail/v3/channels", requestBody)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        retrofitServiceApi.doPut("api/mail/v3/channels", requestBody)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        retrofitServiceApi.doPost("api/mail/v3/channels", requestBody)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {

                        val requestBodyJson =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        retrofitServiceApi.doPost("application/json", "api/mail/v3/channels", requestBodyJson)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        retrofitServiceApi.doDelete("api/mail/v3/channels", requestBody)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        retrofitServiceApi.doPut("api/mail/v3/channels", requestBody)
                    }
                }

                if (response.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    response.body()?.let {
                        val mapper = ServiceUtils.objectMapper
                        val jsonString = mapper.writeValueAsString(it)

                        val responseDTO = mapper.readValue(jsonString, BaseResultDTO::class.java)

                        // An HTTP 2xx counts as success when the success flag is true or when
                        // shipMoney or fee is present. Otherwise the response goes to
                        // handleApiError despite the 2xx code.
                        if (responseDTO.success == true || responseDTO.shipMoney != null || responseDTO.fee != null) {
                            val dataJson: JSONObject? = try {
                                val json = gson.toJson(it)
                                JSONObject(json)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // This matches the exact server message text, so any change in that
                            // wording falls through to normal data handling. The check runs before
                            // data is looked at, so an expired account yields Error even when data
                            // is present.
                            if (responseDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                ExpireAccountException(responseDTO.message).let { BaseResponseDTO.Error(it) }
                            } else if (responseDTO.data != null) {
                                // Both branches round-trip data through Gson into plain objects.
                                // This branch passes null for after, while the other passes
                                // responseDTO.after.
                                if (responseDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(
                                            gson.toJson(responseDTO.data),
                                            Any::class.java
                                        ),
                                        null, responseDTO.message, responseDTO.view, responseDTO.paging,
                                        dataJson
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val json = gson.toJson(responseDTO.data)
                                        BaseResponseDTO.Success(Gson().fromJson(json, type), responseDTO.after,
                                            responseDTO.message, responseDTO.view,
                                            responseDTO.paging,
                                            dataJson
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A Gson failure becomes an Error that carries the HTTP
                                        // code, so a 2xx response can still produce Error.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, responseDTO.message, responseDTO.view, responseDTO.paging, dataJson)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } ?: ServiceUtils.handleApiError(response)
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here and shown in the dialog. Other exceptions
                // propagate to the caller, and errors built by handleApiError do not trigger the
                // dialog here.
                BaseResponseDTO.Error(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        } else {
            BaseResponseDTO.Error(
                Exception("Không thể kết nối với hệ thống Examplesoft, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Examplesoft, vui lòng kiểm tra lại kết nối mạng."
            ).also {
                baseControllerV2.showErrorDialog(it)
            }
        }

        // Success and Error are the only cases handled, and the returned when relies on them
        // covering every BaseResponseDTO.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                if (baseResponseDTO.successData == null) {
                    Resource.success(null)
                } else {
                    // successData is serialized back to JSON and walked Body -> SearchResponse.
                    // The array under "c" is preferred, and "m" is read only when "c" is absent.
                    val json = Gson().toJson(baseResponseDTO.successData)
                    var jsonbody = JSONObject(json)
                    jsonbody = JSONUtils.getJSONFromJSON("Body", jsonbody)
                    jsonbody = JSONUtils.getJSONFromJSON("SearchResponse", jsonbody)
                    val jSONArray = if (jsonbody.has("c")) {
                        JSONUtils.getJSONArrayFromJSON("c", jsonbody)
                    } else {
                        JSONUtils.getJSONArrayFromJSON("m", jsonbody)
                    }
                    val jsonObjectList: List<Email?> = Gson().fromJson(
                        jSONArray.toString(),
                        object : TypeToken<ArrayList<Email?>?>() {}.type
                    )

                    // Only the first element is returned. An empty array gives success(null), the
                    // same result as a response with no data.
                    Resource.success(jsonObjectList.firstOrNull())
                }
            }
            is BaseResponseDTO.Error -> {
                Resource.error(baseResponseDTO.exception?.message.orEmpty(), null)
            }
        }

    }

    /**
     * Runs on Dispatchers.IO because it performs the network call and the local lookups and
     * inserts.
     */
    override suspend fun searchMessage(
        keyword: String,
        channelId: String,
        limit: Int
    ): Resource<List<TextMessage>> = withContext(Dispatchers.IO) {

        val requestParam = RequestParam()
        requestParam.addParam("senders", channelId)

        val list = listOf(TextMessage.VALUE_MESSAGE_TYPE)
        // types is sent as a JSON array string, for example ["x"] for a single type, not as
        // repeated parameters.
        requestParam.addParam("types", Gson().toJson(list))

        // With an empty keyword the contains.tsv filter is omitted, so results are not filtered by
        // text. They are limited only by sender, type and limit.
        if (keyword.isNotEmpty()) {
            requestParam.addParam("contains.tsv", keyword)
        }

        requestParam.addParam("limit", limit.toString())

        val baseResponseDTO: BaseResponseDTO<*> = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)

                val requestBody = requestParam.body
                val response: Response<*> = retrofitServiceApi.doGet("api/mail/v3/messages", requestBody)

                if (response.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    response.body()?.let {
                        val jsonDto = gson.toJson(it)
                        val jSONObject = JSONObject(jsonDto)

                        val responseDTO = ServiceUtils.objectMapper
                            .readValue(jSONObject.toString(), BaseResultDTO::class.java)

                        // Unlike getEmailDetailFromChannel, only success == true is accepted here.
                        // shipMoney and fee are not considered.
                        if (responseDTO?.success == true) {
                            if (responseDTO.message != null && responseDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                ExpireAccountException(responseDTO.message!!).let { BaseResponseDTO.Error(it) }
                            } else if (responseDTO.data != null) {
                                if (responseDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(gson
                                        .fromJson(gson.toJson(responseDTO.data), Any::class.java), null, responseDTO.message, responseDTO.view,
                                        responseDTO.paging, jSONObject
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val json = gson.toJson(responseDTO.data)
                                        BaseResponseDTO.Success(Gson().fromJson(json, type), responseDTO.after,
                                            responseDTO.message, responseDTO.view,
                                            responseDTO.paging,jSONObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()),
                                            e.toString(), response.code())
                                    }
                                }
                            } else {
                                // No JSON object is passed on this path, unlike the two Success
                                // results above.
                                BaseResponseDTO.Success(null, null,
                                    responseDTO.message, responseDTO.view,
                                    responseDTO.paging)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } ?: ServiceUtils.handleApiError(response)
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        } else {
            BaseResponseDTO.Error(
                Exception("Không thể kết nối với hệ thống Examplesoft, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Examplesoft, vui lòng kiểm tra lại kết nối mạng."
            ).also {
                baseControllerV2.showErrorDialog(it)
            }
        }

        when (baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                if (baseResponseDTO.successData == null) {
                    // Missing data is an error here, whereas getEmailDetailFromChannel returns
                    // success(null) for the same case.
                    return@withContext Resource.error("No data available", null)
                }

                @Suppress("UNCHECKED_CAST")
                val successData = baseResponseDTO.successData as? HashMap<String, Any>
                val list = successData?.get("list") as? List<HashMap<String, Any>>

                if (list.isNullOrEmpty()) {
                    return@withContext Resource.error("No messages found", null)
                }

                val messages = mutableListOf<TextMessage>()
                // Items without a String id are skipped. A locally stored message takes precedence
                // over the response copy. A parsed message is inserted before it is added, and an
                // exception skips only the current item.
                for (map in list) {
                    try {
                        // Get message ID with null check
                        val messageId = map["id"] as? String ?: continue

                        // Try to get message from local database
                        val localMessage = allDatabase.getTextMessage(messageId)

                        if (localMessage != null) {
                            messages.add(localMessage)
                        } else {
                            // Parse message from API response
                            val value = parseTextMessageSafely(map) ?: continue
                            allDatabase.insert(value)
                            messages.add(value)
                        }
                    } catch (e: Exception) {
                        // Log error but continue processing other messages
                        Timber.e("Error processing message: ${e.message}")
                        continue
                    }
                }

                // If every item was skipped, an error is returned rather than an empty list.
                return@withContext if (messages.isNotEmpty()) {
                    Resource.success(messages)
                } else {
                    Resource.error("Failed to parse any messages", null)
                }
            }
            is BaseResponseDTO.Error -> {
                return@withContext Resource.error(
                    baseResponseDTO.exception?.message ?: "Unknown error occurred",
                    null
                )
            }
        }
    }

}
