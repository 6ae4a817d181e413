/*
 * Holds a team's member search results and sends team edits through ManageTeamRepository, each in
 * a coroutine launched on viewModelScopeExceptionHandler. Searches and deletions change
 * memberSearchList in place and post a pair to updateList, while renames and team updates answer
 * through callbacks. Failed calls show the repository message through showError.
 */
package com.example.gchat.data.viewmodel.manageteammembers

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.repository.searchteam.ManageTeamRepository
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ManageTeamMembersVM(
    private val repository: ManageTeamRepository
) : BaseViewModel(), IManageTeamMembers {
    var userIds : String? = null
    var teamIds : String? = null
    var fromScreen: String? = null
    var keySearch: String? = null
    /**
     * Kept so that a newer search can cancel the one still running.
     */
    private var jobSearch: Job? = null
    var memberSearchList = arrayListOf<UserDTO>()
    var limit = 20
    var updateList = MutableLiveData(false to false)
    var teamId: String? = ""
    var teamName: String? = ""

    override fun searchTeamMemberList(search: String) {
        keySearch = search
        // The 50 ms delay is a suspension point, so a call that arrives within it cancels the
        // older job before that job queries.
        if (jobSearch?.isActive == true) {
            jobSearch?.cancel()
        }
        jobSearch = viewModelScopeExceptionHandler.launch {
            // Short debounce while the user is typing
            if (search.isNotEmpty()) delay(50L)
            // The list is cleared first, so the skip passed below is always 0.
            memberSearchList.clear()
            val rs = repository.searchTeamMembers(
                keySearch = search,
                teamId = teamId.orEmpty(),
                limit = limit,
                skip = memberSearchList.size,
            )
            rs.data?.toCollection(ArrayList())?.let {
                memberSearchList.addAll(it)
            }
            // The second flag is size < limit: 15 rows with limit 20 gives true, and 20 rows gives
            // false. Null data shows the error and posts true to true.
            rs.data?.size?.also { size ->
                updateList.postValue(true to (size < limit))
            } ?: run {
                showError(rs.message.orEmpty())
                updateList.postValue(true to true)
            }
        }
    }

    override fun changeTeamName(name: String, onDone: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val data = repository.updateTeamName(
                teamId.orEmpty(),
                name
            )
            if (data.status == Status.SUCCESS) {
                onDone.invoke()
            } else showError(data.message.orEmpty())
        }


    }

    override fun deleteTeamMembers(memberId: String?, teamId: String?) {
        viewModelScopeExceptionHandler.launch {
            // The parameter teamId shadows the property. Nothing runs unless both ids are
            // non-null.
            memberId?.let { id ->
                teamId?.let { id2 ->
                    val data = repository.deleteTeamMembers(id, id2)
                    if (data.status == Status.SUCCESS){
                        // Only the first entry with a matching id is removed.
                        memberSearchList.firstOrNull { it.id == memberId }?.also {
                            memberSearchList.remove(it)
                        }
                        updateList.postValue(true to (data.data as Boolean))
                    }else showError(data.message.orEmpty())
                }
            }
        }
    }

    override fun updateTeam(onResult: (List<UserDTO>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Null ids are sent as empty strings. onResult runs only on SUCCESS with non-null
            // data.
            val data = repository.updateTeam(
                teamId.orEmpty(),
                userIds.orEmpty(),
                teamIds.orEmpty()
            )
                if (data.status == Status.SUCCESS && data.data != null){
                    data.data!!.run(onResult)
                }else showError(data.message.orEmpty())
        }
    }

}
