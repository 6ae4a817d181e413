/*
 * Declares the lookup screen's view-model operations: loading recent searches and friends, paging
 * in more of each, and adding a friend with a completion callback.
 */
package com.example.gchat.internalchat.lookup

import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.RecentLookupFriendDTO

interface ILookupVM {
    fun getRecentKeySearch()
    fun loadMoreRecentSearch(
        error: () -> Unit,
        callback: (additionalCount: Int?, data: List<RecentLookupFriendDTO>?) -> Unit
    )

    fun getRecentLookupFriend()
    fun getRecentVerticalLookupFriend()
    fun getListFriends()
    fun addFriend(friendDTO: FriendDTO, callback: () -> Unit)
    fun loadMoreFriends()
}
