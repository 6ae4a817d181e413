/*
 * Fetches user records for a list of ids from the chat server's users endpoint and converts them
 * to the internal user model. The ids are sent as one comma-joined "user_id" parameter through the
 * Retrofit service for the chat domain. The raw body is then re-read as a BaseResultDTO to decide
 * between success and error. That decision is held as a BaseResponseDTO and finally turned into a
 * Resource: a success carries the mapped list, and an error carries only the exception's message.
 * The repository is used only for its controller, which supplies the context for the network check
 * and shows error dialogs.
 */
package com.example.gchat.data.repository.searchmember

import android.text.TextUtils

import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.remote.dto.UserDTO as RemoteUserDTO
import com.example.gchat.internalchat.internalchatmodels.UserDTO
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

/**
 * One invoke call sends a single request covering every id held here; an empty list sends an empty
 * user_id value.
 */
internal class GetUserInfoFromIds(private val ids: List<String>,
                                  private val repository: SearchMemberRepositoryImpl
) {

    suspend operator fun invoke(): Resource<List<UserDTO>> {
        val param = RequestParam()
        // For example, ids ["a", "b", "c"] produce user_id = "a,b,c".
        param.addParam("user_id", TextUtils.join(",", ids))
        val controller = repository.baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // Failed responses are returned without showing an error dialog
        val showErrorDialog = false
        // When offline, no request is made; the same fixed text serves as both the exception
        // message and the error message, and its dialog is shown whatever showErrorDialog says.
        val result: BaseResponseDTO<List<RemoteUserDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v31/users", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v31/users", param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("api/v31/users", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "api/v31/users", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/v31/users", param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v31/users", param.body)
                }
                val dto: BaseResponseDTO<List<RemoteUserDTO>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Serializing the body with Jackson and reading it back as BaseResultDTO
                        // exposes the success, message, data and paging fields, whatever type the
                        // service declared for the body.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The body counts as a failure only when success is not true (null
                        // included) and both shipMoney and fee are null; success == false with a
                        // non-null fee still takes the parsing path.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // This JSON copy of the whole body travels with every Success as
                            // jsonObject; if Gson throws JsonIOException it becomes null and
                            // parsing continues.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // This message test comes before the data checks, so a matching
                            // message yields ExpireAccountException even when data is present.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // A data value that is a JSONObject is read as a raw List and cast
                                // unchecked to the element type.
                                if (resultDTO.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<RemoteUserDTO>
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = json
                                    )
                                } else {
                                    // The TypeToken keeps the generic element type so Gson builds
                                    // RemoteUserDTO objects; any parse failure becomes an Error
                                    // carrying e.toString() and the HTTP status code.
                                    val type: Type = object : TypeToken<List<RemoteUserDTO>>() {}.type
                                    try {
                                        val data: List<RemoteUserDTO> = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful body with no data still yields Success, but with
                                // null data.
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = json
                                )
                            }
                        }
                    } else {
                        // An HTTP success with a null body is handed to the same API error
                        // handling as a non-2xx response.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                // Network I/O failures always show a dialog, unlike the parsing errors above.
                controller.showErrorDialog(error)
                error
            }
        }
        // Only here is the remote DTO list converted to the internal UserDTO list, via GMappers.
        return if (result is BaseResponseDTO.Success) {
            Resource.success(GMappers.convertUserDtoListRemoteToUserDtoInternalList(result.successData))
        } else {
            // The error Resource has null data; its message falls back to an empty string when the
            // exception or its message is null.
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
}
