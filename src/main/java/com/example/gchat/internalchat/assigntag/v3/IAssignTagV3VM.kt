package com.example.gchat.internalchat.assigntag.v3

import androidx.lifecycle.MutableLiveData
import com.example.gchat.internalchat.ListConversation.model.Tag

interface IAssignTagV3VM {
    fun initData()
    fun removeTag(tag: Tag)
    fun addTagSel(tag: Tag)
    /**
     * Answers through onResult; the fragment adds a tag only when the answer is false and removes
     * it only when the answer is true.
     */
    fun checkTag(tagName: String, onResult:(Boolean)->Unit)
    fun removeTagSel(tag: Tag)
    fun showLoadingProgress() : MutableLiveData<Boolean>
    fun createNewTag(tag: Tag)
    val tagsData : MutableLiveData<List<Tag>>
    fun assignTag(function: () -> Unit)

}
