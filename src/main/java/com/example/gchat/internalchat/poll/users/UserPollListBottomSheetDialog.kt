/*
 * Shows a full-size bottom sheet with a poll's options as a horizontal row of tabs, above a
 * horizontal, page-snapping list that shows one page of voters per option. The view model loads
 * the poll detail and voter lists and reports changes through observables, which this sheet turns
 * into list updates, targeted item refreshes and scrolls. The tab list and the voter pager are
 * matched by position, so item i of each refers to the same option. Tapping a tab or swiping the
 * pager both go through updateTabSelected, and the selection observer then redraws the affected
 * tabs and brings both lists to the selected index.
 */
package com.example.gchat.internalchat.poll.users

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.example.gchat.R
import com.example.gchat.data.viewmodel.userpoll.UserPollVM
import com.example.gchat.databinding.BottomSheetDialogUserPollListBinding
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.channeldetailv2.ChannelDetailFragmentV2
import com.bradenex.base.mvvm.BaseBottomSheetFragment

class UserPollListBottomSheetDialog :
    BaseBottomSheetFragment<UserPollVM, BottomSheetDialogUserPollListBinding>() {

    companion object {
        const val EXTRA_POLL_ID = "EXTRA_POLL_ID"
        const val EXTRA_POLL_OPTION_ID = "EXTRA_POLL_OPTION_ID"

        /**
         * The option id is written only when non-null, so the bundle holds that key only for a
         * chosen option.
         */
        fun getInstance(
            pollId: Long, pollOptionId: Long?,
        ): UserPollListBottomSheetDialog {
            return UserPollListBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_POLL_ID, pollId)
                    pollOptionId?.let {
                        putLong(EXTRA_POLL_OPTION_ID, it)
                    }
                }
            }
        }
    }

    override var clazz = UserPollVM::class
    override val idLayout: Int = R.layout.bottom_sheet_dialog_user_poll_list

    private val voteTabAdapter = VoteTabAdapter()
    private val userVoteListAdapter = UserVoteListAdapter()

    /**
     * Turns a swipe into a tab selection. When the pager lands on page 2, the tab adapter's item 2
     * gives the poll option id sent to the view model. A position of -1 (nothing visible) is
     * ignored.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (recyclerView.layoutManager is LinearLayoutManager) {
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    .takeIf { it != -1 }?.let {
                        val pollOptionId =
                            voteTabAdapter.adapter.getItemFromPosition(it)?.pollOptionId
                        viewModel.updateTabSelected(pollOptionId)
                    }
            }
        }
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    override fun setHeight(): Float = 1f

    override fun setWidth(): Float = 1f

    override fun doViewCreated(view: View) {
        initPollOptionTab()
        initUserVotePollList()

        observeData()

        // Observers are registered before the ids are set and the load starts, so the first
        // results are seen.
        viewModel.pollOptionIdSelected = arguments?.getLong(EXTRA_POLL_OPTION_ID)
        viewModel.pollId = arguments?.getLong(EXTRA_POLL_ID)
        viewModel.getPollDetail(viewModel.pollId)
    }

    override fun onDismissBottomSheet(view: View) {
        // no-op
    }

    private fun observeData() {
        viewModel.observablePollDetail.observe(this) {
            if (it) {
                // After the diff is applied, the tab list scrolls to the option that was
                // preselected. If no option matches, indexOfFirst gives -1 and no scroll happens.
                voteTabAdapter.adapter.submitList(viewModel.pollDetail?.optionList?.toCollection(ArrayList()) ?: arrayListOf()) {
                    voteTabAdapter.adapter.currentList.indexOfFirst { option -> option.pollOptionId == viewModel.pollOptionIdSelected }
                        .takeIf { index -> index > -1 }?.let { index ->
                            binding.rcUserPollListTab.scrollToPosition(index)
                        }
                }
            }
        }

        viewModel.observableUserList.observe(this) {
            if (it) {
                userVoteListAdapter.adapter.submitList(viewModel.getUserVoteList())
            }
        }

        // Both indexes in the pair are redrawn with the selection payload when they are not
        // negative, but only the second one drives the scrolling.
        viewModel.observablePollOptionSelected.observe(this) {
            if (it.first > -1) {
                voteTabAdapter.adapter.notifyItemChanged(it.first, "PAYLOAD_SELECTED")
            }

            if (it.second > -1) {
                voteTabAdapter.adapter.notifyItemChanged(it.second, "PAYLOAD_SELECTED")
                updateUserVoteListCurrent(it.second)
            }
        }

        viewModel.observableUploadUserList.observe(this) {
            // The index is checked against the current item count, so an update for a page that is
            // not in the list is dropped.
            if (it.first > -1 && it.first < userVoteListAdapter.adapter.itemCount) {
                val canLoadMore = it.second
                userVoteListAdapter.adapter.notifyItemChanged(it.first, "PAYLOAD_UPDATE_LIST")
                userVoteListAdapter.adapter.notifyItemChanged(
                    it.first,
                    if (!canLoadMore) "PAYLOAD_ENABLE_LOAD_MORE" else "PAYLOAD_DISABLE_LOAD_MORE"
                )
            }
        }
    }

    private fun initPollOptionTab() {
        binding.rcUserPollListTab.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcUserPollListTab.addItemDecoration(
            ItemDecorationRC(
                resources.getDimensionPixelSize(R.dimen._4sdp)
            )
        )
        binding.rcUserPollListTab.adapter = voteTabAdapter.adapter

        voteTabAdapter.tabSelected = {
            viewModel.updateTabSelected(it)
        }
    }

    private fun initUserVotePollList() {
        userVoteListAdapter.onUserSelected = {
            it?.id?.let(::openUser)
        }
        // Each page asks for more voters with the sheet's current poll id and selected option id,
        // plus the value the adapter passes in.
        userVoteListAdapter.onLoadMore = {
            viewModel.getUserList(viewModel.pollId, viewModel.pollOptionIdSelected, it)
        }
        binding.rcUserPollListContent.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcUserPollListContent.addItemDecoration(
            ItemDecorationRC(
                resources.getDimensionPixelSize(R.dimen._4sdp)
            )
        )
        binding.rcUserPollListContent.adapter = userVoteListAdapter.adapter

        // The snap helper makes the voter list settle on one page at a time, which is what the
        // scroll listener relies on to pick a tab.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rcUserPollListContent)

        binding.rcUserPollListContent.addOnScrollListener(onScrollListener)
    }

    private fun updateUserVoteListCurrent(index: Int) {
        // The pager only scrolls when it is not already showing the index. A selection that
        // started from a swipe therefore does not move it again.
        if (binding.rcUserPollListContent.layoutManager is LinearLayoutManager &&
            (binding.rcUserPollListContent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != index
        ) {
            binding.rcUserPollListContent.scrollToPosition(index)
        }

        binding.rcUserPollListTab.scrollToPosition(index)
    }

    private fun openUser(id: String) {
        addFragment(
            ChannelDetailFragmentV2.newInstanceUser(id, null, this::class.simpleName)
        )
    }
}
