/*
 * View model contract for a member list: loading members, deriving per-member actions, and
 * granting or revoking admin rights. Admin callbacks carry the admin total and a success flag.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.UserChannel
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction

interface IMemberListVM {
    fun getMemberList()
    /**
     * Returns a mutable list, so the caller may add or drop actions before showing them.
     */
    fun getActionFromUserChannel(userChannel: UserChannel): MutableList<BottomAction>
    fun addAdmin(id: String, onDone: (totalAdmin: Int, isSuccess: Boolean) -> Unit)
    fun removeAdmin(id: String, onDone: (totalAdmin: Int, isSuccess: Boolean) -> Unit)
    fun removeUser(id: String, onDone: ( ) -> Unit)
}
