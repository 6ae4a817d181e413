/*
 * Fetches link-preview metadata for a list of URLs by posting them as JSON to the chat domain's
 * preview endpoint. It first checks connectivity, then sends the request through the shared
 * Retrofit service, re-reads the body as the common result envelope, and builds a BaseResponseDTO
 * Success or Error. A final step maps that DTO into a Resource: a success carries MetaData
 * converted by GMappers, and an error carries only the exception message. Offline and IOException
 * failures show a dialog through the injected controller, while other errors are only returned.
 */
package com.example.gchat.data.repository.previewlink

import com.example.gchat.data.remote.dto.PreviewLinkDto
import com.example.gchat.data.remote.dto.PreviewLinkRequest
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.utils.previewlink.MetaData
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
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PreviewLinkRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : PreviewLinkRepository {
    @Suppress("UNCHECKED_CAST")
    override suspend fun getPreviewLink(urls: List<String>): Resource<List<MetaData>> = withContext(Dispatchers.IO) {
        // The URL list becomes the request body. The param object stays empty and is read only by
        // the GET and form POST branches.
        val request = PreviewLinkRequest(urls)
        val path = "/api/v3/preview_link"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        val showError = false

        val dto: BaseResponseDTO<List<PreviewLinkDto>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            // Offline: always reported to the user
            val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            // The same text serves as both the exception message and the display message, so the
            // later Resource.error reports it unchanged.
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // Selects the Retrofit call by request type. With POST_JSON_METHOD, the request is
                // posted with an application/json content type.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, request)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, request)

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, request)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, request)

                    else -> throw NoWhenBranchMatchedException()
                }

                val result: BaseResponseDTO<List<PreviewLinkDto>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Writes the body back to a JSON string and reads it again as
                        // BaseResultDTO, so the envelope fields (success, message, data, paging)
                        // can be inspected whatever the body's declared type.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Treats the body as an API error only when success is not true and
                        // neither shipMoney nor fee is present. For example, success=false with
                        // fee set still continues to the success path.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Keeps the raw body as a JSONObject and attaches it to each Success.
                            // A Gson serialization failure just leaves it null.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message containing this fixed phrase becomes an
                            // ExpireAccountException instead of a result, even when data is
                            // present.
                            if (resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<PreviewLinkDto>
                                    BaseResponseDTO.Success(
                                        data,
                                        null,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        json
                                    )
                                } else {
                                    // The TypeToken keeps the element type so Gson builds
                                    // PreviewLinkDto objects. Any parse failure becomes an Error
                                    // carrying the HTTP status code.
                                    val type: Type = object : TypeToken<List<PreviewLinkDto>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<PreviewLinkDto>>(gson.toJson(resultDto.data), type)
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
                                // Missing data still counts as a success, with a null payload
                                // handed on to the mapper below.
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
                        // A successful HTTP status with an empty body is handled the same way as a
                        // failed status.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // Other Error results show a dialog only when showError is true.
                if (showError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        dto.let {
            when (it) {
                is BaseResponseDTO.Success -> {
                    Resource.success(GMappers.convertPreviewLinkDtoListToMetaDataList(it.successData))
                }

                else -> {
                    // Any non-Success DTO is cast to Error. When its exception or message is null,
                    // the Resource error message falls back to an empty string.
                    Resource.error((it as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
                }
            }
        }
    }
}
