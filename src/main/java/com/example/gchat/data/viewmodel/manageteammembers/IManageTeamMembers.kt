/*
 * Lists the team operations a view model offers: searching members, renaming, removing a member
 * and updating the team.
 */
package com.example.gchat.data.viewmodel.manageteammembers

import com.example.gchat.internalchat.internalchatmodels.UserDTO

interface IManageTeamMembers{
    fun searchTeamMemberList(search: String)
    fun changeTeamName(name: String, onDone: () -> Unit)
    fun deleteTeamMembers(memberId : String?, teamId: String?)
    fun updateTeam(onResult: (List<UserDTO>) -> Unit)
}
