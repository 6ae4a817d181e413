package com.bradenex.ghtk1001.ui.postdetail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.Sticker
import com.example.gchat.extension.show
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.MoreAction
import com.bradenex.ghtk1001.data.model.isContainVideo
import com.bradenex.ghtk1001.data.viewmodel.PostDetailVM
import com.bradenex.ghtk1001.databinding.FragmentPostDetailBinding
import com.bradenex.ghtk1001.ui.createpost.CreatePostFragment
import com.bradenex.ghtk1001.ui.dialogs.MoreActionDialog
import com.bradenex.ghtk1001.ui.ghtknews.Zone1001
import com.bradenex.ghtk1001.ui.previewimage.GNewPreviewImageActivity

// Covers sending and editing comments and stickers, the post action menu, opening the
// edit-post screen, autoplaying videos in the list and opening the image preview.
// Members used here and declared elsewhere in this class:
//   protected val adapter: PostDetailAdapter
//   private fun resetFocusComment()
//   private fun showDialogConfirmBlock(fullName: String)
//   private fun showDialogReport(s: String, title: String)
//   private fun showDialogConfirmHidePost()
//   private fun updatePostOnForeground(paths: Array<String>, ids: Array<Long>, requestId: String)
//   private fun handleEditPost()
//   companion object (Companion)
open class PostDetailFragment : BaseFragment<PostDetailVM, FragmentPostDetailBinding>() {

    private var moreDialog: MoreActionDialog? = null
    private var onHandleEvent: ((type: String, value: Any) -> Unit)? = null
    private val imageSelectedList = ArrayList<String>()
    /**
     * Registered at construction because the launcher must exist before the fragment is created;
     * the result is ignored.
     */
    private val previewImageActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun sendNewComment() {
        // Sends only when there is text or at least one picked image; otherwise nothing happens.
        if (!binding.edtPostDetailComment.text.isNullOrEmpty()
            || imageSelectedList.isNotEmpty()
        ) {
            hideKeyBoard()
            val messageContent = binding.edtPostDetailComment.text.toString()
            // Copy before clearing: the field is emptied on the next lines, so the view model
            // needs its own list.
            val selectedImageList = ArrayList(imageSelectedList)
            // Input and image strip are reset before the request finishes, so the user can type
            // again at once.
            binding.edtPostDetailComment.setText("", TextView.BufferType.EDITABLE)
            imageSelectedList.clear()
            binding.llPostDetailImageSelected.show(false)

            if (viewModel.focusComment != null) binding.llPostDetailRep.show(false)

            viewModel.sendComment(
                postId = viewModel.focusPostId(),
                content = messageContent,
                userTagList = binding.edtPostDetailComment.orderMentions,
                imagePathList = selectedImageList,
                onSuccess = {
                    binding.edtPostDetailComment.setText("", TextView.BufferType.EDITABLE)
                    imageSelectedList.clear()

                    insertComment()
                    onHandleEvent?.invoke("COUNT_COMMENT", Pair(viewModel.postId, 1))
                },
                onError = { title, msg -> showErrorMessage(title, msg) })
        }
    }

    private fun sendEditComment() {
        hideKeyBoard()
        val messageContent = binding.edtPostDetailComment.text.toString()
        binding.llPostDetailImageSelected.show(false)
        viewModel.sendComment(
            postId = viewModel.focusPostId(),
            content = messageContent,
            userTagList = binding.edtPostDetailComment.orderMentions,
            imagePathList = imageSelectedList,
            onSuccess = {
                binding.edtPostDetailComment.setText("", TextView.BufferType.EDITABLE)
                imageSelectedList.clear()
                replaceComment(it)
            }, onError = { title, msg -> showErrorMessage(title, msg) })
    }

    private fun sendSticker(sticker: Sticker?) {
        // When replying, the reply bar is hidden before sending; a null sticker sends a null id.
        if (viewModel.focusComment != null) {
            binding.llPostDetailRep.show(false)
        }
        viewModel.sendSticker(
            postId = viewModel.focusPostId(),
            stickerId = sticker?.id,
            onSuccess = {
                insertComment()
            }
        )
    }

