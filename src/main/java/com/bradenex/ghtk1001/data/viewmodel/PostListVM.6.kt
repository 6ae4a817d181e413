package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.donate.LogDonate
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.GhtkNewQuickAction
import com.bradenex.ghtk1001.data.model.MoreAction
import com.bradenex.ghtk1001.data.model.ableEdit
import com.bradenex.ghtk1001.data.model.flatComment
import com.bradenex.ghtk1001.data.repository.GhtkNewCategoryRepository
import com.bradenex.ghtk1001.data.repository.PostDetailRepository
import com.bradenex.ghtk1001.data.repository.PostListRepository
import com.bradenex.ghtk1001.ui.ghtknews.GhtkNewsEnum
import com.bradenex.ghtk1001.ui.ghtknews.Zone1001
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.GchatFeedsConfig
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

open class PostListVM : BaseViewModel(), IPostListVM, IPostListByHashTagVM, IPollPost {
    private val postDetailRepo = PostDetailRepository()
    private val categoryRepo = GhtkNewCategoryRepository()
    var categoryPin: Category1001? = null
    private var feedConfig: GchatFeedsConfig? = null
    private var zone: String? = null
    val repo = PostListRepository()
    private var postList: List<Post> = ArrayList()
    private var author: Author? = null


    /** call api get category pin*/
    override fun getCategoryPin(onResult: (Category1001) -> Unit, onEmptyData: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = categoryRepo.getCategoryPin()
            categoryPin = response.data
            // categoryPin is overwritten even with null, so a previous pin is cleared when the
            // response has no data.
            categoryPin?.let(onResult) ?: onEmptyData.invoke()
        }
    }

    override fun isAdminNew(): Boolean {
        // The feeds config is parsed from shared preferences once and cached; if parsing yields
        // null, it is retried on the next call.
        if (feedConfig == null) {
            feedConfig = GMappers.convertJsonToGchatConfig(SharedPrefGChat.getConfigGchat())?.feedsConfig
        }
        return feedConfig?.adminNews == 1
    }

    override fun isAdmin1001(): Boolean {
        if (feedConfig == null) {
            feedConfig = GMappers.convertJsonToGchatConfig(SharedPrefGChat.getConfigGchat())?.feedsConfig
        }
        return feedConfig?.admin1001 == 1
    }

    fun getPopupPropertyUser() {
        viewModelScopeExceptionHandler.launch {
            val response = repo.getPopupPropertyUser()
            // Nothing is posted on failure or empty data, so observers keep their previous value.
            if (response.status == Status.SUCCESS && !response.data.isNullOrEmpty()) {
                showPopupPropertyUser.postValue(response.data)
            }
        }
    }

    fun getMoreActionList(post: Post?): List<MoreAction> {
        val data = arrayListOf<MoreAction>()
        if (post == null) {
            return data
        }
        val context = GchatApplicationContext.getInstance().applicationContext

        if (checkAdminNewAnd1001()) {
            if (post.isPin) {
                MoreAction().apply {
                    icon = R.drawable.ic_internal_unpin_new
                    title = context.resources.getString(R.string.more_action_unpin_post)
                    action = MoreAction.Action.UNPIN_POST
                }.also {
                    data.add(it)
                }
            } else {
                MoreAction().apply {
                    icon = R.drawable.ic_internal_pushpin_new
                    title = context.resources.getString(R.string.more_action_pin_post)
                    action = MoreAction.Action.PIN_POST
                }.also {
                    data.add(it)
                }
            }
        }

        // Add edit
        if (post.ableEdit(author, feedConfig?.adminNews == 1))
            data.add(MoreAction().apply {
                icon = R.drawable.ic_green_edit
                title = context.resources.getString(R.string.action_more_edit_post)
                action = MoreAction.Action.EDIT_POST
            })
        // Posts of other authors in the social zone can be reported, blocked and hidden
        if (zone == "SOCIAL" &&
            post?.author?.id != author?.id &&
            (zone != Zone1001.SOCIAL.zone || post?.author?.userType != "user")
        ) {
            // Can report
            MoreAction().apply {
                action = MoreAction.Action.REPORT
                title = context.resources.getString(R.string.more_action_report_post)
                icon = R.drawable.ic_report_post
            }.also {
                data.add(it)
            }
            // Can block user
            MoreAction().apply {
                action = MoreAction.Action.BLOCK_USER
                title = context.resources.getString(R.string.more_action_block_user)
                icon = R.drawable.ic_block_user_post
            }.also {
                data.add(it)
            }
            // Can hide post
            MoreAction().apply {
                action = MoreAction.Action.HIDE_POST
                title = context.resources.getString(R.string._1001_more_action_hide_post)
                icon = R.drawable.ic_hide_post_1001
            }.also {
                data.add(it)
            }

        }
        // Admin and owner can remove
        if (post?.author?.id == author?.id || checkAdminNewAnd1001()) {
            MoreAction().apply {
                action = MoreAction.Action.REMOVE_POST
                title = context.resources.getString(R.string.more_action_remove_post)
                icon = R.drawable.ic_delete_red
            }.also {
                data.add(it)
            }
        }
        return data
    }

    fun getMoreActionOptionPollList(post: Post?): List<MoreAction> {
        val data = arrayListOf<MoreAction>()
        if (post == null) {
            return data
        }
        val context = GchatApplicationContext.getInstance().applicationContext

        // Add report
        MoreAction().apply {
            action = MoreAction.Action.REPORT
            title = context.resources.getString(R.string.more_action_report_poll_option)
            icon = R.drawable.ic_report_post
        }.also {
            data.add(it)
        }

        return data
    }

    // Returns the index of the updated post, or -1 when no post with a donation was updated
    private suspend fun insertLogDonateBody(postId: String, logDonate: LogDonate): Int {
        val postRes = postDetailRepo.getPostById(postId)
        val post = postRes?.data
        val index = getPostList_2().indexOfFirst { it.postId == postId }
        var indexEffect = -1
        if (index > -1) {
            getPostList_2()[index].also {
                val donate = it.donate
                // Comments are refreshed even when the post has no donation, and become empty if
                // the fetch returned no post.
                it.flatCommentList = post?.flatComment() ?: arrayListOf()
                if (donate != null) {
                    // Totals are copied only when the fetch succeeded; otherwise the local totals
                    // are kept while the new log is still added.
                    if (post != null) {
                        donate.isExpired = post.donate?.isExpired
                        donate.totalMoney = post.donate?.totalMoney
                        donate.totalMoneyReal = post.donate?.totalMoneyReal
                        donate.total = post.donate?.total
                    }
                    // Stores the created list back on the donation so entries added below stay on
                    // the post.
                    val logDonateList = (donate.logDonateList ?: arrayListOf()).also {
                        donate.logDonateList = it
                    }
                    if (logDonateList.isEmpty()) {
                        logDonateList.add(logDonate)
                    } else {
                        logDonateList.add(0, logDonate)
                    }
                    // Keeps at most ten logs, newest first. With ten logs, the insert makes eleven
                    // and the oldest one is dropped, leaving ten.
                    if (logDonateList.count() > 10) {
                        logDonateList.removeAt(logDonateList.count() - 1)
                    }
                    indexEffect = index
                }
            }
        }
        return indexEffect
    }

    fun insertLogDonate(
        postId: String, logDonate: LogDonate, onResult: ((Int) -> Unit)
    ) {
        viewModelScopeExceptionHandler.launch {
            val index = insertLogDonateBody(postId, logDonate)
            // The callback runs only when a donation-bearing post in the list was updated.
            if (index > -1) {
                onResult.invoke(index)
            }
        }
    }


    fun getQuickActionGhtkNew(): ArrayList<GhtkNewQuickAction> {
        val quickActions = arrayListOf<GhtkNewQuickAction>()
        // When enabled, the women's day action is first, ahead of the three fixed actions.
        if (checkEnableBannerWomenDay()) {
            quickActions.add(GhtkNewQuickAction().apply {
                icon = GhtkNewsEnum.WOMEN_DAY.icon
                name = GhtkNewsEnum.WOMEN_DAY.title
                type = GhtkNewsEnum.WOMEN_DAY.type
            })
        }
        quickActions.add(GhtkNewQuickAction().apply {
            icon = GhtkNewsEnum.CARE.icon
            name = GhtkNewsEnum.CARE.title
            zone = Zone1001.CARE.zone
            type = GhtkNewsEnum.CARE.type
        })
        quickActions.add(GhtkNewQuickAction().apply {
            icon = GhtkNewsEnum.TIP.icon
            name = GhtkNewsEnum.TIP.title
            type = GhtkNewsEnum.TIP.type
            zone = Zone1001.NEWS.zone
        })
        quickActions.add(GhtkNewQuickAction().apply {
            icon = GhtkNewsEnum.FAVORITE.icon
            name = GhtkNewsEnum.FAVORITE.title
            zone = Zone1001.NEWS.zone
            type = GhtkNewsEnum.FAVORITE.type
        })
        return quickActions
    }


    fun getBottomActionReviewPost(): ArrayList<BottomAction> {
        val context = GchatApplicationContext.getInstance().applicationContext
        return arrayListOf<BottomAction>().apply {
            add(
                BottomAction(
                    -1,
                    context.resources.getString(R.string.remove_comment),
                    "ACTION_REMOVE"
                )
            )
            add(
                BottomAction(
                    -1,
                    context.resources.getString(R.string._1001_open_gchat),
                    "ACTION_SEND_MESSAGE"
                )
            )
        }
    }


    // new select multi post
    private suspend fun selectAllPostBody(isSelected: Boolean) {
        postList?.map {
            // Posts without an id or with an exception are never changed, so select-all cannot
            // select them.
            if (it.postId.isNullOrEmpty() || it.exception != null) return@map
            it.isSelected = isSelected
        }
    }

    fun selectAllPost(isSelected: Boolean, onResult: ((Int) -> Unit)) {
        viewModelScopeExceptionHandler.launch {
            selectAllPostBody(isSelected)
            // The count runs in its own coroutine after the selection has been applied.
            getCountSelectionPost(onResult)
        }

    }

    private suspend fun getCountSelectionPostBody(): Int {
        return postList?.filter { it.isSelected }?.size ?: 0
    }

    fun getCountSelectionPost(onResult: ((Int) -> Unit)) {
        viewModelScopeExceptionHandler.launch {
            val res = getCountSelectionPostBody()
            onResult.invoke(res)
        }
    }

    fun getPostIdsListSelected(): List<String> {
        // The filter keeps only posts with a non-empty id, so the !! cannot throw.
        return postList?.filter { it.isSelected && !it.postId.isNullOrEmpty() }
            ?.map { it.postId!! } ?: emptyList()
    }


}
