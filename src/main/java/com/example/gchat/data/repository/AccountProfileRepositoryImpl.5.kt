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

class AccountProfileRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : AccountProfileRepository {

    /**
     * Subclassing captures Any? as the target type, so Gson parses data into its generic values
     * (maps, lists, numbers) rather than a fixed model.
     */
    private inner class QuickReplyCountTypeToken : TypeToken<Any?>()

    override suspend fun getQuickReplyCount(): Resource<Int> {
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        /**
         * Only server-side errors obey this flag; the offline and IOException paths below show the
         * dialog regardless.
         */
        val showErrorDialog = false
        val path = "api/v3/quick_reply/counts"

        val dto: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<Any> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                }

                val result: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A missing success counts as not true, so a body fails only when
                        // shipMoney and fee are also absent.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // A raw copy of the whole body is attached to every Success; if Gson
                            // serialization throws JsonIOException it is null instead of failing
                            // the call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            // Server asks the user to change the password: account is treated as expired
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                // This check comes before data, so a matching message wins even
                                // when data is present.
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message,
                                        resultDto.view, resultDto.paging, jsonObject
                                    )
                                } else {
                                    // Any data that is not a JSONObject, such as a list, is
                                    // round-tripped through Gson here.
                                    val type: Type = QuickReplyCountTypeToken().type
                                    try {
                                        val data: Any? = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDto.after, resultDto.message,
                                            resultDto.view, resultDto.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error carrying the HTTP
                                        // status code, not an exception.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message,
                                    resultDto.view, resultDto.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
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

        /**
         * The count is read from the first element of an array, for example [{"count": 5}] gives
         * 5.
         */
        if (dto is BaseResponseDTO.Success) {
            // A Success with null data counts as zero, not as an error.
            val successData = dto.successData ?: return Resource.success(0)
            // If successData does not serialize to a JSON array, the JSONArray constructor throws.
            val array = JSONArray(Gson().toJson(successData))
            return if (array.length() > 0) {
                val item = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, array)
                Resource.success(JSONUtils.getIntFromJSON("count", item))
            } else {
                // An empty array also yields zero.
                Resource.success(0)
            }
        }
        /**
         * Every non-Success value is an Error here; a missing exception message becomes an empty
         * string.
         */
        return Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
    }
}
