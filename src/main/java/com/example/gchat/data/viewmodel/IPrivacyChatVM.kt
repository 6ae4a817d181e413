/*
 * View model contract for chat privacy settings and blocked users.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.example.gchat.data.remote.dto.UserDTO

interface IPrivacyChatVM {
    fun approveMessageStrangeShop(approve: Boolean, callback: (Boolean) -> Unit)

    fun getPrivacySettings()

    fun getCountBlockUser(callback: (Int) -> Unit)
    /**
     * Uses the remote UserDTO, not the chat model with the same name, and delivers results as
     * paged LiveData.
     */
    fun getListBlockFriends(): LiveData<PagingData<UserDTO>>

    fun unblockUser(item: UserDTO, onResult: () -> Unit)
}
