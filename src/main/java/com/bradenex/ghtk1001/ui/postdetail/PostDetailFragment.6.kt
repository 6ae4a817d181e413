package com.bradenex.ghtk1001.ui.postdetail

import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.remote.mapper.toModel
import com.example.gchat.dialog.InternalReportDialog
import com.example.gchat.extension.show
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.utils.PhoneUtils
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.PostDetailVM
import com.bradenex.ghtk1001.databinding.FragmentPostDetailBinding
import com.bradenex.ghtk1001.ui.dialogs.SelectionPhoneOrLinkDialog
import com.bradenex.ghtk1001.ui.previewimage.GNewPreviewImageActivity
import com.bradenex.utils.ClipboardUtils
import com.google.gson.Gson

// Members used here, declared elsewhere in this class:
//   val binding: FragmentPostDetailBinding
//   val viewModel: PostDetailVM
//   protected val adapter: PostDetailAdapter
//   private val mentionAdapter: MentionAdapter
//   private val listReport: List<ReportReason>
//   private fun directLinkToWebbroswer(url: String)
open class PostDetailFragment : BaseFragment<PostDetailVM, FragmentPostDetailBinding>() {

    private var easyDialog: SelectionPhoneOrLinkDialog? = null

    /**
     * position is an index into the URL list built from attachmentList. A null list sends a null
     * extra.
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

    private fun showDialogSelection(view: View, isLink: Boolean, value: String) {
        val dialog = SelectionPhoneOrLinkDialog()
        // The reference is kept so the dialog built below can be shown through it.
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
            // A profile lookup is only started for a non-null phone number. It searches by phone
            // first, then opens the profile.
            onShowProfile = {
                if (it != null) {
                    getUserFromPhoneNumber(it)
                }
            }
        }
        dialog.build(context, view, builder)
        easyDialog?.dialog?.show()
    }

    private fun initMentionAdapter() {
        mentionAdapter.onClickItem = { author: Author? ->
            val text = binding.edtPostDetailComment.text
            if (text != null) {
                // Only the text before the cursor is searched, so a mention being typed
                // mid-sentence is what gets replaced.
                val sequence = text.subSequence(0, binding.edtPostDetailComment.selectionStart)
                val length = sequence.length
                val mention: String
                val index: Int
                if (sequence.toString().split("\\s+").isNotEmpty()) {
                    // Replace the typed "@..." query with the selected author's mention
                    mention = "@${author?.fullname} "
                    // With "hi @an" and the cursor at 6, index is 3 and "@an" becomes "@Name ".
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
                binding.edtPostDetailComment.setMention(false)
                binding.edtPostDetailComment.setText(text.toString())
                // Puts the cursor just past the inserted mention and its trailing space.
                binding.edtPostDetailComment.setSelection(index + mention.length)
            }
            binding.edtPostDetailComment.setHasEnableMention(false)
        }
        binding.rcPostDetailMention.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcPostDetailMention.adapter = mentionAdapter.adapter
    }

    private fun showDialogConfirmBlock(fullName: String) {
        showConfirmDialog(
            resources.getString(R.string.block_user_title, fullName),
            resources.getString(R.string.block_user_content, fullName),
            positiveAction = DialogMessageGchatAction(resources.getString(R.string.block)) {
                // The success toast only shows from the blockUser callback.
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

    private fun showDialogReport(id: String, title: String) {
        val configure = InternalReportDialog.Configure().apply {
            this.title = title
            hintOtherReason = resources.getString(R.string.note)
            data = listReport
            textButton = resources.getString(R.string.send)
        }
        InternalReportDialog.newInstance(configure) { reason, note ->
            viewModel.reportPost(id, reason, note)
        }.show(requireActivity().supportFragmentManager, "show-dialog-report")
    }

    private fun loadMoreComment(comment: Comment?) {
        // A parent comment is its own parent and has no sub-comment id. A reply passes its
        // parent's id plus its own id. A null comment passes null for both.
        val parentId = if (comment?.isParentComment == true) comment.id else comment?.parentId
        val subCommentId = if (comment?.isParentComment != true && comment != null) comment.id else null
        viewModel.getMoreSubComment(parentId, subCommentId) { list: List<Comment>? ->
            val index = viewModel.commentList.indexOfFirst { it.id == comment?.id }
            if (!list.isNullOrEmpty() && index > -1) {
                // Insert the loaded sub-comments right after the clicked comment
                if (index == viewModel.commentList.size) {
                    viewModel.commentList.addAll(list)
                } else {
                    // Loaded replies go right after the clicked comment. At index 2 with three
                    // results, they take positions 3 to 5.
                    viewModel.commentList.addAll(index + 1, list)
                }
                adapter.submitNewData(viewModel.commentList)
            }
        }
    }

    private fun setupViewWithPost(post: Post?) {
        // A null post or a missing flag counts as not blocked.
        val blockComment = post?.isBlockComment ?: 0
        var authorName = ""
        // Blocked posts hide the comment input and return early, so the rejected-status layout is
        // never applied to them.
        if (blockComment == 1) {
            binding.llPostDetailInputBottom.show(false)
            // Colour 0 is fully transparent, which clears any stroke background set on the
            // rejected path.
            binding.rcPostDetail.setBackgroundColor(0)
            // The title reads the author from the view model's post, not from the parameter, and
            // falls back to an empty name.
            viewModel.post?.author?.fullname?.let { authorName = it }
            binding.tvPostDetailTitle.text = "Bài viết của $authorName"
            return
        }
        if (post?.status == PostStatus.REJECTED) {
            binding.llPostDetailInputBottom.show(false)
            binding.tvPostDetailReasonReject.show(true)
            // authorName is still empty on this path, so a null msg fills the placeholder with "".
            val reason = getString(R.string.reason_reject_post, post.msg ?: authorName)
            // The one-argument Html.fromHtml is used below API 24, where the flag overload does
            // not exist.
            val spanned: Spanned = if (Build.VERSION.SDK_INT < 24) {
                Html.fromHtml(reason)
            } else {
                HtmlCompat.fromHtml(reason, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            binding.tvPostDetailReasonReject.text = spanned
            binding.tvPostDetailTitle.text = getString(R.string.title_post_detail_again)
            binding.rcPostDetail.setBackgroundResource(R.drawable.bg_white_stroke_green)
            val layoutParams = binding.rcPostDetail.layoutParams
            // Margins are only applied when the list sits in a LinearLayout. Reassigning
            // layoutParams makes the new margins take effect.
            if (layoutParams is LinearLayout.LayoutParams) {
                layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen._8sdp)
                layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen._8sdp)
                binding.rcPostDetail.layoutParams = layoutParams
            }
            hideKeyBoard()
        } else {
            binding.rcPostDetail.setBackgroundColor(0)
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

    private fun openProfile1001(user: Author?) {
        // A null user is looked up with an empty id.
        viewModel.getUserFromId(user?.id ?: "") { newUser: UserDTO ->
            val intent = Intent("show_profile_1001")
            intent.putExtra("infor1001", Gson().toJson((newUser as Author).toModel()))
            // The profile is sent as a local broadcast, so only receivers inside this app get it.
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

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
}
