/*
 * Declares the local contract for the channel comment screen: holding the page channel, the live
 * and personal flags and the live post id, printing selected posts, applying socket JSON updates,
 * and exposing the post list both directly and as observable MutableLiveData.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import androidx.lifecycle.MutableLiveData
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import org.json.JSONObject

interface IChannelNewCommentLocal {
    fun printChannel(listSelected: List<PostCommentNewModel>): Unit
    fun updateDataSocket(jsonObject: JSONObject?): Unit
    fun setPageChannel(channel: PageChannelDTO)
    fun getPageChannel(): PageChannelDTO
    fun setLive(isLive: Boolean)
    fun getLive(): Boolean
    fun setPersonal(isPersonal: Boolean)
    fun isPersonal(): Boolean
    fun setPostIdLive(postID: String)
    fun getPostIdLive(): String
    fun getListPosts(): ArrayList<PostCommentNewModel>
    fun getPostData(): MutableLiveData<ArrayList<PostCommentNewModel>>
}
