/*
 * Holds the team list in listTeam: getAllTeam replaces it with the repository's result, and
 * deleteTeam removes one team after the repository reports success. Both then post a pair whose
 * first value is true on updateList, and a failed delete shows the error message instead.
 */
package com.example.gchat.data.viewmodel.manageteam

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.repository.searchteam.ManageTeamRepository
import com.example.gchat.internalchat.internalchatmodels.Team
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ManageTeamVM(private val repository: ManageTeamRepository) : BaseViewModel(), IManageTeam {
    private var jobGet: Job? = null
    var limit = 20

    var updateList = MutableLiveData<Pair<Boolean, Boolean>>(false to false)

    var listTeam = ArrayList<Team>()

    /**
     * Lấy danh sách team
     */
    override fun getAllTeam() {
        if (jobGet != null && jobGet?.isActive == true) {
            jobGet?.cancel()
        }
        jobGet = getViewModelScopeExceptionHandler().launch {
            listTeam.clear()
            val listTeamResult = repository.getTeam()
            listTeam.addAll(listTeamResult.data ?: arrayListOf())
            val sizeList = listTeamResult.data?.size ?: 0
            // The second value is true when fewer than limit teams came back, e.g. 12 teams with
            // limit 20 posts true to true; null data counts as 0.
            updateList.postValue(true to (sizeList < limit))
        }
    }

    /**
     * Đặt hàng xoá team
     */
    override fun deleteTeam(teamId: String) {
        getViewModelScopeExceptionHandler().launch {
            val resultDelete = repository.deleteTeam(teamId)
            if (resultDelete.status == Status.SUCCESS) {
                // Only the first team with a matching id is removed locally; an id not in listTeam
                // leaves the list unchanged but still posts.
                listTeam.firstOrNull { it.id == teamId }?.let { team ->
                    listTeam.remove(team)
                }
                updateList.postValue(true to (resultDelete.data as Boolean))
            } else {
                showError(resultDelete.message ?: "")
            }
        }
    }
}
