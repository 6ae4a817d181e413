package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.ListConversation.model.Tag

/**
 * View model contract for managing tags; checkTag answers synchronously and accepts a null name.
 */
interface IManageTagVM {
    fun initData()
    fun removeTag(tag: Tag, callback: (Tag) -> Unit)
    fun saveTag(tag: Tag, callback: (Tag) -> Unit)
    /**
     * Overload without a callback, for callers that need no saved Tag back.
     */
    fun saveTag(tag: Tag)
    fun checkTag(tagName: String?): Boolean
}
