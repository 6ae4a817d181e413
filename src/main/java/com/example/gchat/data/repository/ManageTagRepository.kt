/*
 * Declares suspend calls that list, remove and save private tags, mixing DTO and domain Tag
 * results in Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.ListConversation.model.Tag
import gchat.ghtk.gservice.data.remote.TagDTO
import gchat.ghtk.gservice.service.v2.Resource

interface ManageTagRepository {

    suspend fun getPrivateTags(): Resource<List<TagDTO>>

    /**
     * Unlike the no-argument overload, this one accepts a nullable group and returns domain Tag
     * objects instead of TagDTO.
     */
    suspend fun getPrivateTags(group: String?): Resource<List<Tag>>

    suspend fun getPrivateTagsMoshop(): Resource<List<TagDTO>>

    suspend fun removeTag(tag: Tag): Resource<TagDTO>

    suspend fun saveTag(tagName: String): Resource<TagDTO>

    /**
     * Overload that accepts a Tag instead of a name, still returning TagDTO.
     */
    suspend fun saveTag(tagName: Tag): Resource<TagDTO>
}
