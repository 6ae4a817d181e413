package com.bradenex.ghtk1001.ui.postlist

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.data.model.Post
import com.example.gchat.extension.show
import com.bradenex.ExoPlayerContext
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.PostListVM
import com.bradenex.ghtk1001.databinding.FragmentPostListBinding
import com.bradenex.ghtk1001.databinding.LayoutPostListHeader1001Binding
import com.bradenex.ghtk1001.databinding.LayoutPostListHeaderBaseBinding
import com.bradenex.ghtk1001.databinding.LayoutPostListHeaderReviewPostBinding
import com.bradenex.ghtk1001.databinding.LayoutReviewPostListBinding
import com.bradenex.ghtk1001.ui.dialogs.MoreActionDialog
import com.bradenex.ghtk1001.ui.dialogs.SelectionPhoneOrLinkDialog
import com.bradenex.ghtk1001.ui.postlist.adapters.PostAdapterV2
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.StateHeaderPostList
import com.bradenex.ghtk1001.utils.Utils
import com.bradenex.utils.ContextUtils
import com.google.gson.Gson
import kotlin.reflect.KClass

open class PostListFragment : BaseFragment<PostListVM, FragmentPostListBinding>() {
    companion object {
        const val ACTION_REMOVE_POST = "ACTION_REMOVE_POST"
        const val EXTRA_POST_ID = "EXTRA_POST_ID"
        const val RC_POST_DETAIL = 1001
        const val RC_NOTIFICATION = 1000
        const val EXTRA_ZONE = "EXTRA_ZONE"
        const val EXTRA_TAG = "EXTRA_TAG"
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_KEY_SEARCH = "EXTRA_KEY_SEARCH"
        const val EXTRA_POST_TYPE_FILTER = "EXTRA_POST_TYPE_FILTER"
        const val EXTRA_FAVOURITE = "EXTRA_FAVOURITE"
        const val EXTRA_HASHTAG = "EXTRA_HASHTAG"
        const val ACTION_RELOAD_LIST = "ACTION_RELOAD_LIST"
        const val ACTION_RELOAD_ITEM = "ACTION_RELOAD_ITEM"
        const val EXTRA_POST = "EXTRA_POST"
        const val ACTION_GET_HASHTAG = "ACTION_GET_HASHTAG"
        const val EXTRA_STATUS_POST = "EXTRA_STATE_POST"
        const val EXTRA_HAS_CATEGORY = "EXTRA_HAS_CATEGORY"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
        const val EXTRA_STATE_HEADER = "EXTRA_STATE_HEADER"
        const val EXTRA_STATE_ADAPTER = "EXTRA_STATE_ADAPTER"
    }

    override var clazz: KClass<PostListVM> = PostListVM::class


    override val idLayout: Int
        get() = R.layout.fragment_post_list

    protected val adapter by lazy {
        PostAdapterV2()
    }

    private val pushPostHandler = Handler()

    override fun doViewCreated(view: View) {
        initEventDispatcher()

        registerSocketReceiver()
        // Empty the post list before the bundle is read and data is fetched, so a re-created view
        // does not show posts left over from an earlier load.
        viewModel.postList_2.clear()
        getDataFromBundle()
        initView()
        observeData()

        // A normal load uses the view model's loading state. A search shows sflPostList instead.
        if (viewModel.keySearch.isNullOrEmpty()) {
            viewModel.showLoading()
        } else show(binding.sflPostList, true)

        getData()
        registerProfileUserReceiver()
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Undo the registrations made in doViewCreated and release the shared player along with the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterSocketReceiver()
        unRegisterProfileUserReceiver()
        ExoPlayerContext.release()
    }

    /**
     * Jump to the first row before reloading, so the list is at the top when new data arrives.
     */
    fun scrollOnTopOrReload() {
        binding.rcPostList.scrollToPosition(0)
        reloadData()
    }

    open fun searchPost(keySearch: String?) {
        show(binding.pbPostList, true)
        viewModel.searchPost(keySearch)
    }


