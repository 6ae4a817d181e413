/*
 * Gson-mapped filter entry that can nest through parent_id, has_children and children, and carries
 * its selectable tags. Every parameter has a default, so Kotlin generates a no-arg constructor
 * that Gson uses; keys missing from the JSON keep -1, empty strings or an empty tag list. The id,
 * name, status, tags, title and necessity fields are var, so callers can change an instance in
 * place.
 */
package com.example.gchat.internalchat.channellist.model

import com.google.gson.annotations.SerializedName

data class FilterDTO(
    @SerializedName("children")
    val children: Any? = null,
    @SerializedName("desc")
    val desc: Any? = null,
    @SerializedName("group")
    val group: String? = "",
    @SerializedName("has_children")
    val hasChildren: Int = -1,
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("is_multi_choice")
    val isMultiChoice: Int = -1,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("parent_id")
    val parentId: Int = -1,
    @SerializedName("status")
    var status: Int? = -1,
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("tags")
    var tags: MutableList<TagDTO> = mutableListOf(),
    @SerializedName("tag_default")
    val tagDefaultId: Int? = -1,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("necessity")
    var necessity: Int = -1,
)
