/*
 * Submits a return-confirmation ticket for a package through the DOMAIN_NEW Retrofit service and
 * turns the outcome into a Resource. confirmReturn runs on the IO dispatcher and builds a
 * RequestParam from the alias, a fixed feedback type id and the pick address id. It then produces
 * an intermediate BaseResponseDTO from one of three places: the offline check, the HTTP response,
 * or a caught IOException. That DTO is finally reduced to Resource.success with its data, or to
 * Resource.error with the exception message.
 */
package com.bradenex.orderprocess.fragment.sessionorder.orderreturn

import com.bradenex.orderprocess.`object`.order.PackageDTO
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

/**
 * baseControllerV2 supplies the Context for the connectivity check and shows the error dialog on
 * the offline and IOException paths.
 */
class DetailOrderReturnRepositoryImpl constructor(private val baseControllerV2: BaseControllerV2) : DetailOrderReturnRepository {

    /**
     * Switches to Dispatchers.IO, so callers may invoke it from the main thread; on success the
     * data is the parsed package list, or null when the server sends no data.
     */
    override suspend fun confirmReturn(packageAlias: String, pickAddId: String): Resource<Any> {
        return withContext(Dispatchers.IO) {

            val requestParam: RequestParam = RequestParam()

            // The alias is set with put while the other two keys use addParam; all three end up in
            // requestParam.body, which is sent as the POST body.
            requestParam.put(ALIAS_PARAM, packageAlias)
            requestParam.addParam(FEEDBACK_TYPE_ID_PARAM, 273)
            requestParam.addParam(PICK_ADD_ID_PARAM, pickAddId)

            // Every branch of this if-expression yields a BaseResponseDTO; the offline branch
            // returns before any network call and shows the dialog itself.
            val resultData: BaseResponseDTO<List<PackageDTO>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_NEW)
                        .doPost("api/v1/ticket/add", requestParam.body)

                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Round-trips the raw body through the Jackson objectMapper into
                            // BaseResultDTO, so success, data, message and the fee fields can be
                            // read whatever the body's declared type.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Counts as failure only when success is not true and both shipMoney
                            // and fee are null; for example, success=false with a fee present
                            // still takes the success path.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body is also kept as a JSONObject and passed into
                                // Success; if Gson serialization throws JsonIOException, the value
                                // is null rather than the call failing.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                // The server asks the user to change the password before continuing
                                if (result.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // Ends as Resource.error carrying the server message, because
                                    // the final when takes the message from this exception.
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(result.data), List::class.java) as List<PackageDTO>,
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the generic element type, so Gson
                                        // builds PackageDTO objects instead of maps; a parse
                                        // failure becomes an Error carrying the HTTP status code.
                                        val type = object : TypeToken<List<PackageDTO>>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<List<PackageDTO>>(gson.toJson(result.data), type),
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A missing data field still counts as success, so the caller
                                    // receives Resource.success(null).
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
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
                } catch (e: IOException) {
                    // I/O failures become an Error and are shown to the user; other exception
                    // types are not caught here.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

            // Reduces the DTO to a Resource; when the exception has no message, the error message
            // falls back to an empty string.
            when (resultData) {
                is BaseResponseDTO.Success<*> -> {

                    Resource.success(resultData.successData)
                }
                is BaseResponseDTO.Error -> {
                    return@withContext Resource.error(resultData.exception?.message ?: "", null)
                }
            }


        }
    }

    /**
     * Request key names shared by the parameter setup above.
     */
    companion object {

        const val ALIAS_PARAM = "alias"

        const val FEEDBACK_TYPE_ID_PARAM = "feedback_type_id"

        const val PICK_ADD_ID_PARAM = "pick_add_id"

        const val CONTENT_PARAM = "content"
    }
}
