/*
 * Shows a scrollable feed of posts backed by PostListVM; its arguments choose the header layout,
 * the adapter mode, the zone and any filters. doViewCreated reads the arguments into the view
 * model, inflates the header, wires every PostAdapterV2 callback, starts the observers and then
 * fetches data. User actions come back through those callbacks and go to dialogs, child fragments,
 * activities or view-model calls. The view-model callbacks patch viewModel.postList in place and
 * then notify the RecyclerView with a payload string. Data indexes in postList are converted to
 * RecyclerView rows with getLayoutPositionFromPositionDataList, because header rows come before
 * the posts. Background post uploads run through WorkManager and show as placeholder rows, and
 * local broadcasts or MainEventDispatcher events trigger reloads, removals and single-row
 * refreshes.
 */
package com.bradenex.ghtk1001.ui.postlist

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.belmerel.fbreaction.ReactType
import com.bradenex.ExoPlayerContext
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.R.string
import com.bradenex.ghtk1001.data.model.FilterCategoryGhtkNewView
import com.bradenex.ghtk1001.data.model.FilterPost
import com.bradenex.ghtk1001.data.model.GhtkNewQuickAction
import com.bradenex.ghtk1001.data.model.GhtkNewQuickActionHeader
import com.bradenex.ghtk1001.data.model.GhtkNewShareTip
import com.bradenex.ghtk1001.data.model.MoreAction
import com.bradenex.ghtk1001.data.model.PostTypeFilter
import com.bradenex.ghtk1001.data.model.formatComment
import com.bradenex.ghtk1001.data.model.isContainVideo
import com.bradenex.ghtk1001.data.model.unReaction
import com.bradenex.ghtk1001.data.model.updateReaction
import com.bradenex.ghtk1001.data.remote.DbController
import com.bradenex.ghtk1001.data.viewmodel.PostListVM
import com.bradenex.ghtk1001.databinding.FragmentPostListBinding
import com.bradenex.ghtk1001.databinding.LayoutPostListHeader1001Binding
import com.bradenex.ghtk1001.databinding.LayoutPostListHeaderBaseBinding
import com.bradenex.ghtk1001.databinding.LayoutPostListHeaderReviewPostBinding
import com.bradenex.ghtk1001.databinding.LayoutReviewPostListBinding
import com.bradenex.ghtk1001.dialog.DetailTotalDonationDialog
import com.bradenex.ghtk1001.dialog.DialogReject1001
import com.bradenex.ghtk1001.dialog.FilterBottomSheetDialog
import com.bradenex.ghtk1001.dialog.InviteInstallAppDialog
import com.bradenex.ghtk1001.dialog.PropertyShopDialog
import com.bradenex.ghtk1001.dialog.TickGreenDialog
import com.bradenex.ghtk1001.dialog.UploadPostBottomSheetDialog
import com.bradenex.ghtk1001.dialog.bottomsheet.BottomSheetDialogStyleIOS
import com.bradenex.ghtk1001.extensions.launcherAppFromPackage
import com.bradenex.ghtk1001.extensions.openAppOnGooglePlay
import com.bradenex.ghtk1001.ui.behavior.Post1001BehaviorActivity
import com.bradenex.ghtk1001.ui.createpost.CreatePostFragment
import com.bradenex.ghtk1001.ui.createpost.CreatePostWorkerManager
import com.bradenex.ghtk1001.ui.dialogs.InviteInstallIGHTKDialog
import com.bradenex.ghtk1001.ui.dialogs.MoreActionDialog
import com.bradenex.ghtk1001.ui.dialogs.SelectionPhoneOrLinkDialog
import com.bradenex.ghtk1001.ui.donationfragment.DonationFragment
import com.bradenex.ghtk1001.ui.ghtknews.GhtkNewsEnum
import com.bradenex.ghtk1001.data.model.Zone1001
import com.bradenex.ghtk1001.ui.logdonate.LogDonateListFragment
import com.bradenex.ghtk1001.ui.notification.NotificationFragment
import com.bradenex.ghtk1001.ui.postdetail.PostDetailCallBack
import com.bradenex.ghtk1001.ui.postdetail.PostDetailFragment
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IAffiliateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IDonateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IPollCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareGameCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareLinkCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostAdapterV2
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.StateHeaderPostList
import com.bradenex.ghtk1001.ui.postlist.model.UploadPost
import com.bradenex.ghtk1001.ui.previewimage.GNewPreviewImageActivity
import com.bradenex.ghtk1001.ui.reactions.ListReactionsNewsFragment
import com.bradenex.ghtk1001.ui.search.SearchFragment
import com.bradenex.ghtk1001.ui.search.TabSearch
import com.bradenex.ghtk1001.ui.womenday.WomenDayFragment
import com.bradenex.ghtk1001.utils.Configure1001
import com.bradenex.ghtk1001.utils.Utils
import com.bradenex.ghtk1001.widgets.ExceptionLinearLayoutManager
import com.bradenex.ktxlibrary.event.GEvent
import com.bradenex.ktxlibrary.event.MainEventDispatcher
import com.bradenex.utils.ClipboardUtils
import com.bradenex.utils.ContextUtils
import com.bradenex.video.PreviewVideoFragment
import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.model.PostType
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.PropertyType
import com.example.gchat.data.model.Reaction
import com.example.gchat.data.model.ReportReason
import com.example.gchat.data.model.donate.Donate
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.remote.mapper.toModel
import com.example.gchat.dialog.InternalReportDialog
import com.example.gchat.dialog.ThanksDialogFragment
import com.example.gchat.extension.show
import com.example.gchat.internalchat.BottomsDialog.BottomActionDialog
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomActionAdapter
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.poll.users.UserListFragment
import com.example.gchat.utils.PhoneUtils
import com.example.gchat.utils.enableRefresh
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils
import java.io.Serializable
import java.util.Calendar
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONException
import org.json.JSONObject

/**
 * Open so that subclasses can override searchPost and getCountNotification. Every navigation from
 * this screen either adds a fragment into flPostListContainer, starts an activity or sends a local
 * broadcast for the host to handle.
 */
