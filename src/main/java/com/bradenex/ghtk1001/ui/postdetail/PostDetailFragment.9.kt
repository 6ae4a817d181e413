package com.bradenex.ghtk1001.ui.postdetail

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogFragmentMessageGchat
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatBuilder
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.PostDetailVM
import com.bradenex.ghtk1001.databinding.FragmentPostDetailBinding
import com.bradenex.ghtk1001.dialog.bottomsheet.BottomSheetDialogStyleIOS
import com.bradenex.ghtk1001.ui.createpost.CreatePostWorkerManager
import com.bradenex.ghtk1001.ui.postlist.model.UploadPost
import com.bradenex.ghtk1001.utils.Configure1001
import com.bradenex.ktxlibrary.event.GEvent
import com.bradenex.ktxlibrary.event.MainEventDispatcher
import com.bradenex.utils.ClipboardUtils
import com.bradenex.video.PreviewVideoFragment
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

open class PostDetailFragment : BaseFragment<PostDetailVM, FragmentPostDetailBinding>() {

    private var onHandleEvent: ((String, Any?) -> Unit)? = null
    private fun playVideo(url: String) {
        val previewFragment = PreviewVideoFragment.newInstance(url)
        previewFragment.show(requireActivity().supportFragmentManager, "show-dialog-play-video")
    }

    private fun updatePostOnForeground(paths: Array<String>, ids: Array<Long>, requestId: String) {
        val post = UploadPost().apply {
            progress = 0
            // With an empty paths array the thumb is null.
            thumb = paths.firstOrNull()
            refId = Calendar.getInstance().timeInMillis.toString()
            // toInt keeps only the low 32 bits of the millisecond time, so this id can be
            // negative.
            notificationId = System.currentTimeMillis().toInt()
            workerUUID = CreatePostWorkerManager.scheduleOneTimeWorkUpdate(
                context = requireContext(),
                paths = paths,
                workerIds = ids,
                postId = requestId,
                headerStr = this@PostDetailFragment::class.simpleName,
                refId = refId,
                headerTitlePrefix = if (Configure1001.isSocial) "1001" else "GHTK News",
                notificationId = notificationId
            ).id
        }
    }

