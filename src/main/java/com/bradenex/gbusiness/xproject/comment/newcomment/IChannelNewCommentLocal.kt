package com.bradenex.gbusiness.xproject.comment.newcomment

import androidx.lifecycle.MutableLiveData
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import org.json.JSONObject

/**
 * Holds the channel page, live and personal flags, and the post list both as a plain list and as
 * LiveData.
 */
interface IChannelNewCommentLocal {
    fun printChannel(listSelected: List<PostCommentNewModel>): Unit
    fun updateDataSocket(jsonObject: JSONObject): Unit
    var pageChannel: PageChannelDTO
    var live: Boolean
    var isPersonal: Boolean
    var postIdLive: String
    val listPosts: ArrayList<PostCommentNewModel>
    val postData: MutableLiveData<ArrayList<PostCommentNewModel>>
}
