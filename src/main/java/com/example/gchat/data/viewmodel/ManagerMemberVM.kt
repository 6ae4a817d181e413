/*
 * Holds state for a channel member-management screen: the caller-set channel id and admin flag,
 * the selected tab and the loaded channel. getChannelInfo loads the channel and raises
 * updateConversation only on success.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.repository.ChannelDetailRepository
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class ManagerMemberVM constructor(private val repo: ChannelDetailRepository) :
    BaseViewModel(), IManagerMember {
    private var channel:Conversation?=null
    var channelId:String?=null
    var isAdmin:Boolean = false
    var updateConversation = MutableLiveData(false)
    var currentTab  = MODE_MEMBER

    override fun getChannelInfo() {
        viewModelScopeExceptionHandler.launch{
            // channelId must be set first, and a missing id falls back to an empty string. A null
            // result leaves channel null and posts nothing.
            channel = repo.getChannelInfo(channelId?:"","").data
            if(channel!=null){
                updateConversation.postValue(true)
            }
        }
    }

    override fun inviteMember(memberIds: List<String>, isAdmin:Boolean, onResult: List<UserDTO>) {
    }


    companion object{
        const val MODE_ADMIN = "MODE_ADMIN"
        const val MODE_MEMBER = "MODE_MEMBER"
    }
}
