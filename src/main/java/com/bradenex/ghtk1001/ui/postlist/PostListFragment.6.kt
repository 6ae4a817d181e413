package com.bradenex.ghtk1001.ui.postlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.data.model.Author
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.ReportReason
import com.example.gchat.data.remote.mapper.toModel
import com.example.gchat.dialog.InternalReportDialog
import com.example.gchat.internalchat.poll.users.UserListFragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.MoreAction
import com.bradenex.ghtk1001.data.viewmodel.PostListVM
import com.bradenex.ghtk1001.databinding.FragmentPostListBinding
import com.bradenex.ghtk1001.ui.createpost.CreatePostFragment
import com.bradenex.ghtk1001.ui.dialogs.MoreActionDialog
import com.bradenex.ghtk1001.ui.postdetail.PostDetailCallBack
import com.bradenex.ghtk1001.ui.postdetail.PostDetailFragment
import com.google.gson.Gson
import java.io.Serializable

class PostListFragment : BaseFragment<PostListVM, FragmentPostListBinding>() {
    companion object {
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_POST_TYPE = "EXTRA_POST_TYPE"
    }

    private var moreDialog: MoreActionDialog? = null

    private fun openCreatePost(postType: PostType) {
        val fragment = CreatePostFragment()
        // A successful upload reloads the whole list, so the new post appears in order.
        fragment.setOnUploadSuccess {
            reloadData()
        }
        // The foreground callback supplies request, ids and paths in that order, while the upload
        // helper takes paths, ids and request.
        fragment.setOnUploadOnForeground { request, ids, paths ->
            uploadPostOnForeground(paths, ids, request)
        }
        val args = Bundle()
        args.putString("EXTRA_PRODUCT", "MODE_CREATE")
        args.putString(EXTRA_POST_TYPE, postType.name)
        // The pinned category is attached only when creating a regular post. Its name is added
        // even when its id is null, and only the id is optional.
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

    private fun votePoll(post: Post?, optionSelected: OptionPoll?) {
        // The pair asks to flip this option's current selection, so an unselected option is voted
        // for and a selected one is unvoted. A missing option id is sent as 0 and a missing post
        // id as an empty string.
        viewModel.votePoll(post?.postId ?: "", optionSelected?.pollId,
            Pair(optionSelected?.pollOptionId ?: 0L, !(optionSelected?.isSelected ?: false)), { position, indexList ->
                adapter.adapter?.notifyItemChanged(adapter.getLayoutPositionFromPositionDataList(position),
                    mutableListOf<Serializable>("PAYLOAD_POLL", indexList))
            }, { position ->
                val layoutPosition = adapter.getLayoutPositionFromPositionDataList(position)
                // A layout position of -1 means this data row has no visible item, so no refresh
                // is sent.
                if (layoutPosition > -1){
                    adapter.adapter?.notifyItemChanged(layoutPosition, "PAYLOAD_EXPIRE_POLL")
                }

            }
        )
    }

    private fun addOptionPoll(postId: String, pollId: Long?, content: String) {
        hideKeyBoard()
        viewModel.addOptionPoll(postId, pollId, content, {position, pollOptionNew ->
            val layoutPosition = adapter.getLayoutPositionFromPositionDataList(position)
            if (layoutPosition > -1){
                adapter.adapter?.notifyItemChanged(layoutPosition, "PAYLOAD_CHANGE_SIZE_POLL_OPTION")
                // Right after the new option is added, it is voted for, using the post at the data
                // position the view model reported.
                votePoll(viewModel.postList[position], pollOptionNew)
            }
        }, { position ->
            val layoutPosition = adapter.getLayoutPositionFromPositionDataList(position)
            if (layoutPosition > -1){
                adapter.adapter?.notifyItemChanged(layoutPosition, "PAYLOAD_EXPIRE_POLL")
            }

        })
    }

    private fun showDialogActionMoreOptionPoll(post: Post?, view: View, pollOption: OptionPoll?){
        // Each entry is an action the current user may take on this option. With none, no menu is
        // shown at all.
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
                    setData(countSelectDataNotNullOrEmpty)
                    setOnClickItem { action ->
                        when(action) {
                            MoreAction.Action.REPORT -> {
                                // The poll ids are passed as strings. A null id becomes an empty
                                // string when the report is sent.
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

    private fun showDialogConfirmRemovePollOption(postId: String?, pollOption: OptionPoll?) {
        showConfirmDialog(
            resources.getString(R.string.remove_comment),
            "Bạn chắc chắn muốn xoá câu trả lời này?",
            action = DialogMessageGchatAction(
                resources.getString(R.string.remove_comment)
            ) {
                viewModel.removeOptionPoll(postId, pollOption?.pollId, pollOption?.pollOptionId) { position ->
                    val layoutPosition = adapter.getLayoutPositionFromPositionDataList(position)
                    if (layoutPosition > -1){
                        adapter.adapter?.notifyItemChanged(layoutPosition, "PAYLOAD_CHANGE_SIZE_POLL_OPTION")
                    }
                }
            }
        )
    }

    private fun showUserListVotePoll(pollId: Long?, pollOptionId: Long?){
        // The voter list needs both ids. Without either one, nothing opens.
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

    private fun showPostDetailFromReplyAction(post: Post?, comment_id: String){
        val fragment = PostDetailFragment.newInstance(post?.postId, post?.author?.fullname, comment_id, { postId, flatCommentList ->
            val position = viewModel.postList.indexOfFirst { it.postId == postId }
            // The detail screen sends back its comments for this post. A null list is stored as
            // empty so the card always has a list to bind.
            if (position != -1){
                viewModel.postList[position].flatCommentList = flatCommentList ?: arrayListOf()
                val layoutPosition = adapter.getLayoutPositionFromPositionDataList(position)
                adapter.adapter?.notifyItemChanged(layoutPosition, "PAYLOAD_BIND_DATA")
            }
        })
        fragment.setPostDetailCallBack(object : PostDetailCallBack {
            override fun doGetPostWithHashTag(hashTag: String) {
                doGetPostByHashTag(hashTag)
            }
        })
        addFragmentV2(fragment, binding.flPostListContainer.id)
    }

    private var showProfile = false

    private fun openProfileUser(author: Author?){
        author?.let {
            showProgressDialog()
            viewModel.getUserFromId(it.id ?: "") { newUser ->
                val intent = Intent("show_profile_1001")
                intent.putExtra("infor1001", Gson().toJson(newUser.toModel()))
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
                // Chat is keyed by the phone number when it is present and non-empty, and
                // otherwise by the user id.
                intent.putExtra("user_id", user.phoneNumber?.takeIf { it.isNotEmpty() } ?: user.userId)
                intent.putExtra("author", Gson().toJson(user.toModel()))
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                showProfile = true
            }
        }
    }

    private fun getListReport(): MutableList<ReportReason> {
        val data: MutableList<ReportReason> = arrayListOf()
        data.add(ReportReason("Thông tin sai sự thật"))
        data.add(ReportReason("Bạo lực"))
        data.add(ReportReason("Ngôn từ phản cảm"))
        data.add(ReportReason("Vấn đề khác (ghi rõ lý do)"))
        // The first reason starts out selected, so a report always carries a reason unless the
        // user picks another.
        data[0].isSelected = true
        return data
    }

}
