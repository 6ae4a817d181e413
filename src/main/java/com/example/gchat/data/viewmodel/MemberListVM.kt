/*
 * Holds a paged list of channel members, keeps admins grouped at the front as roles change, and
 * builds per-member action menus. getMemberList appends the next page and signals the view through
 * updateList. The admin and removal methods call the repository first and then reorder or trim
 * memberList in place, reporting the new position through a callback. channelId must be set first:
 * without it, fetches load nothing but still post updateList, and the other repository methods
 * return early.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.UserChannel
import com.example.gchat.data.repository.ChannelDetailRepository
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class MemberListVM(private val repo: ChannelDetailRepository) : BaseViewModel(),
    IMemberListVM {
    var channelId: String? = null
    var isAdmin = false
    var updateList = MutableLiveData<Boolean>(false)
    var memberList = arrayListOf<UserChannel>()
    var mode: String = MODE_MEMBER
    /**
     * Page size for each fetch.
     */
    var limit = 20

    override fun getMemberList() {
        val query = HashMap<String, String>()
        if (mode == MODE_ADMIN) {
            query["admin"] = "1"
        }
        getViewModelScopeExceptionHandler().launch {
            val res =
                channelId?.let { repo.getMemberDetailList(it, memberList.size, limit, query) }
            res?.data?.let {
                memberList.addAll(it.toMutableList())
            }
            updateList.postValue(true)
        }
    }

    override fun getActionFromUserChannel(userChannel: UserChannel): MutableList<BottomAction> {
        val list = arrayListOf<BottomAction>()
        // Both branches end with the same remove action. The first entry offers
        // ACTION_REMOVE_ADMIN only when the viewer is admin and the member is already an admin;
        // otherwise it offers ACTION_ADD_ADMIN.
        if (isAdmin && userChannel.permission?.admin == true) {
            list.add(BottomAction(-1, "Bỏ vai trò quản trị", "ACTION_REMOVE_ADMIN"))
            list.add(BottomAction(-1, "Xoá khỏi nhóm", "ACTION_LEAVE_GROUP"))
        } else {
            list.add(BottomAction(-1, "Trở thành quản trị", "ACTION_ADD_ADMIN"))
            list.add(BottomAction(-1, "Xoá khỏi nhóm", "ACTION_LEAVE_GROUP"))
        }

        return list
    }

    override fun addAdmin(id: String, onDone: (pos: Int, isUpdate: Boolean) -> Unit) {
        if (channelId.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            val res = repo.adminChannel(id, channelId!!, true)
            if (res.status == Status.SUCCESS) {
                val sort = sortAdminList(id)
                onDone(sort.first, sort.second)
            }
        }
    }

    override fun removeAdmin(id: String, onDone: (pos: Int, isUpdate: Boolean) -> Unit) {
        if (channelId.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            val res = repo.adminChannel(id, channelId!!, false)
            if (res.status == Status.SUCCESS) {
                // In admin mode the list is left unchanged, and -1 tells the caller there is no
                // row to move.
                if (mode == MODE_ADMIN) {
                    // ko update list
                    onDone(-1, false)
                } else {
                    val sort = sortRemoveAdminList(id)
                    onDone(sort.first, sort.second)
                }
            }
        }
    }

    override fun removeUser(id: String, onDone: () -> Unit) {
        if (channelId.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            val res = repo.removeUser(id, channelId!!)
            if (res.status == Status.SUCCESS) {
                // Only the first matching entry is dropped, and onDone runs even when no entry
                // matched.
                val index = memberList.indexOfFirst { it.user?.id == id }
                if (index >= 0) {
                    memberList.removeAt(index)
                }
                onDone()
            }
        }
    }

    fun removeMember(userChannel: UserChannel) {
        getViewModelScopeExceptionHandler().launch {
            val index = memberList.indexOfFirst { it.user?.id == userChannel.user?.id }
            if (index >= 0) {
                memberList.removeAt(index)
            }
        }
    }

    fun addMember(userChannel: UserChannel) {
        getViewModelScopeExceptionHandler().launch {
            // The member is inserted at the last admin's position, so with admins at 0 and 1 the
            // new entry lands at 1 and the second admin shifts to 2.
            var index = memberList.indexOfLast { it.permission?.admin == true }
            if (index < 0) index = 0
            memberList.add(index, userChannel)
        }
    }

    /**
     * Moves the promoted member to the slot of the last other admin, or to 0 if there is none. For
     * [A(admin), B, C], promoting C gives [C, A, B] and returns (0, true). The admin flag is set
     * only when the member actually moves.
     */
    fun sortAdminList(id: String): Pair<Int, Boolean> {
        var index = memberList.indexOfFirst {
            it.user?.id == id
        }

        var toIndex = memberList.indexOfLast { it.permission?.admin == true && it.user?.id != id }
        if (toIndex <= -1) toIndex = 0

        if (toIndex != index) {
            val userChannel = memberList[index]
            memberList.removeAt(index)
            memberList.add(toIndex, userChannel)
            userChannel.permission?.admin = true
            return Pair(toIndex, true)
        }

        return Pair(index, false)
    }

    fun sortRemoveAdminList(id: String): Pair<Int, Boolean> {
        var index = memberList.indexOfFirst {
            it.user?.id == id
        }
        // Targets the first other non-admin. For [A(admin), B(admin), C], demoting A removes it,
        // shifts the target from 2 to 1, and yields [B, A, C] with (1, true). With no non-admins,
        // the member goes to the end.
        var toIndex = memberList.indexOfFirst { it.permission?.admin == false && it.user?.id != id }

        if (toIndex <= -1) {
            val userChannel = memberList[index]
            memberList.removeAt(index)
            memberList.add(userChannel)
            userChannel.permission?.admin = false
            return Pair(memberList.size - 1, true)
        }


        if (toIndex != index) {
            val userChannel = memberList[index]
            memberList.removeAt(index)
            if (index < toIndex) toIndex--
            memberList.add(toIndex, userChannel)
            userChannel.permission?.admin = false
            return Pair(toIndex, true)
        }

        return Pair(index, false)
    }

    companion object {
        const val MODE_ADMIN = "MODE_ADMIN"
        const val MODE_MEMBER = "MODE_MEMBER"
    }
}
