/*
 * Runs a paged search request on the IO dispatcher and turns the server reply into a Resource.
 * Arguments are packed into a RequestParam, with optional strings added only when non-empty, and
 * the endpoint path depends on the 3PL flag in SharedPrefGChat. Being offline or hitting an
 * IOException shows an error dialog through the repository's baseControllerV2 before returning an
 * error, while HTTP and body failures go to ServiceUtils.handleApiError. A successful envelope is
 * reparsed as BaseResultDTO, its data is converted to SearchAllDTO, and the BaseResponseDTO result
 * is finally collapsed to Resource.success or Resource.error.
 */
package com.example.gchat.data.repository.searchmember

import com.example.gchat.data.remote.dto.SearchAllDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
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

import org.json.JSONObject

suspend fun SearchMemberRepositoryImpl.searchAllRequest(
    limit: Int,
    skip: Int,
    groupId: Int,
    type: String?,
    channelId: String?,
    keySearch: String?,
    teamId: String?,
    before: String?,
): Resource<SearchAllDTO> = withContext(Dispatchers.IO) {
    // limit, skip, group_id and type are added unconditionally, unlike the four optional keys
    // below.
    val param = RequestParam()
    param.put("limit", limit)
    param.put("skip", skip)
    param.put("group_id", groupId)
    param.put("type", type)

    // Null and empty strings are both left out, so keySearch = "" sends no keyword key at all.
    if (!channelId.isNullOrEmpty()) {
        param.put("channel_id", channelId)
    }
    if (!keySearch.isNullOrEmpty()) {
        param.put("keyword", keySearch)
    }
    if (!teamId.isNullOrEmpty()) {
        param.put("team_id", teamId)
    }
    if (!before.isNullOrEmpty()) {
        param.put("before", before)
    }

    val controller = baseControllerV2
    // When is3PL() is true the g3pl users path is used, otherwise the v3 search path; both are
    // sent to the DOMAIN_GCHAT service.
    val url = if (SharedPrefGChat.is3PL()) "api/g3pl/v1/users" else "/api/v3/search"

    // The connectivity check runs before any request is built, so nothing is sent while offline;
    // the fixed message becomes both the exception text and the error text, and the dialog is
    // shown here.
    val result: BaseResponseDTO<SearchAllDTO> = if (!NetworkUtils.isOnline(controller.context)) {
        val offlineMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                .doGet(url, param.body)
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written out with the shared objectMapper and read back as
                    // BaseResultDTO, so its success, message, data, paging and fee fields can be
                    // checked in one generic form.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // An envelope is treated as failed only when success is not true and both
                    // shipMoney and fee are null; for example, success=false with a non-null fee
                    // still takes the success branch.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // json keeps the whole raw body for the Success result; a JsonIOException
                        // here leaves it null and parsing continues.
                        val json = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks the user to change the password in Settings
                        if (baseResult.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                        } else if (baseResult.data != null) {
                            // The JSONObject branch passes null for after, while the other branch
                            // passes baseResult.after and turns conversion exceptions into an
                            // Error carrying the HTTP code.
                            if (baseResult.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(baseResult.data), SearchAllDTO::class.java)
                                BaseResponseDTO.Success(
                                    data,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    json
                                )
                            } else {
                                val dataType = object : TypeToken<SearchAllDTO>() {}.type
                                try {
                                    val data = Gson().fromJson<SearchAllDTO>(gson.toJson(baseResult.data), dataType)
                                    BaseResponseDTO.Success(
                                        data,
                                        baseResult.after,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A body with no data still counts as success, so callers receive
                            // Resource.success(null).
                            BaseResponseDTO.Success(
                                null,
                                null,
                                baseResult.message,
                                baseResult.view,
                                baseResult.paging,
                                json
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } catch (e: IOException) {
            // Only IOException is caught here; it becomes an Error and is shown in a dialog, just
            // like the offline case.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    when (result) {
        is BaseResponseDTO.Success -> {
            Resource.success(result.successData)
        }

        is BaseResponseDTO.Error -> {
            // An error without a message maps to an empty string, and no data is passed along.
            Resource.error(result.exception?.message ?: "", null)
        }
    }
}