open class PostListFragment : BaseFragment<PostListVM, FragmentPostListBinding>() {
    /**
     * String keys shared by bundles, intents and dispatcher events. EXTRA_STATUS_POST and
     * EXTRA_STATE_POST hold the same string, so both constants read and write the same argument.
     */
    companion object {
        const val ACTION_REMOVE_POST = "ACTION_REMOVE_POST"
        const val EXTRA_POST_ID = "EXTRA_POST_ID"
        /**
         * Request code passed to startActivityForResult when the image detail screen is opened
         * from showDetailPostImageFragment.
         */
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
        const val EXTRA_STATE_POST = "EXTRA_STATE_POST"
        const val EXTRA_POST_TYPE = "EXTRA_POST_TYPE"

        /**
         * Builds a feed for one zone. The keys are written as literals that equal EXTRA_ZONE,
         * EXTRA_STATE_ADAPTER and EXTRA_STATE_HEADER. stateAdapter and stateHeader must be enum
         * constant names. An unknown adapter name is logged and the view-model default is kept,
         * while an unknown header name falls back to StateHeaderPostList.NONE, which inflates no
         * header.
         */
        fun newInstance(zone: String, stateAdapter: String? = null, stateHeader: String? = null): PostListFragment {
            val fragment = PostListFragment()
            val bundle = Bundle()
            bundle.putString("EXTRA_ZONE", zone)
            stateAdapter?.let {
                bundle.putString("EXTRA_STATE_ADAPTER", it)
            }
            stateHeader?.let {
                bundle.putString("EXTRA_STATE_HEADER", it)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Variant used for nested lists opened from quick actions. The bundle is used exactly as
         * given. The callback runs after back() when the back arrow of the default or review
         * header is pressed, which lets the parent list refresh itself on return.
         */
        fun newInstance(callback: (() -> Unit)? = null, bundle: Bundle): PostListFragment {
            val fragment = PostListFragment()
            fragment.callback = callback
            fragment.arguments = bundle
            return fragment
        }
    }

    override var clazz: KClass<PostListVM> = PostListVM::class

    override val idLayout: Int
        get() = R.layout.fragment_post_list

    /**
     * Created lazily and kept for the fragment's lifetime. PostAdapterV2 holds the header models
     * and the state, and its adapter property is the real RecyclerView adapter, which is why calls
     * go through adapter.adapter. It is internal so that helper objects that receive this
     * fragment, such as the upload-cancel callback, can reach it.
     */
    internal val adapter by lazy {
        PostAdapterV2()
    }

    /**
     * Bound to the main looper and used only to delay DbController.pushPostsToRemote. Every
     * scroll-state change clears its pending messages first, so the push runs only after the list
     * has stayed idle for the full delay.
     */
    private val pushPostHandler = Handler()

    /**
     * The order of these calls matters. postList is emptied before anything is bound, and the
     * arguments are read before initView because inflateHeader uses stateHeader and initAdapter
     * uses stateAdapterView. Observers are attached before getData so that the first results are
     * delivered. A plain feed shows the view-model loading state, while a search shows the shimmer
     * view, and bindPostList later hides whichever one was used.
     */
    override fun doViewCreated(view: View) {
        initEventDispatcher()

        registerSocketReceiver()
        viewModel.postList.clear()
        getDataFromBundle()
        initView()
        observeData()

        if (viewModel.keySearch.isNullOrEmpty()) {
            viewModel.showLoading()
        } else binding.sflPostList.show(true)

        getData()
        registerProfileUserReceiver()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The two local receivers are registered again on every view creation, so they are removed
     * here on every view destruction. Otherwise a second doViewCreated would register them twice.
     * The shared ExoPlayerContext player is released with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterSocketReceiver()
        unRegisterProfileUserReceiver()
        ExoPlayerContext.release()
    }

    /**
     * Public entry point for a host, for example a re-tap on the tab: jumps to row 0 without
     * animation and then runs the full reloadData refresh.
     */
    fun scrollOnTopOrReload() {
        binding.rcPostList.scrollToPosition(0)
        reloadData()
    }

    /**
     * Shows the small progress bar. Results come back through the loadMore observer into
     * bindPostList, which hides the bar again.
     */
    open fun searchPost(keySearch: String?) {
        binding.pbPostList.show(true)
        viewModel.searchPost(keySearch)
    }

    /**
     * Only the two news-feed states ask for the unread count. The callback updates the badge on
     * the 1001 header, which is a no-op when that header was not inflated, and then broadcasts the
     * same count under the "count" extra of UPDATE_COUNT_1001 so that other screens can show it.
     */
    open fun getCountNotification() {
        if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW
            ||
            viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED
        ) {
            viewModel.getCountNotification {
                header1001Binding?.cvPostListNotification?.run {
                    setCount(it)
                }

                val intent = Intent("UPDATE_COUNT_1001")
                intent.putExtra("count", it)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }
        }
    }

    /**
     * Set only through the second newInstance. The back buttons of the default and review headers
     * invoke it.
     */
    private var callback: (() -> Unit)? = null

    /**
     * First load after view creation. Profile-property popups are requested only in STATE_NEW_FEED
     * and the tag list only in STATE_CATEGORY. The settings request decides whether the
     * review-post quick action is inserted, which happens only when feedConfig.adminNews equals 1.
     */
    private fun getData() {
        if (adapter.state == StateAdapterList.STATE_NEW_FEED) {
            viewModel.getPopupPropertyUser()
        }

        viewModel.getPostList()

        if (adapter.state == StateAdapterList.STATE_CATEGORY) {
            viewModel.getTagList()
        }

        getCountNotification()

        viewModel.getSetting {
            insertTabReviewPost(viewModel.feedConfig?.adminNews == 1)
        }

        getCategoryPin()
    }

    /**
     * At most one of the header bindings below gets a value, because vstPostListHeader inflates
     * once and inflateHeader picks a single layout. The other header bindings stay null, so every
     * use of them is null-safe.
     */
    private var header1001Binding: LayoutPostListHeader1001Binding? = null

    /**
     * Inflated lazily by inflateFooterReviewPost the first time the review selection count is
     * above zero.
     */
    private var footerReviewPostBinding: LayoutReviewPostListBinding? = null

    private var headerReviewPostBinding: LayoutPostListHeaderReviewPostBinding? = null

    private var headerDefaultBinding: LayoutPostListHeaderBaseBinding? = null

    /**
     * Defaults to the 1001 header and is replaced by EXTRA_STATE_HEADER when that argument is
     * present.
     */
    protected var stateHeader: StateHeaderPostList = StateHeaderPostList._1001

    /**
     * Receives results from Post1001BehaviorActivity when it was started by
     * showDetailPostFragment. Only RESULT_OK with an intent is handled, and the intent action
     * selects the work to do: refresh one item, remove a post, or open a hashtag search.
     */
    private val postDetailBehaviorActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.run {
                    if (action == ACTION_RELOAD_ITEM) {
                        // The updated post arrives as JSON in EXTRA_POST and is parsed into a new
                        // Post instance. Its data is copied into the existing list item further
                        // down, so the object held by the adapter stays the same.
                        val post = Gson().fromJson(
                            getStringExtra(EXTRA_POST),
                            Post::class.java
                        )
                        // Mention spans are rebuilt only when the post has both a non-empty
                        // mention list and non-empty content. formatStringWithLinkAndPhone returns
                        // the spannable together with its text, and the length of that text is
                        // stored beside it.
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

                        // Matched by postId. If the post is no longer in the list, for example
                        // after a reload, the result is dropped. The data index is converted to a
                        // row before notifying: with two header rows, data index 3 would become
                        // row 5.
                        val index =
                            viewModel.postList.indexOfFirst { item -> item.postId == post?.postId }
                        if (index != -1) {
                            val item = viewModel.postList[index]
                            post?.also { it1 -> item.copyDataFromOtherModel(it1) }
                            val layoutPosition =
                                adapter.getLayoutPositionFromPositionDataList(index)
                            adapter.adapter?.notifyItemChanged(layoutPosition)
                        }
                    } else if (action == ACTION_REMOVE_POST) {
                        // A missing id becomes the empty string and goes through the same lookup
                        // in removePostFromId.
                        val postId = getStringExtra(EXTRA_POST_ID)
                        removePostFromId(postId ?: "")
                    } else if (action == ACTION_GET_HASHTAG) {
                        val hashtag =
                            getStringExtra(EXTRA_HASHTAG)
                        if (!hashtag.isNullOrEmpty()) {
                            doGetPostByHashTag(hashtag)
                        }
                    }
                }
            }
        }

    // Updates the follow state of a user's posts when another screen changes it
    private val profileUserReceiver = object : BroadcastReceiver() {
        // Skips broadcasts whose FROM_SCREEN is PostListFragment and needs both a user id and a
        // follow status. The view model updates the posts by that user, and the whole list is
        // redrawn because any number of rows can share the author.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "REFRESH_COUNT") {
                val userId = intent.getStringExtra("userId")
                val followStatus = intent.getStringExtra("FOLLOW_STATUS_USER")
                if (intent.getStringExtra("FROM_SCREEN") == "PostListFragment") {
                    return
                }
                if (!userId.isNullOrEmpty() && !followStatus.isNullOrEmpty()) {
                    viewModel.updateFollowFromUserId(userId, followStatus) {
                        adapter.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Set to true after a profile or chat request is broadcast. The next showDetailPostFragment or
     * showDetailPostImageFragment call resets it and opens nothing, so exactly one detail open
     * after such a request is skipped.
     */
    private var showProfile = false

    private val updateItemPost = object {
        var isShowProfile: Boolean = false
        var tab: String? = null
        var stateAdapter: StateAdapterList? = null
    }

    /**
     * Receives socket payloads as the socket_message string extra and passes non-empty ones to
     * handleParseEventSocket. It is registered in doViewCreated and removed in onDestroyView.
     */
    private val handleSocketReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && ContextUtils.isValidContext(requireContext())) {
                val socketMessage = intent.getStringExtra("socket_message")
                if (!socketMessage.isNullOrEmpty()) {
                    handleParseEventSocket(socketMessage)
                }
            }
        }
    }

    /**
     * Holds the latest phone/link selection dialog. While it is showing, detail screens and
     * comment replies are not opened.
     */
    private var easyDialog: SelectionPhoneOrLinkDialog? = null

    /**
     * Holds the latest more-action popup. The post menu and the poll-option menu both replace it.
     */
    private var moreDialog: MoreActionDialog? = null

    /**
     * launchWhenResumed suspends collection of the pinned-post flow while the fragment is not
     * resumed. Each emission re-binds only row 0, with the emitted value as the payload.
     */
    private fun observeData() {
        lifecycleScope.launchWhenResumed {
            viewModel.updatePostPinListFlow.collect {
                adapter.adapter?.notifyItemRangeChanged(0, 1, it)
            }
        }
        viewModel.loadMore.observe(this, {
            bindPostList(it)
        })
        // Each property in the popup list is shown as its own dialog. title becomes the name, icon
        // stays the icon and content becomes the description.
        viewModel.showPopupPropertyUser.observe(this, {
            if (!it.isNullOrEmpty()) {
                it.forEach { p ->
                    showDialogProperty(Property(name = p.title, icon = p.icon, desc = p.content))
                }
            }
        })
        // Applies only outside the social configuration and in the GHTK-news feed. The count is
        // written into the label of the first quick action, and only when that action is the
        // review-post one. For a count of 5 the label is the fixed prefix followed by "(5)". Row 0
        // is then re-bound with the header-count payload.
        viewModel.updateCountPostWaiting.observe(this, {
            if (it != null && !Configure1001.isSocial()) {
                if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW) {
                    val quickAction = adapter.quickActionHeader
                    val dataActions = quickAction?.data
                    val action = if (quickAction != null && dataActions != null) {
                        dataActions.firstOrNull()
                    } else null
                    if (action?.type == GhtkNewsEnum.REVIEW_POST.type) {
                        action.name = "Chờ duyệt (" + it + ")"
                    }
                    adapter.adapter?.notifyItemChanged(0, "PAYLOAD_UPDATE_ACTIONS_HEADER_COUNT_POST")
                }
            }
        })

        // When the view model reports a filter change, the current filterTag becomes the adapter's
        // category header and the whole list is resubmitted so the header row updates.
        viewModel.updateFilterCategory.observe(this, {
            if (it) {
                adapter.categoryFilterHeader = viewModel.filterTag
                adapter.submitNewList(viewModel.postList)
            }
        })
    }

    /**
     * Each value is applied only when its key is present, so the view-model defaults remain
     * otherwise. The exception is the zone, which falls back to Zone1001.SOCIAL. EXTRA_TAG carries
     * a JSON Tag that becomes the single selected category of a new filter.
     */
    private fun getDataFromBundle() {
        viewModel.keySearch = arguments?.getString(EXTRA_KEY_SEARCH)
        arguments?.getString(EXTRA_POST_TYPE_FILTER)?.let {
            viewModel.type = it
        }
        if (arguments?.containsKey(EXTRA_TAG) == true) {
            val json = arguments?.getString(EXTRA_TAG)
            val tag = ServiceUtils.gson.fromJson(json, Tag::class.java)
            viewModel.filterTag = FilterCategoryGhtkNewView()
            viewModel.filterTag!!.categorySelectedList.add(tag)
        }
        if (arguments?.containsKey(EXTRA_FAVOURITE) == true) {
            viewModel.isFavourite = arguments?.getBoolean(EXTRA_FAVOURITE)
        }
        if (arguments?.containsKey(EXTRA_HAS_CATEGORY) == true) {
            viewModel.hasCategory = arguments?.getBoolean(EXTRA_HAS_CATEGORY)
        }
        viewModel.zone = arguments?.getString(EXTRA_ZONE) ?: Zone1001.SOCIAL.zone
        if (arguments?.containsKey(EXTRA_STATE_HEADER) == true) {
            val value = arguments?.getString(EXTRA_STATE_HEADER)
            // valueOf throws for any unknown name, including the empty string used when the value
            // is null, so a bad argument gives StateHeaderPostList.NONE, which shows no header.
            stateHeader = try {
                StateHeaderPostList.valueOf(value ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                StateHeaderPostList.NONE
            }
        }
        if (arguments?.containsKey(EXTRA_STATE_ADAPTER) == true) {
            val json = arguments?.getString(EXTRA_STATE_ADAPTER)
            try {
                // An empty value maps to STATE_NEW_FEED. An unknown name throws, the exception is
                // logged, and stateAdapterView keeps its earlier value.
                viewModel.stateAdapterView =
                    if (json.isNullOrEmpty()) StateAdapterList.STATE_NEW_FEED else StateAdapterList.valueOf(
                        json
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (arguments?.containsKey(EXTRA_STATE_POST) == true) {
            viewModel.statusPost = PostStatus.valueOfStatus(arguments?.getString(EXTRA_STATE_POST))
        }
        if (arguments?.containsKey(EXTRA_CATEGORY_ID) == true) {
            // Both id and name are read as given. Bundle.getLong returns 0 if the stored value is
            // not a long.
            viewModel.categorySearch = Category1001(
                id = arguments?.getLong(EXTRA_CATEGORY_ID),
                name = arguments?.getString(EXTRA_CATEGORY_NAME),
            )
        }
    }

    /**
     * inflateHeader must run before the listeners are attached, because the header bindings are
     * null until the stub is inflated. The notification screen reloads this list through its
     * callback, and search is added over the list in flPostListContainer.
     */
    private fun initView() {
        inflateHeader()
        initAdapter()
        setupReaction()
        header1001Binding?.cvPostListNotification?.setOnClickListener {
            val newsFragment = NotificationFragment.newInstance {
                reloadData()
            }
            addFragment(newsFragment)
        }
        header1001Binding?.ivPostListSearch?.setOnClickListener {
            val searchPostFragment = SearchFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ZONE, this@PostListFragment.viewModel.zone)
                }
            }
            val fm = requireActivity().supportFragmentManager
            addFragmentV2(searchPostFragment, binding.flPostListContainer.id)
        }
        binding.fabPostListScrollTop.setOnClickListener {
            binding.rcPostList.scrollToPosition(0)
        }
        // Pull-to-refresh reloads the list, clears the review selection display and stops the
        // spinner at once. Progress during the reload is shown by the progress dialog instead.
        binding.srlPostList.setOnRefreshListener {
            reloadData()
            updateCountSelectionReviewPost(0)
            binding.srlPostList.isRefreshing = false
        }
    }

    /**
     * Adapter properties and all callbacks are set before adapter.initAdapter(state), and only
     * after that is the inner adapter attached to the RecyclerView. At the end an empty list is
     * submitted so that the header rows appear before any posts arrive.
     */
    private fun initAdapter() {
        adapter.enableBanner = viewModel.checkEnableBannerWomenDay()
        if (viewModel.categorySearch != null) adapter.categorySearch = viewModel.categorySearch
        adapter.tdhReaction = binding.tdhPostList
        setupEventAdapter()
        adapter.initAdapter(viewModel.stateAdapterView)
        binding.rcPostList.layoutManager =
            ExceptionLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcPostList.adapter = adapter.adapter
        binding.rcPostList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down (dy > 0) shows the scroll-to-top button and any other movement
                // hides it. The visibility check avoids calling show again while the button is
                // already in the wanted state.
                when {
                    dy > 0 -> {
                        if (binding.fabPostListScrollTop.visibility == View.GONE)
                            binding.fabPostListScrollTop.show(true)
                    }
                    else -> {
                        if (binding.fabPostListScrollTop.visibility == View.VISIBLE)
                            binding.fabPostListScrollTop.show(false)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                pushPostHandler.removeCallbacksAndMessages(null)
                // When scrolling stops, pull-to-refresh is enabled only if row 0 is fully visible.
                // Paging starts when the last visible row is the adapter's last row, that row is
                // not 0, and enableLoadMore is true. With itemCount 20, last row 19 triggers a
                // fetch. With no inner adapter the target is -1 - 1 = -2, which never matches.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        (recyclerView.layoutManager as LinearLayoutManager?)?.let { lm ->
                            val firstCompletelyItemPosition =
                                lm.findFirstCompletelyVisibleItemPosition()
                            val lastItemPosition = lm.findLastVisibleItemPosition()
                            binding.srlPostList.enableRefresh(firstCompletelyItemPosition == 0)
                            if (lastItemPosition != 0 && lastItemPosition == (adapter.adapter?.itemCount
                                    ?: -1) - 1 && viewModel.enableLoadMore
                            ) {
                                binding.pbPostList.show(true)
                                viewModel.enableLoadMore = true
                                viewModel.getPostList()
                            }
                        }
                    }
                    // Records the ids of the visible posts now and sends them remotely 500 ms
                    // later. If another scroll starts, the cancellation at the top of this method
                    // drops the pending send.
                    pushAllPostVisible()
                    // Send the collected posts to the server once scrolling has settled
                    pushPostHandler.postDelayed({
                        DbController.pushPostsToRemote()
                    }, 500)
                } else {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            }
        })
        // The quick-action header is built once, only for the GHTK-news feed. reloadData rebuilds
        // it later when the women-day banner state changes.
        if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW && adapter.quickActionHeader == null)
            adapter.quickActionHeader = GhtkNewQuickActionHeader(
                data = viewModel.getQuickActionGhtkNew()
            )
        adapter.submitNewList(ArrayList())
    }

    /**
     * Only the GHTK-news feed has a pinned tip category. On success a missing tip header is
     * created and the list is resubmitted because the row structure changes, while an existing
     * header is updated in place. On failure an existing header is removed and the list is
     * resubmitted.
     */
    private fun getCategoryPin() {
        if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW) {
            viewModel.getCategoryPin({
                if (adapter.tipHeader == null) {
                    adapter.tipHeader = GhtkNewShareTip(it.name, it.id)
                    adapter.submitNewList(viewModel.postList)
                } else {
                    adapter.tipHeader?.title = it.name
                    adapter.tipHeader?.id = it.id
                    adapter.updateHeaderTipGhtkNew()
                }
            }, {
                if (adapter.tipHeader != null) {
                    adapter.tipHeader = null
                    adapter.submitNewList(viewModel.postList)
                }
            })
        }
    }

    /**
     * Connects every adapter event to a handler in this fragment. initAdapter calls it before
     * adapter.initAdapter, so the callbacks are in place when the adapter is built.
     */
    private fun setupEventAdapter() {

        adapter.openMorePostPinList = {
            openPostPinFragment()
        }

        adapter.onClickUploadPost = {
            showDialogUploadPost(it)
        }

        adapter.onClickBanner = {
            openWomenDay()
        }

        adapter.shareLinkCallback = object : IShareLinkCallback {
            override fun openLink(link: String?) {
                directLinkToWebbroswer(link)
            }
        }

        adapter.onUpdateFilterTag = {
            reloadData()
        }

        adapter.openCreateTipPost = {
            openCreatePost(PostType.POST)
        }

        adapter.openPostQuickAction = { quickAction ->
            quickAction?.let {
                showQuickActionHeader(it)
            }
        }

        adapter.postCallback = object : PostCallback {
            override fun undoHidePost(post: Post?) {
                post?.let { this@PostListFragment.undoHidePost(it) }
            }

            override fun onClickCategoryPost(category: Category1001) {
                openSearchCategoryPost(category)
            }

            // The post argument is ignored. The view model reports the total number of selected
            // posts, and that count drives the review header text and the approve/reject footer.
            override fun selectedPost(post: Post?) {
                viewModel.getCountSelectionPost { count ->
                    updateCountSelectionReviewPost(count)
                }
            }

            override fun addFavorite(post: Post?) {
                post?.let { addFavoritePost(it) }
            }

            override fun morePostReview(post: Post?) {
                post?.let { showBottomSheetDialogMoreReviewPost(it) }
            }

            // Single approve and reject wrap the post id in a one-item list and share the bulk
            // path used by the footer. A post without an id does nothing.
            override fun approvePost(post: Post) {
                post.postId?.let { this@PostListFragment.approvePost(arrayListOf(it)) }
            }

            override fun rejectPost(post: Post) {
                post.postId?.let { this@PostListFragment.rejectPost(arrayListOf(it)) }
            }

            override fun onClickTag(tag: Tag?) {
                tag?.let { openSearchTag(it) }
            }

            override fun detectLink(view: View, link: String?) {
                link?.let {
                    showDialogSelection(view, true, it)
                }
            }

            override fun detectPhoneNumber(view: View, phone: String?) {
                phone?.let {
                    showDialogSelection(view, false, it)
                }
            }

            override fun searchPostByHashTag(hashTag: String) {
                doGetPostByHashTag(hashTag)
            }

            // Only Post items open the reaction list. A null totalLike is passed as 0.
            override fun openReactionList(data: Any?) {
                (data as? Post)?.run {
                    this@PostListFragment.openReactionList(postId, totalLike ?: 0, reactionList)
                }
            }

            override fun openComment(data: Any?) {
                (data as? Post)?.let {
                    showDetailPostFragment(it, true)
                }
            }

            override fun openChat(author: Author?) {
                chatUser(author)
            }

            override fun actionReactionPost(
                data: Any?,
                pos: Int,
                type: ReactType,
                isClick: Boolean
            ) {
                (data as? Post)?.let {
                    handleReactionPost(it, pos, type, isClick)
                }
            }

            override fun openProfile(author: Author?) {
                openProfileUser(author)
            }

            override fun openProperty(author: Author?, property: Property?) {
                handleShowProperty(author, property)
            }

            // pos is a RecyclerView row, so the item is looked up from the inner adapter. Rows
            // that are not posts, such as headers, open no menu.
            override fun moreAction(pos: Int, view: View) {
                val data = adapter.adapter?.getItemFromPosition(pos)
                val post: Post? = if (data is Post) data else null
                post?.let {
                    showDialogMore(it, view)
                }
            }
        }

        // Tapping a post in review mode does not open the detail screen, which keeps taps there
        // for selection.
        adapter.openPostDetail = {
            if (adapter.state != StateAdapterList.STATE_REVIEW_POST) {
                showDetailPostFragment(it)
            }
        }

        adapter.changeFilterPost = {
            showDialogFilterPost()
        }

        adapter.openCreatePost = {
            openCreateNewPost(PostType.POST)
        }

        adapter.openCreatePoll = {
            openCreatePost(PostType.POLL)
        }

        adapter.callbackMedia = object : MediaCallback {
            override fun openImage(
                post: Post?,
                author: Author?,
                attachmentList: List<Attachment>,
                position: Int
            ) {
                // A single attachment opens the preview activity directly. Several attachments
                // open the detail image screen at the tapped index.
                if (attachmentList.size == 1) showPreviewImage(
                    post?.postId, author, attachmentList, position
                ) else showDetailPostImageFragment(post, position)
            }

            override fun playVideo(url: String) {
                // Visible videos get the pause payload before the player dialog opens.
                if (binding.rcPostList.layoutManager is LinearLayoutManager) pauseVideo(binding.rcPostList.layoutManager as LinearLayoutManager)
                this@PostListFragment.playVideo(url)
            }
        }

        adapter.callbackComment = object : CommentCallback {
            override fun onLongClickComment(comment: Comment?, pos: Int) {

                val data = adapter.adapter?.getItemFromPosition(pos)
                if (data is Post && comment != null) showBottomSheetDialogTouchCommentPost(
                    data, comment, pos
                )
            }

            override fun detectLink(view: View, link: String?) {
                link?.let {
                    showDialogSelection(view, true, it)
                }
            }

            override fun detectPhoneNumber(view: View, phone: String?) {
                phone?.let {
                    showDialogSelection(view, false, it)
                }
            }

            override fun onProperty(author: Author?, property: Property?) {
                handleShowProperty(author, property)
            }

            override fun onReaction(comment: Comment?, pos: Int, type: ReactType, isClick: Boolean) {
                comment?.let { handleReactionComment(it, pos, type, isClick) }
            }

            override fun onRemove(comment: Comment?, pos: Int) {
                comment?.let {
                    showDialogConfirmRemove(comment, pos)
                }
            }

            override fun onReply(comment: Comment?, posPost: Int) {
                // Ignore replies while the phone/link selection dialog is open
                if (easyDialog?.dialog?.dialog?.isShowing == true) return
                performActionReplyComment(posPost, comment)
            }

            override fun openProfile(author: Author?) {
                openProfileUser(author)
            }

            // Finds the post whose last comment has this comment's id and opens its detail with
            // the comment box focused. If no post matches, null is passed and nothing opens.
            override fun moreComment(comment: Comment?) {
                val post = viewModel.postList.firstOrNull {
                    (it as Post).lastComment?.id == comment?.id
                }
                showDetailPostFragment(post as Post?, true)
            }

            override fun playVideo(url: String) {
                this@PostListFragment.playVideo(url)
            }

            override fun openImage(author: Author?, attachmentList: List<Attachment>?) {
                showPreviewImageUrl(author, attachmentList, 0)
            }

            override fun openReactionList(comment: Comment?) {
                comment?.run {
                    this@PostListFragment.openReactionList(id, totalLike ?: 0, reactionList)
                }
            }

            override fun searchPostByHashTag(hashTag: String) {
                doGetPostByHashTag(hashTag)
            }
        }

        adapter.pollCallback = object : IPollCallback {
            override fun voteOptionPoll(post: Post?, optionSelected: OptionPoll?) {
                votePoll(post, optionSelected)
            }

            override fun showUserList(option: OptionPoll?) {
                option?.let { showUserListVotePoll(it.pollId, it.pollOptionId) }
            }

            // A null postId is sent as the empty string.
            override fun addNewOptionPoll(postId: String?, pollId: Long?, option: String) {
                addOptionPoll(postId ?: "", pollId, option)
            }

            override fun actionMorePollOption(post: Post?) {
                showDetailPostFragment(post)
            }

            override fun actionReportPollOption(post: Post?, option: OptionPoll?, view: View) {
                showDialogActionMoreOptionPoll(post, view, option)
            }
        }

        adapter.shareGameCallback = object : IShareGameCallback {
            override fun joinGame() {
                // Only users without IGHTK get the invite dialog. For other users joinGame does
                // nothing.
                if (!SharedPrefGChat.isIGHTK()) {
                    showDialogInviteIghtk()
                }
            }
        }

        adapter.affiliateCallback = object : IAffiliateCallback {
            override fun openNow(background: String?) {
                // The share link is created asynchronously, and the dialog opens only when the
                // returned url is non-empty.
                viewModel.createShareLinkAffiliate { link ->
                    if (!link.url.isNullOrEmpty()) openDialogShareLinkAffiliate(background ?: "", link.url ?: "")
                }
            }
        }

        adapter.donateCallback = object : IDonateCallback {
            override fun openLogDonateList(donate: Donate, userCreation: String) {
                // The name shown in the donation log comes from the donate receiver, not from the
                // userCreation argument of the callback.
                this@PostListFragment.openLogDonateList(donate,
                    userCreation = donate.receiver?.fullname ?: "")
            }

            override fun showInfoDescTotalMoney(time: String) {
                this@PostListFragment.showInfoDescTotalMoney(time)
            }

            override fun openDonate(post: Post) {
                this@PostListFragment.openDonatePost(post)
            }
        }

        adapter.onCreateDonate = {
            openCreateNewPost(PostType.DONATE)
        }
    }

    /**
     * Opens SearchFragment on the hashtag tab with the tag as the search key, in the current zone.
     */
    private fun doGetPostByHashTag(key: String) {
        val searchFragment = SearchFragment()
        val bundle = Bundle()
        bundle.putString("EXTRA_ZONE", viewModel.zone)
        bundle.putString("EXTRA_TAB_SEARCH", TabSearch.HASHTAG.value)
        bundle.putString("EXTRA_KEY_SEARCH", key)
        searchFragment.arguments = bundle
        addFragment(searchFragment)
    }

    private fun setupReaction() {
        binding.tdhPostList.apply {
            setMarginLeftAnchor(100)
            // The reaction picker is set up for the social look only when the zone is the social
            // zone.
            initReactionViewFor1001(viewModel.zone == Zone1001.SOCIAL.zone)
            setMarginStartViewFocus(false)
        }
    }

    private fun openReactionList(id: String?, total: Int, reactionList: List<Reaction>?) {
        addFragmentV2(
            ListReactionsNewsFragment.newInstance(id, total, reactionList.orEmpty()),
            binding.flPostListContainer.id
        )
    }

    /**
     * Opens the editor in create mode. A finished create reloads the list. When the editor hands
     * the upload to the background, its three arguments are passed in order to
     * uploadPostOnForeground, which adds a placeholder row.
     */
    private fun openCreateNewPost(type: PostType) {
        addFragmentV2(
            CreatePostFragment.newInstance(
                type,
                "MODE_CREATE",
                { post ->
                    reloadData()
                },
                { requestId, listPostId, listUri ->
                    uploadPostOnForeground(listUri, listPostId, requestId)
                }
            ),
            binding.flPostListContainer.id
        )
    }

    /**
     * Updates the local model and re-binds the row with the reaction payload before the server
     * call, so the change shows at once. A click when the user already reacted removes the
     * existing reaction: with LIKE set, a click calls unReaction(LIKE). Any other case, with no
     * reaction or with a pick, applies the chosen type. pos is already a RecyclerView row.
     */
    private fun handleReactionPost(
        post: Post,
        pos: Int,
        type: ReactType,
        isClick: Boolean
    ) {
        if (post.getMeReaction() != null && isClick) {
            post.unReaction(post.getMeReaction()?.type!!)
            adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_REACTION")
            viewModel.unReactionPost(post.postId, type.name) { }
        } else {
            post.updateReaction(type)
            adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_REACTION")
            viewModel.reactionPost(post.postId, type.name) { }
        }
    }

    /**
     * Same optimistic flow as for posts, but the model is the comment and the row notified is the
     * parent post with the comment-reaction payload.
     */
    private fun handleReactionComment(
        comment: Comment,
        posParent: Int,
        type: ReactType,
        isClick: Boolean
    ) {
        if (comment.getMeReaction() != null && isClick) {
            comment.unReaction(comment.getMeReaction()?.type!!)
            adapter.adapter?.notifyItemChanged(posParent, "PAYLOAD_UPDATE_REACTION_COMMENT")
            viewModel.unReactionComment(comment.id, type.name) { }
        } else {
            comment.updateReaction(type)
            adapter.adapter?.notifyItemChanged(posParent, "PAYLOAD_UPDATE_REACTION_COMMENT")
            viewModel.reactionComment(comment.id, type.name) { }
        }
    }

    /**
     * Shown for the profile-completed property. The dialog action broadcasts
     * SHOW_PROFILE_USER_1001 for the host to open the profile.
     */
    private fun showDialogGreenTick(author: Author?) {
        val fullName = author?.fullname ?: ""
        val builder = TickGreenDialog.Builder(
            "T\u00e0i kho\u1ea3n \u0111\u01b0\u1ee3c x\u00e1c th\u1ef1c",
            fullName
        ) {
            val fragmentIntent = Intent("SHOW_PROFILE_USER_1001")
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(fragmentIntent)
        }
        val tickGreenDialog = TickGreenDialog.newInstance(builder)
        tickGreenDialog.show(childFragmentManager, "show-property-dialog")
    }

    private fun showDialogProperty(property: Property) {
        val dialog = PropertyShopDialog.newInstance(property)
        dialog.show(childFragmentManager, "show-property-dialog")
    }

    /**
     * Full refresh. The banner flag is recomputed first, and the progress dialog stays up until
     * bindPostList dismisses it. The tip header and the notification count are refreshed as well.
     * postList is emptied before getPostList, so the fetch rebuilds the list from its first page.
     */
    internal fun reloadData() {
        adapter.enableBanner = viewModel.checkEnableBannerWomenDay()
        showProgressDialog()
        getCountNotification()
        getCategoryPin()

        if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW) {

            val actionHeader = adapter.quickActionHeader?.data?.firstOrNull()

            // The quick-action header is rebuilt when it is missing or when the first action
            // disagrees with the women-day banner. Example: the banner is now enabled but the
            // first action is the review tab, so the header is rebuilt with the women-day action.
            if (adapter.quickActionHeader == null ||
                (viewModel.checkEnableBannerWomenDay() &&
                        actionHeader?.type != GhtkNewsEnum.WOMEN_DAY.type) ||
                (viewModel.checkEnableBannerWomenDay().not() &&
                        actionHeader?.type == GhtkNewsEnum.WOMEN_DAY.type)
            ) {
                adapter.quickActionHeader =
                    GhtkNewQuickActionHeader(viewModel.getQuickActionGhtkNew())
            }

        }

        // Admin mode needs adminNews to equal exactly 1, so a null config or null value is treated
        // as false. When the review tab is already first, only its waiting count is refreshed.
        // Otherwise the tab is inserted, and the insertion also requests the count.
        val isAdminNews =
            viewModel.feedConfig != null && viewModel.feedConfig?.adminNews != null &&
                    viewModel.feedConfig?.adminNews == 1
        if (isAdminNews) {
            if (adapter.quickActionHeader?.data?.firstOrNull()?.type == GhtkNewsEnum.REVIEW_POST.type) {
                viewModel.getCountPost(PostStatus.WAITING.value)
            } else {
                insertTabReviewPost(
                    viewModel.feedConfig != null && viewModel.feedConfig?.adminNews != null &&
                            viewModel.feedConfig?.adminNews == 1)
            }

        }
        viewModel.apply {
            // postList is emptied before getPostList runs, so the fetch starts from an empty
            // list.
            postList.clear()
            getPostList()
        }
        getCountNotification()
        if (adapter.state == StateAdapterList.STATE_NEW_FEED) {
            viewModel.getPopupPropertyUser()
        }
        getCountNotification()
    }

    /**
     * A null property does nothing. The profile-completed type shows the green-tick dialog. Any
     * other type is looked up as shop properties, and only the first result is shown.
     */
    private fun handleShowProperty(author: Author?, property: Property?) {
        property?.let {
            if (property.typeName == PropertyType.PROFILE_COMPLETED.value) {
                showDialogGreenTick(author)
            } else {
                viewModel.getPropertyListShop(
                    arrayListOf(property)
                ) { list ->
                    list.firstOrNull()?.let { property ->
                        showDialogProperty(property)
                    }
                }
            }

        }
    }

    /**
     * The chosen filter mode is stored through the view model, and the list reloads once that call
     * completes.
     */
    private fun showDialogFilterPost() {
        val bottomSheetDialog = FilterBottomSheetDialog.newInstance(object :
            FilterBottomSheetDialog.FilterCallback {
            override fun onClick(mode: FilterPost) {
                viewModel.changeFilterPost(mode) {
                    reloadData()
                }
            }
        })

        bottomSheetDialog.show(requireActivity().supportFragmentManager, "show-dialog-filter-post")
    }

    /**
     * Collects the ids of every post in the visible row range. Rows that are not posts or have no
     * id are skipped by the safe cast. The ids go to local storage through
     * DbController.pushPostToDB, and the delayed handler in the scroll listener sends them
     * remotely.
     */
    private fun pushAllPostVisible() {
        val linearLayoutManager = binding.rcPostList.layoutManager as? LinearLayoutManager
        linearLayoutManager?.let { rcLayoutManager ->
            val first = rcLayoutManager.findFirstVisibleItemPosition()
            val last = rcLayoutManager.findLastVisibleItemPosition()
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
                val list = arrayListOf<String>()
                for (i in first..last) {
                    val post = adapter.adapter?.getItemFromPosition(i) as? Post
                    post?.postId?.let { list.add(it) }
                }
                DbController.pushPostToDB(list)
            }
        }
    }

    /**
     * The post is looked up by its row when the user confirms, not when the dialog opens. After
     * removal, that row is re-bound without a payload.
     */
    private fun showDialogConfirmRemove(comment: Comment, posParent: Int) {
        showConfirmDialog(
            message = "B\u1ea1n x\u00e1c nh\u1eadn mu\u1ed1n xo\u00e1 b\u00ecnh lu\u1eadn?",
            actionOk = DialogMessageGchatAction(
                name = resources.getString(R.string.remove_comment)
            ) {
                val postCurrent = adapter.adapter?.getItemFromPosition(posParent) as Post?
                viewModel.removeComment(
                    comment.id,
                    postCurrent?.postId
                ) {
                    adapter.adapter?.notifyItemChanged(posParent)
                }
            }
        )
    }

    /**
     * Opens nothing while the selection dialog is showing, and opens nothing once after a profile
     * or chat request, resetting that flag. The detail result comes back to
     * postDetailBehaviorActivityResult.
     */
    private fun showDetailPostFragment(post: Post?, focusComment: Boolean = false) {
        post?.let {
            val isDialogShowing = easyDialog?.dialog?.dialog?.isShowing == true
            if (isDialogShowing) {
                return@let
            }
            if (showProfile) {
                showProfile = false
                return@let
            }
            val intent = Intent(requireContext(), Post1001BehaviorActivity::class.java)
            intent.putExtra("EXTRA_POST_ID", it.postId)
            intent.putExtra("EXTRA_SCREEN", "PostDetailFragment")
            // Detail results come back through the registered launcher. The image detail below
            // uses startActivityForResult with request code RC_POST_DETAIL, so its result arrives in
            // onActivityResult instead.
            postDetailBehaviorActivityResult.launch(intent)
        }
    }

    /**
     * Same guards as showDetailPostFragment, but the activity opens on the image screen at the
     * tapped index.
     */
    private fun showDetailPostImageFragment(post: Post?, position: Int) {
        post?.let {
            val isDialogShowing = easyDialog?.dialog?.dialog?.isShowing == true
            if (isDialogShowing) {
                return@let
            }
            if (showProfile) {
                showProfile = false
                return@let
            }
            val intent = Intent(requireContext(), Post1001BehaviorActivity::class.java)
            intent.putExtra("EXTRA_POST_ID", it.postId)
            intent.putExtra("EXTRA_POSITION_IMAGE", position)
            intent.putExtra("EXTRA_SCREEN", "PostDetailImageFragment")
            startActivityForResult(intent, RC_POST_DETAIL)
        }
    }

    private fun playAutoVideo(rcLayoutManager: LinearLayoutManager) {
        val first = rcLayoutManager.findFirstVisibleItemPosition()
        val last = rcLayoutManager.findLastVisibleItemPosition()

        if (first != RecyclerView.NO_POSITION) {
            for (i in first..last) {
                val post = adapter.adapter?.getItemFromPosition(i)
                if (post is Post && post.isContainVideo()) {
                    adapter.adapter?.notifyItemChanged(i, "PAYLOAD_PLAY_VIDEO")
                }
            }
        }
    }

    private fun showPreviewImage(
        postId: String? = null,
        author: Author?,
        attachmentList: List<Attachment>?,
        position: Int
    ) {
        // The single-image preview gets one url as a string extra, the url of the tapped
        // attachment. FROM_AUTHOR is true when the viewer is the post's author.
        val intent = Intent(requireContext(), GNewPreviewImageActivity::class.java)
        intent.putExtra("KEY_POSITION_IMAGE", position)
        intent.putExtra("POST_ID", postId)
        intent.putExtra("EXTRA_URL_IMAGE", attachmentList?.get(position)?.url)
        intent.putExtra("KEY_AUTHOR_NAME", author?.fullname)
        intent.putExtra("KEY_AUTHOR_AVATAR", author?.avatar)
        intent.putExtra("FROM_AUTHOR", viewModel.author?.id == author?.id)
        startActivity(intent)
    }

    /**
     * Unlike showPreviewImage, the EXTRA_URL_IMAGE key carries every attachment url as a string
     * list.
     */
    private fun showPreviewImageUrl(
        author: Author?, attachmentList: List<Attachment>?, position: Int
    ) {
        val intent = Intent(
            requireContext(), GNewPreviewImageActivity::class.java
        )
        intent.putExtra("KEY_POSITION_IMAGE", position)
        intent.putStringArrayListExtra(
            "EXTRA_URL_IMAGE",
            attachmentList?.map {
                it.url
            }?.toCollection(ArrayList())
        )
        intent.putExtra("KEY_AUTHOR_NAME", author?.fullname)
        intent.putExtra("KEY_AUTHOR_AVATAR", author?.avatar)
        intent.putExtra(
            "FROM_AUTHOR", viewModel.author?.id == author?.id
        )
        startActivity(intent)
    }

    /**
     * A new dialog replaces the previous reference on every call. isLink chooses the link or phone
     * mode. Links open the browser, phones can be called or copied, and onShowProfile looks up a
     * user by the number it receives.
     */
    private fun showDialogSelection(view: View, isLink: Boolean, value: String) {
        easyDialog = SelectionPhoneOrLinkDialog()
        easyDialog?.build(
            requireContext(),
            view,
            SelectionPhoneOrLinkDialog.Builder().apply {
                onClickLink = {
                    directLinkToWebbroswer(it)
                }
                positionY = view.y.toInt()
                state = if (isLink) "STATE_LINK" else "STATE_PHONE"
                onClickNumberPhone = {
                    PhoneUtils.call(requireActivity(), value)
                }
                this.value = value
                onCopy = {
                    ClipboardUtils.copyToClipboard(requireActivity(), value)
                    Toast.makeText(
                        requireContext(),
                        "Đã lưu vào khay nhớ",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                onShowProfile = {
                    it?.let { sub ->
                        getUserFromPhoneNumber(sub)
                    }
                }
            }
        )
        easyDialog?.dialog?.show()
    }

    /**
     * An empty action list opens nothing. A null anchor view returns before build, after
     * moreDialog has already been replaced. Pin and unpin both call the same pinPost and then
     * rebind from postList.
     */
    private fun showDialogMore(post: Post, view: View?) {
        val moreActionList = viewModel.getMoreActionList(post)
        if (moreActionList.isEmpty())
            return
        moreDialog = MoreActionDialog()
        moreDialog?.build(
            context = requireContext(),
            viewLocation = view ?: return,
            builder = MoreActionDialog.Builder().apply {
                data = moreActionList
                onClickItem = {
                    when (it) {
                        MoreAction.Action.HIDE_POST -> {
                            showDialogConfirmHidePost(post)
                        }
                        MoreAction.Action.BLOCK_USER -> {
                            showDialogConfirmBlock(post.postId, post.author)
                        }
                        MoreAction.Action.REPORT -> {
                            showDialogReport(
                                post.postId ?: "",
                                resources.getString(R.string.report_post_title)
                            )
                        }
                        MoreAction.Action.EDIT_POST -> {
                            openEditPost(post)
                        }
                        MoreAction.Action.REMOVE_POST -> {
                            showDialogConfirmRemovePost(post)
                        }
                        MoreAction.Action.UNPIN_POST, MoreAction.Action.PIN_POST -> {
                            viewModel.pinPost(post.postId ?: "") {
                                // Refresh the list so the pin state is shown
                                bindPostList(viewModel.postList)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        )

        moreDialog?.dialog?.show()
    }

    /**
     * After a successful block, only the post the menu was opened from is removed from the list.
     */
    private fun showDialogConfirmBlock(postId: String?, user: Author?) {
        showConfirmDialog(
            title = resources.getString(
                R.string.block_user_title, user?.fullname ?: ""
            ), message = resources.getString(
            R.string.block_user_content, user?.fullname ?: ""
        ), actionOk = DialogMessageGchatAction(
            name = resources.getString(R.string.block), action = {
                viewModel.blockUser(user?.id) {
                    removePostFromId(postId ?: "")
                }
            }
        )
        )
    }

    /**
     * Report reasons come from getListReport, with the first reason preselected. The chosen reason
     * and the note are sent with the post id.
     */
    private fun showDialogReport(id: String, title: String) {
        InternalReportDialog.newInstance(
            configure = InternalReportDialog.Configure().apply {
                this.title = title
                hintOtherReason = resources.getString(R.string.note)
                textButton = resources.getString(R.string.send)
                data = getListReport()
            },
            actionSend = { reason, note ->
                viewModel.reportPost(id, reason, note)
            }
        ).show(requireActivity().supportFragmentManager, "show-dailog-report")
    }

    /**
     * Removes the first post with this id and resubmits the whole list. An id that is not in the
     * list changes nothing.
     */
    internal fun removePostFromId(id: String) {
        val index = viewModel.postList.indexOfFirst { it.postId == id }
        if (index != -1) {
            viewModel.postList.removeAt(index)
            adapter.submitNewList(viewModel.postList)
        }
    }

    /**
     * Opens the editor in edit mode for this post. Success shows the update popup, and background
     * updates go through updatePostOnForeground.
     */
    private fun openEditPost(post: Post?) {
        val createPostFragment = CreatePostFragment.newInstance(
            PostType.POST, "MODE_EDIT", post?.postId, {
                showDialogUpdatePostSuccess(PostType.POST.value)
            }, { requestId, uploadIds, paths ->
                updatePostOnForeground(paths, uploadIds, requestId)
            }
        )
        addFragmentV2(createPostFragment, binding.flPostListContainer.id)
    }

    private fun showDialogConfirmRemovePost(post: Post) {
        showConfirmDialog(title = resources.getString(R.string.remove_comment),
            message = "Bạn chắc chắn muốn xoá bài viết này?",
            actionOk = DialogMessageGchatAction(
                name = resources.getString(R.string.remove_comment),
                action = {
                    viewModel.removePost(post.postId) {
                        removePostFromId(post.postId ?: "")
                    }
                }
            )
        )
    }

    /**
     * Ends every loading indicator: the progress dialog, the loading state or shimmer, and the
     * paging bar. The adapter always receives viewModel.postList, and data is used only to decide
     * the empty message, which differs when a search key is set. When data is non-empty the
     * message ends up hidden in every state.
     */
    internal fun bindPostList(
        data: List<Post>?, onSubmitData: (() -> Unit)? = null
    ) {
        dismissProgressDialog()
        if (viewModel.keySearch.isNullOrEmpty()) {
            viewModel.hideLoading()
        } else {
            binding.sflPostList.stopShimmer()
            binding.sflPostList.show(false)
        }
        adapter.submitNewList(viewModel.postList) {
            onSubmitData?.invoke()
        }
        if (data.isNullOrEmpty()) {
            binding.tvPostListNoData.show(true)
            if (!viewModel.keySearch.isNullOrEmpty()) {
                binding.tvPostListNoData.text =
                    "Không tìm thấy kết quả nào cho \"${viewModel.keySearch ?: ""}\""
            } else {
                binding.tvPostListNoData.text =
                    "Không tồn tại bài viết nào."
            }
        } else {
            if (viewModel.stateAdapterView == StateAdapterList.STATE_NONE) {
                binding.tvPostListNoData.show(adapter.adapter?.itemCount == 0 && data.isNullOrEmpty())
                binding.tvPostListNoData.text = "Không có bài post nào"
            } else {
                binding.tvPostListNoData.show(false)
            }
        }
        binding.pbPostList.show(false)
    }

    private fun getUserFromPhoneNumber(phone: String) {
        viewModel.searchUserFromPhoneNumber(phone) {
            openProfile1001(it)
        }
    }

    /**
     * The author is mapped with toModel, serialised with Gson, and broadcast as show_profile_1001
     * for the host to open.
     */
    private fun openProfile1001(author: Author?) {
        val shareIntent = Intent("show_profile_1001").apply {
            putExtra("infor1001", Gson().toJson(author?.toModel()))
        }
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(shareIntent)
    }

    /**
     * The editor is opened in create mode under the EXTRA_PRODUCT key. For a plain POST while a
     * pinned category is known, the category id and name are pre-filled. Polls get no category.
     */
    private fun openCreatePost(postType: PostType) {
        val fragment = CreatePostFragment()
        fragment.onUploadSuccess = {
            reloadData()
        }
        fragment.onUploadOnForeground = { request, ids, paths ->
            uploadPostOnForeground(paths, ids, request)
        }
        val args = Bundle()
        args.putString("EXTRA_PRODUCT", "MODE_CREATE")
        args.putString(EXTRA_POST_TYPE, postType.name)
        viewModel.categoryPin?.takeIf {_ ->
            postType == PostType.POST
        }?.let {
            it.id?.let { id ->
                args.putLong(EXTRA_CATEGORY_ID, id)
            }
            args.putString("EXTRA_CATEGORY_NAME", viewModel.categoryPin!!.name)
        }
        fragment.arguments = args
        addFragmentV2(fragment, binding.flPostListContainer.id)
    }

    /**
     * Sends the option id together with the opposite of its current selection, so voting on an
     * already selected option sends false. The success callback gets a data index and changed
     * option indexes and re-binds with a list payload. The expiry callback re-binds only when the
     * index maps to a row of 0 or more.
     */
    private fun votePoll(post: Post?, optionSelected: OptionPoll?) {
        viewModel.votePoll(post?.postId ?: "", optionSelected?.pollId,
            Pair(optionSelected?.pollOptionId ?: 0L, !(optionSelected?.isSelected ?: false)), { position, indexList ->
                adapter.adapter?.notifyItemChanged(adapter.getLayoutPositionFromPositionDataList(position),
                    mutableListOf<Serializable>("PAYLOAD_POLL", indexList))
            }, { position ->
                val layoutPosition = adapter.getLayoutPositionFromPositionDataList(position)
                if (layoutPosition > -1){
                    adapter.adapter?.notifyItemChanged(layoutPosition, "PAYLOAD_EXPIRE_POLL")
                }

            }
        )
    }

    /**
     * The keyboard is hidden first. After the option is added, the row is re-bound for its new
     * size and the new option is voted on at once through votePoll.
     */
    private fun addOptionPoll(postId: String, pollId: Long?, content: String) {
        hideKeyBoard()
        viewModel.addOptionPoll(postId, pollId, content, {position, pollOptionNew ->
            val layoutPosition = adapter.getLayoutPositionFromPositionDataList(position)
            if (layoutPosition > -1){
                adapter.adapter?.notifyItemChanged(layoutPosition, "PAYLOAD_CHANGE_SIZE_POLL_OPTION")
                votePoll(viewModel.postList[position], pollOptionNew)
            }
        }, { position ->
            val layoutPosition = adapter.getLayoutPositionFromPositionDataList(position)
            if (layoutPosition > -1){
                adapter.adapter?.notifyItemChanged(layoutPosition, "PAYLOAD_EXPIRE_POLL")
            }

        })
    }

    /**
     * The menu opens only when the view model returns actions for this poll. Report sends the poll
     * and option ids as strings, and remove asks for confirmation first.
     */
    private fun showDialogActionMoreOptionPoll(post: Post?, view: View, pollOption: OptionPoll?){
        val countSelectDataNotNullOrEmpty = viewModel.getMoreActionOptionPollList(post)
        if (countSelectDataNotNullOrEmpty.isEmpty()){
            return
        }
        moreDialog = MoreActionDialog()
        moreDialog?.build(
            requireContext(),
            view,
            MoreActionDialog
                .Builder()
                .apply {
                    data = countSelectDataNotNullOrEmpty
                    onClickItem = { action ->
                        when(action) {
                            MoreAction.Action.REPORT -> {
                                showDialogReportPoll(pollOption?.pollId?.toString(), pollOption?.pollOptionId?.toString(), resources.getString(R.string.report_poll_title))
                            }
                            MoreAction.Action.REMOVE_OPTION_POLL -> {
                                showDialogConfirmRemovePollOption(post?.postId ?: "", pollOption)
                            }
                            else -> {

                            }
                        }
                    }
                }
        )
        moreDialog?.dialog?.show()
    }

    private fun showDialogConfirmRemovePollOption(postId: String, pollOption: OptionPoll?) {
        showConfirmDialog(
            resources.getString(R.string.remove_comment),
            "Bạn chắc chắn muốn xoá câu trả lời này?",
            actionOk = DialogMessageGchatAction(
                resources.getString(R.string.remove_comment)
            ) {
                // The callback gets the data index of the poll post, and the row is re-bound only
                // when that index maps to a row.
                viewModel.removeOptionPoll(postId, pollOption?.pollId, pollOption?.pollOptionId) { position ->
                    val layoutPosition = adapter.getLayoutPositionFromPositionDataList(position)
                    if (layoutPosition > -1){
                        adapter.adapter?.notifyItemChanged(layoutPosition, "PAYLOAD_CHANGE_SIZE_POLL_OPTION")
                    }
                }
            }
        )
    }

    /**
     * Both ids are required, otherwise nothing opens.
     */
    private fun showUserListVotePoll(pollId: Long?, pollOptionId: Long?){
        if (pollId == null || pollOptionId == null){
            return
        }
        addFragmentV2(UserListFragment.newInstance(pollId, pollOptionId), binding.flPostListContainer.id)
    }

    private fun showDialogReportPoll(pollId: String?, pollOptionId: String?, title: String) {
        val configure = InternalReportDialog.Configure()
        configure.title = title
        configure.hintOtherReason = resources.getString(R.string.note)
        configure.data = getListReport()
        configure.textButton = resources.getString(R.string.send)

        InternalReportDialog.newInstance(configure) { reason, content ->
            viewModel.reportPoll(pollId ?: "", pollOptionId ?: "", content, reason)
        }.show((requireActivity()).supportFragmentManager, "show-dailog-report")
    }

    /**
     * Opens the post detail focused on the comment being replied to. When the detail closes, the
     * returned flat comment list (empty if null) is written into the matching post and its row is
     * re-bound.
     */
    private fun showPostDetailFromReplyAction(post: Post?, comment_id: String?){
        val fragment = PostDetailFragment.newInstance(post?.postId, post?.author?.fullname, comment_id, { postId, flatCommentList ->
            val position = viewModel.postList.indexOfFirst { it.postId == postId }
            if (position != -1){
                viewModel.postList[position].flatCommentList = flatCommentList ?: arrayListOf()
                val layoutPosition = adapter.getLayoutPositionFromPositionDataList(position)
                adapter.adapter?.notifyItemChanged(layoutPosition, "PAYLOAD_BIND_DATA")
            }
        })
        fragment.postDetailCallBack = (object : PostDetailCallBack {
            override fun doGetPostWithHashTag(hashTag: String) {
                doGetPostByHashTag(hashTag)
            }
        })
        addFragmentV2(fragment, binding.flPostListContainer.id)
    }

    /**
     * Fetches the full user by id, broadcasts show_profile_1001 with the converted user, and sets
     * showProfile so the tap does not also open the post detail.
     */
    private fun openProfileUser(author: Author?){
        author?.let {
            showProgressDialog()
            viewModel.getUserFromId(it.id ?: "") { newUser ->
                val intent = Intent("show_profile_1001")
                intent.putExtra("infor1001", Gson().toJson(GMappers.convertUserDtoInternalModelToUseDtoRemote(newUser)))
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                showProfile = true
            }
        }
    }

    private fun chatUser(author: Author?) {
        author?.let {
            showProgressDialog()
            viewModel.getUserFromId(it.id ?: "") { user ->
                val intent = Intent("CHAT_1001")
                // The chat is addressed by phone number when one is non-empty and by user id
                // otherwise.
                intent.putExtra("user_id", user.phoneNumber?.takeIf { it.isNotEmpty() } ?: user.userId)
                intent.putExtra("author", Gson().toJson(GMappers.convertUserDtoInternalModelToUseDtoRemote(user)))
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                showProfile = true
            }
        }
    }

    /**
     * A new list is built on every call, so the selection made in one report dialog does not carry
     * over to the next. The first reason starts selected.
     */
    private fun getListReport(): MutableList<ReportReason> {
        val data: MutableList<ReportReason> = arrayListOf()
        data.add(ReportReason("Thông tin sai sự thật"))
        data.add(ReportReason("Bạo lực"))
        data.add(ReportReason("Ngôn từ phản cảm"))
        data.add(ReportReason("Vấn đề khác (ghi rõ lý do)"))
        data[0].isSelected = true
        return data
    }

    private fun showDialogInviteIghtk() {
        InviteInstallIGHTKDialog.newInstance({
            openAppOnGooglePlay(requireContext(), it)
        } , {
            launcherAppFromPackage(requireContext(), it)
        }).show(requireActivity().supportFragmentManager, "show-dailog-invite-ightk")
    }

    /**
     * Sends the pause payload to every post row with a video in the visible range. A first
     * position of -1 means no rows are laid out, so nothing is sent.
     */
    private fun pauseVideo(rcLayoutManager: LinearLayoutManager) {
        val firstPosition = rcLayoutManager.findFirstVisibleItemPosition()
        val lastPosition = rcLayoutManager.findLastVisibleItemPosition()

        if (firstPosition != -1) {
            for (index in firstPosition..lastPosition) {
                val data = adapter.adapter?.getItemFromPosition(index)
                if (data is Post && data.isContainVideo()) adapter.adapter?.notifyItemChanged(index, "PAYLOAD_PAUSE_VIDEO") // Check data is Post để thực hiện stop video trong index đó
            }
        }
    }

    internal fun openDialogShareLinkAffiliate(background: String, urlShare: String) {
        InviteInstallAppDialog.newInstance(InviteInstallAppDialog.Builder(background,urlShare)).show(requireActivity().supportFragmentManager, "show-dialog-share-link")
    }

    // region Donation
    private fun openLogDonateList(donate: Donate, userCreation: String) = addFragment(LogDonateListFragment.newInstance(donate.id, userCreation))

    /**
     * Opens the donation screen for the post's donate id, passed as a string. The list reloads
     * when that screen reports back.
     */
    private fun openDonatePost(post: Post) {
        addFragment(DonationFragment.newInstance(post.donate?.id?.toString(), false, post.postId, post.donate?.receiver?.fullname
                ?: "", { reloadData() }))
    }

    private fun showInfoDescTotalMoney(time: String) {
        DetailTotalDonationDialog.newInstance(time).show(requireActivity().supportFragmentManager, "show-detail-total-donation")
    }

    /**
     * NONE and any other state inflate no header, so every header binding stays null.
     */
    private fun inflateHeader() {
        when(stateHeader){
            StateHeaderPostList._1001 -> inflateHeader1001()
            StateHeaderPostList.DEFAULT -> inflateHeaderDefault()
            StateHeaderPostList.REVIEW_POST -> inflateHeaderReviewPost()
            else -> { }
        }
    }

    /**
     * A ViewStub can inflate only once, so the isInflated check keeps a second call from touching
     * the stub. The inflated view is then bound to its generated binding.
     */
    private fun inflateHeader1001() {
        if (binding.vstPostListHeader.isInflated.not()) {
            binding.vstPostListHeader.viewStub?.layoutResource = R.layout.layout_post_list_header_1001
            header1001Binding = binding.vstPostListHeader.viewStub?.inflate()?.let { DataBindingUtil.bind(it) }
        }
    }

    /**
     * The back arrow pops this fragment and then runs the creator's callback. The title is the
     * manage-post string in STATE_MANAGE, and otherwise EXTRA_TITLE with a fixed fallback.
     */
    private fun inflateHeaderDefault() {
        if (binding.vstPostListHeader.isInflated.not()) {
            binding.vstPostListHeader.viewStub?.layoutResource = R.layout.layout_post_list_header_base
            headerDefaultBinding = binding.vstPostListHeader.viewStub?.inflate()?.let { DataBindingUtil.bind(it) }
        }
        headerDefaultBinding?.ivPostListHeaderManageBack?.setOnClickListener {
            back()
            callback?.invoke()
        }

        if (viewModel.stateAdapterView == StateAdapterList.STATE_MANAGE) {
            headerDefaultBinding?.tvPostListHeaderManageTitle?.text = getString(R.string._1001_manage_post_title)
        } else headerDefaultBinding?.tvPostListHeaderManageTitle?.apply {
            text = arguments?.getString(EXTRA_TITLE) ?: "Bài viết"
        }
    }

    private fun inflateHeaderReviewPost() {
        if (binding.vstPostListHeader.isInflated.not()) {
            binding.vstPostListHeader.viewStub?.layoutResource = R.layout.layout_post_list_header_review_post
            headerReviewPostBinding = binding.vstPostListHeader.viewStub?.inflate()?.let { DataBindingUtil.bind(it) }
            // The footer exists and is visible only while at least one post is selected. So a
            // missing or hidden footer passes true to select all, and a visible one passes false
            // to clear the selection. The whole list is redrawn afterwards.
            headerReviewPostBinding?.ivPostListHeaderReviewPostSelection?.setOnClickListener {
                // Select all when there is no footer yet or the footer is hidden
                viewModel.selectAllPost(footerReviewPostBinding == null || footerReviewPostBinding?.root?.visibility == View.GONE,
                        { adapter.adapter?.notifyDataSetChanged() })
            }
        }

        headerReviewPostBinding?.ivPostListHeaderReviewPostBack?.setOnClickListener {
            back()
            callback?.invoke()
        }

        headerReviewPostBinding?.tvPostListHeaderReviewPost?.apply {
            text = arguments?.getString(EXTRA_TITLE) ?: ""
        }
    }

    /**
     * Each quick action opens a nested PostListFragment with the action's title and zone plus a
     * preset: CARE uses the donate state, REVIEW_POST uses the review header with waiting posts
     * and reloads this list on return, and TIP uses category mode. Women day opens its own screen,
     * and any other type opens a plain list that is marked favourite for the favourite action.
     */
    private fun showQuickActionHeader(action: GhtkNewQuickAction) {
        val args = Bundle()
        args.putString(EXTRA_TITLE, action.name)
        args.putString(EXTRA_ZONE, action.zone)
        when(action.type){
            GhtkNewsEnum.CARE.type ->{
                args.putString(EXTRA_STATE_HEADER, "DEFAULT")
                args.putString(EXTRA_STATE_ADAPTER, "STATE_DONATE")
                addFragment(newInstance(bundle = args))
            }
            GhtkNewsEnum.REVIEW_POST.type ->{
                args.putString(EXTRA_STATE_HEADER, "REVIEW_POST")
                args.putString(EXTRA_STATE_POST, PostStatus.WAITING.value)
                args.putString(EXTRA_STATE_ADAPTER, "STATE_REVIEW_POST")
                addFragment(newInstance(callback = { reloadData() }, bundle = args))
            }
            GhtkNewsEnum.TIP.type ->{
                args.putString(EXTRA_STATE_HEADER, "DEFAULT")
                args.putString(EXTRA_STATE_ADAPTER, "STATE_CATEGORY")
                args.putBoolean(EXTRA_HAS_CATEGORY, true)
                addFragment(newInstance(bundle = args))
            }
            GhtkNewsEnum.WOMEN_DAY.type ->{
                openWomenDay()
            }
            else ->{
                args.putString(EXTRA_STATE_HEADER, "DEFAULT")
                args.putString(EXTRA_STATE_ADAPTER, "STATE_NONE")
                if (action.type == GhtkNewsEnum.FAVORITE.type) args.putBoolean(EXTRA_FAVOURITE, true)
                addFragment(newInstance(bundle = args))
            }
        }
    }

    // endregion

    // region Review Post
    private fun showBottomSheetDialogMoreReviewPost(post: Post) {
        // The review overflow sheet offers removal, which asks for confirmation, and a direct
        // message through internal chat.
        val dialog = BottomActionDialog.getNewInstanceNoneIcon(viewModel.getBottomActionReviewPost(), getString(R.string._1001_title_bottom_sheet_dialog_more_review_post), { _, action ->
            when (action.actionType) {
                "ACTION_REMOVE" -> showDialogConfirmRemovePost(post)
                "ACTION_SEND_MESSAGE" -> chatUserInternal(post.author)
            }
        })
        dialog.show(requireActivity().supportFragmentManager, "show-bottom-sheet-more-review-post")
    }

    /**
     * An empty selection opens no dialog. The reason typed in the reject dialog is sent with the
     * rejected status for every id, and the list reloads after the request.
     */
    private fun rejectPost(postIds: List<String>) {
        if (postIds.isEmpty()) return
        DialogReject1001.newInstance(DialogReject1001.Builder("Từ chối", resources.getString(R.string.confirm),
                {
                    hideKeyBoard()
                    viewModel.reviewPost(postIds, it, PostStatus.REJECTED.value, { reloadData() })
                })
        ).show(requireActivity().supportFragmentManager, "show-dialog-reject")
    }

    /**
     * Approves every id with no reason after confirmation, then reloads.
     */
    private fun approvePost(postIds: List<String>) {
        if (postIds.isEmpty()) return
        showConfirmDialog(getString(R.string._1001_review_post_approve_post_title),
                getString(R.string._1001_review_post_confirm_approve_post),
                actionOk = DialogMessageGchatAction(getString(R.string._1001_review_post_confirm_approve_action), {
                    viewModel.reviewPost(postIds, null, PostStatus.ACCEPTED.value, { reloadData() })
                }))
    }

    private fun chatUserInternal(author: Author?) {
        // An author with no id opens nothing. Otherwise the internal chat channel for that user is
        // fetched and its conversation is opened.
        if (author?.id.isNullOrEmpty()) return
        viewModel.getChannelFromUserIdInternalChat(author!!.id!!, {
            addFragment(ConversationDetailsV2Fragment.newInstance(it))
        })
    }
    // endregion

    internal fun updateCountSelectionReviewPost(count: Int) {
        // Example: a count of 0 shows the select-all text, an unchecked box and hides the footer,
        // while a count of 3 shows the counted text, a checked box, and inflates and shows the
        // footer.
        headerReviewPostBinding?.tvPostListHeaderReviewPostSelectAll?.text =
            if (count == 0) getString(R.string._1001_review_post_select_all)
            else getString(R.string._1001_review_post_select_count, count)
        headerReviewPostBinding?.ivPostListHeaderReviewPostSelection?.setImageResource(
            if (count == 0) R.drawable.ic_check_box_black_unchecked
            else R.drawable.ic_check_box_black_checked
        )

        if (count != 0) {
            inflateFooterReviewPost()
            footerReviewPostBinding?.root?.show(true)
        } else {
            footerReviewPostBinding?.root?.show(false)
        }
    }

    private fun inflateFooterReviewPost() {
        // Guarded by the binding, so the footer stub is inflated and its listeners are attached
        // only once. Approve and reject act on every currently selected id.
        if (footerReviewPostBinding == null) {
            binding.vstPostListFooter.viewStub?.layoutResource =
                R.layout.layout_review_post_list
            footerReviewPostBinding = binding.vstPostListFooter.viewStub?.inflate()?.let {
                DataBindingUtil.bind<LayoutReviewPostListBinding>(it)
            }
            footerReviewPostBinding?.tvReviewPostListApprove?.setOnClickListener {
                approvePost(viewModel.getPostIdsListSelected())
            }
            footerReviewPostBinding?.tvReviewPostListReject?.setOnClickListener {
                rejectPost(viewModel.getPostIdsListSelected())
            }
        }
    }

    /**
     * Opens search on the category tab. The category id and name are added only when they are
     * non-null.
     */
    private fun openSearchCategoryPost(category: Category1001) {
        addFragment(SearchFragment().apply {
            val args = Bundle()
            args.putString("EXTRA_ZONE", this@PostListFragment.viewModel.zone)
            args.putString("EXTRA_TAB_SEARCH", TabSearch.CATEGORY.value)
            category.id?.let {
                args.putLong("EXTRA_CATEGORY_ID", it)
            }
            category.name?.let {
                args.putString("EXTRA_CATEGORY_NAME", it)
            }
            this.arguments = args
        })
    }

    private fun addFavoritePost(post: Post) {
        // The view model returns the data index of the favourited post, which is converted to a
        // row before the favourite payload is sent.
        viewModel.favoritePost(post.postId ?: "") { pos ->
            val posPost = adapter.getLayoutPositionFromPositionDataList(pos)
            adapter.adapter?.notifyItemChanged(posPost, "PAYLOAD_UPDATE_FAVORITE")
        }
    }

    /**
     * Opens a nested category list whose EXTRA_TAG holds the tag as JSON. That list's
     * getDataFromBundle reads it back as its only selected category.
     */
    private fun openSearchTag(tag: Tag) {
        val bundle = Bundle()
        bundle.putString("EXTRA_TITLE", GhtkNewsEnum.TIP.title)
        bundle.putString("EXTRA_STATE_HEADER", "DEFAULT")
        bundle.putString("EXTRA_ZONE", viewModel.zone)
        bundle.putString("EXTRA_STATE_ADAPTER", "STATE_CATEGORY")
        bundle.putBoolean("EXTRA_HAS_CATEGORY", true)
        bundle.putString("EXTRA_TAG", ServiceUtils.gson.toJson(tag))
        addFragment(PostListFragment().apply {
            this.arguments = bundle
        })
    }

    /**
     * Inserts the review tab only outside the social configuration, in the GHTK-news feed, for
     * news admins, and only when the quick-action list exists. Inserting at index 0 matters,
     * because reloadData and the waiting-count observer look for the review tab as the first
     * action.
     */
    private fun insertTabReviewPost(isAdminNew: Boolean) {
        if (!Configure1001.isSocial() && viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW
            && isAdminNew
        ) {
            adapter.quickActionHeader?.data?.let {
                val action = GhtkNewQuickAction()
                action.icon = GhtkNewsEnum.REVIEW_POST.icon
                action.name = GhtkNewsEnum.REVIEW_POST.title
                action.zone = Zone1001.NEWS.zone
                action.type = GhtkNewsEnum.REVIEW_POST.type
                it.add(0, action)
                adapter.updateHeaderActionGhtkNew()
                viewModel.getCountPost(PostStatus.WAITING.value)
            }
        }
    }

    private fun directLinkToWebbroswer(url: String?) {
        // Null or empty urls do nothing. Any other url is handed to an ACTION_VIEW intent.
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    private fun showThanksDialog(orderNumber: Long, seniority: Long, type: String) {
        showDialogFragment(ThanksDialogFragment.newInstance(orderNumber, seniority, type))
    }

    private fun followUser(post: Post) {
        if (post.author?.id.isNullOrEmpty().not()) {
            viewModel.followUser(post.author?.id!!, FollowUserAction(post, this))
        }
    }

    private fun registerProfileUserReceiver(){
        val intentFilter = IntentFilter("REFRESH_COUNT")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(profileUserReceiver, intentFilter)
    }

    private fun unRegisterProfileUserReceiver(){
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(profileUserReceiver)
    }

    /**
     * Opens a plain list with the default header, filtered to pinned posts.
     */
    private fun openPostPinFragment() {
        addFragment(PostListFragment().apply {
            val bundle = Bundle()
            bundle.putString("EXTRA_STATE_ADAPTER", "STATE_NONE")
            bundle.putString("EXTRA_STATE_HEADER", "DEFAULT")
            bundle.putString("EXTRA_TITLE", "Bài viết đáng chú ý")
            bundle.putString("EXTRA_POST_TYPE_FILTER", PostTypeFilter.PIN.value)
            this.arguments = bundle
        })
    }

    /**
     * Long-press menu for a comment. The view model decides which actions appear, copy puts the
     * comment text on the clipboard with a toast, and remove asks for confirmation.
     */
    private fun showBottomSheetDialogTouchCommentPost(post: Post, comment: Comment, pos: Int) {
        val configure = BottomSheetDialogStyleIOS.BottomActionStyleIosConfigure()
        configure.data = viewModel.getActionListComment(post, comment)
        configure.onClickAction = { action ->
            when (action.actionType) {
                "ACTION_REPLY" -> {
                    performActionReplyComment(pos, comment)
                }

                "ACTION_COPY" -> {
                    ClipboardUtils.copyToClipboard(requireActivity(), comment.content)
                    Toast.makeText(requireContext(), "Đã lưu vào khay nhớ", Toast.LENGTH_SHORT)
                        .show()
                }

                "ACTION_REMOVE" -> {
                    showDialogConfirmRemove(comment, pos)
                }

                else -> {
                }
            }
        }
        BottomSheetDialogStyleIOS.newInstance(configure)
            .show(requireActivity().supportFragmentManager, "show-bottom-sheet-touch-comment")
    }

    private fun performActionReplyComment(posPost: Int, comment: Comment?) {
        // Does nothing while the selection dialog is showing. posPost is a row, and only Post rows
        // open the reply screen.
        if (easyDialog?.dialog?.dialog?.isShowing == true) return
        val post = adapter.adapter?.getItemFromPosition(posPost)
        if (post is Post) {
            showPostDetailFromReplyAction(post, comment?.id)
        }
    }

    private fun openWomenDay() {
        addFragment(WomenDayFragment())
    }

    // Shows upload progress and clears the upload entry once the work has finished
    private fun observeUploadFileWorkManager(workerUUId: UUID?) {
        if (workerUUId != null) {
            val workerManager = WorkManager.getInstance(requireContext())
            val workInfoById = workerManager.getWorkInfoByIdLiveData(workerUUId)
            // Observed with the view lifecycle, so the observer stops with the view. Progress is
            // read as a float, defaulting to -1, and truncated, so 42.7 becomes 42 and a missing
            // value becomes -1. Terminal states remove the placeholder and its notification, but
            // only if the worker is still in uploadPostList, which keeps a second terminal update
            // from repeating the work.
            workInfoById.observe(viewLifecycleOwner) { workInfo ->
                when (workInfo.state) {
                    WorkInfo.State.RUNNING -> {
                        val progress = workInfo.progress.getFloat("progress", -1f)
                        val refId = workInfo.progress.getString("message_ref_id")
                        if (refId != null) {
                            adapter.updateProgressUploadPost(refId, progress.toInt())
                        }
                    }

                    WorkInfo.State.CANCELLED,
                    WorkInfo.State.FAILED,
                    WorkInfo.State.SUCCEEDED -> {
                        val uploadPost =
                            viewModel.uploadPostList?.firstOrNull { it.workerUUID == workInfo.id }
                        if (uploadPost != null) {
                            cancelUploadPost(workInfo.id)
                            NotificationManagerCompat.from(requireContext()).cancel(uploadPost.notificationId)
                        }
                    }

                    else -> {
                        val progress = workInfo.progress.getFloat("progress", -1f)
                        val refId = workInfo.progress.getString("message_ref_id")
                        if (refId != null) {
                            adapter.updateProgressUploadPost(refId, progress.toInt())
                        }
                    }
                }
            }
        }
    }

    private fun showDialogUploadPostSuccess(postType: String?) {
        // Only the POST type shows a popup. Non-admins get a message chosen by zone, and admins
        // get a success message with an action that reloads the list.
        if (postType == PostType.POST.value) {
            if (viewModel.isAdminNew().not() && viewModel.isAdmin1001().not()) {
                showPopupMessage(
                    message = resources.getString(
                        if (viewModel.zone == Zone1001.NEWS.zone)
                            R.string.msg_create_post_success_ghtknew
                        else R.string.msg_create_post_success
                    )
                )
            } else {
                showPopupMessage(
                    message = "Bài viết của bạn đã được tải lên thành công!",
                    action = DialogMessageGchatAction("Làm mới") {
                        reloadData()
                    }
                )
            }
        }
    }

    /**
     * Creates a placeholder row for a post that is uploading in the background. Its refId comes
     * from the current time in milliseconds and links progress and completion events back to this
     * row. The worker's id is kept so that cancelUploadPost and the work observer can find the
     * entry.
     */
    private fun uploadPostOnForeground(
        filePaths: Array<String>,
        fileTypes: Array<Long>,
        content: String,
    ) {
        val uploadPost = UploadPost()
        uploadPost.progress = 0
        uploadPost.thumb = filePaths.firstOrNull()
        uploadPost.refId = Calendar.getInstance().timeInMillis.toString()
        // toInt keeps the low 32 bits of the millisecond time, so the notification id can be
        // negative. It only has to be passed to the worker and later cancelled with the same
        // value.
        uploadPost.notificationId = System.currentTimeMillis().toInt()
        CreatePostWorkerManager.scheduleOneTimeWork(
            requireContext(),
            filePaths,
            fileTypes,
            content,
            this::class.simpleName,
            uploadPost.refId,
            if (Configure1001.isSocial()) "1001"
            else "GHTK News",
            uploadPost.notificationId
        ).let {
            uploadPost.workerUUID = it.id
        }

        viewModel.insertUploadPostList(uploadPost)
        adapter.uploadPostList = viewModel.uploadPostList
        // A copy of postList is submitted so that the adapter receives a new list instance along
        // with the new upload rows.
        adapter.submitNewList(viewModel.postList.toCollection(ArrayList()))
        binding.srlPostList.isRefreshing = false

        observeUploadFileWorkManager(uploadPost.workerUUID)
    }

    private fun showDialogUploadPost(post: UploadPost) {
        UploadPostBottomSheetDialog.newInstance(UploadPostCancelCallback(post, this))
            .show(requireActivity().supportFragmentManager, "show-dialog-cancel-upload-post")
    }

    /**
     * A null id does nothing. The entry is removed from the view model by worker id, and the
     * adapter is told by its refId, which may be null if no entry matched.
     */
    internal fun cancelUploadPost(workerUUId: UUID?) {
        if (workerUUId != null) {
            val uploadPost = viewModel.removeUploadPostList(workerUUId)
            adapter.uploadPostDone(uploadPost?.refId)
        }
    }

    /**
     * The socket-connected marker is ignored. The payload is parsed as JSON, and only the
     * update_user event is handled: the current user is read from shared preferences and copied
     * into the adapter's author in place. The first Author row in the current list is then
     * re-bound. Payloads that are not JSON are logged and dropped.
     */
    private fun handleParseEventSocket(socket: String?) {
        if ("ACTION_SOCKET_CONNECT_SS" == socket) {
            return
        }

        try {
            val jsonOBJ = JSONObject(socket)

            val event = JSONUtils.getStringFromJSON("event", jsonOBJ)

            if (event.isNullOrEmpty()) {
                return
            }

            if (event.equals("update_user", true)) { //update thông tin user
                val author = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())
                if (adapter?.author == null) {
                    adapter?.author = author
                } else {
                    adapter?.author?.fullname = author?.fullname
                    adapter?.author?.avatar = author?.avatar
                    adapter?.author?.phoneNumber = author?.phoneNumber
                }

                val position = adapter?.adapter?.currentList?.indexOfFirst { it is Author } ?: -1
                if (position > -1) {
                    adapter.adapter?.notifyItemChanged(position, "PAYLOAD_UPDATE_AUTHOR")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Listens only on the local broadcast manager, so only broadcasts sent inside this app reach
     * the socket receiver.
     */
    private fun registerSocketReceiver() {
        val filter = IntentFilter("moshop.ghtk.vn.ACTION_HANDLE_NEW_SOCKET_MESSAGE")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(handleSocketReceiver, filter)
    }

    /**
     * Any exception from unregistering is swallowed, so destroying the view continues even if the
     * receiver was not registered.
     */
    private fun unRegisterSocketReceiver() {
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(handleSocketReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     *
     * @param listMedia Array<String> => mảng danh sách đường dẫn ảnh/video.
     * @param listId Array<Long>       => mảng danh sách id ảnh/video.
     * @param postData String          => dữ liệu bài viết
     *
     * Tạo đối tượng (Post không hoàn chỉnh) đại diện cho báo trên màn hình chính
     * Bỏ đối tượng đại diện báo vào list hiển thị
     *
     */
    private fun updatePostOnForeground(listMedia: Array<String>, listId: Array<Long>, postData: String) {
        val uuid = Calendar.getInstance()
        val uploadPost = UploadPost()
        uploadPost.progress = 0
        uploadPost.thumb = listMedia.firstOrNull()
        uploadPost.refId = uuid.timeInMillis.toString()
        uploadPost.notificationId = System.currentTimeMillis().toInt()

        // Same placeholder bookkeeping as uploadPostOnForeground, but the update worker is
        // scheduled and the media ids travel with the paths.
        val workRequest = CreatePostWorkerManager.scheduleOneTimeWorkUpdate(requireContext(),
            listMedia, listId, postData, this::class.simpleName, uploadPost.refId, if (Configure1001.isSocial()) "1001" else "GHTK News", uploadPost.notificationId)

        uploadPost.workerUUID = workRequest.id
        viewModel.insertUploadPostList(uploadPost)

        adapter.uploadPostList = viewModel.uploadPostList
        adapter.submitNewList(viewModel.postList.toCollection(ArrayList()))

        binding.srlPostList.isRefreshing = false

        observeUploadFileWorkManager(workRequest.id)
    }

    /**
     * Collects the shared event flow in the fragment's lifecycleScope, so collection lasts until
     * the fragment itself is destroyed. Events that are not local events are ignored.
     */
    private fun initEventDispatcher() {
        MainEventDispatcher.listener
            .onEach { event ->
                when (event) {
                    is GEvent.LocalEvent -> {
                        handleDispatcherEvent(event)
                    }
                    else -> {
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * A missing bundle becomes an empty one, so each branch sees null extras. ACTION_RELOAD_ITEM
     * fetches the post again in the view-model scope, formats its last comment and copies it into
     * the existing item. Create and update results are handled only in the two feed states: the
     * placeholder is removed by refId, then success or the error message is shown.
     */
    private fun handleDispatcherEvent(event: GEvent.LocalEvent) {
        val bundle = event.bundle ?: Bundle()
        when (event.action) {
            "ACTION_RELOAD_ITEM" -> {
                val postId = bundle.getString("EXTRA_POST_ID")
                if (postId.isNullOrEmpty()) {
                    return
                }

                viewModel.getPost(postId)
                    .onEach { post ->
                        if (post == null) {
                            return@onEach
                        }

                        post.lastComment?.formatComment()

                        val position = viewModel.postList.indexOfFirst { it.postId == post.postId }
                        if (position != -1) {
                            viewModel.postList[position].copyDataFromOtherModel(post)

                            val recyclerviewPosition = adapter.getLayoutPositionFromPositionDataList(position)
                            adapter.adapter?.notifyItemChanged(recyclerviewPosition)
                        }
                    }.launchIn(viewModel.viewModelScopeExceptionHandler)
            }
            "ACTION_GET_HASHTAG" -> {
                val hashTag = bundle.getString("EXTRA_HASHTAG")
                if (!hashTag.isNullOrEmpty()) {
                    doGetPostByHashTag(hashTag)
                }
            }
            "ACTION_CREATE_POST" -> {
                if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW || viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED) {
                    val isComplete = bundle.getBoolean("EXTRA_STATUS_CREATE_POST", false)
                    val message = bundle.getString("EXTRA_MSG_CREATE_POST")
                    val refId = bundle.getString("message_ref_id")

                    viewModel.removeUploadPostList(refId)
                    adapter.uploadPostDone(refId)

                    if (isComplete) {
                        showDialogUploadPostSuccess(PostType.POST.value)
                    } else {
                        showErrorMessage(null, message)
                    }
                }
            }
            "ACTION_UPDATE_POST" -> {
                if (viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED_GHTK_NEW || viewModel.stateAdapterView == StateAdapterList.STATE_NEW_FEED) {
                    val isComplete = bundle.getBoolean("EXTRA_STATUS_CREATE_POST", false)
                    val message = bundle.getString("EXTRA_MSG_CREATE_POST")
                    val refId = bundle.getString("message_ref_id")

                    viewModel.removeUploadPostList(refId)
                    adapter.uploadPostDone(refId)

                    if (isComplete) {
                        showDialogUpdatePostSuccess(PostType.POST.value)
                    } else {
                        showErrorMessage(null, message)
                    }
                }
            }
            "ACTION_RELOAD_LIST" -> {
                reloadData()
            }
            "ACTION_REMOVE_POST" -> {
                val postId = bundle.getString("EXTRA_POST_ID")
                removePostFromId(postId ?: "")
            }
        }
    }

    private fun showDialogUpdatePostSuccess(postType: String) {
        // Admins get a success popup with a refresh action. Other users get an immediate reload
        // and a zone-specific message.
        if (postType == PostType.POST.value) {
            if (viewModel.isAdminNew() || viewModel.isAdmin1001()) {
                showPopupMessage(null, "Bài viết của bạn đã được cập nhật thành công!", DialogMessageGchatType.SUCCESS, DialogMessageGchatAction("Làm mới") {
                    reloadData()
                })
            } else {
                reloadData() //làm mới màn hình
                showPopupMessage(null, resources.getString(if (viewModel.zone == Zone1001.NEWS.zone) string.msg_update_post_success_ghtknew else string.msg_update_post_success_social), null)
            }
        }
    }

    /**
     * Hiding and unhiding both confirm first and then call the same hidePost before reloading.
     */
    private fun showDialogConfirmHidePost(post: Post) {
        showConfirmDialog(null, getString(string._1001_hide_post_item_content_confirm),
            null, DialogMessageGchatAction("Ẩn") {
                viewModel.hidePost(post) { reloadData() }
            }
        )
    }

    private fun undoHidePost(post: Post) {
        showConfirmDialog(null, getString(string._1001_unhide_post_item_content_confirm),
            null, DialogMessageGchatAction("Hiện") {
                viewModel.hidePost(post) { reloadData() }
            }
        )
    }

    /**
     * Plays the video in a dialog fragment on the activity's fragment manager.
     */
    private fun playVideo(url: String) {
        PreviewVideoFragment.newInstance(url).show(requireActivity().supportFragmentManager, "show-dialog-play-video")
    }
}
