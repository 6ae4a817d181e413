/*
 * Holds the post-picking state and loads posts through ChatInputRepository. getListPost builds its
 * request from the selected page, or from gChatUser for KH_GHTK pages, appends each result to
 * listPost and publishes the whole list. getUrl1001Post fetches a link and re-emits the post.
 * setPageSelected and gChatUser should be set before loading, since both feed the request and the
 * name and avatar stamped on each post.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.postinput

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository
import com.bradenex.gbusiness.xproject.model.LinkRequest
import com.bradenex.gbusiness.xproject.model.PageDTO

import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class PostInputViewModel(private val repository: ChatInputRepository) : BaseViewModel(), IPostInputLocal,
    IPostInputRemote {
    override var gChatUser: GchatUserDTO? = null

    private var selectedPage: PageDTO? = null

    override fun setPageSelected(page: PageDTO) {
        this.selectedPage = page
    }

    override fun getPageSelected(): PageDTO? {
        return selectedPage
    }

    /**
     * Zero-based page index for the non-KH_GHTK request; a refresh resets it and each successful
     * load increments it.
     */
    private var page = 0
    override var inputPid: String = ""
    /**
     * getListPost sets this false while a request runs, then true only if the returned page was
     * non-empty.
     */
    override val loadMore: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Accumulates every loaded page; postModelLiveData is handed this same list object.
     */
    private val listPost: MutableList<PostInputModel> = ArrayList()
    override val postModelLiveData: MutableLiveData<List<PostInputModel>> = MutableLiveData()
    override val post1001SetLinkLiveData: MutableLiveData<PostInputModel> = MutableLiveData()
    internal val pageList = mutableListOf<PageDTO>()

    /**
     * Posts already picked, matched by id against each load so their isSelected flag is set again
     * after a refresh.
     */
    var mPostSelected : MutableList<PostInputModel> = arrayListOf()

    override fun setPageList(list: List<PageDTO>) {
        pageList.clear()
        pageList.addAll(list)
    }

    override fun getPageList(): MutableList<PageDTO> {
        return pageList
    }

    /**
     * isRefresh true clears listPost and resets page, so the request starts from page 0 or an
     * empty before value.
     */
    override fun getListPost(isRefresh: Boolean) {
        viewModelScopeExceptionHandler.launch {
            if (isRefresh) {
                page = 0
                listPost.clear()
            }
            loadMore.value = false
            val requestParam = RequestParam()
            // KH_GHTK pages use the 1001 post list, paged by the last post's score
            (if ("KH_GHTK" != selectedPage?.type) {
                requestParam.addParam("pids", selectedPage?.id)
                requestParam.addParam("page", page)
                requestParam.addParam("limit", 20)
                requestParam.addParam("excludePostDelete", true)
                requestParam.addParam("excludeUnPublicPost", true)
                requestParam.addParam("shopOrder", SharedPrefGChat.getAccountActive().shop.g_order)
                repository.getPostList(requestParam)
            } else {
                requestParam.addParam("author", gChatUser?.userId)
                requestParam.addParam("zone", "SOCIAL")
                requestParam.addParam("limit", 20)
                // Empty on the first load; after 20 posts it is the 20th post's score.
                val before = listPost.lastOrNull()?.score ?: ""
                requestParam.addParam("before", before)
                repository.getPostList1001(requestParam)
            }).let {
                // A failed or null result leaves listPost and page as they were and turns loadMore
                // off; an empty page succeeds but also turns it off.
                if (it.status != Status.ERROR && it.data != null) {
                    page++
                    loadMore.value = it.data!!.isNotEmpty()
                    val list = it.data
                    list?.forEach { postModel ->
                        if ("KH_GHTK" == selectedPage?.type) {
                            postModel.pageAvatar = SharedPrefGChat.getAccountActive().shop.avatar
                            postModel.pageName = SharedPrefGChat.getAccountActive().shop.name
                        } else {
                            postModel.pageAvatar = selectedPage?.avatar ?: ""
                            postModel.pageName = selectedPage?.namePage ?: ""
                        }
                    }

                    listPost.addAll(it.data!!)

                    // Only the first listPost entry with a matching id is marked.
                    mPostSelected.forEach { postSelected ->
                        listPost.firstOrNull { post -> post.id == postSelected.id }?.isSelected = true
                    }

                    postModelLiveData.postValue(listPost)
                } else {
                    loadMore.value = false
                }
            }
        }
    }

    /**
     * Requests a link of type post keyed by the post id, stores it on the same model and emits
     * that model.
     */
    override fun getUrl1001Post(model: PostInputModel) {
        viewModelScopeExceptionHandler.launch {
            isLoading().value = true
            LinkRequest().apply {
                ref = model.id
                type = "post"
            }.let {
                repository.getLinkPost1001(it).also {
                    // Loading is cleared whatever the status; null data leaves linkPost empty.
                    isLoading().value = false
                    model.linkPost = it.data ?: ""
                    post1001SetLinkLiveData.value = model
                }
            }
        }
    }
}
