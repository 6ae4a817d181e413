/*
 * Updates a team's name by sending a PUT to the team endpoint and turning the reply into a
 * Resource<Team>. Control runs from a connectivity check, through the Retrofit call and a parse of
 * the body into a BaseResponseDTO, to a final mapping of the first returned TeamDTO into the
 * internal Team model. Offline and I/O failures open an error dialog. Other failures come back as
 * an error Resource without a dialog.
 */
package com.example.gchat.data.repository.searchteam

import com.example.gchat.data.remote.dto.TeamDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.Team
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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
import org.json.JSONObject
import retrofit2.Response

internal suspend fun ManageTeamRepositoryImpl.updateTeamNameRequest(
    teamId: String,
    name: String
): Resource<Team> {
    // This JSON body holds team_id and name, and it is what the PUT branch below sends.
    val body = JsonObject().apply {
        addProperty("team_id", teamId)
        addProperty("name", name)
    }
    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val request = BaseControllerV2.TypeRequest.PUT_METHOD
    val param = RequestParam()
    val showErrorDialog = false
    val path = "/api/v3/teams"
    // When the device is offline, no request is made and the error dialog opens whatever the
    // showErrorDialog flag says.
    val networkResult: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
        val message = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            // Because request is fixed to PUT_METHOD, only the doPut branch with the JSON body
            // runs.
            val response: Response<*> = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, body)
            }
            val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The body goes through the shared objectMapper, written out and read back, so
                    // its fields can be read as a BaseResultDTO whatever the body's runtime type
                    // is.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // The reply counts as an API error only when success is not true and both
                    // shipMoney and fee are null. For example, success=false with fee=5 still goes
                    // down the success path.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // This JSONObject copy of the whole body is attached to every Success
                        // built below. It is null if Gson throws JsonIOException.
                        val json = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks the user to change an expired password
                        if (resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            // When data is a JSONObject, it is serialized again and read back as
                            // an untyped List, with the after field left null.
                            if (resultDto.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(resultDto.data), List::class.java),
                                    null,
                                    resultDto.message,
                                    resultDto.view,
                                    resultDto.paging,
                                    json
                                )
                            } else {
                                // The TypeToken keeps the generic element type, so Gson builds
                                // TeamDTO items and not plain maps. A parse failure becomes an
                                // Error that carries the HTTP status code.
                                val type = object : TypeToken<List<TeamDTO>>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<List<TeamDTO>>(gson.toJson(resultDto.data), type),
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
                            // A reply with no data still succeeds, with a null payload, which the
                            // mapping below turns into Team("").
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
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // showErrorDialog is false here, so API and parse errors are returned silently, unlike
            // the offline and IOException paths.
            if (showErrorDialog && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }
    val retVal = when (networkResult) {
        is BaseResponseDTO.Success -> {
            // This unchecked cast assumes the success payload is a list of TeamDTO or null. Only
            // the first element is mapped. A null first element gives a null team, and a null or
            // empty list gives Team("").
            val list = networkResult.successData as List<TeamDTO?>?
            val team = if (!list.isNullOrEmpty()) {
                list[0]?.let { GMappers.convertTeamDtoRemoteToTeamDtoInternal(it) }
            } else {
                Team("")
            }
            Resource.success(team)
        }

        else -> {
            // Any result that is not Success is treated as an Error. Its exception message, or an
            // empty string, becomes the error text, with no data.
            Resource.error((networkResult as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }
    return retVal
}
