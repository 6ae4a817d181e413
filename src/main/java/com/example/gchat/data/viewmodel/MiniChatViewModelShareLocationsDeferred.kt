/*
 * Loads the conversation's shared locations and rebuilds the Resource with null entries dropped,
 * leaving status, message and code unchanged.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.ShareLocationDTO

import gchat.ghtk.gservice.service.v2.Resource

internal suspend fun MiniChatViewModel.fetchShareLocations(): Resource<List<ShareLocationDTO>> {
    return repository.getListShareLocation(conversationId.orEmpty())
        .let { Resource(it.status, it.data?.filterNotNull(), it.message, it.code) }
}
