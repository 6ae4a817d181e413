/*
 * Shows one post with its comment thread, or a single comment with its replies, together with a
 * composer for text, @mentions, one attached image and stickers from a bottom sheet. doViewCreated
 * first copies the arguments from a newInstance overload into PostDetailVM. It then sets up the
 * views and starts the post and comment flows, which getData zips so the list is filled only once
 * both have emitted. Adapter callbacks send taps to dialogs, child fragments, view model requests
 * and local broadcasts. The composer, reply bar and list share viewModel.commentList,
 * viewModel.focusComment, imageSelectedList and currentStateReplyComment. On every stop,
 * handleBackPress hands a trimmed copy of the thread back to the opener through onReloadItem or
 * onReloadCommentItem.
 */
package com.bradenex.ghtk1001.ui.postdetail

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmerel.fbreaction.ReactType
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogFragmentMessageGchat
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatBuilder
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.emojimanager.EmojiManager
import com.bradenex.emojimanager.EmojiUtils
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.MoreAction
import com.bradenex.ghtk1001.data.model.detectLinkAndPhone
import com.bradenex.ghtk1001.data.model.isContainVideo
import com.bradenex.ghtk1001.data.model.unReaction
import com.bradenex.ghtk1001.data.model.updateReaction
import com.bradenex.ghtk1001.data.viewmodel.PostDetailVM
import com.bradenex.ghtk1001.databinding.FragmentPostDetailBinding
import com.bradenex.ghtk1001.databinding.LayoutPostDetailAccountAnonymousBinding
import com.bradenex.ghtk1001.dialog.DetailTotalDonationDialog
import com.bradenex.ghtk1001.dialog.DialogReject1001
import com.bradenex.ghtk1001.dialog.InviteInstallAppDialog
import com.bradenex.ghtk1001.dialog.PropertyShopDialog
import com.bradenex.ghtk1001.dialog.TickGreenDialog
import com.bradenex.ghtk1001.dialog.bottomsheet.BottomSheetDialogStyleIOS
import com.bradenex.ghtk1001.extensions.getHeightScreen
import com.bradenex.ghtk1001.extensions.launcherAppFromPackage
import com.bradenex.ghtk1001.extensions.openAppOnGooglePlay
import com.bradenex.ghtk1001.extensions.showToast
import com.bradenex.ghtk1001.ui.createpost.CreatePostFragment
import com.bradenex.ghtk1001.ui.createpost.CreatePostWorkerManager
import com.bradenex.ghtk1001.ui.dialogs.InviteInstallIGHTKDialog
import com.bradenex.ghtk1001.ui.dialogs.MoreActionDialog
import com.bradenex.ghtk1001.ui.dialogs.SelectionPhoneOrLinkDialog
import com.bradenex.ghtk1001.ui.donationfragment.DonationFragment
import com.bradenex.ghtk1001.ui.gallery.PickGalleryConfigure
import com.bradenex.ghtk1001.ui.gallery.PickGalleryFragment
import com.bradenex.ghtk1001.ui.ghtknews.GhtkNewsEnum
import com.bradenex.ghtk1001.data.model.Zone1001
import com.bradenex.ghtk1001.ui.logdonate.LogDonateListFragment
import com.bradenex.ghtk1001.ui.postlist.PostListFragment
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IAffiliateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IDonateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IPollCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareGameCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareLinkCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.model.UploadPost
import com.bradenex.ghtk1001.ui.previewimage.GNewPreviewImageActivity
import com.bradenex.ghtk1001.ui.reactions.ListReactionsNewsFragment
import com.bradenex.ghtk1001.ui.search.SearchFragment
import com.bradenex.ghtk1001.ui.search.TabSearch
import com.bradenex.ghtk1001.utils.Configure1001
import com.bradenex.ghtk1001.widgets.ExceptionLinearLayoutManager
import com.bradenex.ktxlibrary.event.GEvent
import com.bradenex.ktxlibrary.event.MainEventDispatcher
import com.bradenex.utils.ClipboardUtils
import com.bradenex.utils.ContextUtils
import com.bradenex.video.PreviewVideoFragment
import com.bradenex.view.MentionEditText
import com.bumptech.glide.Glide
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
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.model.donate.Donate
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.data.remote.mapper.toModel
import com.example.gchat.dialog.InternalReportDialog
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.conversationdetails.sticker.StickerFragment
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.poll.users.UserListFragment
import com.example.gchat.utils.GlideHelper
import com.example.gchat.utils.PhoneUtils
import com.example.gchat.utils.setSingleClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.zhihu.matisse.GhtkBottomSheetBehavior
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.moshopmatisse.internal.ui.GGalleryFragment
import com.example.gchat.internalchat.channellist.adapter.ViewPagerAdapter
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.Serializable
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * The class is open, so subclasses can override openComment, onReloadItem, onRemovePost and
 * positionImage. BaseFragment builds the view model from clazz and inflates idLayout.
 */
