/*
 * Converts a remote TagDTO into a Tag, copying its name, id and colors; a color that is not a
 * String becomes null.
 */
@file:JvmName("FilterModelKt")

package com.example.gchat.internalchat.listfriend.filter.model

import com.example.gchat.internalchat.ListConversation.model.Tag
import gchat.ghtk.gservice.data.remote.TagDTO

fun TagDTO.toModel(): Tag {
    val item = Tag(name, id)
    item.backgroundTagColor = backgroundColor
    item.tagColor = color as? String

    return item
}
