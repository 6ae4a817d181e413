package com.bradenex.ghtk1001.ui.postlist

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.remote.mapper.toModel
import com.example.gchat.dialog.InternalReportDialog
import com.example.gchat.extension.show
import com.example.gchat.utils.PhoneUtils
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.MoreAction
import com.bradenex.ghtk1001.data.viewmodel.PostListVM
import com.bradenex.ghtk1001.databinding.FragmentPostListBinding
import com.bradenex.ghtk1001.ui.createpost.CreatePostFragment
import com.bradenex.ghtk1001.ui.dialogs.MoreActionDialog
import com.bradenex.ghtk1001.ui.dialogs.SelectionPhoneOrLinkDialog
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.previewimage.GNewPreviewImageActivity
import com.bradenex.utils.ClipboardUtils
import com.google.gson.Gson

class PostListFragment :
    BaseFragment<PostListVM, FragmentPostListBinding>() {

    private var easyDialog: SelectionPhoneOrLinkDialog? = null
    private var moreDialog: MoreActionDialog? = null

    private fun showPreviewImageUrl(
        author: Author?, attachmentList: List<Attachment>?, position: Int
    ) {
        val intent = Intent(
            requireContext(), GNewPreviewImageActivity::class.java
        )
        intent.putExtra("KEY_POSITION_IMAGE", position)
        // When attachmentList is null, a null list is put as the extra. When it is not null, the
        // order of the urls follows the attachments, which keeps position aligned.
        intent.putStringArrayListExtra(
            "EXTRA_URL_IMAGE",
            attachmentList?.map {
                it.url
            }?.toCollection(ArrayList())
        )
        intent.putExtra("KEY_AUTHOR_NAME", author?.fullname)
        intent.putExtra("KEY_AUTHOR_AVATAR", author?.avatar)
        // The flag compares ids, so a null viewer and a null author also count as a match.
        intent.putExtra(
            "FROM_AUTHOR", viewModel.author?.id == author?.id
        )
        startActivity(intent)
    }

    private fun showDialogSelection(view: View, isLink: Boolean, value: String) {
        // A new dialog is built on every call, and the field only keeps the latest one.
        easyDialog = SelectionPhoneOrLinkDialog()
        easyDialog?.build(
            requireContext(),
            view,
            SelectionPhoneOrLinkDialog.Builder().setOnClickLink {
                directLinkToWebbroswer(it)
            }.setPositionY(view.y.toInt()).setState(
                if (isLink) "STATE_LINK" else "STATE_PHONE"
            ).setOnClickNumberPhone {
                PhoneUtils.call(requireActivity(), value)
            }.setValue(value).setOnCopy {
                ClipboardUtils.copyToClipboard(requireActivity(), value)
                Toast.makeText(
                    requireContext(),
                    "Đã lưu vào khay nhớ",
                    Toast.LENGTH_SHORT
                ).show()
            }.setOnShowProfile {
                // The profile lookup runs only when the dialog passes a non-null value.
                it?.let { sub ->
                    getUserFromPhoneNumber(sub)
                }
            }
        )
        easyDialog?.dialog?.show()
    }

    private fun showDialogMore(post: Post, view: View?) {
        val moreActionList = viewModel.getMoreActionList(post)
        // No dialog is built when the post allows no actions. In that case moreDialog keeps
        // whatever it held before.
        if (moreActionList.isEmpty())
            return
        moreDialog = MoreActionDialog()
        moreDialog?.build(
            context = requireContext(),
            triggeredView = view,
            builder = MoreActionDialog.Builder()
                .setData(moreActionList)
                .setOnClickItem {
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
                        // Pin and unpin share one view-model call. The callback rebinds the whole
                        // list so the changed pin state is drawn.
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
        )

        moreDialog?.dialog?.show()
    }

    private fun showDialogConfirmBlock(postId: String?, user: Author?) {
        showConfirmDialog(
            title = resources.getString(
                R.string.block_user_title, user?.fullname ?: ""
            ), message = resources.getString(
            R.string.block_user_content, user?.fullname ?: ""
        ), action = DialogMessageGchatAction(
            text = resources.getString(R.string.block), action = {
                viewModel.blockUser(user?.id) {
                    // Only the post whose menu was opened is removed, by its id. Other posts by
                    // the blocked user stay in the list.
                    removePostFromId(postId ?: "")
                }
            }
        )
        )
    }

    private fun showDialogReport(id: String, title: String) {
        InternalReportDialog.newInstance(
            configure = InternalReportDialog.Configure()
                .setTitle(title)
                .setHintOtherReason(resources.getString(R.string.note))
                .setTextButton(resources.getString(R.string.send))
                .setData(getListReport()),
            onAction = { reason, note ->
                viewModel.reportPost(id, reason, note)
            }
        ).show(requireActivity().supportFragmentManager, "show-dailog-report")
    }

    internal fun removePostFromId(id: String) {
        // Only the first post with this id is removed. An unknown id leaves both the list and the
        // adapter unchanged.
        val index = viewModel.postList.indexOfFirst { it.postId == id }
        if (index != -1) {
            viewModel.postList.removeAt(index)
            getAdapter().submitNewList(viewModel.postList)
        }
    }

    private fun openEditPost(post: Post?) {
        val createPostFragment = CreatePostFragment.newInstance(
            PostType.POST, "MODE_EDIT", post?.postId, {
                showDialogUpdatePostSuccess(PostType.POST.value)
            }, { requestId, uploadIds, paths ->
                updatePostOnForeground(paths, uploadIds, requestId)
            }
        )
        // The edit screen is added into this fragment's own container, on top of the list.
        addFragmentV2(createPostFragment, binding.flPostListContainer.id)
    }

    private fun showDialogConfirmRemovePost(post: Post) {
        showConfirmDialog(title = resources.getString(R.string.remove_comment),
            message = "Bạn chắc chắn muốn xoá bài viết này?",
            action = DialogMessageGchatAction(
                text = resources.getString(R.string.remove_comment),
                action = {
                    viewModel.removePost(post.postId) {
                        removePostFromId(post.postId ?: "")
                    }
                }
            )
        )
    }

    internal fun bindPostList(
        data: List<Post>?, onSubmitData: (() -> Unit)? = null
    ) {
        dismissProgressDialog()
        // Without a search key the view model hides its own loading. During a search, the shimmer
        // is stopped and hidden here instead.
        if (viewModel.keySearch.isNullOrEmpty()) {
            viewModel.hideLoading()
        } else {
            binding.sflPostList.stopShimmer()
            binding.sflPostList.show(false)
        }
        // The adapter always receives viewModel.postList, not data. Data only decides which
        // empty-state text is shown, so callers must update postList before calling this.
        getAdapter().submitNewList(viewModel.postList) {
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
            // In the non-empty branch, data is never empty, so this only hides the label unless
            // the view is in STATE_NONE.
            if (viewModel.stateAdapterView == StateAdapterList.STATE_NONE) {
                binding.tvPostListNoData.show(getAdapter().adapter?.itemCount == 0 && data.isNullOrEmpty())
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

    private fun openProfile1001(author: Author?) {
        // This is a local broadcast, so it only reaches receivers registered with
        // LocalBroadcastManager in this process for this action.
        val shareIntent = Intent("show_profile_1001").apply {
            // The author is converted with toModel and sent as JSON. A null author is serialised
            // by Gson as the text "null".
            putExtra("infor1001", Gson().toJson(author?.toModel()))
        }
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(shareIntent)
    }
}
