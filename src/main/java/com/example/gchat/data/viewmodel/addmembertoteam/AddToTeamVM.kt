/*
 * Sends the users in the inherited selection map to the repository as the new member set of the
 * team named by teamId, in the inherited exception-handled scope. The returned member list goes to
 * the caller's callback; otherwise the repository's message is shown.
 */
package com.example.gchat.data.viewmodel.addmembertoteam

import com.example.gchat.data.repository.searchmember.SearchMemberRepository
import com.example.gchat.data.repository.searchteam.ManageTeamRepository
import com.example.gchat.data.viewmodel.addmember.TeamVM
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class AddToTeamVM constructor(
    repository: ManageTeamRepository,
    repoMember: SearchMemberRepository
) : TeamVM(repository, repoMember), IAddToTeam {
    var teamName: String? = null
    override fun updateTeam(onResult: (members: List<UserDTO>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Ids are joined with commas in map order, and a null teamId or id becomes empty, so
            // ids a, null, b are sent as a,,b.
            val res = repository.updateTeam(
                teamId ?: "",
                userSelectedMap.values.toList().joinToString(separator = ",",
                    prefix = "",
                    transform = {
                        it.id ?: ""
                    }),
                ""
            )
            if (res.status == Status.SUCCESS && res.data != null) {
                onResult(res.data!!)
            } else showError(res.message ?: "")
        }
    }
}
