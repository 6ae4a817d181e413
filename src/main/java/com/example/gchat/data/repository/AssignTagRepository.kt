/*
 * Declares suspend operations for creating and listing tags and tag colors and for attaching them
 * to or detaching them from channels, each wrapping its payload in a Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.assigntag.tagcolor.model.TagColorModel
import gchat.ghtk.gservice.service.v2.Resource

interface AssignTagRepository {

    /**
     * Callers that give no color get the hex color #DA49A0 for the new tag.
     */
    suspend fun createTag(tag: String, selectedColor: String = "#DA49A0"): Resource<Tag?>

    suspend fun getTagList(): Resource<List<Tag>?>

    suspend fun getTagListMoshop(): Resource<List<Tag>?>

    suspend fun getTagListColor(): Resource<List<TagColorModel>?>

    suspend fun createTagColor(tag: String, background: String): Resource<TagColorModel?>

    /**
     * channelMode is nullable only in this operation.
     */
    suspend fun assignTagToChannel(channelId: String, channelMode: String?, tagId: String): Resource<Boolean?>

    /**
     * Takes several tag ids at once and yields the resulting tags, where assignTagToChannel takes
     * one id and yields a Boolean.
     */
    suspend fun assignTagColorToChannel(channelId: String, channelMode: String, tagId: List<String>): Resource<List<Tag?>?>

    suspend fun removeTagFromChannel(channelId: String, channelMode: String, tagId: String): Resource<Boolean?>

    suspend fun removeTagColorFromChannel(channelId: String, channelMode: String, tagId: String): Resource<Boolean?>

}
