/*
 * Fetches donation log entries for one donation id from the GChat domain and returns them as a
 * Resource of mapped LogDonate models. It builds the request params, then either stops early with
 * an offline error or sends a GET through the Retrofit service. The HTTP response is turned into a
 * BaseResponseDTO Success or Error, which is finally mapped to Resource. Offline and IOException
 * failures show a dialog on the repository's baseControllerV2; errors from a completed call do
 * not, and other exception types are not caught here.
 */
package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.donate.LogDonate
import com.example.gchat.data.remote.dto.donate.LogDonateDto
import com.example.gchat.data.remote.mapper.GMappers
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
 * An extension on DonateRepositoryImpl, used only for its baseControllerV2, which supplies the
 * context for the online check and the dialogs.
 */
suspend fun DonateRepositoryImpl.getLogDonateList(
    limit: Int,
    id: String,
    before: String?
): Resource<List<LogDonate>> {
    val theResponse: BaseResponseDTO<List<LogDonateDto>>
    val requestParam = RequestParam()
    requestParam.put("limit", limit)
    requestParam.put("donation_id", id)
    // isNullOrEmpty treats null and "" alike, so either one leaves out the before key; any other
    // value, such as "abc", is sent as before=abc.
    if (!before.isNullOrEmpty()) {
        requestParam.put("before", before!!)
    }

    val path = "/api/v3/donations"
    val controller = baseControllerV2
    val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
    // Errors of a completed call are returned without showing a dialog
    val isShowError = false

    // When offline, no request is made: a fixed localized message becomes an Error, and its dialog
    // is shown here even though isShowError is false.
    theResponse = if (!NetworkUtils.isOnline(controller.context)) {
        val message =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            // typeRequest is fixed to GET_METHOD above, so this resolves to doGet with
            // requestParam.body; every TypeRequest value must still be listed because the when is
            // used as an expression.
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)

                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)

                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)

                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                }

                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
            }

            val result: BaseResponseDTO<List<LogDonateDto>> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The untyped body is serialized and read back as BaseResultDTO so its
                    // success, message, data, after, view and paging fields can be checked before
                    // the typed list is parsed.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // This counts as an API error only when success is not true and both shipMoney
                    // and fee are null; for example, success=false with fee set still goes on to
                    // the data branches.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body, as a JSONObject, is attached to each Success below; a
                        // JsonIOException from Gson leaves it null instead of failing the call.
                        val json: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The message check runs before the data check, so a response containing
                        // this fixed phrase becomes an ExpireAccountException error even if it
                        // also carries data.
                        if (resultDto.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            // In this branch the list is parsed without a TypeToken and no after
                            // value is kept, unlike the branch below.
                            if (resultDto.data is JSONObject) {
                                @Suppress("UNCHECKED_CAST")
                                val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<LogDonateDto>
                                BaseResponseDTO.Success(
                                    data,
                                    null,
                                    resultDto.message,
                                    resultDto.view,
                                    resultDto.paging,
                                    json
                                )
                            } else {
                                // The TypeToken keeps the element type so Gson builds LogDonateDto
                                // objects, not maps. A parse failure becomes an Error carrying the
                                // response code.
                                val type = object : TypeToken<List<LogDonateDto>>() {}.type
                                try {
                                    val data: List<LogDonateDto> = Gson().fromJson(gson.toJson(resultDto.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        resultDto.after,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A response with no data is still a success; the null list is passed
                            // on to the mapper at the return.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                resultDto.message,
                                resultDto.view,
                                resultDto.paging,
                                json
                            )
                        }
                    }
                } else {
                    // A successful HTTP status with a null body is handled the same way as a
                    // failed status.
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }

            if (isShowError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    // A Success maps its DTO list, which may be null, to LogDonate models; an Error keeps only the
    // exception's message, or an empty string when it has none, and drops the response code.
    return when (theResponse) {
        is BaseResponseDTO.Success -> Resource.success(

            GMappers.convertLogDonateListDtoToLogDonateList(
                theResponse.successData as List<LogDonateDto>?
            )
        )

        is BaseResponseDTO.Error -> Resource.error(theResponse.exception?.message ?: "", null)
    }
}
