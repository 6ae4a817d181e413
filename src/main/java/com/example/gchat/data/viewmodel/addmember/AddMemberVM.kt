/*
 * Turns the inherited selection of users in userSelectedMap into either a conversation or new
 * channel members, so that map must be filled before either call. Each call runs in
 * viewModelScopeExceptionHandler. Results go to the optional callback, and failures go to
 * showError.
 */
package com.example.gchat.data.viewmodel.addmember

import com.example.gchat.data.repository.searchmember.SearchMemberRepository
import com.example.gchat.data.repository.searchteam.ManageTeamRepository
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class AddMemberVM(
    repository: ManageTeamRepository, repoMember: SearchMemberRepository
) : TeamVM(repository, repoMember), IAddMember {

    /**
     * These are mutable strings whose values equal their own names.
     */
    companion object {
        var CREATE_GROUP_FROM_LIST_CHANNEL_STATE = "CREATE_GROUP_FROM_LIST_CHANNEL_STATE"
        var CREATE_GROUP_STATE = "CREATE_GROUP_STATE"
        var SHARE_CONTACT_STATE = "SHARE_CONTACT_STATE"
        var ADD_MEMBER_STATE = "ADD_MEMBER_STATE"
    }

    override fun createNewGroup(onResult: ((Conversation?) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            val defaultError = ""
            // A single selected user with an existing conversation reuses it
            if (userSelectedMap.size == 1) {
                // This looks only at the conversation of the sole selected entry; if it is null, a
                // new group is created instead.
                val firstItems =
                    userSelectedMap.values.toList()[0].conversation
                if (firstItems != null) {
                    onResult?.invoke(firstItems)
                    return@launch
                }
            }
            // 3PL is checked first, so it wins even when a shop flag is also set.
            val userType =
                if (SharedPrefGChat.is3PL()) "3pl" else if (SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop()) "buyer_shop" else "internal"
            // Shop users always get "direct", whatever the count; for example, two internal users
            // give "group".
            val groupType =
                if (SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop() || userSelectedMap.size == 1) "direct" else "group"
            // A null id leaves an empty slot, for example "a,,b".
            val memberIds =
                userSelectedMap.values.toList()
                    .joinToString(separator = ",") { it.id ?: "" }
            val response = repoMember.createNewGroup(memberIds, "", userType, groupType)
            // A success whose data is null still goes to showError, with the message or an empty
            // string.
            if (response.status == Status.SUCCESS && response.data != null) onResult?.invoke(response.data) else showError(
                response.message ?: defaultError
            )
        }
    }

    override fun addMemberToChannel(channelId: String, onResult: ((List<UserDTO>) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            val defaultError = ""
            val memberIds = userSelectedMap.values.toList().joinToString(separator = ",") {
                it.id ?: ""
            }
            // isInviteAdmin is inherited state and is sent with every add.
            val response =
                repoMember.addMembers(
                    channelId,
                    memberIds,
                    isInviteAdmin
                )
            // On success, the callback gets the local selection, not data from the response.
            if (response.status == Status.SUCCESS) onResult?.invoke(userSelectedMap.values.toList()) else showError(
                response.message ?: defaultError
            )
        }
    }
}
