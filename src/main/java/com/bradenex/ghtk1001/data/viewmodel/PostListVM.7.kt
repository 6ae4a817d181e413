package com.bradenex.ghtk1001.data.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.StaffInfo
import com.example.gchat.data.model.addNewOption
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.AccountProfileRepository
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.formatData
import com.bradenex.ghtk1001.data.repository.PostListRepository
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostListVM : BaseViewModel(), IPostListVM, IPostListByHashTagVM, IPollPost {

    private var staffInfo: StaffInfo? = null

    internal lateinit var repo: PostListRepository
    private lateinit var accountRepo: AccountProfileRepository

    private lateinit var postList: MutableList<Post>
    private lateinit var loadMore: MutableLiveData<List<Post>>

    private var enableLoadMore: Boolean = false
    private var author: Author? = null

    private var limit: Int = 0

    fun getThankInfo(callback: (staffInfo: StaffInfo) -> Unit) {
        // A cached value answers at once, with no request.
        staffInfo?.let {
            callback.invoke(it)
            return
        }

        getViewModelScopeExceptionHandler().launch {
            val result = accountRepo.getThankInfo()
            if (result.status == Status.SUCCESS && result.data != null) {
                setStaffInfo(result.data!!)
                callback.invoke(result.data!!)
            } else {
                // On failure the callback is never called. Only the error is shown.
                showError(result.message ?: "")
            }
        }
    }

    fun getActionListComment(post: Post?, comment: Comment?): ArrayList<BottomAction> {
        val context = GchatApplicationContext.getInstance().applicationContext
        val res = GchatApplicationContext.getInstance().applicationContext.resources
        val actionList = ArrayList<BottomAction>()

        // Copy is offered only for text comments without stickers.
        if (comment != null
            && !comment.content.isNullOrEmpty()
            && comment.stickerList.isNullOrEmpty()
        ) {
            actionList += BottomAction(
                title = res.getString(R.string._1001_comment_copy),
                action = "ACTION_COPY",
                color = ContextCompat.getColor(context, R.color.colorPrimary)
            )
        }

        if (comment != null && comment.isParentComment) {
            actionList += BottomAction(
                title = res.getString(R.string._1001_comment_reply),
                action = "ACTION_REPLY",
                color = ContextCompat.getColor(context, R.color.colorPrimary)
            )
        }

        if (comment?.author?.id == author?.id
            || author?.id == post?.author?.id
        ) {
            actionList += BottomAction(
                title = res.getString(R.string._1001_comment_remove),
                action = "ACTION_REMOVE",
                color = ContextCompat.getColor(context, R.color.red)
            )
        }

        return actionList
    }

    private suspend fun requestGetPostList() {
        // Paging is off while this request runs, so no second load-more starts from the same
        // cursor.
        enableLoadMore = false
        // The score of the last loaded post is the cursor for the next page. With an empty list it
        // is null and asks for the first page.
        val beforeScore = postList.lastOrNull()?.score
        val paramPostList = getRequestParamPostList(beforeScore)
        val result = repo.getPostList(paramPostList)
        val data = withContext(Dispatchers.IO) {
            result.data
        }
        data?.formatData(true)
        // Paging stays on only when a full page came back. A short or missing page gives a size
        // below limit and stops it.
        enableLoadMore = (result.data?.size ?: 0) >= limit
        data?.let { postList.addAll(it) }
        // The current user is read from prefs once and reused for the remove check.
        if (author == null) {
            val jsonData = SharedPrefGChat.getCurrentUserInfor()
            author = GMappers.convertJsonToUserDto(jsonData) as Author
        }
        loadMore.postValue(data)
        prepareCachingVideo(data)
    }

    private fun checkMaximumUploadFile(pathList: List<String>?): Boolean {
        // No files means nothing to exceed the limit.
        if (pathList.isNullOrEmpty()) {
            return true
        }
        var totalMB = 0.0

        for (item in pathList) {
            // Bytes become MB, so 31,457,280 bytes adds 30.0. A path with no file adds 0.
            totalMB += File(item).length().toDouble() / 1024.0 / 1024.0
        }

        // The limit is strict, so exactly 30.0 MB in total still passes.
        if (totalMB > 30) {
            return false
        }

        return true
    }

    private suspend fun updateAddOptionPoll(
        postId: String,
        optionPoll: OptionPoll
    ): Pair<Int, Post>? = withContext(Dispatchers.IO) {
        // Gives back the index with the post so the caller can refresh that row. Gives null when
        // the post is not in the loaded list.
        val indexPost = getPostList_2().indexOfFirst { it.postId == postId }
        if (indexPost >= 0) {
            val post = getPostList_2()[indexPost]
            post.pollList?.firstOrNull()?.run {
                addNewOption(this, optionPoll)
            }
            return@withContext indexPost to post
        }
        return@withContext null
    }

    private suspend fun updateRemoveOptionPoll(
        postId: String,
        pollOptionId: Long
    ): Pair<Int, Post>? = withContext(Dispatchers.IO) {
        // findIndexPostById
        val indexPost = getPostList_2().indexOfFirst { it.postId == postId }
        if (indexPost >= 0) {
            val post = getPostList_2()[indexPost]

            // find index optionPoll(have pollOptionId) remove
            val index = post.pollList
                ?.firstOrNull()
                ?.optionList
                ?.indexOfFirst { it.pollOptionId == pollOptionId } ?: -1
            // Index stays -1 when the post has no poll or no such option. The post is still
            // returned unchanged.
            if (index > -1) {
                post.pollList?.firstOrNull()?.optionList?.removeAt(index)
            }
            return@withContext indexPost to post
        }
        return@withContext null
    }


}// end class
