/*
 * Keeps, for one post, a list of reacting users for each reaction type, indexed in parallel with
 * reactionList. initData fetches the first page of every type at once. loadMoreCurrentData then
 * pages only the tab chosen by currentReactionUserIndex, and enableLoadMore reads that tab's flag.
 * postId and reactionList must be set before initData.
 */
package com.bradenex.ghtk1001.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.Reaction
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.repository.ReactionsNewsRepository
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ReactionsNewsViewModel(internal val repository: ReactionsNewsRepository, private val userRepo: UserRepository) :
    BaseViewModel(), IReactionNewsVM {
    /**
     * Inner list i holds the users for reactionList[i].
     */
    var reactionUserList = MutableLiveData<MutableList<List<ReactionUser>>>(arrayListOf())
    var currentReactionUserList:List<ReactionUser>? =null
    /**
     * One flag per reaction index, true while the last page fetched for it was full.
     */
    var loadMoreList: MutableList<Boolean> = arrayListOf()
    var reactionList: ArrayList<Reaction> = arrayListOf()
    var loadMoreCurrentList = MutableLiveData<Pair<Int,Int>>()
    var currentReactionUserIndex = MutableLiveData<Int>(0)
    var postId: String? = null
    private var limit = 20
    override fun initData() {
        // With no reaction types, no requests are made and all lists stay as they were.
        if(reactionList.isNullOrEmpty()) return
        viewModelScopeExceptionHandler.launch {
            val listAsyncReactionUser = arrayListOf<Deferred<Resource<List<ReactionUser>>>>()
            reactionList.forEach {
                listAsyncReactionUser.add(viewModelScopeExceptionHandler.async(Dispatchers.IO) {
                    repository.getReactionUsers(postId, null, limit, it.type?.name)
                })
            }
            // awaitAll returns results in the order the requests were started, so response i
            // matches reactionList[i].
            val responses = listAsyncReactionUser.awaitAll()
            val reactionUsers = arrayListOf<List<ReactionUser>>()
            reactionUserList.value?.clear()
            loadMoreList.clear()
            responses.forEach {
                reactionUsers.add(it.data ?: arrayListOf())
                // A first page that fills the limit may have more behind it: 20 users with a limit
                // of 20 gives true, and 7 gives false.
                loadMoreList.add((it.data?.size ?: 0) >= limit)
            }
            // This is the same list object that is posted below, so appends made during load-more
            // also show in reactionUserList.
            currentReactionUserList = reactionUsers[(currentReactionUserIndex.value ?: 0)]
            reactionUserList.postValue(reactionUsers)
        }
    }

    override fun loadMoreCurrentData() {
        viewModelScopeExceptionHandler.launch {
            // Size is taken before the append, so the posted pair spans the new rows: 20 users
            // plus a page of 20 gives (20, 40).
            val startIndex = currentReactionUserList?.size ?: 0
            val currentLoadMoreIndex = (currentReactionUserIndex.value ?: 0)
            val asyncLoadMore = viewModelScopeExceptionHandler.async(Dispatchers.IO) {
                // The last loaded user's id is the paging cursor; it is null when the tab is
                // empty.
                val lastId = currentReactionUserList?.lastOrNull()?.id
                val type = reactionList[currentLoadMoreIndex].type
                repository.getReactionUsers(postId,lastId,limit, type?.name)
            }
            val resp = asyncLoadMore.await()
            if(resp.status == Status.SUCCESS){
                if(!resp.data.isNullOrEmpty()){
                    // Append the new page in place to the list shown for the current tab
                    (currentReactionUserList as? MutableList<ReactionUser>)?.addAll(checkNotNull(resp.data))
                    loadMoreList[currentLoadMoreIndex] = resp.data?.size == limit
                    loadMoreCurrentList.postValue(Pair(startIndex,currentReactionUserList?.size ?: 0))
                }
            }
        }
    }
    /**
     * Needs initData to have filled loadMoreList up to the current index.
     */
    fun enableLoadMore():Boolean{
        return loadMoreList[(currentReactionUserIndex.value  ?: 0)]
    }

    override fun getUserFromId(id: String, onResult: (UserDTO) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val user = userRepo.getUserInfoFromIdV31(id)
            // Loading is hidden even when the lookup fails; onResult runs only when user data came
            // back.
            hideLoading()
            user.data?.let { onResult.invoke(it) }
        }
    }
}
