package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.model.ModeSearch
import com.bradenex.ghtk1001.data.remote.dto.HashTagStatistic
import com.belmerel.fbreaction.ReactType
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.launch

class PostListVM : BaseViewModel(), IPostListVM,IPostListByHashTagVM,IPollPost {
    //<editor-fold defaultstate="collapsed" desc="getSetting">
    override fun getSetting(onResult : () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val result = repo.getSetting().data
            // Only the first setting of type "1001_FILTER" is saved. If there is none, the
            // previously stored filter stays.
            result?.firstOrNull { setting -> setting.type == "1001_FILTER" }?.let {
                SharedPrefGChat.saveFilterPost1001(it.content)
            }

            // The admin flags are true only when the config value is exactly 1. A missing config
            // makes both false.
            val config = GMappers.convertJsonToGchatConfig(SharedPrefGChat.getConfigGchat())
            feedConfig = config?.feedsConfig
            SharedPrefGChat.setIsAdminNew(feedConfig?.adminNews == 1 )
            SharedPrefGChat.setIsAdmin1001(feedConfig?.admin1001 == 1)

            // If an earlier step throws, this line is never reached.
            onResult()
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getPostList">
    override fun getPostList() {
        getViewModelScopeExceptionHandler().launch {
            // With no keyword but a search mode set, only CATEGORY mode with a chosen category
            // fetches from the server. Any other mode re-posts the current list unchanged.
            if (keySearch.isNullOrEmpty() && modeSearch != null) {


                if (modeSearch == ModeSearch.CATEGORY && categorySearch != null) {
                    requestGetPostList()
                } else {
                    loadMore.postValue(postList)
                }
            } else {
                if (postList.isEmpty()) {
                    requestGetPostList()
                } else {
                    requestGetPostList()
                }
            }
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="searchPost">
    override fun searchPost(search: String?) {
        getViewModelScopeExceptionHandler().launch {
            keySearch = search
            // The list is emptied before reloading so old results are not kept. With no keyword
            // and a non-category mode, this posts an empty list.
            postList.clear()
            getPostList()
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getPostNumberByHashTag">
    override fun getPostNumberByHashTag(hashTag: String?,onResult : (HashTagStatistic) -> Unit) {
        // A null or empty hashtag gets a zero count right away, with no request. Null is reported
        // as "".
        if (hashTag.isNullOrEmpty()){
            onResult(HashTagStatistic(0, hashTag ?: ""))
        } else {
            getViewModelScopeExceptionHandler().launch {
                val resources = repo.getCountPostByHashTag(hashTag)
                onResult(resources.data ?: HashTagStatistic(0, hashTag))
            }
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="reactionPost">
    override fun reactionPost(id: String?, type: String?, onDone: (Boolean) -> Unit) {
        // A null id returns without ever calling onDone.
        id ?: return
        getViewModelScopeExceptionHandler().launch {
            val resource = repo.reactionPost(id, type ?: ReactType.LOVE.name)
            // A null or false result is reported as false.
            onDone.invoke(true == resource.data)
        }
    }

    override fun unReactionPost(id: String?, type: String?, onDone: (Boolean) -> Unit) {
        id ?: return
        getViewModelScopeExceptionHandler().launch {
            val resource = repo.unReactionPost(id, type ?: ReactType.LOVE.name)
            onDone.invoke(true == resource.data)
        }
    }

    override fun reactionComment(id: String?, type: String?, onDone: (Boolean) -> Unit) {
        id ?: return
        getViewModelScopeExceptionHandler().launch {
            val resource = repo.reactionComment(id, type ?: ReactType.LOVE.name)
            onDone.invoke(true == resource.data)
        }
    }

    override fun unReactionComment(id: String?, type: String?, onDone: (Boolean) -> Unit) {
        id ?: return
        getViewModelScopeExceptionHandler().launch {
            val resource = repo.unReactionComment(id, type ?: ReactType.LOVE.name)
            onDone.invoke(true == resource.data)
        }
    }
    //</editor-fold>

}
