/*
 * Declares suspend operations to list, create, rename and delete teams and to change and search
 * their members, each wrapping its outcome in a Resource, so callers must run inside a coroutine.
 */
package com.example.gchat.data.repository.searchteam

import com.example.gchat.internalchat.internalchatmodels.Team
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.service.v2.Resource

interface ManageTeamRepository {

    suspend fun getTeam(): Resource<List<Team>>

    suspend fun createTeam(name: String, userIds: String, teamIds: String): Resource<Team>

    suspend fun updateTeamName(teamId: String, name: String): Resource<Team>

    suspend fun deleteTeam(teamId: String): Resource<Any>

    suspend fun deleteTeamMembers(memberId: String, teamId: String): Resource<Any>

    suspend fun updateTeam(teamId: String, memberIds: String, teamIds: String): Resource<List<UserDTO>>

    /**
     * limit may be null but skip may not, so every search must give an offset.
     */
    suspend fun searchTeamMembers(keySearch: String, teamId: String, limit: Int?, skip: Int): Resource<List<UserDTO>>

}
