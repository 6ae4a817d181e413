/*
 * Fetches a friend's profiles and rebuilds the Resource with null entries removed, keeping status,
 * message and code.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.ProfileDTO

import gchat.ghtk.gservice.service.v2.Resource

internal suspend fun MiniChatViewModel.fetchProfiles(friendId: String): Resource<List<ProfileDTO>> {
    return repository.getProfiles(friendId)
        .let { Resource(it.status, it.data?.filterNotNull(), it.message, it.code) }
}
