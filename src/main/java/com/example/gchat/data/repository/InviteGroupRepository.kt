/*
 * Defines how a group channel's share link is created or fetched, with each result wrapped in a
 * Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.ShareLink

import gchat.ghtk.gservice.service.v2.Resource

interface InviteGroupRepository {
    suspend fun generateShareLinkGroup(
        channelId: String,
        status: Boolean?
    ): Resource<ShareLink>

    suspend fun getShareLinkGroup(
        channelId: String
    ): Resource<ShareLink>
}
