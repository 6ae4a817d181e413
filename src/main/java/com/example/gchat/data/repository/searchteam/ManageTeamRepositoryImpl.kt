/*
 * Fetches, creates, renames and deletes chat teams, and searches, updates and removes team
 * members. Each operation switches to Dispatchers.IO before doing any work. getTeam runs its whole
 * request in place: it checks connectivity, calls the teams endpoint through Retrofit, turns the
 * body into a BaseResponseDTO, and maps that into a Resource of internal Team models. The other
 * operations hand off to call objects or request functions. The only state the class holds is the
 * injected BaseControllerV2, which supplies the context and shows error dialogs.
 */
package com.example.gchat.data.repository.searchteam

import com.example.gchat.data.remote.dto.TeamDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.Team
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/** The team list as the server sends it under data. */
internal typealias TeamDTODataListRemote = List<TeamDTO>

/**
 * baseControllerV2 is internal rather than private, so code in the same module can reach the
 * controller.
 */
class ManageTeamRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2
) : ManageTeamRepository {
    override suspend fun getTeam(): Resource<List<Team>> {
        return withContext(Dispatchers.IO) {
            val param = RequestParam()
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            // Being false, this only silences server-side errors at the check further down. The
            // offline and IOException paths still show their dialogs.
            val showErrorDialog = false
            // The connectivity check runs before any Retrofit call, so with no network the request
            // is never sent.
            val dto: BaseResponseDTO<TeamDTODataListRemote> = if (!NetworkUtils.isOnline(controller.context)) {
                // The offline error is always shown, whatever showErrorDialog says
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // Picks the HTTP verb for the same path. Since request is fixed to GET_METHOD
                    // above, doGet with the empty RequestParam body is what runs.
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("/api/v3/teams", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/teams", param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("/api/v3/teams", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", "/api/v3/teams", body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("/api/v3/teams", param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/teams", param.body)
                    }
                    val result: BaseResponseDTO<TeamDTODataListRemote> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Writing the body out and reading it back as BaseResultDTO gives
                            // typed access to success, message, data and paging, whatever class
                            // Retrofit produced.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and both
                            // shipMoney and fee are absent. For example, success = false with a
                            // non-null fee still falls through to the parsing branch.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                val json = try {
                                    // The whole body is also kept as a JSONObject and attached to
                                    // the Success result. A JsonIOException leaves it null instead
                                    // of failing the request.
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // A fixed server message is checked for before the data is looked
                                // at. When the message contains it, the result becomes an
                                // ExpireAccountException error even if data is present.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                                } else if (resultDTO.data != null) {
                                    // Two parse routes depend on how data was deserialized. This
                                    // route passes null where the other passes resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(
                                            gson.toJson(resultDTO.data),
                                            List::class.java
                                        ) as TeamDTODataListRemote
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // TeamDTO objects rather than generic maps.
                                        val type = object : TypeToken<TeamDTODataListRemote>() {}.type
                                        try {
                                            val data = Gson().fromJson<TeamDTODataListRemote>(
                                                gson.toJson(resultDTO.data),
                                                type
                                            )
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
                                            // A parse failure becomes an error that carries the
                                            // HTTP status code, so a malformed list does not crash
                                            // the caller.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful reply with no data still yields Success, with
                                    // null as its payload.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // With showErrorDialog false, this branch never fires here, and errors reach
                    // the caller only through the returned Resource.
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
            // Success payloads go through GMappers to become internal Team objects.
            if (dto is BaseResponseDTO.Success) {
                Resource.success(GMappers.convertTeamDtoListRemoteToTeamDtoInternalList(dto.successData))
            } else {
                // Any non-Success result is cast to Error. Its exception message is used, or an
                // empty string when the message is null, and no data is attached.
                Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    override suspend fun createTeam(
        name: String,
        userIds: String,
        teamIds: String
    ): Resource<Team> {
        return withContext(Dispatchers.IO) {
            // The call object receives this repository as well as the arguments.
            CreateTeamCall(name, userIds, teamIds, this@ManageTeamRepositoryImpl).execute()
        }
    }


    override suspend fun updateTeamName(teamId: String, name: String): Resource<Team> {
        return withContext(Dispatchers.IO) {
            // The request function runs inside withContext, so it executes on the IO dispatcher.
            updateTeamNameRequest(teamId, name)
        }
    }

    override suspend fun deleteTeam(teamId: String): Resource<Any> {
        return withContext(Dispatchers.IO) {
            deleteTeamRequest(teamId)
        }
    }

    override suspend fun searchTeamMembers(
        keySearch: String,
        teamId: String,
        limit: Int?,
        skip: Int
    )
            : Resource<List<UserDTO>> {
        return withContext(Dispatchers.IO) {
            // The arguments go to searchTeamMembersRequest in a different order from this method's
            // parameters: teamId, skip, keySearch, limit. Keep that order when changing either
            // signature. limit may be null.
            searchTeamMembersRequest(teamId, skip, keySearch, limit)
        }
    }

    override suspend fun deleteTeamMembers(
        memberId: String,
        teamId: String
    ): Resource<Any> {
        return withContext(Dispatchers.IO) {
            // teamId is passed before memberId, the reverse of this method's parameter order.
            DeleteTeamMembers(teamId, memberId, this@ManageTeamRepositoryImpl).execute()
        }
    }

    override suspend fun updateTeam(
        teamId: String,
        memberIds: String,
        teamIds: String
    ): Resource<List<UserDTO>> {
        return withContext(Dispatchers.IO) {
            // Member and team ids arrive as single strings and are passed through unchanged. The
            // result is a list of users rather than a Team.
            updateTeamRequest(teamId, memberIds, teamIds)
        }
    }

}
