/*
 * Shows a vertical, paged list of the users for one poll option, fetched through UserVoteVM and
 * shown by a FastAdapter. newInstance puts the poll and option ids into the arguments;
 * doViewCreated copies them into the view model, observes observableData, sets up the RecyclerView
 * and then asks for the first page. Each observed change re-submits the view model's userList.
 * Tapping a user sends a local broadcast with that user's profile, unless
 * SharedPrefGChat.isGChats() is true.
 */
package com.example.gchat.internalchat.poll.users

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.mapper.toModel
import com.example.gchat.data.viewmodel.UserVoteVM
import com.example.gchat.databinding.FragmentUserListBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.gbase.ItemDecorationRC
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass

class UserListFragment : BaseFragment<UserVoteVM, FragmentUserListBinding>() {
    override var clazz: KClass<UserVoteVM> = UserVoteVM::class
    override val idLayout: Int = R.layout.fragment_user_list
    private var scrollListener: RecyclerViewLoadMoreScroll? = null

    /**
     * Converts the tapped Author with toModel and sends it as JSON in a local broadcast; for a
     * null author the extra holds Gson's "null".
     */
    private val openUser: (Author?) -> Unit = {
        if (!SharedPrefGChat.isGChats()) {
            Intent("show_profile_1001").apply {
                putExtra("infor1001", Gson().toJson(it?.toModel()))
            }.also {
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
            }
        }
    }
    /**
     * There is only one view type (1), which every item gets; items count as the same when they
     * are equal.
     */
    var adapter : FastAdapter<Author> = FastAdapter(hashMapOf(
        1 to { _: LayoutInflater, viewGroup: ViewGroup, b: Boolean ->
            UserVH(viewGroup.inflaterView(R.layout.item_user_infor), openUser)
        }), { 1 }, {old, new -> old == new})

    override fun doViewCreated(view: View) {
        viewModel.pollId = arguments?.getLong(EXTRA_POLL_ID)
        viewModel.optionPollId = arguments?.getLong(EXTRA_POLL_OPTION_ID)

        // Paging check, for example with limit 20: 40 users gives a remainder of 0, so loading
        // stays open; 45 users gives 5, so it stops.
        viewModel.observableData.observe(viewLifecycleOwner) {
            // A new copy is submitted so the adapter diffs against a new list instance rather than
            // the view model's own list.
            adapter.submitList(viewModel.userList.toMutableList())
            // A partial page means there is nothing more to load
            scrollListener?.setLoaded(viewModel.userList.size % viewModel.limit != 0)
        }

        // This must run before the first request so that scrollListener exists when the first
        // result arrives; otherwise the safe call would skip setLoaded.
        initAdapter()
        viewModel.getUserList(viewModel.pollId, viewModel.optionPollId)

        binding.ivUserListClose.setOnClickListener { back() }
    }

    private fun initAdapter() { binding.rcUserList.apply {
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        addItemDecoration(ItemDecorationRC(this@UserListFragment.resources.getDimensionPixelSize(R.dimen._4sdp)))
        adapter = this@UserListFragment.adapter

        scrollListener = RecyclerViewLoadMoreScroll(layoutManager as LinearLayoutManager).apply {
            // Each further page makes the same call with the same ids as the first page.
            setOnLoadMoreListener { viewModel.getUserList(viewModel.pollId, viewModel.optionPollId) }
        }
        // Begins in the not-loaded state, matching the flag the observer sets while more pages may
        // follow.
        scrollListener!!.setLoaded(false)
        addOnScrollListener(scrollListener!!)
    }
    }

    companion object {
        const val EXTRA_POLL_ID = "EXTRA_POLL_ID"
        const val EXTRA_POLL_OPTION_ID = "EXTRA_POLL_OPTION_ID"

        /**
         * Stores both ids under the companion keys, which doViewCreated reads back with getLong.
         */
        fun newInstance(pollId: Long, pollOptionId: Long): UserListFragment {
            val args = Bundle().apply {
                putLong(EXTRA_POLL_ID, pollId)
                putLong(EXTRA_POLL_OPTION_ID, pollOptionId)
            }
            val f = UserListFragment()
            f.arguments = args
            return f
        }
    }
}
