/*
 * Contract for searching members, paging results and moving users into or out of a selection.
 */
package com.example.gchat.data.viewmodel.addmember

interface ITeamVM {
    fun handleUnSelectedUserFromSelectedList(userId: String?, onResult: ((Int) -> Unit)? = null)
    fun handleSelectedMemberFromSearchList(search: Any?)
    fun searchMemberList(search: String, searchType: String = "")
    fun loadMoreSearchMemberList()
    fun updateMemberSearchList()

}
