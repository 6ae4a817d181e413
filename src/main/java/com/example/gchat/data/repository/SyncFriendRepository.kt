/*
 * Declares one suspend call that returns friend counts as a list of CountDTO wrapped in a
 * Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.CountDTO
import gchat.ghtk.gservice.service.v2.Resource
import java.util.ArrayList

interface SyncFriendRepository {
    suspend fun getListFriendsCount(): Resource<ArrayList<CountDTO>>
}
