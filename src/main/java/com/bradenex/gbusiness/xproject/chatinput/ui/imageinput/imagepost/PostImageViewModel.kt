/*
 * Holds the state for a paged list of image posts and loads each page through ChatInputRepository.
 * Callers set the selected page first, then call getListPost with isRefresh true for a fresh load
 * or false to fetch the next page. Each successful call appends the returned posts to listPost and
 * publishes that list through listPostLiveData. The load-more and shimmer flags are set when a
 * request starts and updated when it finishes.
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

class PostImageViewModel(private val repository: ChatInputRepository) : BaseViewModel(), IPostImageLocal, IPostImageRemote {
    var ightkShopId : String?=null
    private var mGChatUser: GchatUserDTO? = null
    private var mPageSelected: PageDTO? = null
    /**
     * Zero-based page index, sent only for non-KH_GHTK pages. It is reset on refresh and advanced
     * after each successful response, so after a refresh and one more load it is 2.
     */
    private var page = 0

    private val isLoadMore: MutableLiveData<Boolean> = MutableLiveData(true)
    private val isShowShimmer: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Accumulates the posts from every loaded page, and the same list instance is posted to
     * listPostLiveData on each success.
     */
    var listPost: MutableList<PostInputModel> = mutableListOf()
    private val listPostLiveData: MutableLiveData<List<PostInputModel>> = MutableLiveData()

    override fun getLoadMore(): MutableLiveData<Boolean> {
        return isLoadMore
    }

    override fun getShimmer(): MutableLiveData<Boolean> {
        return isShowShimmer
    }

    override fun getPostModelLiveData(): MutableLiveData<List<PostInputModel>> {
        return listPostLiveData
    }

    override fun setPageSelected(page: PageDTO) {
        mPageSelected = page
    }

    override fun getPageSelected(): PageDTO? {
        return mPageSelected
    }

    override fun getGChatUser(): GchatUserDTO? {
        return mGChatUser
    }

    override fun setGChatUser(user: GchatUserDTO?) {
        mGChatUser = user
    }

    override fun getListPost(isRefresh: Boolean) {
        viewModelScopeExceptionHandler.launch {
            if (isRefresh){
                isShowShimmer.value  = true
                page = 0
                listPost.clear()
            }
            // Set false while the request runs. A successful response sets it again, and on an
            // error it stays false.
            isLoadMore.value = false

            val param = RequestParam()
            // KH_GHTK pages page by cursor, sending a fixed pid and the id of the last loaded
            // post, or an empty id when listPost is empty, as right after a refresh. Other pages
            // send the page id and the page index.
            if ("KH_GHTK" == mPageSelected?.type) {
                param.addParam("pid", "27")
                val model = listPost.lastOrNull()
                val id:String = model?.id?:""
                param.addParam("lastIghtkPostId",id)
            } else {
                param.addParam("pid", mPageSelected?.id)
                param.addParam("page", page)
            }
            param.addParam("limit", 20)
            param.addParam("shopOrder", SharedPrefGChat.getAccountActive().shop.g_order)
            param.addParam("ightkShopId", ightkShopId?:"")

            val resource = repository.getPostImageList(param)

            // A response counts as success only when its status is not ERROR and it carries data.
            // An empty data list still counts as success but sets isLoadMore false.
            if(Status.ERROR!=resource.status && resource.data!=null){
                page += 1
                isLoadMore.value = !resource.data!!.isEmpty()
                isShowShimmer.value  = false

                // Each returned post gets the avatar and name to display. For KH_GHTK pages these
                // come from the active account's shop, otherwise from the selected page, with
                // empty strings when no page is selected.
                for (model in resource.data!!) {
                    if ("KH_GHTK" == mPageSelected?.type) {
                        model.pageAvatar = SharedPrefGChat.getAccountActive().shop.avatar
                        model.pageName = SharedPrefGChat.getAccountActive().shop.name
                    } else {
                        model.pageAvatar = mPageSelected?.avatar ?: ""
                        model.pageName = mPageSelected?.namePage ?: ""
                    }
                }

                listPost.addAll(resource.data!!)

                listPostLiveData.postValue(listPost)
            }
            else{
                isLoadMore.value = false
                isShowShimmer.value  = false
            }
        }
    }
}
