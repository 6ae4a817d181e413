/*
 * Fetches settings from the chat domain's settings endpoint, filtered by a type parameter, and
 * turns the entry whose type matches into a list of authors. As an extension on
 * PostListRepositoryImpl, it runs on the IO dispatcher and builds a GET request through
 * ServiceBuilderV2. It first reduces the HTTP response to a BaseResponseDTO success or error. That
 * intermediate result is then mapped to a Resource: a success carries the matching entry's
 * anonymous list converted by GMappers, and an error carries the exception message. Offline and
 * IOException failures become errors after the controller's error dialog is shown.
 */
package com.bradenex.ghtk1001.data.repository

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.dto.SettingDTO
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

suspend fun PostListRepositoryImpl.getAccountAnonymousList(type: String): Resource<List<Author>> = withContext(Dispatchers.IO) {
    // The same fixed text is used both as the exception message and as the error text, so it is
    // what reaches Resource.error when the device is offline.
    val offlineMessage =
        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

    // The type is sent as the request parameter "type", and the same value later picks the
    // matching entry out of the returned list.
    val param = RequestParam()
    param.addParam("type", type)
    val baseController = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val request = BaseControllerV2.TypeRequest.GET_METHOD
    // With this false, errors built from the HTTP response are not shown in a dialog here, while
    // offline and IOException errors still are.
    val showErrorDialog = false

    // The connectivity check runs before any network call, so no request is made when offline.
    val result: BaseResponseDTO<List<SettingDTO>> = if (!NetworkUtils.isOnline(baseController.context)) {
        val error = BaseResponseDTO.Error<List<SettingDTO>>(Exception(offlineMessage), offlineMessage)
        baseController.showErrorDialog(error)
        error
    } else {
        try {
            val response = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v3/settings", param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v3/settings", param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("api/v3/settings", param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", "api/v3/settings", body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/v3/settings", param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v3/settings", param.body)
            }

            // An unsuccessful HTTP status, a null body, or a body that fails the success check
            // below each goes to ServiceUtils.handleApiError.
            val dto: BaseResponseDTO<List<SettingDTO>> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // Writing the body to a string with objectMapper and reading it back converts
                    // it into BaseResultDTO, so success, message, data and paging can be read
                    // whatever the body's declared type.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A body is rejected only when success is not true and both shipMoney and fee
                    // are null; for example, success=false with fee set still goes on to parsing.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body is also kept as a JSONObject and passed into each
                        // Success; if Gson throws JsonIOException, null is passed instead.
                        val json: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks the user to change the password before going on
                        if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            // This check comes before data parsing, so a matching message yields
                            // an ExpireAccountException error even when data is present.
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            if (resultDto.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<SettingDTO>?
                                BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, json)
                            } else {
                                // TypeToken keeps the generic element type so that Gson builds
                                // SettingDTO objects rather than maps; the data is serialized back
                                // to JSON first and then parsed into that type.
                                val dataType = object : TypeToken<List<SettingDTO>>() {}.type
                                try {
                                    val data: List<SettingDTO>? = Gson().fromJson(gson.toJson(resultDto.data), dataType)
                                    BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an error carrying the exception text
                                    // and the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // Missing data still counts as success; the later lookup then finds no
                            // entry and passes null to the mapper.
                            BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }

            if (showErrorDialog && dto is BaseResponseDTO.Error) {
                baseController.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            // An IOException from the call is caught here, and the error dialog is shown
            // regardless of showErrorDialog.
            val error = BaseResponseDTO.Error<List<SettingDTO>>(Exception(e.message))
            baseController.showErrorDialog(error)
            error
        }
    }

    return@withContext when (result) {
        is BaseResponseDTO.Success<*> -> {
            // The first entry whose type equals the requested type supplies its anonymous list; if
            // the list is null or no entry matches, null goes to convertUserDtoListToAuthorList.
            val userData = (result.successData as List<SettingDTO>?)?.find { it.type == type }?.anonymous

            Resource.success(
                data = GMappers.convertUserDtoListToAuthorList(userData)
            )
        }

        else -> {
            // Any non-success result is cast to Error, and a missing exception or message yields
            // an empty message string.
            Resource.error(
                (result as BaseResponseDTO.Error).exception?.message ?: "",
                null
            )
        }
    }
}
