/*
 * Extends TeamVM with both repositories passed straight through, adds two mutable flags for
 * callers to set and read, and satisfies IShareContact with an empty pushSelectedDataToTop.
 */
package com.example.gchat.data.viewmodel.sharecontact

import com.example.gchat.data.repository.searchmember.SearchMemberRepository
import com.example.gchat.data.repository.searchteam.ManageTeamRepository
import com.example.gchat.data.viewmodel.addmember.TeamVM

class ShareContactVM(repository: ManageTeamRepository, repoMember: SearchMemberRepository) :
    TeamVM(repository, repoMember), IShareContact {

    var shouldScrollToTop = false

    var isShowFromBottom: Boolean = false

    override fun pushSelectedDataToTop() {
        // No implementation needed
    }
}
