/*
 * Declares suspending calls that load a tag list and a pinned category, each wrapped in a
 * Resource.
 */
package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.social.Category1001
import com.example.gchat.internalchat.ListConversation.model.Tag
import gchat.ghtk.gservice.service.v2.Resource

interface GhtkNewCategoryRepository {
    suspend fun getCategoryList(): Resource<List<Tag>>
    suspend fun getCategoryPin(): Resource<Category1001>
}
