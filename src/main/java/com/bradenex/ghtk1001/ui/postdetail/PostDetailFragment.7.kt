package com.bradenex.ghtk1001.ui.postdetail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.model.ReportReason
import com.example.gchat.data.model.donate.Donate
import com.example.gchat.dialog.InternalReportDialog
import com.example.gchat.extension.show
import com.example.gchat.internalchat.poll.users.UserListFragment
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.MoreAction
import com.bradenex.ghtk1001.data.model.isContainVideo
import com.bradenex.ghtk1001.data.viewmodel.PostDetailVM
import com.bradenex.ghtk1001.databinding.FragmentPostDetailBinding
import com.bradenex.ghtk1001.dialog.DetailTotalDonationDialog
import com.bradenex.ghtk1001.dialog.DialogReject1001
import com.bradenex.ghtk1001.dialog.InviteInstallAppDialog
import com.bradenex.ghtk1001.extensions.launcherAppFromPackage
import com.bradenex.ghtk1001.extensions.openAppOnGooglePlay
import com.bradenex.ghtk1001.ui.dialogs.InviteInstallIGHTKDialog
import com.bradenex.ghtk1001.ui.dialogs.MoreActionDialog
import com.bradenex.ghtk1001.ui.donationfragment.DonationFragment
import com.bradenex.ghtk1001.ui.logdonate.LogDonateListFragment
import com.bradenex.ghtk1001.ui.search.SearchFragment
import com.bradenex.ghtk1001.ui.search.TabSearch
import com.zhihu.matisse.internal.entity.Item
import java.io.Serializable

class PostDetailFragment : BaseFragment<PostDetailVM, FragmentPostDetailBinding>() {

    private var moreDialog: MoreActionDialog? = null

    private val imageSelectedList = arrayListOf<String>()

    /**
     * Toggles the option: the pair's second value is the inverse of its current selection, so a
     * selected option is unvoted. A null post or option still calls through, with "" as post id
     * and 0L as option id.
     */
    private fun votePoll(post: Post?, optionSelected: OptionPoll?) {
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
        // The keyboard is closed before the request, while the text field still has focus.
        hideKeyBoard()
        // Once the new option is added, it is voted at once. Its isSelected is passed through
        // votePoll, which inverts it.
        viewModel.addOptionPoll(postId, pollId, content, { i, newOption ->
            adapter.adapter?.notifyItemChanged(i, "PAYLOAD_CHANGE_SIZE_POLL_OPTION")
            votePoll(viewModel.post, newOption)
        }, { i ->
            adapter.adapter?.notifyItemChanged(i, "PAYLOAD_EXPIRE_POLL")
        })
    }

