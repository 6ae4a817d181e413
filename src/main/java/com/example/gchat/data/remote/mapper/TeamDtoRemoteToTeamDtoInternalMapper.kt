/*
 * Maps a single TeamDTO to Team by letting GMapper fill the constructor, except that members
 * become internal user objects and author becomes the author model through GMappers helpers.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.remote.dto.TeamDTO
import com.example.gchat.internalchat.internalchatmodels.Team
import kotlin.reflect.KClass
import kotlin.reflect.KParameter

class TeamDtoRemoteToTeamDtoInternalMapper(
    kc: KClass<TeamDTO>,
    kc2: KClass<Team>
) : GMapper<TeamDTO, Team>(kc, kc2) {
    override fun argFor(parameter: KParameter, data: TeamDTO): Any? {

        return when (parameter.name) {
            Team::members.name -> GMappers.convertUserDtoListRemoteToUserDtoInternalList(data.members)
            Team::author.name -> GMappers.convertUserDtoToAuthor(data.author)
            else -> super.argFor(parameter, data)
        }
    }
}
