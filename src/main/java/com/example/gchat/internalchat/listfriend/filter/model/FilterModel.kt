/*
 * Holds a mutable keyword and tag list, both empty by default, and is Java-serializable.
 */
package com.example.gchat.internalchat.listfriend.filter.model

import com.example.gchat.internalchat.ListConversation.model.Tag
import java.io.Serializable

data class FilterModel(
    var keyword: String = "",
    var listTag: List<Tag> = mutableListOf()
) : Serializable
