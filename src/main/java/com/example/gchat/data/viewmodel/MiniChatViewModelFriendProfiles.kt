/*
 * Fetches a friend's profiles on the IO dispatcher and posts the result to profiles, whatever its
 * status.
 */
package com.example.gchat.data.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun MiniChatViewModel.loadFriendProfiles(scope: CoroutineScope, friendId: String) {
    val profilesDeferred = scope.async(ioDispatcher) { fetchProfiles(friendId) }
    val profilesResult = profilesDeferred.await()
    profiles.postValue(profilesResult)
}
