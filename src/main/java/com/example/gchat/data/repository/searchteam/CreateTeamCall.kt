/*
 * Creates a team on the chat server by posting a JSON body with the name, user ids and team ids to
 * the teams endpoint, then turns the reply into a Resource holding a Team. One execute call covers
 * the whole path: it checks the connection, sends the request through a Retrofit API from
 * ServiceBuilderV2, reads the reply envelope into BaseResultDTO, decodes its data into TeamDTO
 * entries and maps the first entry with GMappers. Offline and I/O failures show the controller's
 * error dialog before an error Resource is returned. The repository is used only for its
 * baseControllerV2, which supplies the context and the dialog.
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
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * Holds the three request values as given; userIds and teamIds go into the body as single strings,
 * so any joining of several ids must happen before construction.
 */
internal class CreateTeamCall(
    private val name: String,
    private val userIds: String,
    private val teamIds: String,
    private val repository: ManageTeamRepositoryImpl
) {

    /**
     * Returns success with the mapped first team, success with Team("") when the reply holds no
     * teams, or an error carrying the exception message, which is an empty string when there is
     * none.
     */
    suspend fun execute(): Resource<Team> {
        val requestBody = JsonObject()
        requestBody.addProperty("name", name)
        requestBody.addProperty("user_id", userIds)
        requestBody.addProperty("team_id_add", teamIds)

        val controller = repository.baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        val showErrorDialogOnFailure = false

        // Without a network the request is never sent: an Error carrying NO_CONNECTION_MESSAGE is
        // built, shown in the dialog and used as the response.
        val baseResponseDTO: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_CONNECTION_MESSAGE), NO_CONNECTION_MESSAGE)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // requestType is fixed to POST_JSON_METHOD, so only that branch runs; the else
                // keeps the when exhaustive.
                val response = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(TEAMS_PATH, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(TEAMS_PATH, requestBody)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(TEAMS_PATH, param.body)
                    // Sends requestBody to TEAMS_PATH with the application/json content type.
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", TEAMS_PATH, requestBody)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(TEAMS_PATH, requestBody)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(TEAMS_PATH, requestBody)
                    else -> throw NoWhenBranchMatchedException()
                }

                val result: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val mapper = ServiceUtils.objectMapper
                        // Round-trips the body through Jackson so the common envelope fields can
                        // be read whatever the body's runtime type is.
                        val resultDTO = mapper.readValue(mapper.writeValueAsString(body), BaseResultDTO::class.java)
                        // Fee or shipping money in the result also counts as success
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            // Reached only when success is not true and both shipMoney and fee are
                            // null; for example, success=false with fee=0 still takes the else
                            // branch.
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Keeps the whole reply as a JSONObject for the Success; if Gson
                            // throws JsonIOException, the Success carries null instead.
                            val rawJson: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // A message containing EXPIRED_ACCOUNT_MESSAGE turns even a successful
                            // reply into an ExpireAccountException error.
                            if (message != null && message.contains(EXPIRED_ACCOUNT_MESSAGE)) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        rawJson
                                    )
                                } else {
                                    // The anonymous TypeToken subclass keeps the generic argument,
                                    // so Gson builds a list of TeamDTO rather than a list of maps.
                                    val type: Type = object : TypeToken<List<TeamDTO>>() {}.type
                                    try {
                                        // Re-serialises data and decodes it as a list of TeamDTO;
                                        // if the data has a different shape, the catch turns it
                                        // into an Error carrying the HTTP status code.
                                        val data: Any? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            rawJson
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply with no data still counts as success, which
                                // later yields Team("").
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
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

                if (showErrorDialogOnFailure && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException from the transport becomes an Error with its message and is shown
                // in the dialog, as in the offline case.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        return if (baseResponseDTO is BaseResponseDTO.Success) {
            // Only non-empty data leads to a mapped team; for example, data [teamA, teamB] maps
            // teamA and drops teamB.
            val successData = baseResponseDTO.successData as Collection<*>?

            if (successData != null && successData.isNotEmpty()) {
                val dto = (baseResponseDTO.successData as List<*>?)?.get(0) as TeamDTO?
                val teamModel = dto?.let { GMappers.convertTeamDtoRemoteToTeamDtoInternal(it) }
                // If the first element is null, teamModel is null and the success carries no team.
                Resource.success(teamModel)
            } else {
                Resource.success(Team(""))
            }
        } else {
            // Every response that is not a Success is an Error at this point, and only its
            // exception message is passed on.
            Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * The message constants are shown to the user or matched with contains against the server
     * message, so their text must match both exactly.
     */
    private companion object {
        const val TEAMS_PATH = "/api/v3/teams"

        const val NO_CONNECTION_MESSAGE =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

        const val EXPIRED_ACCOUNT_MESSAGE =
            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
    }
}
