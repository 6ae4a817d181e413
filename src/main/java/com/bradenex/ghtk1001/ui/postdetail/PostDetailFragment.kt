package com.bradenex.ghtk1001.ui.postdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.sticker.StickerFragment
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.emojimanager.EmojiManager
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.PostDetailVM
import com.bradenex.ghtk1001.databinding.FragmentPostDetailBinding
import com.bradenex.ghtk1001.databinding.LayoutPostDetailAccountAnonymousBinding
import com.bradenex.ghtk1001.extensions.getHeightScreen
import com.bradenex.ghtk1001.extensions.showToast
import com.bradenex.ghtk1001.ui.dialogs.MoreActionDialog
import com.bradenex.ghtk1001.ui.dialogs.SelectionPhoneOrLinkDialog
import com.bradenex.ghtk1001.ui.ghtknews.Zone1001
import com.bradenex.ghtk1001.utils.Configure1001
import com.zhihu.matisse.GhtkBottomSheetBehavior
import com.zhihu.matisse.internal.ui.adapter.ViewPagerAdapter

open class PostDetailFragment : BaseFragment<PostDetailVM, FragmentPostDetailBinding>() {

    companion object {

        /**
         * The callbacks are stored on the instance, not in the arguments bundle, so a fragment the
         * system rebuilds from its arguments comes back without them.
         */
        fun newInstance(postId: String?, title: String? = null, state: String = STATE_VIEW_POST, onReloadItem: ((Post) -> Unit)? = null, onRemovePost: ((String) -> Unit)? = null) = PostDetailFragment().apply {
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
        const val STATE_VIEW_REPLY_COMMENT = "REPLY_COMMENT_POST"
        const val EXTRA_POST_ID = "EXTRA_POST_ID"
        const val EXTRA_STATE = "EXTRA_STATE"
        const val STATE_VIEW_POST = "VIEW_POST"
        const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"
        const val EXTRA_FOCUS_COMMENT = "EXTRA_FOCUS_COMMENT"
        private const val NEW_COMMENT = "NEW_COMMENT"
        const val RC_PICK_IMAGE = 888
    }

    override var clazz = PostDetailVM::class

    override val idLayout = R.layout.fragment_post_detail

    protected val adapter by lazy {
        PostDetailAdapter()
    }

    private var heightScreen: Int = 0

    private val imageSelectedList = ArrayList<String>()

    private var currentStateReplyComment = NEW_COMMENT

    private var onHandleEvent: ((String, Any) -> Unit)? = null

    private var onReloadCommentItem: ((String, MutableList<Comment>) -> Unit)? = null

    private val mentionAdapter by lazy {
        MentionAdapter()
    }

    private var mViewPagerAdapter: ViewPagerAdapter? = null

    private var mLastPosition: Float = 0f

    private var stickerFragment: StickerFragment? = null

    private var isShowKeyboard = false

    private var mBottomSheetBehavior: GhtkBottomSheetBehavior<*>? = null

    private var anonymousAdapter: MentionAdapter? = null

    private var bindingAnonymous: LayoutPostDetailAccountAnonymousBinding? = null

    private var easyDialog: SelectionPhoneOrLinkDialog? = null

    private var moreDialog: MoreActionDialog? = null

    private var popupWindow: PopupWindow? = null

    open var onReloadItem: ((Post) -> Unit)? = null

    open var onRemovePost: ((String) -> Unit)? = null

    open var positionImage = 0

    var postDetailCallBack: PostDetailCallBack? = null

    // Reloads the post when the opened screen reports success
    private val previewImageActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                reloadPost()
            }
        }

    override fun doViewCreated(view: View) {
        // This changes the host activity's window, so the resize mode stays in effect after this
        // fragment is gone.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Bundle values must be in the view model before initView, because initView branches on
        // state and postType.
        getDataFromBundle()
        initView()
        observeData()
        getData()
        if (!Configure1001.isSocial()) {
            inflateAccountAnonymous()
        }
        initEventDispatcher()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == RC_PICK_IMAGE){
            imageSelectedList.clear()
            // The list is cleared first, so a result without "attachmentImage" leaves it empty. In
            // that case the preview and the send button are left as they were. Only the first
            // image is previewed.
            with(data?.getStringArrayListExtra("attachmentImage")){
                if (!isNullOrEmpty()) {
                    imageSelectedList.addAll(this)
                }
            }
            if(imageSelectedList.isNotEmpty()){
                binding.llPostDetailImageSelected.show(true)
                GlideHelper.loadUrl(imageSelectedList.firstOrNull() ?: "", binding.ivPostDetailImageSelected)
                enableActionSend(true)
            }
        } else {
            // Only RC_PICK_IMAGE is handled here; every other request code goes to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        super.onPause()
        (binding.rcPostDetail.layoutManager as? LinearLayoutManager)?.let {
            pauseVideo(it)
        }
    }

    override fun onStop() {
        handleBackPress()
        super.onStop()
    }

    /**
     * toggleSoftInput flips the keyboard, so it hides the keyboard if it is already showing. The
     * !! throws when the fragment has no activity.
     */
    override fun showKeyBroad(viewFocus: View) {
        super.showKeyBroad(viewFocus)
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
            .toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                0
            )
    }

    private fun getDataFromBundle() {
        viewModel.postId = arguments?.getString(EXTRA_POST_ID)
        // Falls back to STATE_VIEW_POST both when the key is missing and when there are no
        // arguments.
        viewModel.state = arguments?.getString(EXTRA_STATE, STATE_VIEW_POST) ?: STATE_VIEW_POST
        viewModel.zone = (if (Configure1001.isSocial()) Zone1001.SOCIAL else Zone1001.NEWS).zone
        arguments?.let {
            it.getString(EXTRA_POST_TITLE)?.run {
                binding.tvPostDetailTitle.text = "Bài viết của $this"
            }
        }
        arguments?.let {
            // newInstance never writes POST_TYPE, so postType changes only when a caller supplies
            // it in the bundle.
            it.getString(POST_TYPE)?.run {
                viewModel.postType = this
            }
        }
    }

    private fun observeData() {
        viewModel.loadMore.observe(this) {
            it?.let {
                // The full viewModel.commentList is resubmitted, not the emitted value.
                adapter.submitNewData(viewModel.commentList)
            }
            // The loading indicator is hidden on every emission, including null.
            binding.pbPostDetailMore.show(false)
            if (adapter.adapter?.itemCount == 0) {
                // The empty label appears only when nothing is listed, the emission was null or
                // empty, and this is not the plain post view.
                if (it.isNullOrEmpty() && viewModel.state != STATE_VIEW_POST) {
                    binding.tvPostDetailNoComment.show(true)
                }
            }
        }
        viewModel.mentionList.observe(this) {
            // A new ArrayList is built on each emission, so the adapter never holds the observed
            // list itself.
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
        if (viewModel.state == STATE_VIEW_COMMENT) {
            // A SUB_POST in comment view gets no "view post" button and is titled as a comment.
            binding.tvPostDetailViewPost.show(viewModel.postType != PostType.SUB_POST.value)
            binding.tvPostDetailTitle.text =
                if (viewModel.postType == PostType.SUB_POST.value) "Bình luận" else "Bài viết"
        } else if (viewModel.state == STATE_VIEW_REPLY_COMMENT) {
            binding.tvPostDetailViewPost.show(true)
            binding.tvPostDetailTitle.text = getString(R.string.title_reply_comment)
            showKeyBroad(binding.edtPostDetailComment)
        } else {
            binding.tvPostDetailViewPost.show(false)
            // The post may still be null here, since getData runs only after initView.
            setupViewWithPost(viewModel.post)
        }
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
            // With no loaded post, the screen opens by id alone, or shows a toast when there is no
            // id either. Neither call passes the reload or remove callbacks.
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
                // This fires on every ACTION_UP, including the end of a scroll.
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

}