    protected fun insertComment() {
        resetFocusComment()

        adapter.submitNewData(viewModel.commentList)
        if (viewModel.focusComment == null) {
            // In image view the list shows the attachments first, so with 3 attachments the newest
            // comment sits at position 4; otherwise it is position 1, right after the header at 0.
            if (adapter.state == "STATE_VIEW_IMAGE") viewModel.post?.attachments?.size?.let {
                binding.rcPostDetail.scrollToPosition(it + 1)
            }
            else binding.rcPostDetail.scrollToPosition(1)
        } else {
            // The reply target is cleared here only in the VIEW_POST state.
            if (viewModel.state == "VIEW_POST") viewModel.focusComment = null
        }
        // The payload limits the refresh to the comment total in the header row.
        adapter.adapter?.notifyItemChanged(0, "PAYLOAD_UPDATE_TOTAL_COMMENT")
    }

    private fun replaceComment(comment: Comment) {
        resetFocusComment()
        val pair = viewModel.focusComment
        pair?.let {
            // focusComment.second is a 1-based position, so second = 3 replaces commentList[2].
            val commentOld = viewModel.commentList[it.second - 1]
            viewModel.commentList.removeAt(it.second - 1)
            // The replacement keeps the display type of the comment it replaces.
            comment.typeComment = commentOld.typeComment
            viewModel.commentList.add(it.second - 1, comment)
            adapter.submitNewData(viewModel.commentList)
            viewModel.focusComment = null
        }
    }

    private fun showActionDialog(view: View) {
        val list = viewModel.getMoreActionList()
        // No available actions means no menu is shown.
        if (list.isEmpty()) return
        // A menu that is still showing is dismissed first, so only one is open at a time.
        if (this.moreDialog?.dialog?.dialog?.isShowing == true) moreDialog?.dialog?.dialog?.let {
            this.moreDialog?.dialog?.dismiss()
        }
        moreDialog = MoreActionDialog().apply {
            build(requireContext(),
                view,
                MoreActionDialog.Builder().apply {
                    setData(list)
                    setOnClickItem {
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
                                    onDone = { viewModel.removePost() }
                                )
                            }

                            MoreAction.Action.EDIT_POST -> {
                                openEditPost()
                            }

                            MoreAction.Action.PIN_POST,
                            MoreAction.Action.UNPIN_POST -> viewModel.pinPost {
                                // Row 0 is the post header, redrawn to show the new pin state.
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

    private fun showDialogConfirmRemove(title: String, content: String, onDone: () -> Unit) {
        showConfirmDialog(title, content,
            null,
            DialogMessageGchatAction(
                getString(R.string.remove_comment),
                { onDone() }
            )
        )
    }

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
                        null,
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

    private fun playAutoVideo(rcLayoutManager: LinearLayoutManager) {
        // Both positions are -1 when no row is visible, so the loop is skipped.
        var first = rcLayoutManager.findFirstVisibleItemPosition()
        val last = rcLayoutManager.findLastVisibleItemPosition()
        if (first != -1 && first <= last) {
            // Walks from first to last inclusive and asks only rows holding a post with video to
            // start playing.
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
        // Position 0 is mapped to the index of the list's first attachment within the post's
        // attachments; indexOfFirst gives -1 when there is no match.
        val pos = if (position != 0) position else {
            val attachment: Attachment? = attachmentList?.firstOrNull()
            viewModel.post?.attachments?.indexOfFirst { it.id == attachment?.id } ?: 0
        }
        intent.putExtra("KEY_POSITION_IMAGE", pos)
        intent.putExtra("POST_ID", viewModel.postId)
        // The URL is read from attachmentList at the given position, not at pos.
        intent.putExtra("EXTRA_URL_IMAGE", attachmentList?.get(position)?.url)
        intent.putExtra("KEY_AUTHOR_NAME", author?.fullname)
        intent.putExtra("KEY_AUTHOR_AVATAR", author?.avatar)
        intent.putExtra("FROM_AUTHOR", viewModel.author?.id == author?.id)

        previewImageActivityResult.launch(intent)
    }
}
