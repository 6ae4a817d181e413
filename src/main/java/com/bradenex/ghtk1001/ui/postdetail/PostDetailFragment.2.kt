package com.bradenex.ghtk1001.ui.postdetail

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.gchat.data.model.PostStatus
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.utils.setSingleClick
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.emojimanager.EmojiUtils
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.PostDetailVM
import com.bradenex.ghtk1001.databinding.FragmentPostDetailBinding
import com.bradenex.ghtk1001.ui.ghtknews.Zone1001
import com.bradenex.ghtk1001.widgets.ExceptionLinearLayoutManager
import com.bradenex.view.MentionEditText
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

/**
 * Shows a post with its comments: loads the post and comment data, sets up reactions,
 * the comment input bar and the comment list scrolling.
 */
open class PostDetailFragment : BaseFragment<PostDetailVM, FragmentPostDetailBinding>() {
    private var isShowKeyboard = false
    private var heightScreen: Int = 0
    private val imageSelectedList: ArrayList<String> = ArrayList()
    private var currentStateReplyComment = "NEW_COMMENT"

    private fun getData() {
        val commentIdExtra = arguments?.getString("EXTRA_COMMENT_ID")
        if (viewModel.state == "VIEW_POST") {
            adapter.insertPostShimmer()
        }
        val listFlow = mutableListOf<Flow<*>>()
        viewModel.postId?.let {
            listFlow.add(viewModel.getPost(it))
        }
        // A comment id passed in the arguments takes precedence: the comments are then loaded from
        // that comment, and the post-id comment list is used only when no comment id was given.
        commentIdExtra?.let {
            listFlow.add(viewModel.getCommentListFromIdFlow(it))
        } ?: viewModel.postId?.let {
            listFlow.add(viewModel.getCommentListFromPostIdFlow(it))
        }
        if (listFlow.size == 2) {
            // Post and comments are handled together once both flows have emitted
            (listFlow[0].zip(listFlow[1]) { _, _ -> true }).onEach {
                // A post with status ONLY_ME is rendered only for its own author. Any other viewer
                // gets the privacy screen, and neither the post nor its comments are submitted.
                if (viewModel.post?.status == PostStatus.ONLY_ME && viewModel.post?.author?.id != viewModel.author?.id) {
                    showPostPrivacyOnlyMe()
                    return@onEach
                }
                setupViewWithPost(viewModel.post)
                viewModel.mapBlockComment(viewModel.commentList)
                if (viewModel.state == "VIEW_POST") {
                    adapter.submitNewData(viewModel.commentList, viewModel.post, { })
                } else {
                    adapter.submitNewData(viewModel.commentList)
                }
            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        } else {
            // Reached only when postId is null, leaving at most the comment-id flow. With no
            // comment id either, the list is empty and nothing is collected.
            listFlow.firstOrNull()?.onEach {
                adapter.submitNewData(viewModel.commentList, viewModel.post)
            }?.launchIn(viewModel.viewModelScopeExceptionHandler)
        }
        viewModel.getFeedConfig_2()
    }

    private fun setupReaction() {
        binding.tdhPostDetail.setMarginLeftAnchor(100)
        binding.tdhPostDetail.initReactionViewFor1001(viewModel.zone == Zone1001.SOCIAL.getZone())
        binding.tdhPostDetail.setMarginStartViewFocus(false)
    }

    private fun initActionBottom() {
        setupEditTextInputComment()

        binding.edtPostDetailComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Send is enabled by non-blank text or an attached image; a comment of only spaces
                // keeps it disabled.
                enableActionSend(binding.edtPostDetailComment.text.toString().trim().isNotEmpty() || imageSelectedList.isNotEmpty())
            }

        })

        binding.ivPostDetailSend.setSingleClick {
            // currentStateReplyComment decides whether Send posts a new comment or submits an edit
            // to an existing one.
            if (currentStateReplyComment == "NEW_COMMENT") {
                sendNewComment()
            } else {
                sendEditComment()
            }
        }

        binding.ivPostDetailSticker.setOnClickListener {
            showSticker()
        }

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
            resetFocusComment()
            binding.llPostDetailRep.show(false)
            viewModel.focusComment = null
        }

        binding.ivPostDetailImageSelectedClear.setOnClickListener {
            imageSelectedList.clear()
            binding.llPostDetailImageSelected.show(false)
        }
    }

    private fun setupEditTextInputComment() {
        // The keyboard counts as shown when the view is more than 200px shorter than the screen
        view?.viewTreeObserver?.addOnGlobalLayoutListener {
            // For example, a screen height of 2000 and a view height of 1400 gives 600, which is
            // over 200, so the keyboard counts as shown. resetBottomView runs only on the
            // hidden-to-shown transition, not on every layout pass.
            isShowKeyboard = if (heightScreen - (view?.height ?: 0) > 200) {
                if (!isShowKeyboard) {
                    resetBottomView()
                }
                true
            } else {
                false
            }
        }
        binding.edtPostDetailComment.setListMentionTag(viewModel.inputComment.mentionStrList)
        binding.edtPostDetailComment.setHasEnableMention(true)
        binding.edtPostDetailComment.setOnMentionInputListener(object :
            MentionEditText.OnMentionInputListener {
            override fun onMentionCharacterInput(tag: String?, isMention: Boolean) {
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

            override fun onDetectEmoji(text: CharSequence?) {
                // Only the text before the cursor is emojified. The cursor is then placed at the
                // end of the emojified head, so the tail after it is kept unchanged.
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

    private fun initAdapter() {
        val zone =
            if (SharedPrefGChat.isGChats() || SharedPrefGChat.isXteam() || SharedPrefGChat.isCODApp()) {
                Zone1001.NEWS
            } else {
                Zone1001.SOCIAL
            }
        adapter.zone = zone.getZone()
        adapter.initAdapter()
        adapter.tdhReaction = binding.tdhPostDetail
        // The post is handed to the adapter only in the VIEW_POST state, matching the shimmer and
        // the post-aware submitNewData call in getData.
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
        binding.rcPostDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val rcLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        rcLayoutManager?.apply {
                            // More comments load only once scrolling settles with the final item
                            // visible and enableLoadMore set. Position 0 is excluded, so a
                            // one-item list never triggers loading.
                            val lastItem = findLastVisibleItemPosition()
                            if (lastItem != 0) {
                                if (lastItem == adapter.adapter?.itemCount?.minus(1) && viewModel.enableLoadMore) {
                                    binding.pbPostDetailMore.show(true)
                                    viewModel.enableLoadMore = true
                                    loadMoreCommentList()
                                }
                            }
                            // Auto-play is checked on every idle state, whether or not more
                            // comments were requested.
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
}