    private fun showDialogActionMoreOptionPoll(post: Post?, view: View, pollOption: OptionPoll?) {
        val listActionOptionPoll = viewModel.getMoreActionOptionPollList(post)
        // With no actions for this post, no dialog is built, so an empty menu never shows.
        if (listActionOptionPoll.isEmpty()) return

        // Any earlier menu is dismissed before a new one replaces it, so two menus never stack.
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
                setData(listActionOptionPoll)
                setOnClickItem { action ->

                    when (action) {
                        // The report uses string ids; a missing option id becomes "".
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
                    removePollOptionResult(this)
                )
            })
    }

    private fun showUserListVotePoll(pollId: Long?, pollOptionId: Long?) {
        // The user list needs both ids, so nothing opens when either is null.
        if (pollId != null && pollOptionId != null)
            addFragment(UserListFragment.newInstance(pollId, pollOptionId))
    }

    private fun showDialogReportPoll(pollId: String?, pollOptionId: String?, title: String) {
        val config = InternalReportDialog.Configure().apply {
            setTitle(title)
            setHintOtherReason(resources.getString(R.string.note))
            setData(getListReport())
            setTextButton(resources.getString(R.string.send))
        }

        // Null ids are sent as "" rather than dropping the report.
        val dialog = InternalReportDialog.newInstance(config) { content, listReason ->
            viewModel.reportPoll(
                pollId ?: "", pollOptionId ?: "",
                listReason, content
            )
        }
        dialog.show(requireActivity().supportFragmentManager, "show-dialog-report")
    }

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

    private fun handleImageGalleryResult(mediaList: List<Item>) {
        // The previous selection is always cleared first. On an empty result the list stays empty,
        // and the preview and send state are left as they were.
        imageSelectedList.clear()
        if (mediaList.isNotEmpty()) {
            mediaList.map {
                imageSelectedList.add(it.uri.toString())
            }

            binding.llPostDetailImageSelected.show(true)
            // Only the first selected image is previewed, though every URI is kept in
            // imageSelectedList.
            GlideHelper.loadUrl(
                imageSelectedList.firstOrNull() ?: "",
                binding.ivPostDetailImageSelected
            )

            enableActionSend(true)
        }
    }

    private fun getListReport(): List<ReportReason> {
        // A fresh list is built on each call, so a selection made in one dialog does not carry
        // into the next.
        val dataList = arrayListOf<ReportReason>()

        dataList.add(ReportReason("Thông tin sai sự thật"))
        dataList.add(ReportReason("Bạo lực"))
        dataList.add(ReportReason("Ngôn từ phản cảm"))
        dataList.add(ReportReason("Vấn đề khác (ghi rõ lý do)"))

        // The first reason starts selected, so the dialog always opens with one reason chosen.
        dataList.first().isSelected = true

        return dataList
    }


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

    private fun pauseVideo(rcLayoutManager: LinearLayoutManager) {
        // findFirstVisibleItemPosition returns NO_POSITION when nothing is laid out. In that case
        // the loop is skipped.
        var firstVisibleItemPosition = rcLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = rcLayoutManager.findLastVisibleItemPosition()
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION &&
            firstVisibleItemPosition <= lastVisibleItemPosition
        ) {
            // Visits every visible row, both ends included. For example, first = 2 and last = 4
            // pauses rows 2, 3 and 4. The break sits before the increment, so the last row is
            // handled.
            while (true) {
                val itemModel = adapter.adapter?.getItemFromPosition(firstVisibleItemPosition)
                // Only posts that contain video get the pause payload; other rows are not rebound.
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

    internal fun openDialogShareLinkAffiliate(background: String, urlShare: String) {
        InviteInstallAppDialog.newInstance(
            InviteInstallAppDialog.Builder(
                background = background,
                urlShare = urlShare
            )
        ).show(requireActivity().supportFragmentManager, "show-dialog-share-link")
    }

    private fun openLogDonateList(data: Donate, userCreation: String) {
        addFragment(
            LogDonateListFragment.newInstance(
                donateId = data.id,
                userCreation = userCreation
            )
        )
    }

    private fun openDonatePost(post: Post) {
        addFragment(
            DonationFragment.newInstance(
                type = post.donate?.id?.toString(),
                donateUrl = false,
                postId = post.postId,
                receiverName = post.donate?.receiver?.fullname ?: "",
                callback = openDonatePostFragmentCallback(post, this)
            )
        )
    }

    private fun showInfoDescTotalMoney(timeDonate: String) {
        DetailTotalDonationDialog.newInstance(timeDonate)
            .show(requireActivity().supportFragmentManager, "show-detail-total-donation")
    }

    private fun rejectPost(postId: String) {
        val buttonText = this.resources.getString(R.string.confirm)
        DialogReject1001.newInstance(
            DialogReject1001.Builder(title = "Từ chối", buttonText = buttonText, callback = {
                back()
                viewModel.reviewPost(
                    postId,
                    it,
                    PostStatus.REJECTED.value,
                    rejectPostCallback(fragment = this, postId = postId)
                )
            })
        ).show(requireActivity().supportFragmentManager, "show-dialog-reject")
    }
}