open class PostDetailFragment : BaseFragment<PostDetailVM, FragmentPostDetailBinding>() {
    companion object {

        /**
         * The callbacks are kept only in fields, not in the arguments Bundle. A fragment that the
         * framework recreates from its arguments therefore starts without onReloadItem and
         * onRemovePost.
         */
        fun newInstance(postId: String?, title: String? = null, state: String = STATE_VIEW_POST, onReloadItem: ((Post) -> Unit)? = null, onRemovePost: ((String?) -> Unit)? = null) = PostDetailFragment().apply {
            this.onReloadItem = onReloadItem
            this.onRemovePost = onRemovePost
            arguments = Bundle().apply {
                putString(EXTRA_POST_ID, postId)
                putString(EXTRA_POST_TITLE, title)
                putString(EXTRA_STATE, state)
            }
        }

        const val EXTRA_POST = "EXTRA_POST"
        const val EXTRA_POST_TITLE = "EXTRA_POST_TITLE"
        const val POST_TYPE = "POST_TYPE"
        const val STATE_VIEW_COMMENT = "VIEW_COMMENT"
        const val STATE_VIEW_PRODUCT = "STATE_VIEW_PRODUCT"
        /**
         * The same value is also written and compared as the literal "REPLY_COMMENT_POST" in the
         * overloads below and in handleBackPress, so both must change together.
         */
        const val STATE_VIEW_REPLY_COMMENT = "REPLY_COMMENT_POST"
        const val EXTRA_POST_ID = "EXTRA_POST_ID"
        const val EXTRA_STATE = "EXTRA_STATE"
        const val STATE_VIEW_POST = "VIEW_POST"
        const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"
        const val EXTRA_FOCUS_COMMENT = "EXTRA_FOCUS_COMMENT"
        /**
         * currentStateReplyComment starts at this value. The send button compares it against the
         * literal "NEW_COMMENT" and sends an edit for any other value.
         */
        private const val NEW_COMMENT = "NEW_COMMENT"
        /**
         * onActivityResult matches this request code to read a picked image list from the
         * "attachmentImage" extra.
         */
        const val RC_PICK_IMAGE = 888

        /**
         * The literal keys and "VIEW_POST" equal EXTRA_POST_ID, EXTRA_STATE and STATE_VIEW_POST. A
         * call naming only postId resolves here rather than to the first overload, because Kotlin
         * prefers the candidate that needs no default arguments. No title is passed, so
         * setupViewWithPost sets the header once the post loads.
         */
        fun newInstance(
            postId: String?
        ) = PostDetailFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_POST_ID", postId)
                putString("EXTRA_STATE", "VIEW_POST")
            }
        }

        /**
         * This overload and the next share the same first three parameters. A call must name
         * onResult or state, because with neither given both overloads match. handleBackPress
         * invokes onResult with the post id and at most two comments.
         */
        fun newInstance(
            postId: String?, postTitle: String? = null, commentId: String?,
            onResult: ((String, List<Comment>) -> Unit)? = null
        ) = PostDetailFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_POST_TITLE", postTitle)
                putString("EXTRA_POST_ID", postId)
                putString("EXTRA_COMMENT_ID", commentId)
                putString("EXTRA_STATE", "REPLY_COMMENT_POST")
            }
            onReloadCommentItem = onResult
        }

        /**
         * This builds a reply screen with no result callback. The state defaults to the reply
         * value but a caller may pass another one, such as "VIEW_COMMENT".
         */
        fun newInstance(
            postId: String?, postTitle: String? = null, commentId: String?,
            state: String = "REPLY_COMMENT_POST"
        ) = PostDetailFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_POST_TITLE", postTitle)
                putString("EXTRA_COMMENT_ID", commentId)
                putString("EXTRA_POST_ID", postId)
                putString("EXTRA_STATE", state)
            }
        }

        /**
         * A child detail screen of the given post type; count changes it makes are reported to
         * onHandleEvent.
         */
        fun newInstance(
            postId: String?, commentId: String?, state: String, postType: PostType,
            onHandleEvent: ((String, Any) -> Unit)? = null
        ) = PostDetailFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_POST_ID, postId)
                putString(EXTRA_COMMENT_ID, commentId)
                putString(EXTRA_STATE, state)
                putString(POST_TYPE, postType.value)
            }
            // sendNewComment invokes this callback with ("COUNT_COMMENT", Pair(postId, 1)).
            // openCommentAttachment passes handleEventUpdate here so the parent can bump its
            // counter.
            this.onHandleEvent = onHandleEvent
        }
    }

    override var clazz = PostDetailVM::class

    override val idLayout = R.layout.fragment_post_detail

    /**
     * This is a wrapper whose RecyclerView adapter is reached as adapter.adapter. initAdapter
     * configures the wrapper and attaches that inner adapter to the list, and most redraws below
     * go through it with a payload string.
     */
    internal val adapter by lazy {
        PostDetailAdapter()
    }

    /**
     * initView sets this before setupBottomSheet, which sizes the sheet and the sticker fragment
     * from it. The keyboard check in setupEditTextInputComment compares the root view height
     * against it.
     */
    private var heightScreen: Int = 0

    /**
     * Holds the composer's attached images as path or URI strings, and only the first one is
     * previewed. Each new pick clears it, and so does a successful send.
     */
    private val imageSelectedList = ArrayList<String>()

    /**
     * While this holds NEW_COMMENT, the send button posts a new comment or reply. Any other value
     * makes it call sendEditComment.
     */
    private var currentStateReplyComment = NEW_COMMENT

    /**
     * Set only by the postType overload of newInstance. It reports comment count changes back to
     * the parent screen.
     */
    private var onHandleEvent: ((String, Any) -> Unit)? = null

    /**
     * Set only by the reply overload that takes onResult, and read in handleBackPress while in the
     * reply state.
     */
    private var onReloadCommentItem: ((String, List<Comment>) -> Unit)? = null

    /**
     * Feeds the mention suggestion list under the composer. observeData pushes
     * viewModel.mentionList into it, and initMentionAdapter handles the picks.
     */
    private val mentionAdapter by lazy {
        MentionAdapter()
    }

    private var mViewPagerAdapter: ViewPagerAdapter? = null

    /**
     * Stores the raw Y of the last ACTION_DOWN on the sticker list. Later move events compare
     * against it to find the swipe direction and distance.
     */
    private var mLastPosition: Float = 0f

    /**
     * Created in setupViewPager. The slide callback only resizes it while it is added to a
     * fragment manager.
     */
    private var stickerFragment: StickerFragment? = null

    /**
     * The global layout listener updates this flag. Only the change from hidden to shown resets
     * the sticker sheet.
     */
    private var isShowKeyboard = false

    /**
     * Assigned in setupBottomSheet. The many !! uses below rely on initView having run that method
     * first.
     */
    private var mBottomSheetBehavior: GhtkBottomSheetBehavior<*>? = null

    /**
     * Created lazily with the popup in showAccountAnonymousList and reused for every later
     * showing.
     */
    private var anonymousAdapter: MentionAdapter? = null

    /**
     * Non-null only after inflateAccountAnonymous has inflated the ViewStub, which happens once.
     */
    private var bindingAnonymous: LayoutPostDetailAccountAnonymousBinding? = null

    private var easyDialog: SelectionPhoneOrLinkDialog? = null

    private var moreDialog: MoreActionDialog? = null

    /**
     * Built the first time the anonymous account list is shown, then reused so the same window is
     * shown again.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Receives the current post whenever this screen wants the opener to refresh that item. That
     * happens on leaving outside the reply state, after approval, and after hide or unhide.
     */
    open var onReloadItem: ((Post) -> Unit)? = null

    open var onRemovePost: ((String?) -> Unit)? = null

    open var positionImage = 0

    /**
     * handleGetPostByHashTag uses this when it is set, instead of opening a search screen from
     * here.
     */
    var postDetailCallBack: PostDetailCallBack? = null

    // Reloads the post when the opened screen reports success
    private val previewImageActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                reloadPost()
            }
        }

    /**
     * The order matters. getDataFromBundle must fill viewModel.postId and viewModel.state before
     * initView branches on the state and getData starts the requests.
     */
    override fun doViewCreated(view: View) {
        // SOFT_INPUT_ADJUST_RESIZE makes the root view shrink when the keyboard opens. The 200px
        // height check in setupEditTextInputComment depends on that shrink.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        getDataFromBundle()
        initView()
        observeData()
        getData()
        // inflateAccountAnonymous reads viewModel.feedConfig at this moment. The anonymous picker
        // appears only outside the social configuration and only when that config already reports
        // adminNews == 1.
        if (!Configure1001.isSocial()) {
            inflateAccountAnonymous()
        }
        initEventDispatcher()

    }

    /**
     * For RC_PICK_IMAGE, the selection is replaced by the "attachmentImage" list without checking
     * resultCode. Every other request code goes to the base implementation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == RC_PICK_IMAGE){
            imageSelectedList.clear()
            with(data?.getStringArrayListExtra("attachmentImage")){
                if (!isNullOrEmpty()) {
                    imageSelectedList.addAll(this)
                }
            }
            // The send button is enabled whenever an image is attached, even with an empty text
            // field, which matches the check in sendNewComment.
            if(imageSelectedList.isNotEmpty()){
                binding.llPostDetailImageSelected.show(true)
                GlideHelper.loadUrl(imageSelectedList.firstOrNull() ?: "", binding.ivPostDetailImageSelected)
                enableActionSend(true)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Sends PAYLOAD_PAUSE_VIDEO to every visible post that has a video when the fragment leaves
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        (binding.rcPostDetail.layoutManager as? LinearLayoutManager)?.let {
            pauseVideo(it)
        }
    }

    /**
     * handleBackPress runs on every stop, including when the app only goes to the background. The
     * opener may therefore receive the trimmed thread more than once.
     */
    override fun onStop() {
        handleBackPress()
        super.onStop()
    }

    /**
     * After the base behaviour, this explicitly toggles the soft keyboard with SHOW_FORCED. That
     * way it also appears when the focused field has no window focus yet.
     */
    override fun showKeyBroad(viewFocus: View?) {
        super.showKeyBroad(viewFocus)
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
            .toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                0
            )
    }

    private fun getDataFromBundle() {
        viewModel.postId = arguments?.getString(EXTRA_POST_ID)
        // The state falls back to STATE_VIEW_POST both when the key is missing and when there are
        // no arguments at all.
        viewModel.state = arguments?.getString(EXTRA_STATE, STATE_VIEW_POST) ?: STATE_VIEW_POST
        // The view model zone follows Configure1001. initAdapter picks the adapter zone from
        // SharedPrefGChat flags instead, so the two can differ.
        viewModel.zone = (if (Configure1001.isSocial()) Zone1001.SOCIAL else Zone1001.NEWS).zone
        arguments?.let {
            it.getString(EXTRA_POST_TITLE)?.run {
                // This header can be overwritten later: initView sets its own title in the comment
                // and reply states, and setupViewWithPost sets one once the post arrives.
                binding.tvPostDetailTitle.text = "Bài viết của $this"
            }
        }
        arguments?.let {
            // Only the newInstance that takes a postType writes POST_TYPE; otherwise postType keeps
            // its default.
            it.getString(POST_TYPE)?.run {
                viewModel.postType = this
            }
        }
    }

    private fun observeData() {
        // On a non-null emission, the whole viewModel.commentList is resubmitted, not just the new
        // page. The progress bar is always hidden. The empty text appears only when the list has
        // no rows, the emission is null or empty, and the screen is not the post view.
        viewModel.loadMore.observe(this) {
            it?.let {
                adapter.submitNewData(viewModel.commentList)
            }
            binding.pbPostDetailMore.show(false)
            if (adapter.adapter?.itemCount == 0) {
                if (it.isNullOrEmpty() && viewModel.state != STATE_VIEW_POST) {
                    binding.tvPostDetailNoComment.show(true)
                }
            }
        }
        // The list is copied into a new ArrayList before submitList, so the adapter receives a
        // fresh instance to compare against.
        viewModel.mentionList.observe(this) {
            mentionAdapter.adapter.submitList(it.toCollection(ArrayList()))
        }
    }

    private fun initView() {
        arguments?.let {
            it.getBoolean(EXTRA_FOCUS_COMMENT).run {
                if (this) {
                    binding
                }
            }
        }
        EmojiManager.initEmoji()
        // In the comment view, a sub-post hides the "view post" link and gets the comment title.
        // Other post types show the link and the post title.
        if (viewModel.state == STATE_VIEW_COMMENT) {
            binding.tvPostDetailViewPost.show(viewModel.postType != PostType.SUB_POST.value)
            binding.tvPostDetailTitle.text =
                if (viewModel.postType == PostType.SUB_POST.value) "Bình luận" else "Bài viết"
        } else if (viewModel.state == STATE_VIEW_REPLY_COMMENT) {
            binding.tvPostDetailViewPost.show(true)
            binding.tvPostDetailTitle.text = getString(R.string.title_reply_comment)
            showKeyBroad(binding.edtPostDetailComment)
        } else {
            binding.tvPostDetailViewPost.show(false)
            setupViewWithPost(viewModel.post)
        }
        // This must run before setupBottomSheet, which derives the sheet height, 7/8 of this
        // value, and the sticker list height, 10/11 of it.
        heightScreen = requireActivity().getHeightScreen()

        setupReaction()
        initAdapter()
        initMentionAdapter()
        initActionBottom()
        setupBottomSheet()
        binding.ivPostDetailBack.setOnClickListener {
            hideKeyBoard()
            back()
        }
        binding.tvPostDetailViewPost.setOnClickListener {
            // Without a loaded post, an id still opens a plain post view through the
            // single-argument overload; with neither, the user only sees a toast. A loaded post
            // also supplies the author name for the title.
            if (viewModel.post == null) {
                if (viewModel.postId.isNullOrEmpty()) {
                    showToast(requireContext(), "Bài viết không còn tôn tại")
                } else {
                    addFragment(
                        newInstance(postId = viewModel.postId)
                    )
                }
            } else {
                addFragment(
                    newInstance(
                        postId = viewModel.post?.postId,
                        title = viewModel.post?.author?.fullname,
                        state = STATE_VIEW_POST
                    )
                )
            }
        }

        binding.rcPostDetail.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Every ACTION_UP inside the list dismisses the keyboard and the sticker sheet and
                // clears the composer focus, including the end of a scroll.
                if (e.action == MotionEvent.ACTION_UP) {
                    hideKeyBoard()
                    binding.edtPostDetailComment.clearFocus()
                    hideSticker()
                }
                // returning false for not consuming touch event
                // and giving it to parent view
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * Builds up to two flows, the post and a comment list, from the arguments and the view model.
     * Example: with postId "p" and commentId "c", the flows are getPost("p") and
     * getCommentListFromIdFlow("c"). With only "p", they are getPost("p") and
     * getCommentListFromPostIdFlow("p").
     */
    private fun getData() {
        val commentIdExtra = arguments?.getString("EXTRA_COMMENT_ID")
        if (viewModel.state == "VIEW_POST") {
            // Only the post view shows a shimmer placeholder for the post item while the request
            // runs.
            adapter.insertPostShimmer()
        }
        val listFlow = mutableListOf<Flow<*>>()
        viewModel.postId?.let {
            listFlow.add(viewModel.getPost(it))
        }
        // A comment id takes precedence. The post's own comment list is requested only when no
        // comment id was passed.
        commentIdExtra?.let {
            listFlow.add(viewModel.getCommentListFromIdFlow(it))
        } ?: viewModel.postId?.let {
            listFlow.add(viewModel.getCommentListFromPostIdFlow(it))
        }
        // zip pairs the n-th emission of each flow, so the body runs only after both the post and
        // the comments have arrived. An extra emission from just one flow waits for its partner.
        if (listFlow.size == 2) {
            // Post and comments are handled together once both flows have emitted
            (listFlow[0].zip(listFlow[1]) { _, _ -> true }).onEach {
                // A post visible only to its author stops here for other users. The privacy dialog
                // closes the screen, and nothing is rendered.
                if (viewModel.post?.status == PostStatus.ONLY_ME && viewModel.post?.author?.id != viewModel.author?.id) {
                    showPostPrivacyOnlyMe()
                    return@onEach
                }
                setupViewWithPost(viewModel.post)
                viewModel.mapBlockComment(viewModel.commentList)
                if (viewModel.state == "VIEW_POST") {
                    // Only the post view passes the post as well, so the adapter can put the post
                    // item above the comments.
                    adapter.submitNewData(viewModel.commentList, viewModel.post, { })
                } else {
                    adapter.submitNewData(viewModel.commentList)
                }
            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        } else {
            // With a single flow, there is no post id and only a comment id. Each emission
            // resubmits whatever comments and post the view model holds.
            listFlow.firstOrNull()?.onEach {
                adapter.submitNewData(viewModel.commentList, viewModel.post)
            }?.launchIn(viewModel.viewModelScopeExceptionHandler)
        }
        viewModel.getFeedConfig_2()
    }

    private fun setupReaction() {
        binding.tdhPostDetail.setMarginLeftAnchor(100)
        // Configures the reaction picker for the social zone when viewModel.zone is SOCIAL.
        // initAdapter hands the same view to the adapter as tdhReaction.
        binding.tdhPostDetail.initReactionViewFor1001(viewModel.zone == Zone1001.SOCIAL.zone)
        binding.tdhPostDetail.setMarginStartViewFocus(false)
    }

    private fun initActionBottom() {
        setupEditTextInputComment()

        binding.edtPostDetailComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Whitespace-only text with no image keeps send disabled. Example: "  " trims to
            // empty, so send is enabled only if imageSelectedList has an entry.
            override fun afterTextChanged(s: Editable?) {
                enableActionSend(binding.edtPostDetailComment.text.toString().trim().isNotEmpty() || imageSelectedList.isNotEmpty())
            }

        })

        // Each tap chooses create or edit from currentStateReplyComment when it happens, not when
        // the listener is set.
        binding.ivPostDetailSend.setSingleClick {
            if (currentStateReplyComment == "NEW_COMMENT") {
                sendNewComment()
            } else {
                sendEditComment()
            }
        }

        binding.ivPostDetailSticker.setOnClickListener {
            showSticker()
        }

        // The gallery opens only after the READ_EXTERNAL_STORAGE grant, in single-select mode. A
        // non-null path replaces any earlier selection and enables send.
        binding.ivPostDetailGallery.setOnClickListener {
            grantPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                "bộ nhớ",
                {
                    requireActivity().openGalleryMedia(
                        isMultipleSelect = false
                    ) {
                        it?.let { path ->
                            imageSelectedList.clear()
                            imageSelectedList.add(path)
                            binding.llPostDetailImageSelected.show(true)
                            enableActionSend(true)
                            Glide.with(requireContext()).load(path)
                                .into(binding.ivPostDetailImageSelected)
                        }
                    }
                }
            )
        }

        binding.tvPostDetailRepClose.setOnClickListener {
            // resetFocusComment reads viewModel.focusComment to unselect the item, so it must run
            // before the field is cleared on the next lines.
            resetFocusComment()
            binding.llPostDetailRep.show(false)
            viewModel.focusComment = null
        }

        // Removes the attached image and hides its preview. The text field stays as it is.
        binding.ivPostDetailImageSelectedClear.setOnClickListener {
            imageSelectedList.clear()
            binding.llPostDetailImageSelected.show(false)
        }
    }

    private fun setupEditTextInputComment() {
        // The keyboard counts as shown when the view is more than 200px shorter than the screen
        view?.viewTreeObserver?.addOnGlobalLayoutListener {
            isShowKeyboard = if (heightScreen - (view?.height ?: 0) > 200) {
                // resetBottomView is called only on the change from hidden to shown keyboard, so
                // the sticker sheet closes once per keyboard opening and not on every layout pass.
                // Example: a 1920px screen and a 1200px view give 720 > 200, so the keyboard
                // counts as shown.
                if (!isShowKeyboard) {
                    resetBottomView()
                }
                true
            } else {
                false
            }
        }
        // The edit text and viewModel.inputComment share this mention list. initMentionAdapter
        // appends each picked mention to it.
        binding.edtPostDetailComment.setListMentionTag(viewModel.inputComment.mentionStrList)
        binding.edtPostDetailComment.isHasEnableMention = true
        binding.edtPostDetailComment.setOnMentionInputListener(object :
            MentionEditText.OnMentionInputListener {
            // While a mention is being typed, the suggestion list is shown and filled by
            // viewModel.getMentionList for the text after the "@".
            override fun onMentionCharacterInput(tag: String, isMention: Boolean) {
                binding.rcPostDetailMention.show(isMention)
                if (isMention)
                    viewModel.getMentionList(tag)
            }

            override fun onCopy() {
            }

            override fun onCut() {
            }

            override fun onPaste() {
            }

            override fun onClipboard() {
            }

            override fun onHideKeyBoard() {

            }

            // Splits the text at the cursor. If EmojiUtils.isEmoticon accepts the head, the field
            // becomes the emojified head plus the unchanged tail. The cursor goes to the end of
            // the emojified part, so it stays at the same logical place.
            override fun onDetectEmoji(text: CharSequence) {
                val textHead = text!!.subSequence(
                    0,
                    binding.edtPostDetailComment.selectionStart
                )
                val textTail = text.subSequence(
                    binding.edtPostDetailComment.selectionStart,
                    text.length
                )
                if (EmojiUtils.isEmoticon(textHead.toString())) {
                    val emojified = EmojiUtils.emojify(textHead.toString())
                    binding.edtPostDetailComment.isFinishDetectEmoji = true
                    binding.edtPostDetailComment.setText(
                        "" + emojified + textTail
                    )
                    binding.edtPostDetailComment.setSelection(emojified.length)
                }
            }
        })
    }

    /**
     * The adapter zone is NEWS for the chat, team and COD app flavours and SOCIAL otherwise. This
     * is independent of viewModel.zone.
     */
    private fun initAdapter() {
        val zone =
            if (SharedPrefGChat.isGChats() || SharedPrefGChat.isXteam() || SharedPrefGChat.isCODApp()) {
                Zone1001.NEWS
            } else {
                Zone1001.SOCIAL
            }
        adapter.zone = zone.zone
        adapter.initAdapter()
        adapter.tdhReaction = binding.tdhPostDetail
        // In the post view, the adapter receives the current post before the first data arrives.
        // getData later resubmits it with the comments.
        if (viewModel.state == "VIEW_POST") {
            adapter.updatePost(viewModel.post)
        }
        setEventAdapter()
        binding.rcPostDetail.layoutManager =
            ExceptionLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcPostDetail.addItemDecoration(
            ItemDecorationRC(
                resources.getDimensionPixelSize(R.dimen._2sdp)
            )
        )
        binding.rcPostDetail.adapter = adapter.adapter
        // Load more runs only when the list settles. enableLoadMore is cleared before the request,
        // so further idle events do nothing until the view model sets it to true again.
        binding.rcPostDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val rcLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        rcLayoutManager?.apply {
                            val lastItem = findLastVisibleItemPosition()
                            // With only the post item, the last visible position is 0 and load
                            // more is never triggered. Example: 12 rows with position 11 visible
                            // and loading enabled starts the next page.
                            if (lastItem != 0) {
                                if (lastItem == adapter.adapter?.itemCount?.minus(1) && viewModel.enableLoadMore) {
                                    binding.pbPostDetailMore.show(true)
                                    viewModel.enableLoadMore = false
                                    loadMoreCommentList()
                                }
                            }
                            // Auto-play is re-sent to visible video posts each time scrolling
                            // stops, whether or not a page was requested.
                            playAutoVideo(this)
                        }
                    }
                    else -> {
                        super.onScrollStateChanged(recyclerView, newState)
                    }
                }
            }
        })
    }

	private fun setEventAdapter() {
		adapter.callbackPost = object : PostCallback {
			override fun undoHidePost(post: Post?) {
				undoHidePost()
			}

			override fun onClickCategoryPost(category: Category1001) {
				openSearchCategoryPost(category)
			}

			override fun addFavorite(post: Post?) {
				addFavoritePost()
			}

			override fun morePostReview(post: Post?) {
				showBottomSheetDialogMoreReviewPost()
			}

			// Reject and approve need a post id. A post without one is ignored.
			override fun rejectPost(post: Post) {
				post.postId?.let {
					this@PostDetailFragment.rejectPost(it)
				}
			}

			override fun approvePost(post: Post) {
				post.postId?.let {
					this@PostDetailFragment.approvePost(it)
				}
			}

			override fun onClickTag(tag: Tag?) {
				tag?.let {
					openSearchTag(it)
				}
			}

			override fun detectLink(view: View, link: String?) {
				link?.let {
					showDialogSelection(view, isLink = true, it)
				}
			}

			override fun detectPhoneNumber(view: View, phone: String?) {
				phone?.let {
					showDialogSelection(view, isLink = false, it)
				}
			}

			// Only Post data opens the reaction list here. Comment reactions arrive through
			// CommentCallback.openReactionList.
			override fun openReactionList(data: Any?) {
				if (data is Post) {
					openReactionList(data.postId, data.totalLike, data.reactionList)
				}
			}

			// A sub-post opens a nested comment screen for that attachment. Any other post just
			// focuses the composer of this screen.
			override fun openComment(data: Any?) {
				if (data is Post) {
					if (data.type == PostType.SUB_POST) {
						openCommentAttachment(data)
					} else {
						openComment()
					}
				}
			}

			override fun openChat(author: Author?) {
				chatUser(author)
			}

			override fun actionReactionPost(data: Any?, pos: Int, type: ReactType, isClick: Boolean) {
				if (data is Post) {
					handleReactionPost(data, pos, type, isClick)
				}
			}

			// A missing author id is sent as "". PostDetailOpenProfileCallback receives the
			// result.
			override fun openProfile(author: Author?) {
				author?.let {
					viewModel.getUserFromId(it.id ?:"", PostDetailOpenProfileCallback(this@PostDetailFragment))
				}
			}

			override fun openProperty(author: Author?, property: Property?) {
				handleShowProperty(author, property)
			}

			// The menu needs a loaded post, because getMoreActionList and the menu actions read
			// viewModel.post.
			override fun moreAction(pos: Int, view: View) {
				if (viewModel.post != null) {
					showActionDialog(view)
				}
			}

			override fun searchPostByHashTag(hashTag: String) {
				handleGetPostByHashTag(hashTag)
			}

			override fun selectedPost(post: Post?) {
			}
		}


		adapter.callbackMedia = object : MediaCallback {
			override fun openImage(post: Post?, author: Author?, attachmentList: List<Attachment>, position: Int) {
				showPreviewImage(author, attachmentList, position)
			}

			// Media playback first pauses all visible video posts. The comment callback's
			// playVideo below goes straight to the player.
			override fun playVideo(url: String) {
				if (binding.rcPostDetail.layoutManager is LinearLayoutManager) {
					pauseVideo(binding.rcPostDetail.layoutManager as LinearLayoutManager)
				}
				this@PostDetailFragment.playVideo(url)
			}
		}

		adapter.callbackComment = object : CommentCallback {
			override fun onLongClickComment(comment: Comment?, pos: Int) {
				comment?.let {
					showBottomSheetDialogTouchCommentPost(it, pos)
				}
			}

			override fun detectLink(view: View, link: String?) {
				link?.let {
					showDialogSelection(view, isLink = true, it)
				}
			}

			override fun detectPhoneNumber(view: View, phone: String?) {
				phone?.let {
					showDialogSelection(view, isLink = false, it)
				}
			}

			override fun onProperty(author: Author?, property: Property?) {
				handleShowProperty(author, property)
			}

			override fun onReaction(comment: Comment?, pos: Int, type: ReactType, isClick: Boolean) {
				comment?.let {
					handleReactionComment(it, pos, type, isClick)
				}
			}

			override fun onRemove(comment: Comment?, pos: Int) {
				comment?.let {
					showDialogConfirmRemoveComment(it)
				}
			}

			// Replying always switches the composer back to creating a new comment, so the next
			// send calls sendNewComment.
			override fun onReply(comment: Comment?, pos: Int) {
				currentStateReplyComment = "NEW_COMMENT"
				comment?.let {
					showReplyComment(it, pos)
				}
			}

			override fun openProfile(author: Author?) {
				openProfileUser(author)
			}

			override fun moreComment(comment: Comment?) {
				loadMoreComment(comment)
			}

			override fun playVideo(url: String) {
				this@PostDetailFragment.playVideo(url)
			}

			override fun openImage(author: Author?, attachmentList: List<Attachment>?) {
				showPreviewImageUrl(author, attachmentList, 0)
			}

			override fun openReactionList(comment: Comment?) {
				comment?.let {
					openReactionList(it.id, it.totalLike, it.reactionList)
				}
			}

			override fun searchPostByHashTag(hashTag: String) {
				handleGetPostByHashTag(hashTag)
			}
		}

		adapter.callbackPoll = object : IPollCallback {

			override fun voteOptionPoll(post: Post?, optionSelected: OptionPoll?) {
				votePoll(post, optionSelected)
			}

			override fun showUserList(option: OptionPoll?) {
				option?.let {
					showUserListVotePoll(it.pollId, it.pollOptionId)
				}
			}

			// A missing post id is passed on as "" to addOptionPoll.
			override fun addNewOptionPoll(postId: String?, pollId: Long?, option: String) {
				addOptionPoll(postId ?: "", pollId, option)
			}

			override fun actionReportPollOption(post: Post?, option: OptionPoll?, view: View) {
				showDialogActionMoreOptionPoll(post, view, option)
			}

			override fun actionMorePollOption(post: Post?) {
			}
		}

		adapter.callbackShareGame = object : IShareGameCallback {
			override fun joinGame() {
				// The invite dialog appears only when SharedPrefGChat.isIGHTK() is false.
				// Otherwise the tap does nothing here.
				if (!SharedPrefGChat.isIGHTK()) {
					showDialogInviteIghtk()
				}
			}
		}
		adapter.shareLinkCallback = object : IShareLinkCallback {
			override fun openLink(link: String?) {
				directLinkToWebbroswer(link)
			}
		}
		// The view model creates the affiliate share link. The callback object keeps the
		// background so the share dialog can be opened with both.
		adapter.affiliateCallback = object : IAffiliateCallback {
			override fun openNow(background: String?) {
				viewModel.createShareLinkAffiliate(PostDetailOpenShareLinkCallback(this@PostDetailFragment, background))
			}
		}

		adapter.donateCallback = object : IDonateCallback {
			// The donation receiver's full name, not the userCreation argument, becomes the
			// creator name passed to the log list.
			override fun openLogDonateList(donate: Donate, userCreation: String) {
				this@PostDetailFragment.openLogDonateList(donate, donate.receiver?.fullname ?: "")
			}

			override fun showInfoDescTotalMoney(time: String) {
				this@PostDetailFragment.showInfoDescTotalMoney(time)
			}

			override fun openDonate(post: Post) {
				openDonatePost(post)
			}
		}
	}

	/**
	 * Opens the keyboard and focuses the composer, and unselects any highlighted comment.
	 * viewModel.focusComment itself stays as it is.
	 */
	open fun openComment() {
		showKeyBroad(binding.edtPostDetailComment)
		binding.edtPostDetailComment.requestFocus()
		resetFocusComment()
	}

	/**
	 * This screen closes first. The hashtag search then runs either through postDetailCallBack,
	 * when the opener set one, or as a new SearchFragment added from here.
	 */
	private fun handleGetPostByHashTag(hashTag: String) {
		hideKeyBoard()
		back()
		if (postDetailCallBack != null) {
			postDetailCallBack?.doGetPostWithHashTag(hashTag)
		} else {
			doGetPostByHashTag(hashTag)
		}
	}

	/**
	 * A null total is shown as 0, and a null reaction list as an empty one.
	 */
	private fun openReactionList(s: String?, total: Int?, reactionList: List<Reaction>?) {
		addFragment(ListReactionsNewsFragment.newInstance(s, total ?: 0, reactionList.orEmpty()))
	}

	/**
	 * The update is optimistic. The local model changes and the item redraws with
	 * PAYLOAD_UPDATE_REACTION before the request is sent.
	 */
	private fun handleReactionPost(post: Post, pos: Int, type: ReactType, isClick: Boolean) {
		// A plain tap on a post the user already reacted to removes that reaction. A long-press
		// pick, or a tap without an existing reaction, sets the chosen type. Example: with LIKE
		// present and isClick true, the local LIKE is removed and unReactionPost is sent with
		// type.name.
		if (post.getMeReaction() != null && isClick) {

			post.unReaction(post.getMeReaction()?.type!!)

			adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_REACTION")

			viewModel.unReactionPost(post.postId, type.name, PostDetailReactionPostFirstCallback)
		} else {

			post.updateReaction(type)

			adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_REACTION")

			viewModel.reactionPost(post.postId, type.name, PostDetailReactionPostSecondCallback)
		}
	}

	/**
	 * Comments follow the same optimistic rule as posts. The local model is changed and redrawn
	 * first, then reactionComment or unReactionComment is sent.
	 */
	private fun handleReactionComment(comment: Comment, pos: Int, type: ReactType, isClick: Boolean) {
		if (comment.getMeReaction() != null && isClick) {

			comment.unReaction(comment.getMeReaction()?.type!!)

			adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_REACTION")

			viewModel.unReactionComment(comment.id, type.name, PostDetailReactionCommentFirstCallback)
		} else {

			comment.updateReaction(type)

			adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_REACTION")

			viewModel.reactionComment(comment.id, type.name, PostDetailReactionCommentSecondCallback)
		}
	}

	/**
	 * Show dialog đã xác thực
	 */
	private fun showDialogGreenTick(author: Author?) {
		TickGreenDialog
			.newInstance(TickGreenDialog.Builder("Tài khoản được xác thực", author?.fullname ?: "") {
				// The broadcast carries no extras, so receivers of "SHOW_PROFILE_USER_1001" cannot
				// tell which author was tapped.
				val intent = Intent("SHOW_PROFILE_USER_1001")
				LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
			}).show(childFragmentManager, "show-property-dialog")
	}

	private fun showDialogProperty(property: Property) {
		PropertyShopDialog.newInstance(property).show(childFragmentManager, "show-property-dialog")
	}

	/**
	 * Does nothing for a null property. A completed profile shows the verified dialog. Any other
	 * property is looked up with getPropertyListShop, and only the first returned item is shown;
	 * an empty result shows nothing.
	 */
	private fun handleShowProperty(author: Author?, property: Property?) {
		if (property != null) {
			if (property.typeName == PropertyType.PROFILE_COMPLETED.value) {
				showDialogGreenTick(author)
			} else {
				viewModel.getPropertyListShop(arrayListOf(property)) { data ->
					data.firstOrNull()?.let {
						showDialogProperty(it)
					}
				}
			}
		}
	}

	/**
	 * Marks the comment as the reply target and highlights it. The reply bar, the keyboard and the
	 * next send then all refer to viewModel.focusComment.
	 */
	private fun showReplyComment(comment: Comment, pos: Int) {
		binding.edtPostDetailComment.requestFocus()
		comment.isSelected = true

		// The pair stores the comment and a list index converted from the adapter position.
		// resetFocusComment converts it back, and replaceComment uses second - 1 as the
		// commentList index.
		viewModel.focusComment = Pair(comment, adapter.getPositionList(pos))

		adapter.adapter?.notifyItemChanged(pos, "PAYLOAD_UPDATE_SELECT_COMMENT")

		binding.llPostDetailRep.show(true)
		// An anonymous comment, where anonymous == 1, shows the incognito label instead of the
		// author's name.
		binding.tvPostDetailRep.text = if (comment.anonymous == 1) {
			resources.getString(R.string._1001_log_donate_user_incognito)
		} else {
			getString(R.string._1001_format_reply_comment, comment.author?.fullname)
		}
		showKeyBroad(binding.edtPostDetailComment)
	}

	/**
	 * Switches the send icon between the active and grey drawables and sets the button's enabled
	 * state to match.
	 */
	private fun enableActionSend(isEnable: Boolean) {
		if (isEnable) {
			binding.ivPostDetailSend.setImageResource(R.drawable.ic_send_message_gchat)
		} else {
			binding.ivPostDetailSend.setImageResource(R.drawable.ic_gray_send_message_gchat)
		}
		binding.ivPostDetailSend.isEnabled = isEnable
	}

    /**
     * The sticker page sits at index 0 of the bottom sheet pager, and resetBottomView checks that
     * index.
     */
    enum class TabBottom(val value: Int) {
        STICKER_TAB(0)
    }

    private fun setupBottomSheet() {
        // Example: on a 1920px screen the sheet is 1680px tall, because 1920 * 7 / 8 = 1680.
        val heightBottomSheet = (heightScreen * 7) / 8f
        val layoutParams = binding.bottomSheet.root.layoutParams
        layoutParams.height = heightBottomSheet.toInt()
        binding.bottomSheet.root.layoutParams = layoutParams
        val bottomSheetBehavior =
            GhtkBottomSheetBehavior.from(binding.bottomSheet.root)
        // The cast lets the other methods keep the behaviour as GhtkBottomSheetBehavior<*> and
        // call setAllowUserDragging on it.
        mBottomSheetBehavior = bottomSheetBehavior as GhtkBottomSheetBehavior<*>
        setupViewPager()
        // Any touch on the sheet root allows dragging again. Returning false leaves the event for
        // the sheet's children.
        binding.bottomSheet.root.setOnTouchListener { _, _ ->
            mBottomSheetBehavior!!.setAllowUserDragging(true)
            return@setOnTouchListener false
        }

        mBottomSheetBehavior!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // The dim backdrop shows while the sheet is dragged, half-expanded or expanded and is
            // removed when it collapses. Reaching STATE_HIDDEN resets the whole bottom area,
            // including the sticker icon tint.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.backgroundView.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.backgroundView.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        resetBottomView()
                    }

                    BottomSheetBehavior.STATE_SETTLING -> {
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> binding.backgroundView.visibility =
                        View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The offset runs from -1 when hidden, through 0 when collapsed, to 1 when
                // expanded. Example: an offset of 0.5 gives a backdrop alpha of 0.3.
                binding.backgroundView.alpha = 0.6f * slideOffset
                binding.coordinatorLayout.setBottomSheetOffset(slideOffset)
                val stickerHeight =
                    resources.getDimensionPixelSize(com.example.gchat.R.dimen.dp_250)
                // Below the collapsed point, the spacer shrinks in step with the sheet. Example:
                // if the dimen resolves to 500px, an offset of -0.4 gives a 300px spacer. At or
                // above collapsed it keeps the full height.
                if (slideOffset < 0) {
                    val height = stickerHeight * (1 + slideOffset)
                    binding.vDetailCareNewExpand.layoutParams.height = height.toInt()
                } else {
                    binding.vDetailCareNewExpand.layoutParams.height = stickerHeight
                }
                binding.vDetailCareNewExpand.requestLayout()
                // The exact end points are handled separately. At 1 the coordinator records
                // expanded and the sticker layout is told to fill. At 0 it records collapsed and
                // dragging is switched off. At -1 the bottom area is reset. Any offset in between
                // is forwarded to the sticker fragment.
                if (slideOffset == 1f) {
                    binding.coordinatorLayout.setLastState(BottomSheetBehavior.STATE_EXPANDED)
                    stickerFragment?.let {
                        if (it.isAdded) it.changeHeightMapLayout(1f)
                    }
                } else if (slideOffset == 0f) {

                    stickerFragment?.let {
                        if (it.isAdded) it.changeHeightMapLayout(0f)
                    }
                    binding.coordinatorLayout.setLastState(BottomSheetBehavior.STATE_COLLAPSED)
                    mBottomSheetBehavior!!.setAllowUserDragging(false)
                } else if (slideOffset == -1f) {
                    resetBottomView()
                } else {
                    if (stickerFragment != null) {
                        stickerFragment?.let {
                            if (it.isAdded) it.changeHeightMapLayout(slideOffset)
                        }
                    }
                }
            }
        })
    }

    /**
     * The sticker fragment shares mBottomSheetBehavior, so setupBottomSheet must have assigned it
     * before this runs.
     */
    private fun setupViewPager() {
        stickerFragment =
            StickerFragment.newInstance(object : StickerFragment.CallbackFromStickerToConversation {
                override fun sendSticker(sticker: Sticker) {
                    // Collapsing before sending returns the sheet to its peek height while the
                    // sticker comment is sent.
                    mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    this@PostDetailFragment.sendSticker(sticker)
                }
            }, false)
        stickerFragment?.apply {
            // Example: on a 1920px screen the sticker list may grow to 1745px, because 1920 * 10 /
            // 11 = 1745 in integer division.
            maxHeight = heightScreen * 10 / 11
            bottomSheetBehavior = mBottomSheetBehavior
            onItemTouchEventListener = object :
                GGalleryFragment.OnItemTouchEventListener {
                override fun onStartLoadGallery() {
                }

                override fun onInvalidPickImage(reason: String?) {}

                // All motion events arrive here. ACTION_DOWN records the start and, in collapsed
                // or expanded state, allows dragging only when the list cannot scroll. Other
                // actions decide again from the direction and the list's top position.
                override fun onActionDown(motionEvent: MotionEvent?) {
                    motionEvent ?: return
                    // The sticker list can scroll up unless it stands at its top.
                    val canScrollVertically = !this@PostDetailFragment.binding.coordinatorLayout.isScrollToTop
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            mLastPosition = motionEvent.rawY
                            if (mBottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED || mBottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                                mBottomSheetBehavior!!.setAllowUserDragging(!canScrollVertically)
                            }
                        }

                        else -> {
                            // True when rawY is smaller than at ACTION_DOWN, which on screen means
                            // the finger has moved upward.
                            val isSwipingDown = motionEvent.rawY < mLastPosition
                            this@PostDetailFragment.binding.coordinatorLayout.setScrollUpDirection(isSwipingDown)
                            this@PostDetailFragment.binding.coordinatorLayout.setSwipeDistance(abs(motionEvent.rawY - mLastPosition))
                            // The sheet may only be dragged when the finger moves down and the list is at its top
                            mBottomSheetBehavior!!.setAllowUserDragging(!(isSwipingDown || !this@PostDetailFragment.binding.coordinatorLayout.isScrollToTop))
                        }
                    }
                }

                override fun onActionMove(yPosition: Float, e: MotionEvent?): Boolean {
                    return false
                }

                // The sheet can be dragged exactly when the sticker list stands at its top. The
                // coordinator receives the same state together with the scroll direction.
                override fun onScrollToTop(isScrollToTop: Boolean, isScrollUp: Boolean) {
                    mBottomSheetBehavior!!.setAllowUserDragging(isScrollToTop)
                    this@PostDetailFragment.binding.coordinatorLayout.setRecyclerScrollToTop(isScrollToTop, isScrollUp)
                }

                override fun capture() {
                }
            }
        }
        // The coordinator starts with dragging off and receives the pager, sheet, header and
        // composer. It needs these to decide which view gets a vertical gesture.
        binding.coordinatorLayout.setEnableDrag(false)
        binding.coordinatorLayout.setChilView(binding.bottomSheet.nonSwipeableViewPager)
        binding.coordinatorLayout.setBottomSheetView(
            mBottomSheetBehavior,
            binding.bottomSheet.root,
            heightScreen
        )
        binding.coordinatorLayout.setHeaderView(binding.bottomSheet.headerBottom)
        binding.coordinatorLayout.setEdittextView(binding.edtPostDetailComment)
        // The pager uses childFragmentManager, so the sticker fragment belongs to this fragment.
        mViewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        mViewPagerAdapter?.addFragment(stickerFragment, "sticker-fragment")
        binding.bottomSheet.nonSwipeableViewPager.setAdapter(mViewPagerAdapter)
    }

    /**
     * The layout listener and the sheet callbacks can fire after the fragment is detached. In that
     * case the method returns before touching resources.
     */
    private fun resetBottomView() {
        if (!ContextUtils.isValidContext(context)) return
        binding.coordinatorLayout.setEnableDrag(false)
        binding.backgroundView.visibility = View.GONE
        // Restores the sticker icon to the primary colour that showSticker replaced with grey, but
        // only while the sticker page is current.
        if (binding.bottomSheet.nonSwipeableViewPager.currentItem == TabBottom.STICKER_TAB.value) {
            ImageViewCompat.setImageTintList(
                binding.ivPostDetailSticker,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        com.example.gchat.R.color.colorPrimary
                    )
                )
            )
        }

        // With a peek height of 0 and STATE_HIDDEN, the next showSticker call sees the sheet as
        // closed and opens it again.
        mBottomSheetBehavior?.apply {
            setPeekHeight(0, false)
            state = BottomSheetBehavior.STATE_HIDDEN
            binding.vDetailCareNewExpand.visibility = View.GONE
        }
    }

    /**
     * Acts as a toggle. A hidden sheet, or one with no peek height, opens collapsed at the dp_250
     * peek with a spacer of the same height. Any other state closes it.
     */
    private fun showSticker() {

        if (mBottomSheetBehavior!!.state == BottomSheetBehavior.STATE_HIDDEN || mBottomSheetBehavior!!.peekHeight == 0) {
            mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            val layoutParams =
                binding.vDetailCareNewExpand.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height =
                resources.getDimensionPixelSize(com.example.gchat.R.dimen.dp_250)
            binding.vDetailCareNewExpand.layoutParams = layoutParams
            mBottomSheetBehavior!!.setPeekHeight(
                resources.getDimensionPixelSize(com.example.gchat.R.dimen.dp_250),
                true
            )
            binding.vDetailCareNewExpand.visibility = View.VISIBLE
            ImageViewCompat.setImageTintList(
                binding.ivPostDetailSticker,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        com.example.gchat.R.color.colorGray
                    )
                )
            )

            // The keyboard is hidden after the sheet opens. The layout listener resets the sheet
            // whenever the keyboard appears, so the two do not stay open together.
            hideKeyBoard()
        } else {
            hideSticker()
        }
    }

    /**
     * Leaves the icon tint alone. Moving to STATE_HIDDEN fires the sheet callback, which calls
     * resetBottomView and restores the tint there.
     */
    private fun hideSticker() {
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior?.apply {
                setPeekHeight(0, true)
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        binding.vDetailCareNewExpand.visibility = View.GONE
    }

    /**
     * Opens the image picker limited to one image. The picked items arrive in
     * handleImageGalleryResult.
     */
    fun showGallery() {
        hideKeyBoard()
        hideSticker()

        val mConfigure = PickGalleryConfigure()
        mConfigure.maxSelection = 1
        mConfigure.isMultipleSelection = false

        val pickGalleryFragment = PickGalleryFragment.newInstance(mConfigure) {
            handleImageGalleryResult(it)
        }

        // The existing picker arguments are reused, so the extra flag is added beside whatever
        // newInstance stored.
        val bundle = pickGalleryFragment.arguments ?: Bundle()
        bundle.putBoolean("EXTRA_ONLY_IMAGE", true)
        pickGalleryFragment.arguments = bundle
        addFragment(pickGalleryFragment)
    }

    /**
     * Acts only in the post view. It unselects the focused comment and redraws its row at the
     * layout position converted back from the stored index. viewModel.focusComment stays set;
     * callers clear it themselves.
     */
    private fun resetFocusComment() {
        if (viewModel.focusComment != null && viewModel.state == "VIEW_POST") {
            viewModel.focusComment?.first?.isSelected = false
            adapter.adapter?.let {
                val rcPosition =
                    adapter.getLayoutPositionForComment(viewModel.focusComment!!.second.toInt())

                it.notifyItemChanged(rcPosition, "PAYLOAD_UPDATE_SELECT_COMMENT")
            }
        }
    }

    /**
     * Unlike the send button check, this tests the raw text, not the trimmed text. An image alone
     * is still enough to send.
     */
    private fun sendNewComment() {
        if (!binding.edtPostDetailComment.text.isNullOrEmpty()
            || imageSelectedList.isNotEmpty()
        ) {
            hideKeyBoard()
            val messageContent = binding.edtPostDetailComment.text.toString()
            // The images are copied before the shared list is cleared, so the request still has
            // them after the composer resets.
            val selectedImageList = ArrayList(imageSelectedList)
            binding.edtPostDetailComment.setText("", TextView.BufferType.EDITABLE)
            imageSelectedList.clear()
            binding.llPostDetailImageSelected.show(false)

            // Only the reply bar is hidden. viewModel.focusComment stays set so the send goes to
            // the focused comment and insertComment can tell a reply from a new comment.
            if (viewModel.focusComment != null) binding.llPostDetailRep.show(false)

            // On success, the composer is cleared again, the new comment is inserted into the
            // list, and the parent screen is told the comment count grew by 1.
            viewModel.sendComment(
                id = viewModel.focusPostId(),
                content = messageContent,
                mentionStrList = binding.edtPostDetailComment.orderMentions,
                imageList = selectedImageList,
                onResult = {
                    binding.edtPostDetailComment.setText("", TextView.BufferType.EDITABLE)
                    imageSelectedList.clear()

                    insertComment()
                    onHandleEvent?.invoke("COUNT_COMMENT", Pair(viewModel.postId, 1))
                },
                showError = { title, msg -> showErrorMessage(title, msg) })
        }
    }

    private fun sendEditComment() {
        hideKeyBoard()
        val messageContent = binding.edtPostDetailComment.text.toString()
        binding.llPostDetailImageSelected.show(false)
        // The shared imageSelectedList goes to the request itself, not a copy. The returned
        // comment replaces the focused one through replaceComment.
        viewModel.sendComment(
            id = viewModel.focusPostId(),
            content = messageContent,
            mentionStrList = binding.edtPostDetailComment.orderMentions,
            imageList = imageSelectedList,
            onResult = {
                binding.edtPostDetailComment.setText("", TextView.BufferType.EDITABLE)
                imageSelectedList.clear()
                replaceComment(it)
            }, showError = { title, msg -> showErrorMessage(title, msg) })
    }

    /**
     * A null sticker sends a null sticker id. On success the list updates the same way as for a
     * text comment.
     */
    private fun sendSticker(sticker: Sticker?) {
        if (viewModel.focusComment != null) {
            binding.llPostDetailRep.show(false)
        }
        viewModel.sendSticker(
            id = viewModel.focusPostId(),
            stickerId = sticker?.id,
            onResult = {
                insertComment()
            }
        )
    }

    /**
     * Every successful send passes through here. It clears the highlight, resubmits
     * viewModel.commentList and redraws item 0 so the post's comment total is refreshed.
     */
    internal fun insertComment() {
        resetFocusComment()

        adapter.submitNewData(viewModel.commentList)
        // A new top-level comment scrolls into view just below the post. In STATE_VIEW_IMAGE it
        // goes below the attachments instead: with 3 attachments the list scrolls to position 4.
        if (viewModel.focusComment == null) {
            if (adapter.state == "STATE_VIEW_IMAGE") viewModel.post?.attachments?.size?.let {
                binding.rcPostDetail.scrollToPosition(it + 1)
            }
            else binding.rcPostDetail.scrollToPosition(1)
        } else {
            // A reply keeps the scroll position. In the post view the reply target is cleared so
            // the next send is top-level again.
            if (viewModel.state == "VIEW_POST") viewModel.focusComment = null
        }
        adapter.adapter?.notifyItemChanged(0, "PAYLOAD_UPDATE_TOTAL_COMMENT")
    }

    /**
     * Replaces the focused comment in viewModel.commentList and keeps its typeComment. Example: a
     * focus index of 3 replaces commentList[2].
     */
    private fun replaceComment(comment: Comment) {
        resetFocusComment()
        val pair = viewModel.focusComment
        pair?.let {
            val commentOld = viewModel.commentList[it.second - 1]
            viewModel.commentList.removeAt(it.second - 1)
            comment.typeComment = commentOld.typeComment
            viewModel.commentList.add(it.second - 1, comment)
            adapter.submitNewData(viewModel.commentList)
            viewModel.focusComment = null
        }
    }

    private fun showActionDialog(view: View) {
        val list = viewModel.getMoreActionList()
        // An empty action list shows nothing. An already open menu is dismissed before the new one
        // is built.
        if (list.isEmpty()) return
        if (this.moreDialog?.dialog?.dialog?.isShowing == true) moreDialog?.dialog?.dialog?.let {
            this.moreDialog?.dialog?.dismiss()
        }
        moreDialog = MoreActionDialog().apply {
            build(requireContext(),
                view,
                MoreActionDialog.Builder().apply {
                    data = list
                    onClickItem = {
                        when (it) {
                            MoreAction.Action.HIDE_POST -> showDialogConfirmHidePost()
                            MoreAction.Action.BLOCK_USER -> showDialogConfirmBlock(viewModel.post?.author?.fullname ?: "")
                            MoreAction.Action.REPORT -> showDialogReport(
                                viewModel.post?.postId ?: "",
                                resources.getString(R.string.report_post_title)
                            )

                            MoreAction.Action.REMOVE_POST -> {
                                showDialogConfirmRemove(
                                    title = "Thông báo",
                                    content = "Bạn chắc chắn muốn xoá bài viết này?",
                                    onDone = PostDetailRemovePostAction(this@PostDetailFragment)
                                )
                            }

                            MoreAction.Action.EDIT_POST -> {
                                openEditPost()
                            }

                            // Pin and unpin share one view model call. Afterwards the post item at
                            // position 0 is redrawn.
                            MoreAction.Action.PIN_POST,
                            MoreAction.Action.UNPIN_POST -> viewModel.pinPost {
                                adapter.adapter?.notifyItemChanged(0)
                            }

                            else -> {}
                        }
                    }
                }
            )
        }
        moreDialog?.dialog?.show()
    }

    /**
     * The dialog has no left action. The right action always uses the R.string.remove_comment
     * label, even when it removes a post.
     */
    private fun showDialogConfirmRemove(title: String, content: String, onDone: () -> Unit) {
        showConfirmDialog(title, content,
            null,
            DialogMessageGchatAction(
                getString(R.string.remove_comment),
                { onDone() }
            )
        )
    }

    /**
     * Opens the editor in MODE_EDIT for this post. The done callback refreshes or closes the
     * screen through handleEditPost and shows a success popup unless checkAdminNewAnd1001 is true.
     * The media callback schedules the upload through updatePostOnForeground.
     */
    private fun openEditPost() {
        addFragment(
            CreatePostFragment.newInstance(
                PostType.POST,
                "MODE_EDIT",
                viewModel.post?.postId,
                {
                    handleEditPost()
                    if (!viewModel.checkAdminNewAnd1001()) showPopupMessage(
                        null,
                        if (viewModel.zone == Zone1001.NEWS.zone) resources.getString(
                            R.string.msg_update_post_success_ghtknew
                        ) else resources.getString(R.string.msg_update_post_success_social),
                        DialogMessageGchatType.SUCCESS,
                        null,
                        false
                    )
                },
                { request, ids, paths ->
                    updatePostOnForeground(
                        paths,
                        ids,
                        request
                    )
                }
            )
        )
    }

    /**
     * Visits every visible position from first to last inclusive and sends PAYLOAD_PLAY_VIDEO to
     * posts that contain a video. Example: positions 2 to 4 are each checked once.
     */
    private fun playAutoVideo(rcLayoutManager: LinearLayoutManager) {
        var first = rcLayoutManager.findFirstVisibleItemPosition()
        val last = rcLayoutManager.findLastVisibleItemPosition()
        // findFirstVisibleItemPosition returns -1 when nothing is laid out. In that case the loop
        // is skipped.
        if (first != -1 && first <= last) {
            while (true) {
                if ((adapter.adapter?.getItemFromPosition(first) as? Post)?.isContainVideo() == true
                ) adapter.adapter?.notifyItemChanged(
                    first,
                    "PAYLOAD_PLAY_VIDEO"
                )
                if (first == last) break else first++
            }

        }
    }

    private fun showPreviewImage(author: Author?, attachmentList: List<Attachment>?, position: Int) {
        val intent = Intent(requireContext(), GNewPreviewImageActivity::class.java)
        // A non-zero position is used as given. For 0, the index of the first given attachment
        // within the post's attachments is used, and it is 0 when there is no post.
        val pos = if (position != 0) position else {
            val attachment: Attachment? = attachmentList?.firstOrNull()
            viewModel.post?.attachments?.indexOfFirst { it.id == attachment?.id } ?: 0
        }
        intent.putExtra("KEY_POSITION_IMAGE", pos)
        intent.putExtra("POST_ID", viewModel.postId)
        intent.putExtra("EXTRA_URL_IMAGE", attachmentList?.get(position)?.url)
        intent.putExtra("KEY_AUTHOR_NAME", author?.fullname)
        intent.putExtra("KEY_AUTHOR_AVATAR", author?.avatar)
        // FROM_AUTHOR is true when the signed-in user wrote the post being previewed.
        intent.putExtra("FROM_AUTHOR", viewModel.author?.id == author?.id)

        // Launched for a result. previewImageActivityResult reloads the post when the preview
        // returns RESULT_OK.
        previewImageActivityResult.launch(intent)
    }

    /**
     * Passes all attachment URLs and starts the preview without waiting for a result, so nothing
     * is reloaded afterwards.
     */
    private fun showPreviewImageUrl(author: Author?, attachmentList: List<Attachment>?, position: Int) {
        val intent = Intent(requireContext(), GNewPreviewImageActivity::class.java)
        intent.putExtra("KEY_POSITION_IMAGE", position)
        intent.putStringArrayListExtra(
            "EXTRA_URL_IMAGE",
            attachmentList?.map { it.url }?.toCollection(ArrayList())
        )
        intent.putExtra("KEY_AUTHOR_NAME", author?.fullname)
        intent.putExtra("KEY_AUTHOR_AVATAR", author?.avatar)
        startActivity(intent)
    }

    /**
     * Keeps the dialog in easyDialog and anchors it at the tapped view's y. The dialog offers
     * opening the link, calling the number, copying the value, or looking up a profile by phone.
     */
    private fun showDialogSelection(view: View, isLink: Boolean, value: String) {
        val dialog = SelectionPhoneOrLinkDialog()
        easyDialog = dialog
        val context = requireContext()
        val builder = SelectionPhoneOrLinkDialog.Builder().apply {
            positionY = view.y.toInt()
            this.value = value
            state = if (isLink) "STATE_LINK" else "STATE_PHONE"
            onClickLink = { directLinkToWebbroswer(it) }
            onClickNumberPhone = { PhoneUtils.call(requireActivity(), value) }
            onCopy = {
                ClipboardUtils.copyToClipboard(requireActivity(), value)
                Toast.makeText(requireContext(), "Đã lưu vào khay nhớ", Toast.LENGTH_SHORT).show()
            }
            onShowProfile = {
                if (it != null) {
                    getUserFromPhoneNumber(it)
                }
            }
        }
        dialog.build(context, view, builder)
        easyDialog?.dialog?.show()
    }

    /**
     * Handles a picked mention suggestion: it rewrites the "@" query before the cursor into the
     * author's mention and records it in viewModel.inputComment.
     */
    private fun initMentionAdapter() {
        mentionAdapter.onClickItem = { author: Author? ->
            val text = binding.edtPostDetailComment.text
            if (text != null) {
                val sequence = text.subSequence(0, binding.edtPostDetailComment.selectionStart)
                val length = sequence.length
                val mention: String
                val index: Int
                if (sequence.toString().split("\\s+").isNotEmpty()) {
                    // Replace the typed "@..." query with the selected author's mention
                    mention = "@${author?.fullname} "
                    // Example: for text "hi @ja" with the cursor at 6, the last "@" is at 3. The
                    // range 3..6 becomes "@" + fullname + " ", and the cursor lands at 3 plus the
                    // mention's length.
                    index = sequence.toString().lastIndexOf("@")
                    viewModel.inputComment.mentionStrList.add(mention)
                    if (author != null) {
                        viewModel.inputComment.mentionList.add(author)
                    }
                    text.replace(index, length, mention)
                } else {
                    mention = ""
                    index = 0
                }
                // isMention is cleared before setText, and isHasEnableMention after the edit, so
                // rewriting the text does not reopen the suggestions.
                binding.edtPostDetailComment.isMention = false
                binding.edtPostDetailComment.setText(text.toString())
                binding.edtPostDetailComment.setSelection(index + mention.length)
            }
            binding.edtPostDetailComment.isHasEnableMention = false
        }
        binding.rcPostDetailMention.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcPostDetailMention.adapter = mentionAdapter.adapter
    }

    /**
     * On success, the view model blocks the post's author and a toast names the blocked user.
     */
    private fun showDialogConfirmBlock(fullName: String) {
        showConfirmDialog(
            resources.getString(R.string.block_user_title, fullName),
            resources.getString(R.string.block_user_content, fullName),
            actionOk = DialogMessageGchatAction(resources.getString(R.string.block)) {
                viewModel.blockUser {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.block_user_success, fullName),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        )
    }

    /**
     * Builds the report dialog from the fixed reasons in getListReport. The chosen reason and note
     * go to reportPost for this id.
     */
    private fun showDialogReport(id: String, title: String) {
        val configure = InternalReportDialog.Configure().apply {
            this.title = title
            hintOtherReason = resources.getString(R.string.note)
            data = getListReport()
            textButton = resources.getString(R.string.send)
        }
        InternalReportDialog.newInstance(configure) { reason, note ->
            viewModel.reportPost(id, reason, note)
        }.show(requireActivity().supportFragmentManager, "show-dialog-report")
    }

    /**
     * For a parent comment, its own id becomes parentId and no sub-comment id is sent. For a
     * reply, its parentId is used and its own id becomes subCommentId.
     */
    private fun loadMoreComment(comment: Comment?) {
        val parentId = if (comment?.isParentComment() == true) comment.id else comment?.parentId
        val subCommentId = if (comment?.isParentComment() != true && comment != null) comment.id else null
        viewModel.getMoreSubComment(parentId, subCommentId) { list: List<Comment>? ->
            val index = viewModel.commentList.indexOfFirst { it.id == comment?.id }
            // Results are inserted right after the clicked comment. Example: clicked at index 4
            // with 3 results, they occupy indexes 5 to 7. An empty result, or a comment no longer
            // in the list, changes nothing.
            if (!list.isNullOrEmpty() && index > -1) {
                // Insert the loaded sub-comments right after the clicked comment
                if (index == viewModel.commentList.size) {
                    viewModel.commentList.addAll(list)
                } else {
                    viewModel.commentList.addAll(index + 1, list)
                }
                adapter.submitNewData(viewModel.commentList)
            }
        }
    }

    private fun setupViewWithPost(post: Post?) {
        val blockComment = post?.isBlockComment ?: 0
        var authorName = ""
        // A post with comments blocked hides the composer and sets the title, then returns, so the
        // rejected-post branch below is not reached.
        if (blockComment == 1) {
            binding.llPostDetailInputBottom.show(false)
            binding.rcPostDetail.setBackgroundColor(Color.TRANSPARENT)
            viewModel.post?.author?.fullname?.let { authorName = it }
            binding.tvPostDetailTitle.text = "Bài viết của $authorName"
            return
        }
        if (post?.status == PostStatus.REJECTED) {
            binding.llPostDetailInputBottom.show(false)
            binding.tvPostDetailReasonReject.show(true)
            // authorName is still "" at this point, so a missing reject message leaves the reason
            // placeholder empty.
            val reason = getString(R.string.reason_reject_post, post.msg ?: authorName)
            // Html.fromHtml without flags is used only below API 24, where the flags overload is
            // unavailable.
            val spanned: Spanned = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Html.fromHtml(reason)
            } else {
                HtmlCompat.fromHtml(reason, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            binding.tvPostDetailReasonReject.text = spanned
            binding.tvPostDetailTitle.text = getString(R.string.title_post_detail_again)
            binding.rcPostDetail.setBackgroundResource(R.drawable.bg_white_stroke_green)
            val layoutParams = binding.rcPostDetail.layoutParams
            // Side margins are added only when the list sits in a LinearLayout, because only those
            // params are adjusted here.
            if (layoutParams is LinearLayout.LayoutParams) {
                layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen._8sdp)
                layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen._8sdp)
                binding.rcPostDetail.layoutParams = layoutParams
            }
            hideKeyBoard()
        } else {
            // A normal post shows the composer and sets the title to the loaded author's name, or
            // to the prefix alone when there is none.
            binding.rcPostDetail.setBackgroundColor(Color.TRANSPARENT)
            binding.llPostDetailInputBottom.show(true)
            viewModel.post?.author?.fullname?.let { authorName = it }
            binding.tvPostDetailTitle.text = "Bài viết của $authorName"
        }
    }

    private fun getUserFromPhoneNumber(phone: String) {
        viewModel.searchUserFromPhoneNumber(phone) {
            openProfile1001(it)
        }
    }

    /**
     * Fetches the full user by id and broadcasts "show_profile_1001" with the user serialised to
     * JSON. A missing id is sent as "".
     */
    private fun openProfile1001(user: Author?) {
        viewModel.getUserFromId(user?.id ?: "") { newUser: UserDTO ->
            val intent = Intent("show_profile_1001")
            intent.putExtra("infor1001", Gson().toJson((newUser as Author).toModel()))
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    /**
     * Does the same as openProfile1001 for a non-null author, but shows the progress dialog first.
     */
    private fun openProfileUser(user: Author?) {
        user?.let {
            showProgressDialog()
            viewModel.getUserFromId(it.id ?: "") { newUser: UserDTO ->
                val intent = Intent("show_profile_1001")
                intent.putExtra("infor1001", Gson().toJson((newUser as Author).toModel()))
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }
        }
    }

    /**
     * Fetches the user, then broadcasts "CHAT_1001" with a chat id and the user as JSON, so a
     * receiver outside this fragment opens the conversation.
     */
    private fun chatUser(user: Author?) {
        user?.let {
            showProgressDialog()
            viewModel.getUserFromId(it.id ?: "") { newUser: UserDTO ->
                val intent = Intent("CHAT_1001")
                // Prefer the phone number as chat id, fall back to the user id
                intent.putExtra(
                    "user_id",
                    if (newUser.phoneNumber.isNullOrEmpty()) newUser.userId else newUser.phoneNumber
                )
                intent.putExtra("author", Gson().toJson((newUser as Author).toModel()))
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }
        }
    }

    private fun votePoll(post: Post?, optionSelected: OptionPoll?) {
        // The vote toggles the option: the request carries the option id and the opposite of its
        // isSelected. A null option sends id 0 and true. The first callback redraws the poll row
        // with a [PAYLOAD_POLL, indexList] payload, and the second marks it expired.
        viewModel.votePoll(post?.postId ?: "", optionSelected?.pollId, Pair(
            optionSelected?.pollOptionId ?: 0L,
            !(optionSelected?.isSelected ?: false)
        ), { i, indexList ->
            adapter.adapter?.notifyItemChanged(i, mutableListOf<Serializable>("PAYLOAD_POLL", indexList))
        }, { i ->
            adapter.adapter?.notifyItemChanged(i, "PAYLOAD_EXPIRE_POLL")
        })
    }

    private fun addOptionPoll(postId: String, pollId: Long?, content: String) {
        hideKeyBoard()
        viewModel.addOptionPoll(postId, pollId, content, { i, newOption ->
            adapter.adapter?.notifyItemChanged(i, "PAYLOAD_CHANGE_SIZE_POLL_OPTION")
            // A new option is voted for straight away, against viewModel.post rather than the post
            // passed in.
            votePoll(viewModel.post, newOption)
        }, { i ->
            adapter.adapter?.notifyItemChanged(i, "PAYLOAD_EXPIRE_POLL")
        })
    }

    private fun showDialogActionMoreOptionPoll(post: Post?, view: View, pollOption: OptionPoll?) {
        val listActionOptionPoll = viewModel.getMoreActionOptionPollList(post)
        if (listActionOptionPoll.isEmpty()) return

        // Closes any open menu before building the poll option menu, so only one MoreActionDialog
        // is shown at a time.
        moreDialog?.let {
            if (it.dialog?.dialog?.isShowing == true) {
                moreDialog?.dialog?.dismiss()
            }
        }
        moreDialog = MoreActionDialog()
        moreDialog?.build(
            requireContext(),
            view,
            MoreActionDialog.Builder().apply {
                data = listActionOptionPoll
                onClickItem = { action ->

                    when (action) {
                        MoreAction.Action.REPORT -> showDialogReportPoll(
                            pollOption?.pollId?.toString(),
                            pollOption?.pollOptionId?.toString() ?: "",
                            resources.getString(R.string.report_poll_title)
                        )

                        MoreAction.Action.REMOVE_OPTION_POLL -> showDialogConfirmRemovePollOption(
                            post?.postId ?: "",
                            pollOption
                        )

                        else -> Unit
                    }
                }
            }
        )

        moreDialog?.dialog?.show()
    }

    /**
     * Removal runs only after confirmation. PostDetailFragmentRemovePollOptionAction receives the
     * result with this fragment.
     */
    private fun showDialogConfirmRemovePollOption(postId: String, pollOption: OptionPoll?) {
        showConfirmDialog(
            resources.getString(R.string.remove_comment),
            "Bạn chắc chắn muốn xoá câu trả lời này?",
            null,
            DialogMessageGchatAction(
                resources.getString(R.string.remove_comment)
            ) {
                viewModel.removeOptionPoll(
                    postId,
                    pollOption?.pollId,
                    pollOption?.pollOptionId,
                    PostDetailFragmentRemovePollOptionAction(this)
                )
            })
    }

    /**
     * The voter list opens only when both the poll id and the option id are known.
     */
    private fun showUserListVotePoll(pollId: Long?, pollOptionId: Long?) {
        if (pollId != null && pollOptionId != null)
            addFragment(UserListFragment.newInstance(pollId, pollOptionId))
    }

    private fun showDialogReportPoll(pollId: String?, pollOptionId: String?, title: String) {
        val config = InternalReportDialog.Configure().apply {
            this.title = title
            hintOtherReason = resources.getString(R.string.note)
            data = getListReport()
            textButton = resources.getString(R.string.send)
        }

        // The lambda's first argument goes to reportPoll as its last argument, and the second goes
        // as its third.
        val dialog = InternalReportDialog.newInstance(config) { content, listReason ->
            viewModel.reportPoll(
                pollId ?: "", pollOptionId ?: "",
                listReason, content
            )
        }
        dialog.show(requireActivity().supportFragmentManager, "show-dialog-report")
    }

    /**
     * Opens search on the hashtag tab with the tag as the query.
     */
    private fun doGetPostByHashTag(hashTag: String) {
        val fragment = SearchFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_TAB_SEARCH", TabSearch.HASHTAG.value)
                putString(
                    "EXTRA_KEY_SEARCH",
                    hashTag
                )
            }
        }
        addFragment(fragment)
    }

    /**
     * Replaces the selection with every picked item's URI string. Only the first is previewed.
     */
    private fun handleImageGalleryResult(mediaList: List<Item>) {
        imageSelectedList.clear()
        if (mediaList.isNotEmpty()) {
            mediaList.map {
                imageSelectedList.add(it.uri.toString())
            }

            binding.llPostDetailImageSelected.show(true)
            GlideHelper.loadUrl(
                imageSelectedList.firstOrNull() ?: "",
                binding.ivPostDetailImageSelected
            )

            enableActionSend(true)
        }
    }

    /**
     * Four fixed reasons with the first preselected. A new list is built on each call, so one
     * dialog's selection never carries over to the next.
     */
    private fun getListReport(): List<ReportReason> {
        val dataList = arrayListOf<ReportReason>()

        dataList.add(ReportReason("Thông tin sai sự thật"))
        dataList.add(ReportReason("Bạo lực"))
        dataList.add(ReportReason("Ngôn từ phản cảm"))
        dataList.add(ReportReason("Vấn đề khác (ghi rõ lý do)"))

        dataList.first().isSelected = true

        return dataList
    }

    /**
     * The first callback opens the store listing for the given code. The second launches the
     * installed app with that package.
     */
    private fun showDialogInviteIghtk() {
        InviteInstallIGHTKDialog
            .newInstance(
                { code ->
                    openAppOnGooglePlay(requireContext(), code)
                },
                { code ->
                    requireContext().launcherAppFromPackage(code)
                })
            .show(
                requireActivity().supportFragmentManager,
                "show-dailog-invite-ightk"
            )
    }

    /**
     * Same walk as playAutoVideo, sending PAYLOAD_PAUSE_VIDEO to each visible post that contains a
     * video.
     */
    private fun pauseVideo(rcLayoutManager: LinearLayoutManager) {
        var firstVisibleItemPosition = rcLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = rcLayoutManager.findLastVisibleItemPosition()
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION &&
            firstVisibleItemPosition <= lastVisibleItemPosition
        ) {
            while (true) {
                val itemModel = adapter.adapter?.getItemFromPosition(firstVisibleItemPosition)
                if (itemModel is Post && itemModel.isContainVideo()) {
                    adapter.adapter?.notifyItemChanged(firstVisibleItemPosition, "PAYLOAD_PAUSE_VIDEO")
                }
                if (firstVisibleItemPosition == lastVisibleItemPosition) {
                    break
                }
                firstVisibleItemPosition++
            }
        }
    }

    /**
     * Shows the share dialog with the background image and the created affiliate link.
     */
    internal fun openDialogShareLinkAffiliate(background: String?, urlShare: String) {
        InviteInstallAppDialog.newInstance(
            InviteInstallAppDialog.Builder(
                background = background,
                linkShare = urlShare
            )
        ).show(requireActivity().supportFragmentManager, "show-dialog-share-link")
    }

    private fun openLogDonateList(data: Donate, userCreation: String) {
        addFragment(
            LogDonateListFragment.newInstance(
                donateId = data.id,
                nameCreation = userCreation
            )
        )
    }

    /**
     * Opens the donation screen for this post. A missing receiver name is passed as "".
     * PostDetailOpenDonateCallback gets the post and this fragment.
     */
    private fun openDonatePost(post: Post) {
        addFragment(
            DonationFragment.newInstance(
                donateId = post.donate?.id?.toString(),
                isSpecial = false,
                postId = post.postId,
                donateUser = post.donate?.receiver?.fullname ?: "",
                callback = PostDetailOpenDonateCallback(post, this)
            )
        )
    }

    private fun showInfoDescTotalMoney(timeDonate: String) {
        DetailTotalDonationDialog.newInstance(timeDonate)
            .show(requireActivity().supportFragmentManager, "show-detail-total-donation")
    }

    /**
     * This screen closes before the review request is sent. PostDetailRejectPostCallback receives
     * the outcome with the post id.
     */
    private fun rejectPost(postId: String) {
        val buttonText = this.resources.getString(R.string.confirm)
        DialogReject1001.newInstance(
            DialogReject1001.Builder(title = "Từ chối", buttonTitle = buttonText, actionDone = {
                back()
                viewModel.reviewPost(
                    postId,
                    it,
                    PostStatus.REJECTED.value,
                    PostDetailRejectPostCallback(fragment = this, postId = postId)
                )
            })
        ).show(requireActivity().supportFragmentManager, "show-dialog-reject")
    }

    private fun approvePost(postId: String) {
        val textLabel = resources.getString(R.string.confirm)
        DialogReject1001.newInstance(
            DialogReject1001.Builder("Duyệt bài",textLabel){
                back()
                // After approval, the opener refreshes its item with the current post.
                viewModel.reviewPost(postId, it, PostStatus.ACCEPTED.value) {
                    viewModel.post?.let { p -> onReloadItem?.invoke(p) }
                }
            }
        ).show(requireActivity().supportFragmentManager, "show-dialog-reject")
    }

    /**
     * On success, the post item at position 0 is redrawn with PAYLOAD_UPDATE_FAVORITE.
     */
    private fun addFavoritePost() {
        viewModel.favoritePost {
            adapter.adapter?.notifyItemChanged(0, "PAYLOAD_UPDATE_FAVORITE")
        }
    }

    private fun openSearchTag(tag: Tag?) {
        val fragment = PostListFragment()
        // Opens a post list in category state filtered by the tag, which travels as JSON from
        // ServiceUtils.gson.
        val bundle = bundleOf(
            "EXTRA_TITLE" to GhtkNewsEnum.TIP.title,
            "EXTRA_STATE_HEADER" to "DEFAULT",
            "EXTRA_ZONE" to viewModel.zone,
            "EXTRA_STATE_ADAPTER" to "STATE_CATEGORY",
            "EXTRA_HAS_CATEGORY" to true,
            "EXTRA_TAG" to ServiceUtils.gson.toJson(tag),
        )
        fragment.arguments = bundle
        this.addFragment(fragment)
    }

    private fun openSearchCategoryPost(category: Category1001) {
        val searchFragment = SearchFragment()
        val bundle = bundleOf(
            "EXTRA_ZONE" to viewModel.zone,
            "EXTRA_TAB_SEARCH" to TabSearch.CATEGORY.value,
        )
        // The category id and name are added only when present, so the search screen must handle
        // either one missing.
        category.id?.let {
            bundle.putLong("EXTRA_CATEGORY_ID", it)
        }
        category.name?.let {
            bundle.putString("EXTRA_CATEGORY_NAME", it)
        }
        searchFragment.arguments = bundle
        this.addFragment(searchFragment)
    }

    private fun handleBackPress() {
        /**
            * Chỉ giữ tối đa 2 cmt đầu tiên, thuộc cmt đầu tiên hoặc các trả lời của nó
         */

        val parentId = viewModel.commentList.firstOrNull()?.id
        // Example: [A, A1, B] where A1 replies to A keeps [A, A1]. [A, B] with unrelated B keeps
        // only [A]. An empty list keeps nothing.
        val minCommentList = viewModel.commentList.take(2).filter { it.id == parentId || it.parentId == parentId }
        // The first kept comment is unselected so the opener does not show it highlighted.
        minCommentList.firstOrNull()?.isSelected = false
        // The reply state hands the trimmed thread to onReloadCommentItem, but only once a post
        // with an id has loaded.
        if(viewModel.state == "REPLY_COMMENT_POST"){
            onReloadCommentItem?.let {
                viewModel.post?.postId?.let { id -> it(id, minCommentList) }
            }
        }
        else{
            // In the other states the trimmed thread is stored on the post, links and phone
            // numbers are detected again, and the post goes to onReloadItem.
            viewModel.post?.flatCommentList = minCommentList
            viewModel.post?.let {
                it.detectLinkAndPhone()
            }
            viewModel.post?.let { p -> onReloadItem?.invoke(p) }
        }
    }

    /**
     * A null or empty URL is ignored. A link that no installed app can open is dropped without a
     * message.
     */
    private fun directLinkToWebbroswer(url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this link.
        }
    }

    private fun inflateAccountAnonymous(){
        if(viewModel.feedConfig?.adminNews == 1) {
            if (bindingAnonymous == null) {
                // The ViewStub is inflated once. bindingAnonymous stays set afterwards, so later
                // calls skip this block.
                val view = binding.vstPostDetailAccountAnonymous.viewStub?.inflate()
                bindingAnonymous = DataBindingUtil.bind<LayoutPostDetailAccountAnonymousBinding>(view!!)!!
                updateAccountAnonymous(viewModel.author)
            }

            // A tap loads the anonymous account list first, then shows the popup next to the
            // tapped view.
            bindingAnonymous?.root?.setOnClickListener { clickedView ->
                viewModel.getAccountAnonymousList {
                    showAccountAnonymousList(clickedView)
                }
            }
            // launchWhenResumed suspends collection while the fragment is not resumed. Each
            // emitted account refreshes the avatar.
            lifecycleScope.launchWhenResumed {
                viewModel.updateAccountAnonymous.collect {
                    updateAccountAnonymous(it)
                }
            }
        }
    }

    /**
     * Shows the account's avatar, falling back to an empty name when the account or its name is
     * null.
     */
    fun updateAccountAnonymous(account: Author?){
        bindingAnonymous?.ivPostDetailAccountAnonymous?.setAvatar(account?.avatar, account?.fullname ?: "")
    }

    /**
     * An empty account list shows nothing. The popup and its adapter are created on first use and
     * reused afterwards.
     */
    fun showAccountAnonymousList(anchorView: View){
        if(viewModel.accountAnonymousList.isEmpty()) return
        if (popupWindow == null) {
            val inflater = LayoutInflater.from(requireContext())
            val view = inflater.inflate(R.layout.popup_anonymous_list, null)
            view.apply {
                val recyclerView = findViewById<RecyclerView>(R.id.rcAnonymousList)
                val vAnonymousListDivider = findViewById<View>(R.id.vAnonymousListDivider)
                val tvAnonymousListTitle = findViewById<View>(R.id.tvAnonymousListTitle)

                vAnonymousListDivider.show(true)
                tvAnonymousListTitle.show(true)

                anonymousAdapter = MentionAdapter().apply {
                    onClickItem = {
                        it?.let {
                            viewModel.updateUserAnonymous(it)
                        }
                        popupWindow!!.dismiss()
                    }
                }
                recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                recyclerView.adapter = anonymousAdapter!!.adapter
            }
            popupWindow = PopupWindow(
                view,
                requireContext().resources.getDimensionPixelSize(com.example.gchat.R.dimen.dp_280),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            popupWindow?.isOutsideTouchable = true
            popupWindow?.apply {
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        com.example.gchat.R.drawable.bg_white_round_5dp
                    )
                )
            }
            popupWindow?.elevation = 30f
        }

        // A fresh copy is submitted each time, so the list adapter compares it against what it
        // showed before.
        anonymousAdapter?.adapter?.submitList(viewModel.accountAnonymousList.toMutableList())

        anchorView.getLocationOnScreen(intArrayOf(0, 0))
        // The popup is placed with Gravity.BOTTOM at the dimen offsets, measured from the bottom
        // of the window rather than from the anchor.
        popupWindow!!.showAtLocation(
            anchorView, Gravity.BOTTOM,
            resources.getDimensionPixelSize(R.dimen._10sdp),
            resources.getDimensionPixelSize(R.dimen._45sdp)
        )
    }

    /**
     * After confirmation, the post is hidden and then reported to the opener through onReloadItem.
     */
    private fun showDialogConfirmHidePost() {
        showConfirmDialog(
            message = getString(R.string._1001_hide_post_item_content_confirm),
            actionOk =  DialogMessageGchatAction(
                "Ẩn", { viewModel.hidePost { viewModel.post?.let { onReloadItem?.invoke(it) } } }
            ),
        )
    }

    /**
     * Confirms with the unhide message. On confirm it calls viewModel.hidePost and then reports
     * the post through onReloadItem.
     */
    private fun undoHidePost() {
        showConfirmDialog(
            message = getString(R.string._1001_unhide_post_item_content_confirm),
            actionOk = DialogMessageGchatAction(
                "Hiện", { viewModel.hidePost { viewModel.post?.let { onReloadItem?.invoke(it) } } }
            ),
        )
    }

    /**
     * Fetches the next comment page for this post. The body mirrors the loadMore observer: it maps
     * blocked comments, resubmits the whole list, hides the progress bar, and shows the empty text
     * outside the post view.
     */
    private fun loadMoreCommentList() {
        if (viewModel.postId != null) {
            val postId = viewModel.postId!!
            viewModel.getCommentListFromPostIdFlow(postId = postId)
                .onEach {
                    viewModel.mapBlockComment(data = it)
                    if (it != null) {
                        adapter.submitNewData(viewModel.commentList)
                    }
                    binding.pbPostDetailMore.show(false)
                    if (adapter.adapter?.itemCount == 0) {
                        if (it.isNullOrEmpty() && viewModel.state != "VIEW_POST") {
                            binding.tvPostDetailNoComment.show(true)
                        }
                    }
                }
                .launchIn(viewModel.viewModelScopeExceptionHandler)
        }
    }

    /**
     * Plays the video in a dialog fragment on the activity's fragment manager.
     */
    private fun playVideo(url: String) {
        val previewFragment = PreviewVideoFragment.newInstance(url)
        previewFragment.show(requireActivity().supportFragmentManager, "show-dialog-play-video")
    }

    private fun updatePostOnForeground(paths: Array<String>, ids: Array<Long>, requestId: String) {
        val post = UploadPost().apply {
            progress = 0
            thumb = paths.firstOrNull()
            // refId comes from the current time in milliseconds, and notificationId from the same
            // clock truncated to Int. Truncating keeps only the low 32 bits, so that id can be
            // negative.
            refId = Calendar.getInstance().timeInMillis.toString()
            notificationId = System.currentTimeMillis().toInt()
            // Schedules one background update job with the files, attachment ids and request id.
            // The job's notification title depends on the configuration.
            workerUUID = CreatePostWorkerManager.scheduleOneTimeWorkUpdate(
                context = requireContext(),
                listFiles = paths,
                ids = ids,
                postRequestId = requestId,
                className = this@PostDetailFragment::class.simpleName,
                refId = refId,
                titleNotification = if (Configure1001.isSocial()) "1001" else "GHTK News",
                notificationId = notificationId
            ).id
        }
    }

    /**
     * Listens to the app-wide dispatcher in the fragment's lifecycleScope, so it stops when the
     * fragment is destroyed. Only LocalEvent values are handled.
     */
    private fun initEventDispatcher() {
        MainEventDispatcher.listener.onEach {
            when (it) {
                is GEvent.LocalEvent -> {
                    handleDispatcherEvent(it)
                }
                else -> {}
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * An event without an action is ignored. Only "RELOAD_POST" does anything.
     */
    private fun handleDispatcherEvent(localEvent: GEvent.LocalEvent) {
        val action = localEvent.action ?: return
        when (action) {
            "RELOAD_POST" -> {
                reloadPost()
            }
        }
    }

    private fun handleEditPost() {
        // Without admin rights, the list screens are told to reload and this screen closes. Admins
        // stay here and see the post reloaded.
        if (!viewModel.checkAdminNewAnd1001()) {
            val event = GEvent.LocalEvent(action = "ACTION_RELOAD_LIST", bundle = Bundle())
            lifecycleScope.launch {
                MainEventDispatcher.dispatch(event)
            }
            back()
        } else reloadPost()
    }

    private fun reloadPost() {
        // Without a post id, the elvis return leaves the method. Otherwise each emission replaces
        // viewModel.post and updates the adapter's post item.
        viewModel.getPost(postId = viewModel.postId ?: return).onEach {
            viewModel.post = it
            adapter.updatePost(post = viewModel.post)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    /**
     * Opens a nested screen for a sub-post in VIEW_COMMENT state. Its count changes come back
     * through handleEventUpdate.
     */
    private fun openCommentAttachment(post: Post?) {
        val fragmentAction = newInstance(
            postId = post?.postId,
            commentId = null,
            state = "VIEW_COMMENT",
            postType = PostType.SUB_POST
        ) { event, data ->
            handleEventUpdate(event, data)
        }
        addFragment(fragmentAction)
    }

    // Applies a count change reported by a child screen to the matching post item.
    private fun handleEventUpdate(event: String, data: Any?) {
        when (event) {
            "COUNT_COMMENT" -> {
                // The data must be a Pair of String and Int, and anything else is ignored. The
                // String is matched against the postId of Post items. Example: Pair("p1", 1) with
                // a post "p1" at row 2 holding 4 comments raises it to 5 and redraws row 2.
                val pair = data as? Pair<*, *> ?: return
                val commentId = pair.first as? String ?: return
                val amount = pair.second as? Int ?: return
                val position = adapter.adapter?.currentList?.indexOfFirst {
                    it is Post && it.postId == commentId
                } ?: -1
                if (position > -1) {
                    (adapter.adapter?.currentList?.get(position) as? Post)?.run {
                        // A null total counts as 0 before the amount is added.
                        totalComment = (totalComment ?: 0) + amount
                        this@PostDetailFragment.adapter.adapter?.notifyItemChanged(position, "PAYLOAD_UPDATE_TOTAL_COMMENT")
                    }
                }
            }

            "COUNT_REACTION" -> {
                // Works like COUNT_COMMENT but adds to totalLike and redraws with
                // PAYLOAD_UPDATE_REACTION.
                val pair = data as? Pair<*, *> ?: return
                val commentId = pair.first as? String ?: return
                val amount = pair.second as? Int ?: return
                val position = adapter.adapter?.currentList?.indexOfFirst {
                    it is Post && it.postId == commentId
                } ?: -1
                if (position > -1) {
                    (adapter.adapter?.currentList?.get(position) as? Post)?.run {
                        totalLike = (totalLike ?: 0) + amount
                        this@PostDetailFragment.adapter.adapter?.notifyItemChanged(position, "PAYLOAD_UPDATE_REACTION")
                    }
                }
            }
        }
    }

    /**
     * After confirmation, the comment is removed and the post is fetched again so its totals
     * refresh.
     */
    private fun showDialogConfirmRemoveComment(comment: Comment) {
        showDialogConfirmRemove(
            title = "Xoá bình luận",
            content = "Bạn xác nhận muốn xoá bình luận?"
        ) {
            viewModel.removeComment(
                comment
            ) {
                reloadPost()
            }
        }
    }

    /**
     * The view model decides the actions offered for this comment. Reply, copy and remove each map
     * to an action type string.
     */
    private fun showBottomSheetDialogTouchCommentPost(comment: Comment, pos: Int) {
        BottomSheetDialogStyleIOS.newInstance(
            BottomSheetDialogStyleIOS.BottomActionStyleIosConfigure().apply {
                data = viewModel.getActionListComment(comment)
                onClickAction = { bottomAction ->
                    when (bottomAction.actionType) {
                        "ACTION_REPLY" -> showReplyComment(comment, pos)
                        "ACTION_COPY" -> {
                            ClipboardUtils.copyToClipboard(
                                requireActivity(),
                                comment.content
                            )
                            Toast.makeText(requireContext(), "Đã lưu vào khay nhớ", Toast.LENGTH_SHORT)
                                .show()
                        }

                        "ACTION_REMOVE" -> showDialogConfirmRemoveComment(comment)
                        else -> {}
                    }
                }
            }
        ).show(
            requireActivity().supportFragmentManager,
            "show-bottom-sheet-touch-comment"
        )
    }

    /**
     * The dialog cannot be dismissed. Its only action closes this screen.
     */
    private fun showPostPrivacyOnlyMe() {
        DialogFragmentMessageGchat.newInstance(
            DialogMessageGchatBuilder(
                getString(R.string._1001_privacy_only_me_post_title),
                getString(R.string._1001_privacy_only_me_post),
                false,
                DialogMessageGchatType.ERROR,
                actionRight = DialogMessageGchatAction(
                    action = {
                        back()
                    }
                )
            )
        ).showDialog(requireActivity().supportFragmentManager)
    }

    private fun showBottomSheetDialogMoreReviewPost() {
    }
}
