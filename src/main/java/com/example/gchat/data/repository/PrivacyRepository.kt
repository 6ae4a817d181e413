/*
 * Declares suspend calls that read and set one privacy approval flag, list, count and unblock
 * blocked users, and a paged Flow of blocked friends.
 */
package com.example.gchat.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.gchat.data.remote.dto.UserDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow
import org.json.JSONException

interface PrivacyRepository {
    suspend fun setPrivacySettings(approve: Boolean): Resource<Any?>
    suspend fun getPrivacySettings(): Resource<Boolean>
    @Throws(JSONException::class)
    suspend fun getListBlockUsers(param: RequestParam): Resource<List<UserDTO>>
    suspend fun getCountBlockUser(): Resource<Int>
    suspend fun unBlockFriend(id: String): Resource<Any?>

    /**
     * The first load fetches 30 items and each later page 20. The next page is requested once the
     * reader is within 15 items of the end.
     */
    fun getDefaultPageConfig() = PagingConfig(
            pageSize = 20,
            enablePlaceholders = true,
            prefetchDistance = 15,
            initialLoadSize = 30)

    /**
     * Uses getDefaultPageConfig unless the caller passes its own PagingConfig.
     */
    fun getListBlockFriends(pagingConfig: PagingConfig = getDefaultPageConfig()): Flow<PagingData<UserDTO>>
}
