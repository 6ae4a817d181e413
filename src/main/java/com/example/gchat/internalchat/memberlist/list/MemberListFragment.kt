/*
 * Shows a channel's members in a paged vertical list and keeps viewModel.memberList in step with
 * pushed additions, admin grants and removals. On creation it copies the channel id, mode and
 * admin flag from the arguments into the view model, observes reloads, builds the adapter and asks
 * for the first page; later pages are asked for by the scroll listener. Every change edits
 * viewModel.memberList first, then submits a copy to the adapter and rebinds changed rows with
 * "PAYLOAD_ADMIN". In "MODE_MEMBER" admins are kept ahead of other members, while in "MODE_ADMIN"
 * a user who loses admin leaves the list.
 */
package com.example.gchat.internalchat.memberlist.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.UserChannel
import com.example.gchat.data.viewmodel.MemberListVM
import com.example.gchat.databinding.FragmentMemberListBinding
import com.example.gchat.internalchat.BottomsDialog.BottomActionDialog
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.channeldetailv2.ChannelDetailFragmentV2
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import kotlin.reflect.KClass

class MemberListFragment :
    BaseFragment<MemberListVM, FragmentMemberListBinding>() {
    var adapter: MemberAdapter? = null
    override val idLayout: Int
        get() = com.example.gchat.R.layout.fragment_member_list

    override var clazz: KClass<MemberListVM> = MemberListVM::class

    override fun doViewCreated(view: View) {
        // The arguments are read first because initAdapter builds MemberAdapter with
        // viewModel.isAdmin.
        getDataFromBundle()
        observeData()
        initAdapter()
        viewModel.getMemberList()
    }

    /**
     * Users already listed (matched by user id) get their admin flag set to isAdmin in place and
     * are kept in updatedList; unknown users are queued for insertion with their own flag.
     * Example: list [A, B], moreData [B, C], isAdmin true gives B updated and C inserted at the
     * front, so [C, A, B].
     */
    fun addMoreMember(moreData: List<UserChannel>, isAdmin: Boolean) {
        val insertList = arrayListOf<UserChannel>()
        val updatedList = arrayListOf<UserChannel>()
        moreData.forEach { moreItem ->
            val index = viewModel.memberList.indexOfFirst { item ->
                item.user?.id == moreItem.user?.id
            }
            if (index > -1) {
                viewModel.memberList[index].permission?.admin = isAdmin
                updatedList.add(viewModel.memberList[index])
            } else {
                insertList.add(moreItem)
            }
        }

        // New admins are put at index 0 so they come before existing rows; non-admins are
        // appended.
        if (isAdmin) {
            if (viewModel.memberList.isNullOrEmpty()) {
                viewModel.memberList.addAll(insertList)
            } else {
                viewModel.memberList.addAll(0, insertList)
            }
        } else {
            viewModel.memberList.addAll(insertList)
        }

        if (viewModel.mode == "MODE_MEMBER") {
            // sortedBy is stable, so admins move to the front in their current order and other
            // members keep theirs; clearing and refilling keeps the same list object in the view
            // model.
            val sorted = viewModel.memberList.sortedBy {
                if (it.permission?.admin == true) 0 else 1
            }
            viewModel.memberList.clear()
            viewModel.memberList.addAll(sorted)
        }

        adapter?.adapter?.submitList(viewModel.memberList.toMutableList()) {
            // Admin flags were changed on the same objects the previous list held, so the diff
            // sees no change in them and the rows are rebound explicitly. The admin block is
            // rebound only with at least two admins; rows whose flag changed are rebound below.
            if (viewModel.mode == "MODE_MEMBER") {
                // rebind every item in the admin block after sorting
                val firstAdminIndex =
                    viewModel.memberList.indexOfFirst { it.permission?.admin == true }
                val lastAdminIndex =
                    viewModel.memberList.indexOfLast { it.permission?.admin == true }

                if (firstAdminIndex != -1 && lastAdminIndex != -1 && firstAdminIndex != lastAdminIndex) {
                    if (firstAdminIndex <= lastAdminIndex) {
                        for (i in firstAdminIndex..lastAdminIndex) {
                            adapter?.adapter?.notifyItemChanged(i, "PAYLOAD_ADMIN")
                        }
                    }
                }
            }
            // Identity (===) finds the exact objects whose flag was edited, wherever the sort
            // moved them.
            updatedList.forEach { item ->
                val i = viewModel.memberList.indexOfFirst { it === item }
                if (i > -1) {
                    adapter?.adapter?.notifyItemChanged(i, "PAYLOAD_ADMIN")
                }
            }
        }
    }

    fun removeAdmin(userChannel: UserChannel) {
        // In admin mode the demoted user leaves the list; otherwise a negative index from
        // sortRemoveAdminList ends the call with no refresh.
        if (viewModel.mode == "MODE_ADMIN") {
            removeUser(userChannel)
        } else {
            val res = viewModel.sortRemoveAdminList(userChannel.user?.id.orEmpty())
            if (res.first < 0) {
                return
            }
            updateList(res.first, res.second)
        }

    }

    fun addAdmin(userChannel: UserChannel) {
        // In admin mode the new admin is appended and a copy of the list is submitted.
        if (viewModel.mode == "MODE_ADMIN") {
            viewModel.memberList.add(userChannel)
            adapter?.submitData(viewModel.memberList.toMutableList())
        } else {
            val res = viewModel.sortAdminList(userChannel.user?.id.orEmpty())
            if (res.first < 0) {
                return
            }
            updateList(res.first, res.second)
        }

    }

    fun removeUser(userChannel: UserChannel) {
        viewModel.removeMember(userChannel)
        adapter?.submitData(viewModel.memberList.toMutableList())
    }

    /**
     * Returns the list the inner adapter holds, or null before initAdapter has run.
     */
    fun getMemberList(): List<UserChannel>? {
        return adapter?.adapter?.currentList
    }

    /**
     * With isSwap the list order changed, so the copy is submitted and the row is rebound only in
     * the commit callback, where index matches the new order; without it only that row is rebound.
     */
    fun updateList(index: Int, isSwap: Boolean) {
        if (isSwap) {
            adapter?.adapter?.submitList(viewModel.memberList.toMutableList()) {
                adapter?.adapter?.notifyItemChanged(index, "PAYLOAD_ADMIN")
            }
        } else {
            adapter?.adapter?.notifyItemChanged(index, "PAYLOAD_ADMIN")
        }
    }

    private fun getDataFromBundle() {
        viewModel.channelId = arguments?.getString(EXTRA_CHANNEL_ID)
        // Without arguments the mode falls back to "MODE_MEMBER" and the admin flag to false.
        viewModel.mode = arguments?.getString(EXTRA_MODE) ?: "MODE_MEMBER"
        viewModel.isAdmin = arguments?.getBoolean(EXTRA_ADMIN) ?: false
    }

    private fun observeData() {
        viewModel.updateList.observe(this) {
            if (it) {
                adapter?.submitData(viewModel.memberList.toMutableList())
                // The remainder is non-zero only for a partial page: limit 20 with 45 members
                // gives 5 and passes true, while 40 members give 0 and pass false.
                val offset = viewModel.memberList.size % viewModel.limit
                scrollListener?.setLoaded(offset > 0)
            }
        }
    }

    private var scrollListener: RecyclerViewLoadMoreScroll? = null
    private fun initAdapter() {
        adapter = MemberAdapter(viewModel.isAdmin)
        binding.rcMemberList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcMemberList.adapter = adapter?.adapter
        // The cast holds because a LinearLayoutManager was set on the line above.
        scrollListener = RecyclerViewLoadMoreScroll(binding.rcMemberList.layoutManager as LinearLayoutManager)
        scrollListener!!.setOnLoadMoreListener {
            viewModel.getMemberList()
        }
        // Marked not loaded before the first page arrives.
        scrollListener!!.setLoaded(false)
        binding.rcMemberList.addOnScrollListener(scrollListener!!)

        adapter!!.onClick = {
            it?.user?.let { it1 -> openUserProfile(it1) }
        }

        adapter!!.onClickMore = {
            it?.let { channel -> showMoreDialog(channel) }
        }
    }

    private fun openUserProfile(user: UserDTO) {
        val conversationId = user.conversation?.conversationID
        // With no conversation id the detail screen is opened by user id; otherwise it opens the
        // existing direct conversation, with this class's simple name as the screen.
        val fragment: Fragment = if (conversationId.isNullOrEmpty()) {
            ChannelDetailFragmentV2.newInstanceUser(user.id, null, javaClass.kotlin.simpleName)
        } else {
            ChannelDetailFragmentV2.newInstanceChannel(
                channelId = conversationId,
                channelType = "direct",
                channelName = user.fullname,
                screen = javaClass.kotlin.simpleName
            )
        }
        // The detail fragment is added over this one and put on the back stack, so Back returns
        // here; commitAllowingStateLoss lets it commit even after the state has been saved.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(com.example.gchat.R.id.container_frame_activity, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    private fun showMoreDialog(userChannel: UserChannel) {
        val dialog = BottomActionDialog.getNewInstanceNoneIcon(
            viewModel.getActionFromUserChannel(userChannel),
            ""
        ) { _, action: BottomAction ->
            when (action.actionType) {
                "ACTION_LEAVE_GROUP" -> {
                    // The list is resubmitted only when the view model calls back after removing
                    // the user.
                    userChannel.user?.id?.let { id ->
                        viewModel.removeUser(id) {
                            adapter?.submitData(viewModel.memberList.toMutableList())
                        }
                    }
                }

                "ACTION_ADD_ADMIN" -> {
                    // The clicked row's flag is set before the request, so the rebind the callback
                    // triggers shows the new state.
                    userChannel.user?.id?.let { id ->
                        userChannel.permission?.admin = true
                        viewModel.addAdmin(id) { index, isSwap ->
                            updateList(index, isSwap)
                        }
                    }
                }

                "ACTION_REMOVE_ADMIN" -> {
                    userChannel.user?.id?.let { id ->
                        userChannel.permission?.admin = false
                        viewModel.removeAdmin(id) { index, isSwap ->
                            if (viewModel.mode == "MODE_ADMIN") {
                                removeUser(userChannel)
                            } else {
                                updateList(index, isSwap)
                            }
                        }
                    }
                }
            }
        }
        dialog?.show(requireActivity().supportFragmentManager, "show-bottom-sheet")
    }

    companion object {
        const val EXTRA_CHANNEL_ID = "extra_channel_id"
        const val EXTRA_MODE = "EXTRA_MODE"
        const val EXTRA_ADMIN = "EXTRA_ADMIN"
        /**
         * Puts the channel id, mode and admin flag into the arguments under the keys
         * getDataFromBundle reads back.
         */
        fun newInstance(channelId: String, admin: Boolean, mode: String): MemberListFragment {
            val fragment = MemberListFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_CHANNEL_ID, channelId)
            bundle.putString(EXTRA_MODE, mode)
            bundle.putBoolean(EXTRA_ADMIN, admin)
            fragment.arguments = bundle
            return fragment
        }
    }
}