    open fun getCountNotification() {
        // The notification count is fetched only for the two newsfeed states.
        if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW
            ||
            viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED
        ) {
            viewModel.getCountNotification {
                header1001Binding?.cvPostListNotification?.run {
                    setCount(it)
                }

                // Other screens listening for this action receive the same count shown in the
                // header.
                val intent = Intent("UPDATE_COUNT_1001")
                intent.putExtra("count", it)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }
        }
    }

    private var callback: (() -> Unit)? = null
    private fun getData() {
        // adapter.state must already be set, since it decides which extra requests run. This runs
        // after initView.
        if (adapter.state == StateAdapterList.STATE_NEW_FEED) {
            viewModel.getPopupPropertyUser()
        }

        viewModel.getPostList()

        if (adapter.state == StateAdapterList.STATE_CATEGORY) {
            viewModel.getTagList()
        }

        getCountNotification()

        viewModel.getSetting {
            // The review-post tab is inserted only when adminNews is exactly 1. A null feedConfig
            // counts as no tab.
            insertTabReviewPost(viewModel.feedConfig?.adminNews == 1)
        }

        getCategoryPin()
    }

    private var header1001Binding: LayoutPostListHeader1001Binding? = null
    private var footerReviewPostBinding: LayoutReviewPostListBinding? = null

    private var headerReviewPostBinding: LayoutPostListHeaderReviewPostBinding? = null

    private var headerDefaultBinding: LayoutPostListHeaderBaseBinding? = null


    protected var stateHeader: StateHeaderPostList = StateHeaderPostList._1001

    private val postDetailBehaviorActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.run {
                    if (action == ACTION_RELOAD_ITEM) {
                        val post = Gson().fromJson(
                            getStringExtra(EXTRA_POST),
                            Post::class.java
                        )
                        // The spannable content and its length are derived from content plus
                        // mentions. Rebuild them here, and only when both are non-empty.
                        post.mentionList?.run {
                            post.content?.also { content ->
                                if (isNotEmpty() && content.isNotEmpty()) {
                                    val data =
                                        Utils.formatStringWithLinkAndPhone(
                                            content, this
                                        )
                                    post.contentBuilderSpannable = data.first
                                    post.contentBuilderSpannableLength = data.second.length
                                }
                            }
                        }

                        // Match the returned post by postId. If it is no longer in the list,
                        // nothing is updated.
                        val index =
                            viewModel.postList_2.indexOfFirst { item -> item.postId == post?.postId }
                        if (index != -1) {
                            val item = viewModel.postList_2[index]
                            post?.also { it1 -> item.copyDataFromOtherModel(it1) }
                            // Data-list index and adapter layout position can differ, so convert
                            // before notifying, or the wrong row is refreshed.
                            val layoutPosition =
                                adapter.getLayoutPositionFromPositionDataList(index)
                            adapter.adapter?.notifyItemChanged(layoutPosition)
                        }
                    } else if (action == ACTION_REMOVE_POST) {
                        val postId = getStringExtra(EXTRA_POST_ID)
                        removePostFromId(postId)
                    } else if (action == ACTION_GET_HASHTAG) {
                        val hashtag =
                            getStringExtra(EXTRA_HASHTAG)
                        // An empty or missing hashtag starts no search.
                        if (!hashtag.isNullOrEmpty()) {
                            doGetPostByHashTag(hashtag)
                        }
                    }
                }
            }
        }

    // Updates the follow state of a user's posts when another screen changes it
    private val profileUserReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "REFRESH_COUNT") {
                val userId = intent.getStringExtra("userId")
                val followStatus = intent.getStringExtra("FOLLOW_STATUS_USER")
                // Skip broadcasts that this screen sent itself, so a follow change is not applied
                // twice.
                if (intent.getStringExtra("FROM_SCREEN") == "PostListFragment") {
                    return
                }
                // Both userId and follow status are required; a broadcast missing either is
                // ignored.
                if (!userId.isNullOrEmpty() && !followStatus.isNullOrEmpty()) {
                    viewModel.updateFollowFromUserId(userId, followStatus) {
                        // Any number of rows may belong to this user, so the whole list is
                        // refreshed.
                        adapter.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private var showProfile = false
    private val updateItemPost = object {
        var isShowProfile: Boolean = false
        var tab: String? = null
        var stateAdapter: StateAdapterList? = null
    }

    private val handleSocketReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Socket messages are handled only while the context is valid. Empty messages are
            // dropped.
            if (intent != null && ContextUtils.isValidContext(requireContext())) {
                val socketMessage = intent.getStringExtra("socket_message")
                if (!socketMessage.isNullOrEmpty()) {
                    handleParseEventSocket(socketMessage)
                }
            }
        }
    }


    private var easyDialog: SelectionPhoneOrLinkDialog? = null
    private var moreDialog: MoreActionDialog? = null

}
