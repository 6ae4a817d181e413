/*
 * Declares suspend friend-lookup calls that return DTO lists in Resource: friends, recent lookups,
 * recent search keys, and adding a friend.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.LookupDTO
import com.example.gchat.data.remote.dto.RecentLookupFriendDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import java.util.ArrayList

interface LookupRepository {


    suspend fun getListFriends(param: RequestParam): Resource<ArrayList<FriendDTO>>

    /**
     * Filtering comes only from the passed RequestParam; getRecentKeySearch below takes no
     * parameters at all.
     */
    suspend fun getRecentLookupFriend(requestParam: RequestParam): Resource<ArrayList<RecentLookupFriendDTO>>

    suspend fun getRecentKeySearch(): Resource<List<LookupDTO>>

    /**
     * friendKey may be null, and the Any payload gives callers no typed result.
     */
    suspend fun addFriend(friendKey: String?): Resource<Any>


}
