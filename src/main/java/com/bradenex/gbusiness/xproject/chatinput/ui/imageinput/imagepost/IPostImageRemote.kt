/*
 * Contract for the post-image view model. It keeps a selected page and a user as plain state, and
 * getListPost returns nothing. The posts, the shimmer flag and the load-more flag are exposed as
 * LiveData for the screen to observe.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.imagepost

import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository
import com.bradenex.gbusiness.xproject.model.PageDTO
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

/** What the view model does for its screen (PostImageViewModel implements it). */
interface IPostImageRemote {
    fun getLoadMore(): MutableLiveData<Boolean>
    fun getShimmer(): MutableLiveData<Boolean>
    fun getPostModelLiveData(): MutableLiveData<List<PostInputModel>>
    fun setPageSelected(page: PageDTO)
    fun getPageSelected(): PageDTO?
    fun getGChatUser(): GchatUserDTO?
    fun setGChatUser(user: GchatUserDTO?)
    /**
     * The flag marks a refresh as opposed to a further load. The outcome arrives through the
     * LiveData getters above.
     */
    fun getListPost(isRefresh: Boolean)
}
