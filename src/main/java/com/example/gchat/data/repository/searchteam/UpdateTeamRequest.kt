/*
 * Updates a team's members by posting the team id, member ids and team ids as JSON to the team
 * members endpoint, and returns the users in the reply as internal user models wrapped in a
 * Resource. It runs as an extension of ManageTeamRepositoryImpl and uses that repository's
 * baseControllerV2 for the Android context and for error dialogs. First it checks the network,
 * then sends the request. It reads the reply's envelope through a round trip into BaseResultDTO
 * and decodes the data field with Gson into UserJoinAppointmentDTO entries. Last, it turns the
 * BaseResponseDTO outcome into a Resource success or error.
 */
package com.example.gchat.data.repository.searchteam

import com.example.gchat.data.remote.dto.UserJoinAppointmentDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.UserDTO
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
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

suspend fun ManageTeamRepositoryImpl.updateTeamRequest(teamId: String, memberIds: String, teamIds: String): Resource<List<UserDTO>> {

    // The ids go out as single string properties exactly as the caller passes them, so the caller
    // must already format any list of member or team ids.
    val jsonObject = JsonObject().apply {
        addProperty("team_id", teamId)
        addProperty("user_id", memberIds)
        addProperty("team_id_add", teamIds)
    }

    val controller = baseControllerV2
    val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    // Because typeRequest is fixed here, the when below always takes the POST_JSON_METHOD branch,
    // which sends jsonObject as application/json; the other branches never run in this function.
    val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
    val param = RequestParam()
    // With this false, HTTP and decoding errors come back without a dialog, while the offline and
    // IOException cases still show one.
    val showError = false

    // The network check comes first so that no request is built when the device is offline; that
    // case returns an Error at once.
    val responseDto: BaseResponseDTO<List<UserJoinAppointmentDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
        val offlineMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCorp, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage).also { controller.showErrorDialog(it) }
    } else {
        try {
            val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet("/api/v3/team/members", param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut("/api/v3/team/members", jsonObject)
                BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost("/api/v3/team/members", param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", "/api/v3/team/members", jsonObject)
                BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete("/api/v3/team/members", jsonObject)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut("/api/v3/team/members", jsonObject)
                else -> throw NoWhenBranchMatchedException()
            }
            val result: BaseResponseDTO<List<UserJoinAppointmentDTO>> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written to a string and read back as BaseResultDTO so that the
                    // envelope fields can be read whatever concrete type Retrofit returned.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // The reply counts as a failure only if success is not true and both shipMoney
                    // and fee are null; for example, success false with a fee of 0 still goes on
                    // to decoding.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // rawJson keeps the whole body as Gson serialized it, and it is passed
                        // along with every Success built below; if Gson raises JsonIOException,
                        // null is passed instead.
                        val rawJson: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server signals an expired account only through this message text
                        if (resultDto.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            if (resultDto.data is JSONObject) {
                                @Suppress("UNCHECKED_CAST")
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<UserJoinAppointmentDTO>,
                                    null,
                                    resultDto.message,
                                    resultDto.view,
                                    resultDto.paging,
                                    rawJson
                                )
                            } else {
                                // The TypeToken keeps the generic element type, so Gson builds
                                // UserJoinAppointmentDTO objects instead of plain maps when it
                                // parses the re-serialized data.
                                val type = object : TypeToken<List<UserJoinAppointmentDTO>>() {}.type
                                try {
                                    val data: List<UserJoinAppointmentDTO> = Gson().fromJson(gson.toJson(resultDto.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        resultDto.after,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        rawJson
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A decoding failure turns into an Error that carries the
                                    // exception text and the HTTP status code of the reply.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // When the envelope has no data, the call still succeeds, with a null
                            // list, so the mapping below receives null.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                resultDto.message,
                                resultDto.view,
                                resultDto.paging,
                                rawJson
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            if (showError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            // An IOException during the call becomes an Error whose message is the exception's
            // message, and it always shows a dialog, whatever showError says.
            BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { controller.showErrorDialog(it) }
        }
    }
    return when (responseDto) {
        is BaseResponseDTO.Success -> {
            // Entries with a null user are dropped and the rest are unwrapped, so [{user=A},
            // {user=null}] maps as [A]; a null successData passes null to the mapper.
            Resource.success(data = GMappers.convertUserDtoListRemoteToUserDtoInternalList(
                dtoList = responseDto.successData?.filter { it.user != null }?.map { it.user!! }
            ))
        }
        is BaseResponseDTO.Error -> {
            // Callers get only the exception's message, or an empty string if it has none, and
            // never any data.
            Resource.error(
                message = responseDto.exception?.message.orEmpty(), data = null
            )
        }
    }
}
