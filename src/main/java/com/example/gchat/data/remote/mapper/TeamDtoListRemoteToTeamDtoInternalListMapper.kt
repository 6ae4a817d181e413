/*
 * Maps TeamDTO to Team through GMapper, converting the author to the author model and the member
 * list to internal user objects through GMappers. Its overrides match
 * TeamDtoRemoteToTeamDtoInternalMapper, and all other parameters use the base mapping.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.remote.dto.TeamDTO
import com.example.gchat.internalchat.internalchatmodels.Team
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

class TeamDtoListRemoteToTeamDtoInternalListMapper(kc: KClass<TeamDTO>, kc2: KClass<Team>) :
    GMapper<TeamDTO, Team>(kc, kc2) {
    override fun argFor(parameter: KParameter, data: TeamDTO): Any? {
        return when (parameter.name) {
            Team::author.name -> GMappers.convertUserDtoToAuthor(data.author)
            Team::members.name -> GMappers.convertUserDtoListRemoteToUserDtoInternalList(data.members)
            else -> super.argFor(parameter, data)
        }
    }
}
