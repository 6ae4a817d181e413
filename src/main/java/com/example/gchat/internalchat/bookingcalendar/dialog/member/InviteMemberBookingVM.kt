/*
 * Pages channel members for an appointment invite dialog and marks each one as selected or not. It
 * also keeps a cache of selected members that survives paging and new searches.
 * getMemberListFromChannel asks for the next page at offset memberList.size with a page size of
 * 20. The user's explicit deselects (updateMemberIgnore) and selects (updateMemberAdd) override
 * server membership on every later page. updateCacheMemberList keeps the cache in step when a
 * single row is toggled.
 */
package com.example.gchat.internalchat.bookingcalendar.dialog.member

import com.example.gchat.data.repository.appointment.BookingCalendarRepository
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class InviteMemberBookingVM(private val appointmentRepo: BookingCalendarRepository) : BaseViewModel() {
    var channelId: String? = null
    var appointmentId: String? = null

    var keySearch: String? = null
    var memberList = arrayListOf<UserDTO>()

    var memberIdIgnore = arrayListOf<String>()
    var memberIdAdd = arrayListOf<String>()

    var memberCacheList = arrayListOf<UserDTO>()

    val limit = 20

    /*get member from channel*/
    suspend fun getMemberListFromChannel(
        channelId: String?,
        search: String? = null,
        isNeedClearData: Boolean = false
    ): Flow<List<UserDTO>> {
        // Clearing resets the offset to 0, so a new search starts from the first page instead of
        // continuing the old result set.
        if (isNeedClearData) {
            memberList.clear()
        }
        keySearch = search

        // The offset is the number of rows already loaded: after two full pages of 20, the next
        // call asks for offset 40.
        val result = appointmentRepo.searchMemberAppointment(
            appointmentId, memberList.size, channelId, search, limit
        )
        result.data?.forEach {
            it.isShowLastActive = true
            // Precedence is ignore list, then add list, then server membership. With no
            // appointmentId (a new appointment), every member without an override starts selected.
            if (memberIdIgnore.contains(it.id)) {
                it.isSelected = false
            } else {
                if (memberIdAdd.contains(it.id)) {
                    it.isSelected = true
                } else {
                    it.isSelected = it.isMember() == 1 || appointmentId.isNullOrEmpty()
                }
            }
        }

        val tempList = mutableListOf<UserDTO>()
        tempList.addAll(memberCacheList)

        result.data?.filter {
            it.isSelected
        }?.let {
            tempList.addAll(it)
        }

        // distinctBy keeps the first entry per id, so an already cached member wins over the
        // freshly loaded copy of the same user.
        val distinctMembers = tempList.distinctBy { it.id }
        memberCacheList = ArrayList(distinctMembers)


        result.data?.let {
            memberList.addAll(it)
        }

        // Deduplication runs only when the page returned rows; otherwise the accumulated list is
        // returned as it stands.
        val listResult = if (result.data != null && result.data!!.isNotEmpty()) {
            memberList.distinctBy { it.id }
        } else {
            memberList
        }
        return flowOf(ArrayList(listResult))
    }

    fun updateMemberIgnore(member: UserDTO, isAddIgnore: Boolean) {
        if (isAddIgnore) {
            if (member.id != null && !memberIdIgnore.contains(member.id)) {
                member.id?.let { memberIdIgnore.add(it) }
            }
        } else {
            val index = memberIdIgnore.indexOf(member.id)
            if (index != -1) {
                memberIdIgnore.removeAt(index)
            }
        }
    }

    fun updateMemberAdd(member: UserDTO, isAdd: Boolean) {
        if (isAdd) {
            if (member.id != null && !memberIdAdd.contains(member.id)) {
                member.id?.let { memberIdAdd.add(it) }
            }
        } else {
            val index = memberIdAdd.indexOf(member.id)
            if (index != -1) {
                memberIdAdd.removeAt(index)
            }
        }
    }

    fun updateCacheMemberList(user: UserDTO, selected: Boolean) {
        if (!selected) {
            val index = memberCacheList.indexOfFirst { it.id == user.id }
            if (index > -1) {
                memberCacheList.removeAt(index)
            }
        } else {
            // No duplicate check happens here; a repeated id collapses on the next fetch through
            // distinctBy.
            memberCacheList.add(user)
        }
    }
}
