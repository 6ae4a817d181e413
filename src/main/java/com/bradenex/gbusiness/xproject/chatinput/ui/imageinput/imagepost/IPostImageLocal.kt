/*
 * Declares the locally held state of the post-image screen: the current chat user, the selected
 * page, and mutable LiveData for the load-more flag, the shimmer flag and the loaded post list.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.imagepost

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.model.PageDTO

import gchat.ghtk.gservice.model.GchatUserDTO

interface IPostImageLocal {
    fun getGChatUser(): GchatUserDTO?
    fun setGChatUser(user: GchatUserDTO?)
    fun getLoadMore(): MutableLiveData<Boolean>
    fun getShimmer(): MutableLiveData<Boolean>
    fun getPostModelLiveData(): MutableLiveData<List<PostInputModel>>
    fun getPageSelected(): PageDTO?
    fun setPageSelected(page: PageDTO)
}
