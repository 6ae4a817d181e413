package com.example.gchat.internalchat.channeldetailv2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.BookMark
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.databinding.FragmentChannelDetailV2Binding
import com.example.gchat.databinding.LayoutChannelDetailGroupBinding
import com.example.gchat.dialog.AddBookMarkDialog
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationGridRC
import com.example.gchat.internalchat.channeldetailv2.adapter.bookmarkv2.BookmarkAdapterV2
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class ChannelDetailFragmentV2 :
    BaseFragment<ChannelDetailVM, FragmentChannelDetailV2Binding>() {

    companion object {
        private val PAGE_ID = "EXTRA_PAGE_ID"

        @JvmStatic
        fun newInstanceChannel(
            channelId: String, channelType: String?,
            channelName: String? = null,
            onSettingEventListener: OnSettingEventListener? = null,
            screen: String? = null,
            pId: String? = null,
            callback: CallbackChannelDetail? = null
        ): ChannelDetailFragmentV2 {
            // Only the arguments bundle survives system recreation; the listener and callback are
            // plain fields on this instance.
            return ChannelDetailFragmentV2().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_CHANNEL_ID", channelId)
                    putString("EXTRA_CHANNEL_TYPE", channelType)
                    putString("EXTRA_CHANNEL_NAME", channelName)
                    putString("FROM_SCREEN", screen)
                    putString(PAGE_ID, pId)
                }
                this.onSettingEventListener = onSettingEventListener
                this.callbackChannelDetail = callback
            }
        }

        @JvmStatic
        fun newInstanceUser(
            userId: String?,
            onSettingEventListener: OnSettingEventListener?,
            screen: String? = null
        ): ChannelDetailFragmentV2 {
            return ChannelDetailFragmentV2().apply {
                arguments = Bundle().apply {
                    putString("FROM_SCREEN", screen)
                    putString("EXTRA_USER_ID", userId)
                    // A user entry always opens as a direct channel and carries no channel id.
                    putString("EXTRA_CHANNEL_TYPE", "direct")
                }
                this.onSettingEventListener = onSettingEventListener
            }
        }
    }

    private var scrollListener: RecyclerViewLoadMoreScroll? = null

    private var callbackChannelDetail: CallbackChannelDetail? = null
    private var onSettingEventListener: OnSettingEventListener? = null
    private var bindingMember: LayoutChannelDetailGroupBinding? = null
    private var bookmarkAdapter: BookmarkAdapterV2? = null

    fun updateCountMember(countMember: Int) {
        // Only members beyond the first three get the badge, e.g. 7 members shows "+4", and 3 or
        // fewer hides it.
        val mCountMember = countMember - 3
        binding.tvChannelDetailCountMember.show(mCountMember > 0)
        binding.tvChannelDetailCountMember.text =
            String.format("+$mCountMember", countMember)
        binding.vChannelDetailOnline.updateFirstContent(String.format(getString(R.string.group_des), countMember))
        bindingMember?.tvChannelDetailCountMember?.text = countMember.toString()
        // The member list is cleared before reloading so the new page is not appended after stale
        // entries.
        viewModel.memberList.clear()
        viewModel.getMoreMemberList { memberList -> memberAdapter.addData(memberList) }
    }

    private fun handleAddMember(searchUserDTOS: MutableList<UserDTO>) {
        val listSelected: MutableList<UserDTO> = ArrayList()
        listSelected.addAll(searchUserDTOS)
        // removeIf needs API 24; both branches drop users whose id is already in the member list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            listSelected.removeIf { item: UserDTO ->
                viewModel.memberList.any { it.id == item.id }
            }
        } else {
            val iterator = listSelected.iterator()
            while (iterator.hasNext()) {
                val p = iterator.next()
                var isContain: Boolean = viewModel.memberList.any { it.id == p.id }
                if (isContain) {
                    iterator.remove()
                }
            }
        }
        // The count grows only by users that survived the filter, so re-selecting existing members
        // leaves it unchanged.
        viewModel.channelInfo?.let {
            it.countMember = viewModel.channelInfo?.countMember?.plus(listSelected.size) ?: 0
        }
        // Same badge rule as updateCountMember: the first three members are not counted in "+N".
        val countMember = (viewModel.channelInfo?.countMember ?: 0) - 3
        if (countMember <= 0) {
            binding.tvChannelDetailCountMember.show(false)
        } else {
            binding.tvChannelDetailCountMember.show(true)
            binding.tvChannelDetailCountMember.text =
                String.format("+$countMember")
        }
        viewModel.memberList.addAll(listSelected)
        memberAdapter.notifyItemRangeInserted(memberAdapter.itemCount - 1, listSelected.size)

        binding.vChannelDetailOnline.updateFirstContent(
            String.format(
                getString(R.string.group_des),
                viewModel.channelInfo?.countMember
            )
        )
    }

    private fun handleCreateNewGroup(result: Conversation) {
        // In a sign activity the host opens the channel through a local broadcast; otherwise this
        // fragment pushes the conversation itself, with a null id passed as "".
        if (isSignActivity()) {
            Intent("ACTION_CHANNEL_OPEN_CHANNEL").apply {
                putExtra("channel_id", result.conversationID)
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(this)
            }
        } else {
            addFragment(
                ConversationDetailsV2Fragment.newInstance(
                    result.conversationID ?: ""
                )
            )
        }
    }

    private fun observeData() {
        viewModel.updateBookmark.observe(this, Observer {
            // Only updates flagged true are applied; when the second value is present, load-more
            // is marked loaded with its negation.
            if (it.first) {
                it.second?.let {
                    scrollListener?.setLoaded(!it)
                }
                // A fresh copy of the bookmark list is submitted, and the view returns to the top
                // once the submission completes.
                bookmarkAdapter?.submitData(viewModel.bookmarkList.toCollection(ArrayList()),
                    { binding.rcChannelDetailBookmark.scrollToPosition(0) }
                )
            }
        })
    }


    private fun showDialogAddBookmark() {

        with(
            AddBookMarkDialog.newInstance(
                AddBookMarkDialog.Builder { message, book ->
                    book?.let {
                        viewModel.addNewBookmark(it)
                    }
                    return@Builder
                }
            )
        ) {
            showDialog(requireActivity().supportFragmentManager)
        }
    }

    private fun initBookmarkAdapter() {
        bookmarkAdapter = BookmarkAdapterV2("STATE_HORIZONTAL")
        bookmarkAdapter?.setOnGotoMessage { bm ->
           gotoRootMessage(viewModel.channelId, bm.id)
        }
        bookmarkAdapter?.setGotoBookmarkScreen {
            OnSingleClickListener.addActionLog(View(context), 3, "more_saved_chats_item")
            openBookmark()
        }
        // Bookmarks show in five columns with 6dp spacing.
        binding.rcChannelDetailBookmark.layoutManager =
            GridLayoutManager(requireContext(), 5)
        binding.rcChannelDetailBookmark.addItemDecoration(
            ItemDecorationGridRC(
                resources.getDimensionPixelSize(
                    R.dimen.dp_6
                ),
                true
            )
        )
        binding.rcChannelDetailBookmark.adapter = bookmarkAdapter?.adapter
    }

    private fun showConfirmRemoveBookmark(bookmark: BookMark) {
        showConfirmDialog(
            message = "Bạn có chắc chắn muốn xoá bookmark này không?",
            action = DialogMessageGchatAction(
                onPositive = {
                    viewModel.deleteBookmarkMessage(bookmark, {
                        // After deletion the adapter gets a new copy of the remaining bookmarks.
                        bookmarkAdapter?.submitData(viewModel.bookmarkList.toCollection(ArrayList()), {})
                    })
                }))
    }

    private fun gotoRootMessage(channelId: String?, messageId: String?) {
        // Navigation needs both ids; if either is null or empty nothing is sent.
        if (channelId.isNullOrEmpty() || messageId.isNullOrEmpty()) {
            return
        }
        Intent("ACTION_GOTO_ROOT").apply {
            putExtra("channel_id", channelId)
            putExtra("message_id", messageId)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The light status bar is restored when this screen leaves its host.
        makeLightStatusBar()
    }

    private fun performClickSpam() {}

    private fun startActionCall() {}
}
