package com.example.gchat.internalchat.assigntag.tagcolor

import androidx.lifecycle.MutableLiveData

import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.assigntag.tagcolor.model.ColorTag
import com.example.gchat.internalchat.assigntag.tagcolor.model.TagColorModel

/**
 * Tag-colour state is exposed as MutableLiveData, so observers get updates and any holder of this
 * interface can also post new values.
 */
interface ITagColorLocalCallback {
    fun assignTag()
    fun setupTagAction(tag: TagColorModel)
    fun setupTagSelect(
        listTagSelect: List<Tag>,
        mListColor: List<TagColorModel>,
        mListReport: List<TagColorModel>
    )
    val listColorTag: ArrayList<ColorTag>
    fun addTagColor(tagValue: String?)
    /**
     * Takes the same colour and position pair that ColorAdapter.SetOnClick.onClick delivers.
     */
    fun updateSelectColor(color: ColorTag, position: Int)
    val successAssignData: MutableLiveData<List<Tag>>
    val dataActionTagColor: MutableLiveData<ArrayList<TagColorModel>>
    val dataTagColor: MutableLiveData<ArrayList<TagColorModel>>
    val dataInsertTagColor: MutableLiveData<TagColorModel>
    val dataColor: MutableLiveData<ArrayList<ColorTag>>
    val dataHaveTagColor: MutableLiveData<Boolean>
}