    private fun initEventDispatcher() {
        // Events are collected while lifecycleScope is active; any event that is not a LocalEvent
        // is ignored.
        MainEventDispatcher.listener.onEach {
            when (it) {
                is GEvent.LocalEvent -> {
                    handleDispatcherEvent(it)
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun handleDispatcherEvent(localEvent: GEvent.LocalEvent) {
        // Events without an action are ignored.
        val action = localEvent.action ?: return
        when (action) {
            "RELOAD_POST" -> {
                reloadPost()
            }
        }
    }

    private fun handleEditPost() {
        // When this check fails, a list reload is dispatched before leaving this screen; otherwise
        // the post is reloaded in place.
        if (!viewModel.checkAdminNewAnd1001()) {
            val event = GEvent.LocalEvent(action = "ACTION_RELOAD_LIST", bundle = Bundle())
            lifecycleScope.launch {
                MainEventDispatcher.dispatch(event)
            }
            back()
        } else reloadPost()
    }

    private fun reloadPost() {
        // Nothing is loaded when postId is null.
        viewModel.getPost(postId = viewModel.postId ?: return).onEach {
            viewModel.post = it
            adapter.updatePost(post = viewModel.post)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    private fun openCommentAttachment(post: Post?) {
        // The child screen shows the post's comments as a SUB_POST, and its count events come back
        // to handleEventUpdate.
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

    private var onReloadCommentItem: ((String, List<Comment>) -> Unit)? = null

    // Applies a count change reported by a child screen to the matching post item.
    private fun handleEventUpdate(event: String, data: Any?) {
        when (event) {
            "COUNT_COMMENT" -> {
                // Only a Pair whose first value is a String and second an Int is applied; any
                // other payload is dropped without change.
                val pair = data as? Pair<*, *> ?: return
                val commentId = pair.first as? String ?: return
                val amount = pair.second as? Int ?: return
                // The pair's first value is matched against each Post's postId; a null adapter or
                // list, or no match, gives -1 and nothing changes.
                val position = adapter.adapter?.currentList?.indexOfFirst {
                    it is Post && it.postId == commentId
                } ?: -1
                if (position > -1) {
                    (adapter.adapter?.currentList?.get(position) as? Post)?.run {
                        // A null total counts as zero, so an amount of 2 on a null total gives 2,
                        // and on 5 gives 7.
                        totalComment = (totalComment ?: 0) + amount
                        // The payload string goes with the change notice so the adapter can rebind
                        // just the comment count.
                        this@PostDetailFragment.adapter.adapter?.notifyItemChanged(position, "PAYLOAD_UPDATE_TOTAL_COMMENT")
                    }
                }
            }

            "COUNT_REACTION" -> {
                val pair = data as? Pair<*, *> ?: return
                val commentId = pair.first as? String ?: return
                val amount = pair.second as? Int ?: return
                val position = adapter.adapter?.currentList?.indexOfFirst {
                    it is Post && it.postId == commentId
                } ?: -1
                if (position > -1) {
                    (adapter.adapter?.currentList?.get(position) as? Post)?.run {
                        totalLike = (totalLike ?: 0) + amount
                        // The payload string goes with the change notice so the adapter can rebind
                        // just the reaction count.
                        this@PostDetailFragment.adapter.adapter?.notifyItemChanged(position, "PAYLOAD_UPDATE_REACTION")
                    }
                }
            }
        }
    }

    private fun showDialogConfirmRemoveComment(comment: Comment) {
        showDialogConfirmRemove(
            title = "Xoá bình luận",
            content = "Bạn xác nhận muốn xoá bình luận?"
        ) {
            viewModel.removeComment(
                comment
            ) {
                // The post is reloaded only from the removal callback, after the confirm dialog
                // was accepted.
                reloadPost()
            }
        }
    }

    private fun showBottomSheetDialogTouchCommentPost(comment: Comment, pos: Int) {
        BottomSheetDialogStyleIOS.newInstance(
            BottomSheetDialogStyleIOS.BottomActionStyleIosConfigure().apply {
                data = viewModel.getActionListComment(comment)
                // Action types other than reply, copy and remove do nothing.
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

    private fun showPostPrivacyOnlyMe() {
        DialogFragmentMessageGchat.newInstance(
            DialogMessageGchatBuilder(
                getString(R.string._1001_privacy_only_me_post_title),
                getString(R.string._1001_privacy_only_me_post),
                false,
                DialogMessageGchatType.ERROR,
                action1 = DialogMessageGchatAction(
                    onClick = {
                        back()
                    }
                )
            )
        ).showDialog(requireActivity().supportFragmentManager)
    }

    private fun showBottomSheetDialogMoreReviewPost() {
    }

    enum class TabBottom(val value: Int) {
        STICKER_TAB(0)
    }

    companion object {

        fun newInstance(
            postId: String?
        ) = PostDetailFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_POST_ID", postId)
                putString("EXTRA_STATE", "VIEW_POST")
            }
        }

        fun newInstance(
            postId: String?,
            postTitle: String? = null,
            state: String? = null,
            reloadItem: ((Post) -> Unit)? = null,
            removePost: ((String) -> Unit)? = null
        ) = PostDetailFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_POST_TITLE", postTitle)
                putString("EXTRA_POST_ID", postId)
                // A null state falls back to VIEW_POST.
                putString("EXTRA_STATE", state ?: "VIEW_POST")
            }
            // Callbacks are held only on this instance, not in the arguments Bundle, so a fragment
            // the system recreates from its arguments has them null.
            this.onReloadItem = reloadItem
            this.onRemovePost = removePost
        }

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

        fun newInstance(
            postId: String?, commentId: String?,
            state: String = "REPLY_COMMENT_POST"
        ) = PostDetailFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_COMMENT_ID", commentId)
                putString("EXTRA_POST_ID", postId)
                putString("EXTRA_STATE", state)
            }
        }

        /**
         * Only this overload takes a postType or an event callback; a call that passes postType
         * resolves here.
         */
        fun newInstance(
            postId: String?, commentId: String?,
            state: String = "REPLY_COMMENT_POST", postType: PostType = PostType.POST,
            handleEvent: ((String, Any?) -> Unit)? = null
        ) = PostDetailFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_COMMENT_ID", commentId)
                putString("EXTRA_POST_ID", postId)
                putString("EXTRA_STATE", state)
                // The enum's value string is stored, not the enum itself.
                putString("POST_TYPE", postType.value)
            }
            onHandleEvent = handleEvent
        }
    }
}
