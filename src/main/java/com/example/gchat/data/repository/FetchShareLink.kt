/*
 * Looks up a share link by its code with a GET to api/v3/links on the gchat domain and returns it
 * as a Resource<ShareLink>. Control goes through an offline check, the Retrofit call, parsing of
 * the generic response envelope into a BaseResponseDTO, and finally mapping of the first returned
 * DTO. Error dialogs go through baseControllerV2, which also supplies the context for the
 * connectivity check.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.ShareLink
import com.example.gchat.data.remote.dto.ShareLinkDTO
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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Returns success with the mapped first link, or error carrying the failure message, or an empty
 * string when there is none.
 */
internal suspend fun AddFriendV2RepositoryImpl.fetchShareLink(code: String): Resource<ShareLink> {
    val baseControllerV2 = baseControllerV2
    val requestParam = RequestParam()
    // The lookup code travels as the "code" entry of requestParam.body, which every verb branch
    // below passes to the service.
    requestParam.addParam("code", code)

    // These three constants fix the path: GET_METHOD means the when below always takes doGet, and
    // showErrorDialog false keeps server-side errors silent, while the offline and IOException
    // paths still show dialogs.
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
    val showErrorDialog = false

    // When offline no request is made; the error is built locally and shown right away.
    val result: BaseResponseDTO<List<ShareLinkDTO>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
        val noConnectionMessage =
            "Không thể kết nối với hệ thống Examplo, vui lòng kiểm tra lại kết nối mạng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(noConnectionMessage), noConnectionMessage)
        baseControllerV2.showErrorDialog(error)
        error
    } else {
        try {
            // The when covers every TypeRequest value, but with the constants above only the GET
            // branch runs.
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v3/links", requestParam.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v3/links", requestParam.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("api/v3/links", requestParam.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPost("application/json", "api/v3/links", body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/v3/links", requestParam.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v3/links", requestParam.body)
            }

            // Non-2xx responses and empty bodies both go to ServiceUtils.handleApiError, which
            // builds the error DTO from the response.
            val dto: BaseResponseDTO<List<ShareLinkDTO>> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written to JSON and read back with objectMapper so the envelope
                    // fields (success, message, data, after, paging, view) can be read whatever
                    // the raw body type is.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // Failure only when success is not true and both shipMoney and fee are null;
                    // for example, success=false with a fee present still continues to parsing.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body as a JSONObject is attached to each Success below; a
                        // JsonIOException only leaves it null.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks for a password change through this message
                        if (baseResult.message?.contains(
                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                            ) == true
                        ) {
                            // This check comes before the data checks, so a matching message
                            // yields ExpireAccountException even if data is present.
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                        } else if (baseResult.data != null) {
                            if (baseResult.data is JSONObject) {
                                @Suppress("UNCHECKED_CAST")
                                val list = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                    as List<ShareLinkDTO>
                                BaseResponseDTO.Success(
                                    list,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    jsonObject
                                )
                            } else {
                                // The TypeToken keeps the generic element type, so Gson builds
                                // ShareLinkDTO objects rather than plain maps.
                                val type: Type = object : TypeToken<List<ShareLinkDTO>>() {}.type
                                try {
                                    val data: List<ShareLinkDTO> = Gson().fromJson(gson.toJson(baseResult.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        baseResult.after,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    // A data parse failure becomes an Error carrying the HTTP
                                    // status code, not a thrown exception.
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A success envelope without data still counts as Success, with a null
                            // list, so the mapper below receives null.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                baseResult.message,
                                baseResult.view,
                                baseResult.paging,
                                jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }

            // Only Error DTOs can reach the dialog, and only when showErrorDialog is true.
            if (showErrorDialog && dto is BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
    }

    // Only the first link is used; an empty or null list passes null to the mapper.
    return if (result is BaseResponseDTO.Success) {
        Resource.success(
            GMappers.convertShareLinkDtoToShareLink(result.successData?.firstOrNull())
        )
    } else {
        // A Success never reaches this branch, so the cast always holds; a null exception or
        // message gives an empty string.
        Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }
}
