/*
 * Declares the in-memory state a post-input view model exposes: current chat user, chosen page and
 * page list, LiveData for loaded posts and for a post carrying its fetched link, plus a load-more
 * flag.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.postinput

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.model.PageDTO

import gchat.ghtk.gservice.model.GchatUserDTO

interface IPostInputLocal {

    var gChatUser: GchatUserDTO?

    fun setPageSelected(page: PageDTO)
    fun getPageSelected(): PageDTO?
    fun setPageList(list: List<PageDTO>)
    fun getPageList(): MutableList<PageDTO>

    /**
     * Receives the whole list of loaded posts on every load, not just the newest page.
     */
    val postModelLiveData: MutableLiveData<List<PostInputModel>>
    val post1001SetLinkLiveData: MutableLiveData<PostInputModel>
    val loadMore: MutableLiveData<Boolean>

    var inputPid: String
}
