/*
 * Creates a team from a name and the users in the inherited selection map, passing the created
 * Team to a callback or showing the repository's message. It also passes a picked search result to
 * the inherited selection handler and may scroll a list back to its start.
 */
package com.example.gchat.data.viewmodel.addteam

import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.repository.searchmember.SearchMemberRepository
import com.example.gchat.data.repository.searchteam.ManageTeamRepository
import com.example.gchat.data.viewmodel.addmember.TeamVM
import com.example.gchat.internalchat.internalchatmodels.Team
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class AddTeamVM constructor(
    repository: ManageTeamRepository,
    repoMember: SearchMemberRepository
) : TeamVM(repository, repoMember), IAddTeam {

    override fun createNewTeam(name: String, onResult: (members: Team) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Member ids go as one comma-separated string, and a null id leaves an empty slot
            // between commas.
            val res = repository.createTeam(name,
                userSelectedMap.values.toList().joinToString(separator = ",",
                    prefix = "",
                    transform = {
                        it.id ?: ""
                    }), ""
            )
            if (res.status == Status.SUCCESS && res.data != null) {
                onResult(res.data!!)
            } else showError(res.message ?: "")
        }
    }
    fun handleSelectedMemberFromSearchList(
        search: Any,
        rv: RecyclerView,
        pos: Int
    ) {
        viewModelScopeExceptionHandler.launch {
            // The scroll check runs only after this inherited handler returns, inside the same
            // coroutine.
            handleSelectedMemberFromSearchList(search)
            // Only scroll back to the top when the position is below 8
            if (pos < 8) {
                rv.smoothScrollToPosition(0)
            }
        }
    }



}
